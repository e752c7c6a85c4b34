// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration / SemanticsPropertyReceiver (the receiver of a
// semantics { } block), under the name the decompiled files use: keys and values in order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PetDialog {
    public final Map<PrefEntry, Object> props = new LinkedHashMap<>();

    public void put(PrefEntry key, Object value) {
        props.put(key, value);
    }

    /** SemanticsPropertyReceiver.set(key, value). */
    public void setPref(PrefEntry key, Object value) {
        props.put(key, value);
    }

    /** SemanticsConfiguration.set(key, value). */
    public void set(PrefEntry key, Object value) {
        props.put(key, value);
    }
}
