/*
 * An immutable result of one step: the chosen DayPlan, a cursor, a nullable Step, whether the
 * cursor wrapped, whether a round finished, a BlockReason and the set left incomplete on wrap. It
 * is built either with all seven values or through the mask constructor, which fills defaults and
 * always uses EmptySet.INSTANCE for incompleteOnWrap. equals, hashCode and toString all cover the
 * seven fields.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class StepResult {
    public final DayPlan decision;
    public final int cursor;
    public final io.github.welmetix.autoqqpet.pet.Step step;
    public final boolean wrapped;
    public final boolean finishedRound;
    public final BlockReason blocked;
    public final Set incompleteOnWrap;

    // mask 中置位的参数取默认值
    public StepResult(
            DayPlan decision,
            int cursor,
            io.github.welmetix.autoqqpet.pet.Step step,
            boolean wrapped,
            BlockReason blocked,
            int mask
    ) {
        // Only bits 0x08, 0x10 and 0x20 are read. finishedRound has no parameter and is true
        // unless bit 0x10 is set. For example, mask 0x28 gives wrapped false, finishedRound true
        // and blocked NONE, while mask 0x10 keeps wrapped and blocked as passed and makes
        // finishedRound false.
        this(decision, cursor, step, (mask & 8) != 0 ? false : wrapped, (mask & 0x10) == 0, (mask & 0x20) != 0 ? BlockReason.NONE : blocked, EmptySet.INSTANCE);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StepResult)) return false;
        StepResult other = (StepResult) o;
        if (!ComposeUtils2.areEqual(decision, other.decision)) return false;
        if (cursor != other.cursor) return false;
        if (!ComposeUtils2.areEqual(step, other.step)) return false;
        if (wrapped != other.wrapped) return false;
        if (finishedRound != other.finishedRound) return false;
        // blocked is compared by reference, while decision, step and incompleteOnWrap go through
        // ComposeUtils2.areEqual.
        if (blocked != other.blocked) return false;
        if (!ComposeUtils2.areEqual(incompleteOnWrap, other.incompleteOnWrap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // decision must not be null here; hashCode calls it directly.
        int result = decision.hashCode();
        result = result * 31;
        result = Strings.hashStep(cursor, result, 31);
        // step is the only field allowed to be null and contributes 0 to the hash when it is;
        // blocked and incompleteOnWrap are dereferenced below as well.
        int stepHash = (step == null) ? 0 : step.hashCode();
        result = (result + stepHash) * 31;
        result = MessageFormatter.combineBooleanHash(result, 31, wrapped);
        result = MessageFormatter.combineBooleanHash(result, 31, finishedRound);
        result += blocked.hashCode();
        result = result * 31;
        result += incompleteOnWrap.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Result(decision=" + decision + ", cursor=" + cursor + ", step=" + step
                + ", wrapped=" + wrapped + ", finishedRound=" + finishedRound
                + ", blocked=" + blocked + ", incompleteOnWrap=" + incompleteOnWrap + ")";
    }

    /**
     * Stores all seven values exactly as given, with no null checks, and keeps the given
     * incompleteOnWrap set itself rather than a copy.
     */
    public StepResult(
            DayPlan decision,
            int cursor,
            io.github.welmetix.autoqqpet.pet.Step step,
            boolean wrapped,
            boolean finishedRound,
            BlockReason blocked,
            Set incompleteOnWrap
    ) {
        this.decision = decision;
        this.cursor = cursor;
        this.step = step;
        this.wrapped = wrapped;
        this.finishedRound = finishedRound;
        this.blocked = blocked;
        this.incompleteOnWrap = incompleteOnWrap;
    }
}
