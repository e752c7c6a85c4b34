// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the keys), under the name the decompiled files use.
package unnamed;

public final class PrefConstants {
    private PrefConstants() {}

    public static final PrefEntry DESCRIPTION = new PrefEntry("ContentDescription");
    public static final PrefEntry flagKey = new PrefEntry("Heading");
    public static final PrefEntry enabledEntry = new PrefEntry("Selected");
    public static final PrefEntry shownKey = new PrefEntry("LiveRegion");

    public static final PrefEntry DEFAULT_ENTRY = new PrefEntry("DefaultEntry");
}
