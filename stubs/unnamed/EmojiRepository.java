// Stand-in for androidx.emoji2.text.MetadataRepo (its root node), under the name the decompiled files use.
package unnamed;

public final class EmojiRepository {
    public final EmojiNode root = new EmojiNode();
}
