// Stand-in for a Compose packed min/max size pair with its items, under the name the decompiled files use.
package unnamed;

import java.util.List;

public final class Stops {
    public final long minSize;
    public final long maxSize;
    public final List items;

    public Stops(long minSize, long maxSize, List items) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.items = items;
    }
}
