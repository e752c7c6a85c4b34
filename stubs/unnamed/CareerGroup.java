// Stand-in for kotlin.Pair (new X(first, second), .first, .second), under the name the decompiled files use.
package unnamed;

public final class CareerGroup {
    public final Object first;
    public final Object second;

    public CareerGroup(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
