/*
 * Holds a snapshot's primary and secondary attribute text as two final fields, set once by the
 * constructor and read directly.
 */
package unnamed;

/* 快照里的属性栏：主属性与副属性的文字（都缺时主页不显示这一栏）。 */
public final class AttributesReport {
    public final String primary;
    public final String secondary;

    public AttributesReport(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
