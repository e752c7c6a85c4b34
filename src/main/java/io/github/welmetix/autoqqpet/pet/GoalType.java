/*
 * Kinds of goal, each paired with a Chinese label returned by getCn; getEntries returns the cached
 * list of constants.
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

/**
 * 目标类型。
 */
public enum GoalType {
    COUNT("次数"),
    MINUTES("时长"),
    FOREVER("无限循环");

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());

    private final String cn;

    GoalType(String cn) {
        this.cn = cn;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getCn() {
        return cn;
    }
}
