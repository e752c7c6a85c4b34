/*
 * Defines six colour themes, each with a key, a display label and five packed colour values, with
 * OCEAN as the default. toColorScheme turns a theme into a new ColorScheme built from a given one.
 * In dark mode it blends the swatch into five surface tones. In light mode it blends two and uses
 * fixed values for the rest. It then fills the accent, on-accent and soft colours from the theme's
 * own fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Theme {
    TEAL("teal", "青碧", 4279143555L, 4278943093L, 4293063407L, 4284470214L, 4278918941L),
    OCEAN("ocean", "海蓝", 4281298867L, 4280968355L, 4292208117L, 4287281388L, 4278982696L),
    PINE("pine", "松绿", 4283206207L, 4282350131L, 4293390819L, 4287876995L, 4279180556L),
    AMBER("amber", "琥珀", 4290935314L, 4288306950L, 4294438107L, 4293964885L, 4280555012L),
    CORAL("coral", "珊瑚", 4291975498L, 4290266938L, 4294502115L, 4294941323L, 4280946443L),
    GRAPHITE("graphite", "石墨", 4283061600L, 4283061600L, 4293454830L, 4290364365L, 4279506972L);
    
    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ThemeCompanion Companion = new ThemeCompanion();
    private static final Theme DEFAULT = OCEAN;
    private final String key;
    private final String label;
    private final long swatch;
    private final long light;
    private final long lightSoft;
    private final long dark;
    private final long darkOn;

    /**
     * Arguments in order: key, label, swatch, light, lightSoft, dark, darkOn; GRAPHITE passes the
     * same value for swatch and light.
     */
    Theme(String str, String str2, long j, long j2, long j3, long j4, long j5) {
        this.key = str;
        this.label = str2;
        this.swatch = j;
        this.light = j2;
        this.lightSoft = j3;
        this.dark = j4;
        this.darkOn = j5;
    }

    public static final Theme getDefault() {
        return DEFAULT;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * The base scheme is null-checked through getClass and handed to ColorScheme.a together with
     * the seven new colours.
     */
    public final ColorScheme toColorScheme(ColorScheme colorScheme, boolean z) {
        colorScheme.getClass();
        long j = this.swatch;
        SurfaceTones tones;
        if (z) {
            // Blend targets are the low 32 bits of pk.E(l52.b.h) and the dark value; the fifth
            // tone blends against dark alone.
            List list = CollectionsKt.listOf(new Long[] {pk.E(l52.b.h) & 4294967295L, this.dark});
            tones = new SurfaceTones(ColorBlend.blend(j, 4278851366L, list, false), ColorBlend.blend(j, 4279444538L, list, false),
                    ColorBlend.blend(j, 4279774020L, list, false), ColorBlend.blend(j, 4278719263L, list, false),
                    ColorBlend.blend(j, 4280038738L, CollectionsKt.listOf(this.dark), false));
        } else {
            // Light mode uses l52.a and the light value instead; surface and surfaceHigh are fixed
            // at 4294967295L, and soft stays null.
            List list = CollectionsKt.listOf(new Long[] {pk.E(l52.a.h) & 4294967295L, this.light});
            tones = new SurfaceTones(ColorBlend.blend(j, 4293128185L, list, true), 4294967295L, 4294967295L,
                    ColorBlend.blend(j, 4293587706L, list, true), null);
        }
        // A null soft, as in light mode, falls back to lightSoft; the on-accent colour is darkOn
        // in dark mode and 4294967295L otherwise.
        return ColorScheme.a(colorScheme, pk.c(tones.background), pk.c(tones.surface), pk.c(tones.surfaceHigh), pk.c(tones.surfaceLow), pk.c(z ? this.dark : this.light), pk.c(z ? this.darkOn : 4294967295L), pk.c(tones.soft != null ? tones.soft.longValue() : this.lightSoft), 4190704);
    }

    public final long getDark() {
        return this.dark;
    }

    public final long getDarkOn() {
        return this.darkOn;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getSwatch() {
        return this.swatch;
    }
}
