/*
 * Immutable record of the player's name, money, confidence, count of tasks done today and level,
 * with every number held as a long.
 */
package unnamed;

/** 玩家资料：名字、金钱、信心、今日完成数、等级。 */
public final class PlayerStats {
    public final String username;
    public final long money;
    public final long confidence;
    public final long doneToday;
    public final long level;

    public PlayerStats(String username, long money, long confidence, long doneToday, long level) {
        this.username = username;
        this.money = money;
        this.confidence = confidence;
        this.doneToday = doneToday;
        this.level = level;
    }
}
