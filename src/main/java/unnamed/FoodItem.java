/*
 * Immutable value of two strings and two longs, with equals, hashCode and toString built over all
 * four fields.
 */
package unnamed;

public final class FoodItem {
    public final String foodId;
    public final String name;
    public final long balance;
    public final long resourceId;

    /**
     * Parameter order differs from field order: the first long becomes balance, the second becomes
     * resourceId, and the two strings become foodId and then name.
     */
    public FoodItem(long gold, long diamond, String tickets, String agents) {
        super();
        this.foodId = tickets;
        this.name = agents;
        this.balance = gold;
        this.resourceId = diamond;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise all four fields must match.
        return this != other ? other instanceof FoodItem && this.foodId.equals(((FoodItem)other).foodId) && this.name.equals(((FoodItem)other).name) && this.balance == ((FoodItem)other).balance && this.resourceId == ((FoodItem)other).resourceId : true;
    }

    @Override
    public int hashCode() {
        // This reads the same four fields that equals compares, so equal items produce equal
        // hashes.
        return Long.hashCode(this.resourceId) + Stag.combineLong(MessageFormatter.combineString(this.foodId.hashCode() * 0x1F, 0x1F, this.name), 0x1F, this.balance);
    }

    @Override
    public String toString() {
        return Stag.wrapString("FoodItem(foodId=", this.foodId, ", name=", this.name, ", balance=") + this.balance + ", resourceId=" + this.resourceId + ")";
    }
}
