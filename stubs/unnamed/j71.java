// Stand-in for kotlin.Pair (obfuscated: e = first, f = second), under the name the decompiled files use.
package unnamed;

public final class j71 {
    public final Object e;
    public final Object f;

    public j71(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
