// Stand-in for androidx.compose.foundation.lazy.LazyListScope (item(key, content)): collects the keyed items of a
// lazy column in call order.
package unnamed;

import java.util.ArrayList;

public final class ItemListScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> contents = new ArrayList<>();

    public static void item(ItemListScope scope, Object key, Object content) {
        scope.keys.add(key);
        scope.contents.add(content);
    }

    /** LazyListScope.item(key, content) under the name FunctionHost calls it by. */
    public static void addItem(ItemListScope scope, Object key, Object content) {
        item(scope, key, content);
    }
}
