/*
 * Immutable parsed result or profile, with text fields for handle, identity and equipment, raw
 * lists of rewards and tags, and a numeric sect. The no-argument constructor gives empty strings,
 * empty lists and sect 0. resultFlag reads win or loss from the handle text, isEmpty checks the
 * handle and rewards, and getGold finds the gold entry among the rewards.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
        this("", "", "", CollectionsKt.emptyList(), 0L, CollectionsKt.emptyList());
    }

    /** 称号里的输赢：含「胜」「赢」为 TRUE，含「败」「输」为 FALSE，读不出为 null。 */
    public Boolean resultFlag() {
        // Win words are checked first, so a handle containing both a win word and a loss word
        // gives TRUE.
        if (handle.contains("胜") || handle.contains("赢")) {
            return Boolean.TRUE;
        }
        if (handle.contains("败") || handle.contains("输")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** 既没有称号也没有奖励。 */
    public boolean isEmpty() {
        // Only handle and rewards count. A record with identity, equipment or tags but neither of
        // those is still empty.
        return handle.length() == 0 && rewards.isEmpty();
    }

    /** 奖励里的金币（按名合计后的「金币」一项；没有为 0）。 */
    public long getGold() {
        // Returns the first reward with the gold name. The rewards list is expected to hold Reward
        // objects, and any other element type throws ClassCastException.
        for (Object o : rewards) {
            Reward r = (Reward) o;
            if ("金币".equals(r.name)) {
                return r.amount;
            }
        }
        return 0L;
    }

    @Override
    public String toString() {
        return "ProfileData(handle=" + handle + ", identity=" + identity + ", equip=" + equip + ", rewards=" + rewards
                + ", sect=" + sect + ", tags=" + tags + ")";
    }
}
