/*
 * Builds a table from each qr1 constant's ordinal to a fixed case number from 1 to 15, so a switch
 * over qr1 can index this array. For example, CornerFull yields 7 wherever its ordinal falls.
 * Ordinals not listed keep the default 0.
 */
package unnamed;

public abstract class CornerKindSwitchMap {
    /**
     * Indexed by qr1 ordinal, so a lookup needs no comparison of constants.
     */
    public static final int[] $SwitchMap$unnamed$qr1;

    static {
        // Sized from qr1.values() at class load, so every constant present at run time has a slot.
        int[] ordinals = new int[qr1.values().length];
        // Each assignment is guarded separately, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 instead of failing class
        // initialization.
        try {
            ordinals[qr1.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[qr1.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are filled.
        $SwitchMap$unnamed$qr1 = ordinals;
    }
}
