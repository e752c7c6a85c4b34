/*
 * Immutable record of one course: its subevent id, name, the attribute raised and by how many
 * points, fee, duration in minutes, availability, and two cost values. id() and gainPoints() only
 * return id and gain, the latter under a different name.
 */
package unnamed;

/** 一门课：子事件号、名字、加的属性与点数、学费、时长（分钟）、能否上，以及体力与清洁消耗。 */
public final class StudyCourse {
    public final long id;
    public final String name;
    public final Attribute attribute;
    public final int gain;
    public final int fee;
    public final int durationMin;
    public final boolean available;
    public final int attrCost;
    public final int staminaCost;

    public StudyCourse(long id, String name, Attribute attribute, int gain, int fee, int durationMin, boolean available,
            int attrCost, int staminaCost) {
        this.id = id;
        this.name = name;
        this.attribute = attribute;
        this.gain = gain;
        this.fee = fee;
        this.durationMin = durationMin;
        this.available = available;
        this.attrCost = attrCost;
        this.staminaCost = staminaCost;
    }

    public long id() {
        return id;
    }

    public int gainPoints() {
        return gain;
    }
}
