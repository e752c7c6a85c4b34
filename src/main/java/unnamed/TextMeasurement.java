/*
 * Measures text with a given paint and direction, caching each derived value on first use.
 * getMetrics decides whether the text fits the boring single-line path, getSanitizedText drops
 * spans that do not change size, and measureWidth combines both into a width kept in cachedWidth.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurement {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public float cachedWidth;
    public CharSequence sanitizedText;
    public float maxLineWidth;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;

    public TextMeasurement(CharSequence text, TextPaint paint, int textDirection) {
        super();
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks a width not yet computed, because any real width, including zero, is a valid
        // cached result.
        this.cachedWidth = Float.NaN;
        this.maxLineWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutUtils.getTextDirectionHeuristic(this.textDirection);
            // From API 33 a helper receives the direction heuristic; below that, text the
            // heuristic judges right-to-left gets null and is measured as non-boring.
            BoringLayout.Metrics metrics = Build.VERSION.SDK_INT >= 33 ? BoringLayoutApi33.isBoring(this.text, this.paint, heuristic) : (!heuristic.isRtl(this.text, 0, this.text.length()) ? BoringLayout.isBoring((CharSequence)this.text, (TextPaint)this.paint, null) : null);
            this.metrics = metrics;
            // The flag lets a null result be cached too, so non-boring text is not checked again
            // on every call.
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getSanitizedText() {
        CharSequence charSequence = this.sanitizedText;
        if (charSequence == null) {
            charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (UiHelpers.hasSpanOfType(spanned, CharacterStyle.class)) {
                    CharacterStyle[] spans = spanned.getSpans(0, charSequence.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        // keep only the spans that affect measurement
                        SpannableString stripped = null;
                        for (int i = 0; i < spans.length; i++) {
                            CharacterStyle style = spans[i];
                            // Only styles that do not affect metrics are removed. The copy is made
                            // on the first removal, so the caller's text is never changed and is
                            // returned as it is when every span affects metrics.
                            if (!(style instanceof MetricAffectingSpan)) {
                                if (stripped == null) {
                                    stripped = new SpannableString(charSequence);
                                }
                                stripped.removeSpan(style);
                            }
                        }
                        if (stripped != null) {
                            charSequence = stripped;
                        }
                    }
                }
            }
            this.sanitizedText = charSequence;
        }
        return charSequence;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = this.getMetrics();
        int width = metrics != null ? Integer.valueOf(metrics.width) : -1;
        float f2 = width;
        // A negative width means getMetrics returned null; the sanitized text is then measured
        // with Layout.getDesiredWidth and rounded up, so 41.2 becomes 42.
        if (width < 0) {
            f2 = (float)Math.ceil(Layout.getDesiredWidth((CharSequence)this.getSanitizedText(), (int)0, (int)this.getSanitizedText().length(), (TextPaint)this.paint));
        }
        float fIsZero = f2;
        // A zero width gets no padding. Otherwise 0.5 is added when the text has a letter-spacing
        // span or the paint has letter spacing, so 42 becomes 42.5; the span case returns early,
        // so both together still add only 0.5.
        if (f2 != 0.0f) {
            fIsZero = f2;
            if (this.text instanceof Spanned) {
                fIsZero = f2;
                if (UiHelpers.hasSpanOfType((Spanned)this.text, LetterSpacingSpan.class) || UiHelpers.hasSpanOfType((Spanned)this.text, RelativeLetterSpacingSpan.class)) {
                    fIsZero = f2 + 0.5f;
                    this.cachedWidth = fIsZero;
                    return fIsZero;
                }
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                fIsZero += 0.5f;
            }
        }
        this.cachedWidth = fIsZero;
        return fIsZero;
    }
}
