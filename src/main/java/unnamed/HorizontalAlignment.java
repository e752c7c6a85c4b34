package unnamed;

public enum HorizontalAlignment {
   Left,
   Middle,
   Right;

   /**
    * Built once from values(), in declaration order.
    */
   private static final EntryList entries = new ArrayEntryList(values());

   private HorizontalAlignment() {
   }
}
