// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a shared mutable slot), under the name the decompiled files use.
package unnamed;

public final class ByteArrayHolder {
    /** Ref.ObjectRef's element. */
    public Object cached;

    public ByteArrayHolder() {
    }
}
