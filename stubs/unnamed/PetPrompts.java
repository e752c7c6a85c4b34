// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the semantics { } setters), under the name the
// decompiled files use. properties/options are its $$delegatedProperties: read by the code, never used.
package unnamed;

import java.util.Collections;

import kotlin.reflect.KProperty;

public final class PetPrompts {
    private PetPrompts() {}

    public static final MarkerJob[] properties = new MarkerJob[12];
    public static final KProperty[] options = new KProperty[12];

    /** contentDescription = text */
    public static void ask(PetDialog receiver, String text) {
        receiver.put(PrefConstants.DESCRIPTION, Collections.singletonList(text));
    }

    /** liveRegion = Polite */
    public static void show(PetDialog receiver) {
        receiver.put(PrefConstants.shownKey, 0);
    }
}
