/*
 * Static shims over Android text APIs: noOp does nothing, one helper turns on fallback line
 * spacing for a StaticLayout.Builder, and another starts a TextClassificationContext builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.view.textclassifier.TextClassificationContext;

public abstract class TextClassifierCompat {
    public static void noOp() {
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static TextClassificationContext.Builder createContextBuilder(String contentModelPackageName, String widgetType) {
        return new TextClassificationContext.Builder(contentModelPackageName, widgetType);
    }
}
