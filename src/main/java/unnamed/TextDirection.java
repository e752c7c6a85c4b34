package unnamed;

public enum TextDirection {
   Ltr,
   Rtl;

   /**
    * Built once from values(), so the entries keep declaration order: Ltr, then Rtl.
    */
   private static final v40 $ENTRIES = new w40(values());
}
