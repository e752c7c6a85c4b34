// Compose text-unit and text-boundary helpers (R8 merged them under this name), under the name the decompiled files use.
package unnamed;

public final class LayoutHelpers {
    /** Compose TextUnit in sp (TextUnitType.Sp in the high bits, the float in the low bits). */
    public static long sp(int value) {
        return textUnit(value, 4294967296L);
    }

    /** Compose TextUnit of a value and a unit type. */
    public static long textUnit(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Compose asks EmojiCompat for emoji bounds when it is loaded; the stand-in has no EmojiCompat. */
    public static b30 getBreakIterator() {
        return null;
    }

    /** The next character boundary after offset (a code point, as java.text.BreakIterator sees it), or -1. */
    public static int nextBoundary(int offset, String text) {
        java.text.BreakIterator chars = java.text.BreakIterator.getCharacterInstance();
        chars.setText(text);
        int at = chars.following(Math.min(offset, text.length()));
        return at == java.text.BreakIterator.DONE ? -1 : at;
    }
}
