// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type (the marker of a slot nothing was remembered
// in); the one instance is ComposeEmpty.EMPTY.
package unnamed;

public final class Empty {
    Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
