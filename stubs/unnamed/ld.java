// Stand-in for Arrangement.spacedBy's alignment lambda (new ld(0)), a lambda class R8 merged under the name the
// decompiled files use.
package unnamed;

public final class ld {
    public ld(int kind) {
    }
}
