/*
 * Seven constants, one for each page the main interface can show.
 */
package unnamed;

/* 主界面的页面。 */
public enum Screen {
    HOME, SETTINGS, SCHEDULE, DIAGNOSTICS, ABOUT, LICENSE, SPARK
}
