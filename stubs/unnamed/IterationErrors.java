// Stand-in for the iterator's end (kotlin: NoSuchElementException) under the name the decompiled files use.
package unnamed;

public final class IterationErrors {
    private IterationErrors() {
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
