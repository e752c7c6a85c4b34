package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of one check: a title, a detail text, a verdict level, and an optional action
 * label with a Function0 to run. Equality, hashing and text all cover these five fields.
 */
public final class Check {
    public final String title;
    public final String detail;
    public final StatusLevel verdict;
    public final String action;
    public final Function0 run;

    // 掩码位 8 / 16 置位时，action / run 取 null
    public Check(String title, String detail, StatusLevel verdict, String action, Function0 run, int i) {
        // A null verdict throws NullPointerException before any field is set.
        verdict.getClass();
        if ((i & 8) != 0) {
            action = null;
        }
        if ((i & 16) != 0) {
            run = null;
        }
        this.title = title;
        this.detail = detail;
        this.verdict = verdict;
        this.action = action;
        this.run = run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Check)) {
            return false;
        }
        Check that = (Check) other;
        // Title and detail are compared with equals and verdict by identity. The nullable action
        // and run use a null-tolerant comparison.
        return this.title.equals(that.title) && this.detail.equals(that.detail) && this.verdict == that.verdict && Intrinsics.areEqual(this.action, that.action) && Intrinsics.areEqual(this.run, that.run);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the title hash times 31 and mixes in detail and verdict. Action and
        // run are then added, with 0 for null, and the whole sum is finally multiplied by 961.
        int result = MessageFormatter.mixHash(this.title.hashCode() * 31, 31, this.detail);
        int i = (this.verdict.hashCode() + result) * 31;
        int hashCode2 = this.action == null ? 0 : this.action.hashCode();
        int hashCode3 = this.run == null ? 0 : this.run.hashCode();
        return (((i + hashCode2) * 31) + hashCode3) * 961;
    }

    @Override
    public final String toString() {
        return "Check(title=" + this.title + ", detail=" + this.detail + ", verdict=" + this.verdict + ", action=" + this.action + ", run=" + this.run + ", action2=null, run2=null)";
    }
}
