// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (itemList): composes every item, each in a
// group of its key, inside one scrolling column node. No prefetch or measuring: all items are composed.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListSupport {
    private ListSupport() {
    }

    public static void itemList(Object state, Modifier modifier, Function1<Object, ?> content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ItemListScope scope = new ItemListScope();
        content.invoke(scope);
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, new MeasurePolicy(MeasurePolicy.LAZY_COLUMN, 0f));
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier == null ? EmptyModifier.Companion : modifier);
        for (int i = 0; i < scope.keys.size(); i++) {
            c.startMovableGroup(-1, scope.keys.get(i));
            ((Function3<Object, Object, Object, Object>) scope.contents.get(i)).invoke(wn0.INSTANCE, c, 0);
            c.endGroup(false);
        }
        c.endGroup(true);
    }

    /** collectionSizeOrDefault (kotlin.collections), under this name too. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return Lists.collectionSizeOrDefault(items, defaultSize);
    }

    /** AnimatedVisibility (ColumnScope form) under this name too: see Lists.animatedVisibility. */
    public static void animatedVisibility(Object scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, ContentBody content, Composer composer, int changed, int defaults) {
        Lists.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
