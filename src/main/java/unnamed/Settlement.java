/*
 * Holds a story id, narrative, rewards and entries, with value equality over all four. sumRewards
 * adds up the amount of each reward whose name contains any of the given substrings. workPoints
 * applies it to one fixed label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class Settlement {
    public final String storyId;
    public final List narrative;
    public final List rewards;
    public final List entries;

    /**
     * getClass throws NullPointerException for a null rewards or entries; storyId and narrative
     * are not checked.
     */
    public Settlement(String storyId, List narrative, List rewards, List entries) {
        rewards.getClass();
        entries.getClass();
        this.storyId = storyId;
        this.narrative = narrative;
        this.rewards = rewards;
        this.entries = entries;
    }

    /**
     * A reward counts at most once even when several names match, since the inner loop breaks on
     * the first hit; matching is case-sensitive substring search. With no names the result is 0.
     * E.g. rewards a1 = 5 and ab = 3 with names a and b give 8, not 11.
     */
    public final long sumRewards(String... names) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.rewards) {
            Reward reward = (Reward) obj;
            for (String name : names) {
                if (StringsKt.contains(reward.name, name, false)) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        long total = 0;
        Iterator it = arrayList.iterator();
        while (true) {
            long sum = total;
            if (!it.hasNext()) {
                return sum;
            }
            total = ((Reward) it.next()).amount + sum;
        }
    }

    public final long workPoints() {
        // Totals the rewards whose name contains 工分.
        return sumRewards("工分");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Settlement)) {
                return false;
            }
            Settlement settlement = (Settlement) obj;
            if (!ComposeUtils2.safeEquals(this.storyId, settlement.storyId) || !ComposeUtils2.safeEquals(this.narrative, settlement.narrative) || !ComposeUtils2.safeEquals(this.rewards, settlement.rewards) || !ComposeUtils2.safeEquals(this.entries, settlement.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null storyId contributes 0 to the hash.
        return this.entries.hashCode() + MessageFormatter.mixListHash(this.rewards, MessageFormatter.mixListHash(this.narrative, (this.storyId == null ? 0 : this.storyId.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Settlement(storyId=" + this.storyId + ", narrative=" + this.narrative + ", rewards=" + this.rewards + ", entries=" + this.entries + ")";
    }
}
