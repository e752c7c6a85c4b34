/*
 * Shared pattern; group 1 captures the digits after a leading "busy:".
 */
package unnamed;

import kotlin.text.Regex;

/* QQ 侧原始状态行的模式："busy:<到期毫秒>"。 */
public final class StatusPatterns {
    public static final Regex busy = new Regex("^busy:(\\d+)");

    private StatusPatterns() {
    }
}
