// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize's element): to the host it is a Size that
// fills both ways.
package unnamed;

import java.util.List;

public final class FillElement implements Modifier {
    public FillElement(float fraction, boolean both) {
    }

    @Override
    public List<Modifier> elements() {
        return List.of(new Modifier.Size(-1f, -1f));
    }
}
