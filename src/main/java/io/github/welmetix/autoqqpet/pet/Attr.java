/*
 * Attribute choices, including random and none, with a cached entries list.
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

/**
 * 属性选项。
 */
public enum Attr {
    STRENGTH,
    INTEL,
    CHARM,
    RANDOM,
    NONE;

    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
