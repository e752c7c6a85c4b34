/*
 * Immutable value record holding an activity kind, a name, a rate, an optional note, a priority
 * and a sub value; equality, hashing and text are built from all six fields. The constructor
 * rejects a null kind or name through getClass(), while note may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final ActivityType2 kind;
    public final String name;
    public final double rate;
    public final String note;
    public final int priority;
    public final long sub;

    public Candidate(ActivityType2 kind, String name, double rate, String note, int priority, long sub) {
        kind.getClass();
        name.getClass();
        this.kind = kind;
        this.name = name;
        this.rate = rate;
        this.note = note;
        this.priority = priority;
        this.sub = sub;
    }

    public final ActivityType2 getKind() {
        return this.kind;
    }

    public final String getNote() {
        return this.note;
    }

    public final double getRate() {
        return this.rate;
    }

    public final long getSub() {
        return this.sub;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Candidate) {
                Candidate other = (Candidate) obj;
                // Double.compare treats two NaN rates as equal and treats 0.0 and -0.0 as
                // different, unlike ==.
                if (this.kind == other.kind && Intrinsics.areEqual(this.name, other.name) && Double.compare(this.rate, other.rate) == 0) {
                    if (Intrinsics.areEqual(this.note, other.note) && this.priority == other.priority && this.sub == other.sub) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31 and adds the sub hash
     * last.
     */
    public final int hashCode() {
        int hash = ValueOutlines.hashString(this.kind.hashCode() * 31, 31, this.name);
        int hash1 = ValueOutlines.hashString(ValueOutlines.hashDouble(this.rate, hash, 31), 31, this.note);
        return Long.hashCode(this.sub) + NumberOutlines.hashInt(this.priority, hash1, 31);
    }

    public final String toString() {
        return "Cand(kind=" + this.kind + ", name=" + this.name + ", rate=" + this.rate + ", note=" + this.note + ", priority=" + this.priority + ", sub=" + this.sub + ")";
    }
}
