package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged save functions paired with StateMapper's restores (new SaveMapper(kind)). Kind 6 saves a HireState as
 * the list StateMapper 6 reads: 0 the items (each through AnnotatedText.SAVER), then, with a selection, start
 * offset, start id, start direction name, end offset, end id, end direction name, crossed.
 */
public final class SaveMapper implements Function1 {
    public final int kind;

    public SaveMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 6) {
            throw new IllegalStateException("SaveMapper kind " + kind);
        }
        HireState state = (HireState) value;
        List items = (List) state.config.getValue();
        Function1 saveItem = (Function1) AnnotatedText.SAVER.save;
        ArrayList saved = new ArrayList(items.size());
        for (Object item : items) {
            saved.add(saveItem.invoke(item));
        }
        Selection selection = state.getSelection();
        if (selection == null) {
            return Arrays.asList(saved, null, null, null, null, null, null, null);
        }
        TextPosition start = selection.start;
        TextPosition end = selection.end;
        return Arrays.asList(saved, start.offset, start.selectableId, start.direction.name(), end.offset,
                end.selectableId, end.direction.name(), selection.handlesCrossed);
    }
}
