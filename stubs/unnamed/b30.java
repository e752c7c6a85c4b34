// Stand-in for androidx.emoji2's EmojiCompat as Compose's text field asks it (getEmojiStart-like: the start of the
// emoji that covers an offset, or -1), under the obfuscated name.
package unnamed;

public interface b30 {
    int b(CharSequence text, int offset);
}
