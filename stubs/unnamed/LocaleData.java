// Stand-in for androidx.compose.ui.text.intl.PlatformLocale (wraps a java.util.Locale), under the name the decompiled files use.
package unnamed;

public final class LocaleData {
    public final Object value;

    public LocaleData(Object value) {
        this.value = value;
    }
}
