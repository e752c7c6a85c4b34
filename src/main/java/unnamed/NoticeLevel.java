/*
 * Defines notice levels, with INFO as the one constant.
 */
package unnamed;

/** 提醒的级别。 */
public enum NoticeLevel {
    INFO
}
