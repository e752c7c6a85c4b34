package unnamed;

/** 主页显示的托管状态（PetStatusMonitor.buildState 选出一个）。 */
public enum SyncState {
    CHECKING,
    MODULE_OFF,
    PAUSED,
    CONNECTING,
    LOST,
    OFFLINE,
    CARE,
    EMPLOYED,
    OUTING,
    TASK,
    IDLE
}
