/*
 * Pairs a story id with its text lines; toString prints both, with the list in its own toString
 * form.
 */
package unnamed;

import java.util.List;

/** 一个故事的叙事：逐行文字。 */
public final class StoryNarrative {
    public final String storyId;
    public final List lines;

    public StoryNarrative(String storyId, List lines) {
        this.storyId = storyId;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "StoryNarrative(storyId=" + storyId + ", lines=" + lines + ")";
    }
}
