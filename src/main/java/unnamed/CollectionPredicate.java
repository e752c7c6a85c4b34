/*
 * Tests a value against a stored collection: kinds 0 and 1 return membership, while any other kind
 * treats the argument as a list, removes its elements not in the collection and returns whether
 * the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int kind;
    public final Collection items;

    public CollectionPredicate(int kind, Collection items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.kind) {
            case 0:
                matches = this.items.contains(obj);
                break;
            case 1:
                matches = this.items.contains(obj);
                break;
            default:
                // This branch mutates the list passed in; the result is true only when at least
                // one element was removed.
                matches = ((List) obj).retainAll(this.items);
                break;
        }
        return Boolean.valueOf(matches);
    }
}
