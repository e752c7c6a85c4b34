// Stand-in for kotlin.Pair (first, second), under the name the decompiled files use.
package unnamed;

import kotlin.Pair;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair toPair() {
        return new Pair(first, second);
    }
}
