// Stand-in for androidx.emoji2.text.EmojiProcessor.ProcessorSm (the emoji match state machine), under the name the decompiled files use.
package unnamed;

public final class MatchState {
    public final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public MatchState(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        depth = 0;
    }

    /** The sequence so far asked for emoji presentation (U+FE0F). */
    public boolean isEmojiStyle() {
        return lastCodePoint == 0xFE0F;
    }
}
