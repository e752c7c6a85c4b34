/*
 * Pins TaskManager.shouldRecall's decisions for best_split, immediate and a story whose id has the
 * 6100_ prefix.
 */
package io.github.welmetix.autoqqpet.pet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When the engine recalls (TaskManager.shouldRecall): a recallable work story, at 71 % (best_split) or at once. */
public class RecallRuleTest {
    private static StoryStatus story(String id, long remaining) {
        return new StoryStatus(id, 51L, remaining, 1000L, 0L, true);
    }

    @Test
    public void bestSplitWaitsForTheRecallPointImmediateDoesNotAndOwnStudyIsNeverRecalled() {
        assertFalse(TaskManager.Companion.shouldRecall(story("6500_1_1", 291L), "best_split", 0.71, 0L));
        // With 1000 as the fourth argument, the 0.71 point falls at 290 remaining, 1000 × (1 −
        // 0.71); 291 is one short of it.
        assertTrue(TaskManager.Companion.shouldRecall(story("6500_1_1", 290L), "best_split", 0.71, 0L));
        assertTrue(TaskManager.Companion.shouldRecall(story("6500_1_1", 900L), "immediate", 0.71, 0L));
        assertFalse(TaskManager.Companion.shouldRecall(story("6100_1_1", 100L), "immediate", 0.71, 0L));
    }
}
