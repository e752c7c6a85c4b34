/*
 * Five attribute choices, two of them RANDOM and NONE, with a Kotlin entries list built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Attribute {
    STRENGTH,
    INTEL,
    CHARM,
    RANDOM,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Attribute() {
    }
}
