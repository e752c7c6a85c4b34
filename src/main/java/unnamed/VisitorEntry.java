/*
 * Record of one visitor: an id string, a nickname, a timestamp and a today flag that the caller
 * supplies.
 */
package unnamed;

/** 踩过本人宠物的一位：uin、昵称、时刻（秒），以及是否在今天（UTC+8）。 */
public final class VisitorEntry {
    public final String uin;
    public final String nick;
    public final long at;
    public final boolean today;

    public VisitorEntry(String uin, String nick, long at, boolean today) {
        this.uin = uin;
        this.nick = nick;
        this.at = at;
        this.today = today;
    }
}
