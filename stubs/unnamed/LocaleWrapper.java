// Stand-in for Compose's AndroidLocale (wraps java.util.Locale), under the name the decompiled files use.
package unnamed;

import java.util.Locale;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
