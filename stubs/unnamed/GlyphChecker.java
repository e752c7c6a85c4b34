// Stand-in for androidx.emoji2.text.DefaultGlyphChecker (paint.hasGlyph, a per-thread builder), under the name the decompiled files use.
package unnamed;

import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
