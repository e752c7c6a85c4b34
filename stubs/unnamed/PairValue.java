// Stand-in for kotlin.Pair (first, second read as fields), under the name the decompiled files use.
package unnamed;

public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
