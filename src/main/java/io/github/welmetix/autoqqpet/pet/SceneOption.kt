package io.github.welmetix.autoqqpet.pet

/**
 * One scene option, run by its [subEventType].
 *
 * @param canDo     Whether the option can run right now.
 * @param cost      Price shown next to the name. Empty when unknown.
 * @param duration  How long the run takes. Empty when not stated.
 * @param reward    What the option is expected to give. Empty when not determinable.
 * @param unavailableReason  Why the option *can't* run right now. Empty when actionable.
 * @param extra     Further details about the option. Empty when none.
 * @param description  The option's intro text. Empty when absent.
 */
data class SceneOption(
    val name: String,
    val subEventType: Long,
    val canDo: Boolean,
    val cost: String = "",
    val duration: String = "",
    val reward: String = "",
    val unavailableReason: String = "",
    val extra: String = "",
    val description: String = "",
)
