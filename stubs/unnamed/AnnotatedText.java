// Stand-in for androidx.compose.ui.text.AnnotatedString, under the name the decompiled files use: plain text, no
// spans; its Saver keeps the text.
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    public static final BigTextStyle SAVER = SetOps.saverOf(v -> ((AnnotatedText) v).text, v -> new AnnotatedText((String) v));

    @Override
    public String toString() {
        return text;
    }
}
