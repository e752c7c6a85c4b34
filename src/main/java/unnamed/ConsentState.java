/*
 * Defines the three ConsentState values and caches their entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum ConsentState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries entries = Equality.enumEntries(values());

    ConsentState() {
    }
}
