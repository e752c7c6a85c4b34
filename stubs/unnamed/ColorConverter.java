// Stand-in for androidx.compose.foundation.layout.Arrangement's placing helpers (center, space between) and
// Modifier.drawBehind (withModifier: the stand-in draws nothing, so the modifier is kept as is).
package unnamed;

import kotlin.jvm.functions.Function1;

public class ColorConverter {
    protected ColorConverter() {
    }

    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int s : sizes) used += s;
        float pos = (totalSize - used) / 2f;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(pos);
            pos += sizes[i];
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) return;
        int used = 0;
        for (int s : sizes) used += s;
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0f;
        float pos = 0f;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    public static Modifier withModifier(Modifier modifier, Function1 onDraw) {
        return modifier;
    }

    /** Arrangement.Top (the column's vertical arrangement), under its obfuscated name. */
    public static final Arrangement c = Arrangement.TOP;

    /** Arrangement.Top under the name NavigationLambda uses. */
    public static final Arrangement DEFAULT_SPACE = Arrangement.TOP;

    /** Arrangement.Top under the name ConversationLambda uses. */
    public static final Arrangement top = Arrangement.TOP;

    /** Arrangement.Top under the names ModeSelector and ContentLambda4 use. */
    public static final Arrangement ARRANGEMENT = Arrangement.TOP;
    public static final Arrangement COLUMN_ARRANGEMENT = Arrangement.TOP;

    /** Arrangement.Start (the row's horizontal arrangement) under the name ContentLambda4 uses. */
    public static final Arrangement ROW_ARRANGEMENT = Arrangement.TOP;
}
