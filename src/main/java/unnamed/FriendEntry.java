/*
 * One row of the friend pool: the owner's uin, the pet key, two power values, the owner's
 * nickname, and a further name string.
 */
package unnamed;

/**
 * 好友池（PK 好友列表）的一行：主人 uin、宠物 key（petId）、两项战力（回包 14.3 / 14.4）、主人昵称、福袋码（field 21）。
 */
public final class FriendEntry {
    public final String uin;
    public final String key;
    public final long fightPower;
    public final long cachedPower;
    public final String nick;
    public final String name;

    public FriendEntry(String uin, String key, long fightPower, long cachedPower, String nick, String name) {
        this.uin = uin;
        this.key = key;
        this.fightPower = fightPower;
        this.cachedPower = cachedPower;
        this.nick = nick;
        this.name = name;
    }

    /** 昵称为空时显示 uin。 */
    public String displayName() {
        // A nickname that is empty or only whitespace falls back to the uin. nick must be
        // non-null, because trim is called on it.
        return nick.trim().isEmpty() ? uin : nick;
    }
}
