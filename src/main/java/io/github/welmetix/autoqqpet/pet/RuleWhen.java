/*
 * Conditions that can trigger a rule, each with a Chinese label from getCn; getEntries returns the
 * cached constants, built when the class loads.
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

/**
 * 自动化规则：IF 触发条件。
 */
public enum RuleWhen {
    GOLD_BELOW("金币低于"),
    STUDY_FEE_UNAFFORDABLE("学费不够"),
    STAMINA_BELOW("体力低于"),
    CLEAN_BELOW("清洁低于"),
    STEP_UNAVAILABLE("这一步当前做不了"),
    PAY_TIRED("今日已判疲劳");

    /**
     * Built once from values(), so each getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());

    private final String cn;

    RuleWhen(String cn) {
        this.cn = cn;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getCn() {
        return cn;
    }
}
