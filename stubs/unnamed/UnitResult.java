// Stand-in for kotlin.Unit (the one value of a function that returns nothing), under the name the decompiled files use.
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
