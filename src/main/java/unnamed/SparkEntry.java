package unnamed;

/** 一位好友的火花：uin、昵称、状态、连续天数、等级、今天是否已互踩。 */
public final class SparkEntry {
    public final String uin;
    public final String nick;
    public final FlameState kind;
    public final int days;
    public final int level;
    public final boolean mutualToday;

    public SparkEntry(String uin, String nick, FlameState kind, int days, int level, boolean mutualToday) {
        this.uin = uin;
        this.nick = nick;
        this.kind = kind;
        this.days = days;
        this.level = level;
        this.mutualToday = mutualToday;
    }
}
