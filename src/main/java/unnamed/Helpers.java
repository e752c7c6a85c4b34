package unnamed;

/** R8 外提的哈希助手。 */
public final class Helpers {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
