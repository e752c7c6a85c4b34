package unnamed;

/**
 * The home menu's actions, in the order EnumSwitchMaps maps them.
 */
public enum MenuAction {
    MODULE_HELP,
    DISMISS,
    OPEN_QQ,
    RECALL,
    SETTINGS,
    SPARK,
    DIAGNOSE
}
