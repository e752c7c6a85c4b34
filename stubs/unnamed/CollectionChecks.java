// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow, under the name the decompiled files use.
package unnamed;

public final class CollectionChecks {
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
