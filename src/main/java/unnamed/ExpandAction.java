/*
 * A click action that flips an expanded flag and, when opening, loads the stored diag_json text
 * into the text value. Only kind 4 is handled; any other kind throws.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/*
 * R8 合并的点击动作（new ExpandAction(ctx, text, expanded, kind)）。kind 4：“查看全文/收起全文”——展开时从 store 读
 * QQ 交来的诊断快照（diag_json）放进 text，再切换展开状态。
 */
public final class ExpandAction implements Action {
    public final Context context;
    public final LazyValue text;
    public final LazyValue expanded;
    public final int kind;

    public ExpandAction(Context context, LazyValue text, LazyValue expanded, int kind) {
        this.context = context;
        this.text = text;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 4) throw new UnsupportedOperationException("ExpandAction kind " + kind);
        boolean open = !((Boolean) expanded.getValue());
        // Reloads on every open so the text reflects the latest stored value, which is null when
        // the key is absent. Closing leaves the text unchanged.
        if (open) text.setValue(PreferenceStore.getStorePrefs(context).getString("diag_json", null));
        expanded.setValue(open);
        return Unit.INSTANCE;
    }
}
