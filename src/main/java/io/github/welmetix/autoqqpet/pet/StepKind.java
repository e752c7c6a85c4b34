package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import unnamed.EnumEntries;

/**
 * Kinds of scheduled step, each carrying the Chinese label returned by getCn.
 */
public enum StepKind {
    WORK("打工"),
    STUDY("学习"),
    ADVENTURE("冒险");

    private static final EnumEntries entries = Equality.entriesOf(values());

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
