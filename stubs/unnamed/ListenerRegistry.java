// Stand-in for Compose's global snapshot write observers (the lock and the observer list), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();
}
