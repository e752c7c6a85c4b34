package unnamed;

/**
 * Why the schedule planner's step could not run (StepResult.blocked), named as the rule conditions
 * (pet/RuleWhen) name it; NONE when nothing blocks it.
 */
public enum BlockReason {
    NONE,
    GOLD_BELOW,
    STUDY_FEE_UNAFFORDABLE,
    STAMINA_BELOW,
    CLEAN_BELOW,
    STEP_UNAVAILABLE,
    PAY_TIRED
}
