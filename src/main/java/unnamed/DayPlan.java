/*
 * One decision: activity, label, note, the chosen entry's number, a diagnostic detail and a
 * reason. Equality and hashing cover all six fields, so two plans that agree on every field
 * compare equal, and toString prints them all.
 */
package unnamed;

/** 一次决策：做什么（activity）、哪一项（label）、说明、依据的编号、诊断细节、理由。 */
public final class DayPlan {
    public final ActivityType2 activity;
    public final String label;
    public final String note;
    /** 选中项的编号（课程/冒险的子事件号、岗位的 subEventType）；照顾、PK、空闲为 0。 */
    public final long sub;
    public final String detail;
    public final String reason;

    public DayPlan(ActivityType2 activity, String label, String note, long sub, String detail, String reason) {
        this.activity = activity;
        this.label = label;
        this.note = note;
        this.sub = sub;
        this.detail = detail;
        this.reason = reason;
    }

    /** Kotlin default-arguments form: bit 3 of mask leaves sub at 0. */
    public DayPlan(ActivityType2 activity, String label, String note, long sub, String detail, String reason, int mask) {
        // Bit 8 of mask forces sub to 0 whatever was passed, e.g. mask 8 with sub 42 stores 0;
        // every other bit is ignored.
        this(activity, label, note, (mask & 8) != 0 ? 0L : sub, detail, reason);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayPlan)) return false;
        DayPlan p = (DayPlan) o;
        // label, note, detail and reason are compared with equals, so they must not be null;
        // activity is compared by reference.
        return activity == p.activity && label.equals(p.label) && note.equals(p.note) && sub == p.sub
                && detail.equals(p.detail) && reason.equals(p.reason);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal plans always get equal hash
        // codes.
        return java.util.Objects.hash(activity, label, note, sub, detail, reason);
    }

    @Override
    public String toString() {
        return "DayPlan(activity=" + activity + ", label=" + label + ", note=" + note + ", sub=" + sub
                + ", detail=" + detail + ", reason=" + reason + ")";
    }
}
