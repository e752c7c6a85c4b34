/*
 * Finds character boundaries with a platform character BreakIterator set to a String taken from
 * the text at construction, so later edits to a mutable CharSequence are not seen. nextBoundary
 * and previousBoundary return BreakIterator.following and preceding.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeIterator extends ComposerUtils {
    public final BreakIterator iterator;

    public GraphemeIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int nextBoundary(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return this.iterator.preceding(i);
    }
}
