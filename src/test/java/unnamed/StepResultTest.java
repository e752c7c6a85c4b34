/*
 * Checks StepResult's masked constructor against its full form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StepResultTest {
    @Test
    public void maskedDefaultsAndEquality() {
        DayPlan plan = new DayPlan(null, "打工", "", 0L, "", "");
        // With this mask, the null reason and the passed true are ignored: not wrapped, round not
        // finished, reason NONE, nothing incomplete.
        StepResult r = new StepResult(plan, 2, null, true, null, 0x38);
        assertFalse(r.wrapped);
        assertFalse(r.finishedRound);
        assertEquals(BlockReason.NONE, r.blocked);
        assertTrue(r.incompleteOnWrap.isEmpty());
        assertEquals(r, new StepResult(plan, 2, null, true, BlockReason.NONE, 0x38));
        assertTrue(new StepResult(plan, 2, null, true, BlockReason.NONE, 0).finishedRound);
    }
}
