package unnamed;

public enum RewardType {
   GOLD,
   POINTS,
   ATTR;

   /**
    * Built once from values(). Reordering the constants changes their ordinals.
    */
   private static final v40 $ENTRIES = new w40(values());
}
