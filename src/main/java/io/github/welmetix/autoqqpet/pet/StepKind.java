/*
 * Names the three step kinds (work, study, adventure), each carrying the Chinese label returned by
 * getCn, while getEntries exposes a shared entries view built from values().
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

public enum StepKind {
    WORK("打工"),
    STUDY("学习"),
    ADVENTURE("冒险");

    private static final EnumEntries entries = Equality.enumEntries(values());

    private final String cn;

    StepKind(String cn) {
        this.cn = cn;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCn() {
        return cn;
    }
}
