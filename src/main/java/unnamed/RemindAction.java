/*
 * Six outcomes that one evening spark-reminder check can return.
 */
package unnamed;

/** 今晚火花提醒这一次怎么办：不动、保持、只记一次读不到、撤掉、发提醒、静默更新文字。 */
public enum RemindAction {
    NONE,
    KEEP,
    LOG_NO_DATA,
    CLEAR,
    NOTIFY,
    UPDATE_SILENT
}
