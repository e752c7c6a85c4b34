// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection, under the name the decompiled
// files use: the field's text and packed selection (start low 32 bits, end high 32 bits), and the offsets its delete
// commands measure to: previous/next word start (leftLimit/rightLimit), line start/end (leftBound/rightBound).
package unnamed;

import java.text.BreakIterator;

public final class TextEditState {
    public final AnnotatedText value;
    public final long packedSelection;

    public TextEditState(AnnotatedText value, long packedSelection) {
        this.value = value;
        this.packedSelection = packedSelection;
    }

    private int cursor() {
        return (int) (packedSelection & 0xFFFFFFFFL);
    }

    public Integer leftLimit() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(value.text);
        int at = words.preceding(Math.min(cursor(), value.text.length()));
        return at == BreakIterator.DONE ? null : at;
    }

    public Integer rightLimit() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(value.text);
        int at = words.following(Math.min(cursor(), value.text.length()));
        return at == BreakIterator.DONE ? null : at;
    }

    public Integer leftBound() {
        int c = Math.min(cursor(), value.text.length());
        return c == 0 ? null : value.text.lastIndexOf('\n', c - 1) + 1;
    }

    public Integer rightBound() {
        int c = Math.min(cursor(), value.text.length());
        if (c == value.text.length()) {
            return null;
        }
        int nl = value.text.indexOf('\n', c);
        return nl < 0 ? value.text.length() : nl;
    }
}
