/*
 * Immutable notice record; all five fields are set once by the constructor.
 */
package unnamed;

/** 一条挂着的提醒：编号、文字、级别、事件键（同一事件划掉后不再挂）、细节。 */
public final class Incident {
    public final String id;
    public final String name;
    public final NoticeLevel severity;
    public final String key;
    public final String detail;

    public Incident(String id, String name, NoticeLevel severity, String key, String detail) {
        this.id = id;
        this.name = name;
        this.severity = severity;
        this.key = key;
        this.detail = detail;
    }
}
