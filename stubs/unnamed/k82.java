// Stand-in for kotlin.Unit, under the name the decompiled files use.
package unnamed;

import kotlin.Unit;

public final class k82 {
    /** The files type the value k82, so the stand-in is its own singleton (kotlin.Unit is final). */
    public static final k82 a = new k82();

    @Override
    public String toString() {
        return Unit.INSTANCE.toString();
    }
}
