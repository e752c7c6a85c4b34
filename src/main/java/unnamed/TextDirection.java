package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextDirection {
   Ltr,
   Rtl;

   /**
    * Built once from values(), so the entries keep declaration order: Ltr, then Rtl.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
