// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (one matched emoji glyph), under the name the decompiled files use.
package unnamed;

public class GlyphMatch {
}
