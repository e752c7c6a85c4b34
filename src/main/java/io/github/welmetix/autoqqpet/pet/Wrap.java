/*
 * Two choices whose Chinese labels read "return to the first step and continue" (LOOP) and "stop
 * and wait for tomorrow" (STOP). getCn returns the label.
 */
package io.github.welmetix.autoqqpet.pet;

import unnamed.Equality;
import kotlin.enums.EnumEntries;

public enum Wrap {
    LOOP("回到第一步继续"),
    STOP("停下来等明天");

    private static final EnumEntries entries = Equality.enumEntries(values());

    private final String cn;

    Wrap(String cn) {
        this.cn = cn;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCn() {
        return cn;
    }
}
