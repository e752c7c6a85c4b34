package unnamed;

import java.util.List;

/** 结算详情/资料：称呼、身份、装备、奖励（按名合计）、门派、标签。 */
public final class ProfileData {
    public final String handle;
    public final String identity;
    public final String equip;
    public final List rewards;
    public final long sect;
    public final List tags;

    public ProfileData(String handle, String identity, String equip, List rewards, long sect, List tags) {
        this.handle = handle;
        this.identity = identity;
        this.equip = equip;
        this.rewards = rewards;
        this.sect = sect;
        this.tags = tags;
    }

    public ProfileData() {
        this("", "", "", EmptyListSingleton.INSTANCE, 0L, EmptyListSingleton.INSTANCE);
    }
}
