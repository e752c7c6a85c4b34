/*
 * Renders a full-width text field bound to a shared holder. Each composition shows the holder's
 * current string, and every edit goes straight back through setValue. The field keeps no text of
 * its own, and anything reading the holder sees each keystroke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* R8 合并的列表项内容 (item, composer, changed)。kind 0：设置页顶上的搜索框，内容是 query（MutableState<String>），
 * 改一下就写回去，FunctionHost 按它筛选各行。 */
public final class QueryTextField implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final LiveStateHolder query;

    public QueryTextField(int kind, LiveStateHolder query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        TextFieldKt.TextField((String) query.getValue(), value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        }, PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 16f, 8f), c, 0);
        return Unit.INSTANCE;
    }
}
