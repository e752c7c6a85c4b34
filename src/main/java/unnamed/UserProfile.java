/*
 * Holds three attribute values and a fight power value. toString lists all four by name, e.g.
 * UserProfile(strength=1, wisdom=2, charm=3, fightPower=0).
 */
package unnamed;

/** 宠物的三项属性（力量、智力、魅力）与战力；读属性时战力为 0，读战力时三项为 0。 */
public final class UserProfile {
    public final long strength;
    public final long wisdom;
    public final long charm;
    public final long fightPower;

    public UserProfile(long strength, long wisdom, long charm, long fightPower) {
        this.strength = strength;
        this.wisdom = wisdom;
        this.charm = charm;
        this.fightPower = fightPower;
    }

    @Override
    public String toString() {
        return "UserProfile(strength=" + strength + ", wisdom=" + wisdom + ", charm=" + charm + ", fightPower="
                + fightPower + ")";
    }
}
