/*
 * Immutable record of one tier: a sub-event type, a display name, duration text, a can-do flag and
 * a minute count, compared, hashed and printed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdventureTier {
	public final long subEventType;
	public final String name;
	public final String duration;
	public final boolean canDo;
	public final int minutes;

	/**
	 * Folds subEventType, name, duration and minutes in that order with multiplier 31 through the
	 * outline helpers, then adds canDo's hash; equals checks the same five fields.
	 */
	public final int hashCode() {
		int hash = ValueOutlines.hashString(
				ValueOutlines.hashString(Long.hashCode(this.subEventType) * 31, 31, this.name), 31, this.duration);
		return Boolean.hashCode(this.canDo) + NumberOutlines.hashInt(this.minutes, hash, 31);
	}

	/**
	 * Takes minutes first, unlike the field order.
	 */
	public AdventureTier(int minutes, long subEventType, String name, String duration, boolean canDo) {
		// getClass on a null name or duration throws NullPointerException before any field is
		// assigned.
		name.getClass();
		duration.getClass();
		this.subEventType = subEventType;
		this.name = name;
		this.duration = duration;
		this.minutes = minutes;
		this.canDo = canDo;
	}

	/**
	 * Equal only when all five fields match; the strings are compared through Intrinsics.areEqual.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AdventureTier)) {
			return false;
		}
		AdventureTier adventureTier = (AdventureTier) obj;
		return this.subEventType == adventureTier.subEventType && Intrinsics.areEqual(this.name, adventureTier.name) && Intrinsics.areEqual(this.duration, adventureTier.duration) && this.minutes == adventureTier.minutes && this.canDo == adventureTier.canDo;
	}

	public final String toString() {
		return "AdventureTier(subEventType=" + subEventType + ", name=" + name + ", duration=" + duration + ", minutes=" + minutes + ", canDo=" + canDo
				+ ")";
	}
}
