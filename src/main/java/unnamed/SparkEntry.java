/*
 * Value for one friend's spark row. The six-argument constructor fills the final fields and leaves
 * poked and blocked false. The eight-argument form, used for roster rows, chains to it and then
 * sets those two mutable flags.
 */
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

    /** 名册行（StatsParser.parseRoster）：今天已踩过、在火花黑名单里。 */
    public boolean poked;
    public boolean blocked;

    public SparkEntry(String uin, String nick, FlameState kind, int days, int level, boolean mutualToday,
                      boolean poked, boolean blocked) {
        this(uin, nick, kind, days, level, mutualToday);
        this.poked = poked;
        this.blocked = blocked;
    }
}
