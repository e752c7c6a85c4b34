/*
 * Builds three int arrays once, at class initialization, each indexed by an enum's ordinal and
 * holding the case number 1, 2, 3 and so on that a switch uses for that constant.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switch statements over enum constants.
 */
public abstract class EnumSwitchMaps {
    /**
     * Each array has one slot per constant of its enum, and a constant not listed below keeps the
     * default value 0.
     */
    public static final int[] $SwitchMap$unnamed$MenuAction;
    public static final int[] $SwitchMap$unnamed$ActivityKind;
    /**
     * Filled from SyncState ordinals, although the field name mentions StatusKind.
     */
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        // Sized from values().length so that every ordinal of the enum as loaded at run time is a
        // valid index.
        int[] actionMap = new int[MenuAction.values().length];
        // Each store has its own NoSuchFieldError catch, so a constant missing from the loaded
        // enum leaves its slot at 0 without stopping the rest of the table or class
        // initialization; for example, if DISMISS had ordinal 0, actionMap[0] would become 2.
        try {
            actionMap[MenuAction.MODULE_HELP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.DISMISS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.OPEN_QQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.RECALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.SPARK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.DIAGNOSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MenuAction = actionMap;
        int[] activityMap = new int[ActivityKind.values().length];
        try {
            activityMap[ActivityKind.CARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityMap[ActivityKind.REST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityMap[ActivityKind.STUDY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityMap[ActivityKind.WORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityMap[ActivityKind.ADVENTURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActivityKind = activityMap;
        // Eleven SyncState constants get case numbers 1 to 11 in the order written, independent of
        // their ordinals.
        int[] statusMap = new int[SyncState.values().length];
        try {
            statusMap[SyncState.CHECKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.MODULE_OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.LOST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.OFFLINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.CARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.EMPLOYED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.OUTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.TASK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SyncState.IDLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusMap;
    }
}
