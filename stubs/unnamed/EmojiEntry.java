// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer, the GlyphMatch with its glyph-check flags and metadata, under the name the decompiled files use.
package unnamed;

public final class EmojiEntry extends GlyphMatch {
    public int flags;
    private final MetadataTable metadata;

    public EmojiEntry(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable metadata() {
        return metadata;
    }
}
