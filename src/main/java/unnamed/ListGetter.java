/*
 * A Function1 that turns its argument into an int index, reads that element from list and returns
 * null, discarding the element.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListGetter implements Function1 {
    public final List list;
    public final int kind;

    public ListGetter(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        // All five branches, default included, run the same code, so kind never changes the
        // outcome; a null or non-Number argument throws, and an index outside 0..size-1 makes
        // list.get throw IndexOutOfBoundsException.
        switch (kind) {
            case 0: {
                int j = ((Number) obj).intValue();
                list.get(j);
                return null;
            }
            case 1: {
                int j = ((Number) obj).intValue();
                list.get(j);
                return null;
            }
            case 2: {
                int j = ((Number) obj).intValue();
                list.get(j);
                return null;
            }
            case 3: {
                int j = ((Number) obj).intValue();
                list.get(j);
                return null;
            }
            default: {
                int j = ((Number) obj).intValue();
                list.get(j);
                return null;
            }
        }
    }
}
