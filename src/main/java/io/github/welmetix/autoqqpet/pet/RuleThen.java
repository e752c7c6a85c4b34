/*
 * Actions a rule can take once its condition holds, each with a Chinese label from getCn;
 * getEntries returns the cached constants.
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

/**
 * 规则 THEN：触发条件成立时要做的动作。
 */
public enum RuleThen {
    PAUSE("停下来"),
    ADVENTURE("去冒险"),
    WORK("去打工"),
    STUDY("去学习"),
    CARE("先照顾"),
    SKIP_STEP("跳过这一步");

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());

    private final String cn;

    RuleThen(String cn) {
        this.cn = cn;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getCn() {
        return cn;
    }
}
