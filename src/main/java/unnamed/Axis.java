/*
 * Two-value enum for horizontal or vertical direction, with Kotlin's cached entry list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Axis {
	Horizontal,
	Vertical;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
