/*
 * Wraps a LocaleData: equality follows LocaleData.equals, while hashCode and toString come from
 * its value field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    static {
        Locale[] array = new Locale[0];
        new LocaleList(array);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, or null, compares unequal.
        if (obj instanceof LocaleListWrapper) {
            return this.localeList.equals(((LocaleListWrapper) obj).localeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.value.toString();
    }

    public final LocaleData localeList;

    public LocaleListWrapper(LocaleData localeList) {
        this.localeList = localeList;
    }
}
