/*
 * Fixed set of status values; the declaration order sets ordinal() and the order of values().
 */
package unnamed;

/* 主页上的托管状态：检查中、模块未启用、已暂停、连接中、任务中、失联、离线、照料、打工、空闲、外出。 */
public enum SyncState {
    CHECKING, MODULE_OFF, PAUSED, CONNECTING, TASK, LOST, OFFLINE, CARE, EMPLOYED, IDLE, OUTING
}
