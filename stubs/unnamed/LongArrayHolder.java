// Stand-in for androidx.collection's empty long array, under the name the decompiled files use.
package unnamed;

public final class LongArrayHolder {
    public static final long[] VALUES = new long[0];

    private LongArrayHolder() {
    }
}
