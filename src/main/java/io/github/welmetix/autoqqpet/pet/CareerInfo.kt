/*
 * Describes a career. It counts as unlocked only when careerType is positive, statusCode is not 3,
 * and name is neither empty nor "???".
 */
package io.github.welmetix.autoqqpet.pet

public data class CareerInfo(
    public val name: String,
    public val careerType: Long,
    public val statusCode: Long = 0,
    public val message: String = "",
) {
    public val unlocked: Boolean get() = careerType > 0 && statusCode != 3L && name.isNotEmpty() && name != "???"
}
