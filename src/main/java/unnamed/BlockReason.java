package unnamed;

/** Why the schedule planner's step could not run (StepResult.blocked); NONE when nothing blocks it. */
public enum BlockReason {
    NONE
}
