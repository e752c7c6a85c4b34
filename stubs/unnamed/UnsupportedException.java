// Stand-in for kotlin.NotImplementedError / UnsupportedOperationException thrown by R8 outlines, under the name the decompiled files use.
package unnamed;

public final class UnsupportedException extends UnsupportedOperationException {
    public UnsupportedException() {
        super();
    }
}
