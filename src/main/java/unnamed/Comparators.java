/*
 * Compares by kind. Only kind 24 is handled: it orders SparkFriend values by name using
 * String.compareTo, which is case-sensitive and compares UTF-16 code units. Any other kind throws.
 */
package unnamed;

import java.util.Comparator;

/* R8 合并的比较器（new Comparators(kind)）。kind 24：今晚火花提醒里「对方还没踩你」的按名字排。 */
public final class Comparators implements Comparator {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 24:
                return ((SparkFriend) a).name.compareTo(((SparkFriend) b).name);
            default:
                throw new IllegalStateException("Comparators kind " + kind);
        }
    }
}
