/*
 * Three horizontal alignments, with their entries list built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum HorizontalAlignment {
   Left,
   Middle,
   Right;

   private static final EnumEntries entries = Equality.enumEntries(values());

   private HorizontalAlignment() {
   }
}
