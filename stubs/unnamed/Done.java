// Stand-in for kotlin.Unit, under the name the decompiled files use.
package unnamed;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
