/*
 * Immutable item record (id, name, gold price, clean and mood gains) with field-wise equality,
 * hashing and string form.
 */
package unnamed;

public final class BathItem {
    public final String itemId;
    public final String name;
    public final long goldPrice;
    public final long cleanGain;
    public final long moodGain;

    public BathItem(String itemId, String name, long goldPrice, long cleanGain, long moodGain) {
        this.itemId = itemId;
        this.name = name;
        this.goldPrice = goldPrice;
        this.cleanGain = cleanGain;
        this.moodGain = moodGain;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise all five fields must match, with itemId and
        // name compared by String.equals, so a null itemId on this object throws
        // NullPointerException.
        if (this != o) {
            if (o instanceof BathItem) {
                BathItem other = (BathItem) o;
                if (itemId.equals(other.itemId) && name.equals(other.name) && goldPrice == other.goldPrice
                        && cleanGain == other.cleanGain && moodGain == other.moodGain) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains itemId, name, goldPrice and cleanGain with multiplier 31 through the outline
        // helpers, then adds moodGain's hash unmultiplied.
        int hash = NumberOutlines.hashLong(NumberOutlines.hashLong(
                ValueOutlines.hashString(itemId.hashCode() * 31, 31, name), 31, this.goldPrice), 31, cleanGain);
        return Long.hashCode(moodGain) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builderOf("BathItem(itemId=", itemId, ", name=", name, ", goldPrice=");
        builder.append(goldPrice);
        ValueOutlines.appendLong(builder, ", cleanGain=", cleanGain, ", moodGain=");
        return builder.append(moodGain).append(")").toString();
    }
}
