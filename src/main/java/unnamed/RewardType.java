/*
 * Enumerates three reward types, with an entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardType {
   GOLD,
   POINTS,
   ATTR;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
