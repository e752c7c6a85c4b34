// Stand-in for kotlin.Unit, under the name the decompiled files use.
package unnamed;

import kotlin.Unit;

public final class k82 {
    public static final Unit a = Unit.INSTANCE;
}
