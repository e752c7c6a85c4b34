// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (a named key), under the name the decompiled files use.
package unnamed;

public class PrefEntry {
    public final String name;

    public PrefEntry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
