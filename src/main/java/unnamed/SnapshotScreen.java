/*
 * Composable card content for the diagnostics page. Each invocation builds a SnapshotSection from
 * the captured age, palette, context, prefs, scope and data plus four state holders (snapshot
 * text, expanded, in progress, log) and invokes it in the column content scope.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * 诊断页卡片里的内容（DiagnosticsScreen 用 h72.Z 包起来交给 e00.a 的 lambda）：QQ 的诊断快照一节（SnapshotSection），
 * 参数按 DiagnosticsScreen 给的顺序交下去（四个状态：快照文本、是否展开、采集中、日志）。
 */
public final class SnapshotScreen implements Function3 {
    public final long age;
    public final ColorScheme bible;
    public final Context context;
    public final ColorScheme palette;
    public final PetStatusMonitor prefs;
    public final nd0 scope;
    public final d52 data;
    public final a01 snapshotText;
    public final a01 expanded;
    public final a01 progress;
    public final a01 log;

    public SnapshotScreen(long age, ColorScheme bible, Context context, ColorScheme palette, PetStatusMonitor prefs, nd0 scope,
            d52 data, a01 snapshotText, a01 expanded, a01 progress, a01 log) {
        this.age = age;
        this.bible = bible;
        this.context = context;
        this.palette = palette;
        this.prefs = prefs;
        this.scope = scope;
        this.data = data;
        this.snapshotText = snapshotText;
        this.expanded = expanded;
        this.progress = progress;
        this.log = log;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The arguments must follow SnapshotSection's constructor order; the seventh is passed as
        // null, and the caller's changed flags are replaced by 0.
        new SnapshotSection(age, palette, context, prefs, scope, data, null, snapshotText, expanded, progress, log)
                .invoke(ColumnContentScope.INSTANCE, composer, 0);
        return Unit.INSTANCE;
    }
}
