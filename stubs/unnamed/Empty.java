// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type (the marker of a slot nothing was remembered
// in); the one instance is ComposeEmpty.EMPTY.
package unnamed;

public final class Empty extends vf1 {
    Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
