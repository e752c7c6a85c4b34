/*
 * Holds lookup tables that turn an enum constant's ordinal into a 1-based case number for five
 * enums, filled once in the static initializer. Each array is sized by values().length, so every
 * ordinal of the running enum is a valid index, and any slot not assigned stays 0.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   /**
    * Indexed by RewardType ordinal: GOLD gives 1, POINTS 2, ATTR 3, anything else 0.
    */
   public static final int[] $SwitchMap$unnamed$RewardType;
   public static final int[] $SwitchMap$unnamed$CareAction;
   /**
    * Indexed by PetActivity ordinal, seven named constants mapped 1 to 7 in the order STUDY, WORK,
    * ADVENTURE, FEED, BATH, PK, IDLE.
    */
   public static final int[] $SwitchMap$unnamed$PetActivity;
   public static final int[] $SwitchMap$unnamed$TaskType;
   public static final int[] $SwitchMap$unnamed$AttributeType;

   static {
      int[] rewardMap = new int[RewardType.values().length];
      // Each assignment has its own try so that a constant missing at run time throws
      // NoSuchFieldError for that slot only; the slot stays 0 and the remaining constants and
      // tables are still filled.
      try {
         rewardMap[RewardType.GOLD.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         rewardMap[RewardType.POINTS.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         rewardMap[RewardType.ATTR.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$RewardType = rewardMap;
      // CareAction and PetActivity share the first five numbers for STUDY through BATH, so a case
      // number alone does not tell the two enums apart.
      int[] careMap = new int[CareAction.values().length];
      try {
         careMap[CareAction.STUDY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         careMap[CareAction.WORK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         careMap[CareAction.ADVENTURE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         careMap[CareAction.FEED.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         careMap[CareAction.BATH.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$CareAction = careMap;
      int[] activityMap = new int[PetActivity.values().length];
      try {
         activityMap[PetActivity.STUDY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.WORK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.ADVENTURE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.FEED.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.BATH.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.PK.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         activityMap[PetActivity.IDLE.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$PetActivity = activityMap;
      // TaskType maps only STUDY, WORK and ADVENTURE, to 1, 2 and 3.
      int[] taskMap = new int[TaskType.values().length];
      try {
         taskMap[TaskType.STUDY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         taskMap[TaskType.WORK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         taskMap[TaskType.ADVENTURE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$TaskType = taskMap;
      // AttributeType maps STRENGTH, INTEL, CHARM and RANDOM to 1 to 4.
      int[] attributeMap = new int[AttributeType.values().length];
      try {
         attributeMap[AttributeType.STRENGTH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         attributeMap[AttributeType.INTEL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         attributeMap[AttributeType.CHARM.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         attributeMap[AttributeType.RANDOM.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$AttributeType = attributeMap;
   }
}
