package unnamed;

/* QQ 侧原始状态行的模式："busy:<到期毫秒>"。 */
public final class StatusPatterns {
    public static final ByteArrayHolder busy = new ByteArrayHolder("^busy:(\\d+)");

    private StatusPatterns() {
    }
}
