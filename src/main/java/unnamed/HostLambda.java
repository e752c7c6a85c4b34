/*
 * Composes a career picker: invoke builds option pairs, "0" for automatic first, then each career
 * id and name from the stored work catalog, and renders a title plus a selector whose current
 * value is the stored work career. Choosing an option runs a TaskRunner2 task for the chosen
 * value, and that task's completion callback refreshes the monitor. The option list is rebuilt
 * from preferences on every recomposition.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.welmetix.autoqqpet.pet.JobCatalog;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * R8 合并的可组合 lambda（prefs, monitor, kind）：kind 0 = ModeSelector 里"只打工"的面板，kind 1 = "优先什么"选工分时的面板
 * （ContentLambda4 case 3 叫它 Lambda14，形状相同）。两块都是"打工方向"：自动（0）加上岗位目录（UI prefs 的
 * work_catalog，JobCatalog.careers）里的职业；选一个走 TaskRunner2 的默认分支（存 work_career，发 CMD setwork）。
 */
public final class HostLambda implements Function3 {
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final int kind;

    public HostLambda(PrefsHolder prefs, PetStatusMonitor monitor, int kind) {
        this.prefs = prefs;
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        SharedPreferences p = (SharedPreferences) prefs.prefs;
        ArrayList options = new ArrayList();
        options.add(new Pair("0", "自动"));
        for (Object o : JobCatalog.INSTANCE.careers(TaskCatalog.loadWorkCatalog(p))) {
            // Ids are turned into strings so they compare with the selected value, itself the
            // stored long as text; an unset career reads 0L and so selects the automatic option.
            options.add(new Pair(String.valueOf(((Pair) o).getFirst()), ((Pair) o).getSecond()));
        }
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), EmptyModifier.Companion);
        e00.f(AppSettings.workCareer.title, null, null, c, 6, 6);
        Function0 onDone = () -> {
            monitor.refresh();
            return Unit.INSTANCE;
        };
        // The chosen value fills both fields of the Info, and each selection gets a new Scope.
        Function1 onSelect = value -> new TaskRunner2(new Scope(), onDone, prefs, new Info((String) value, (String) value), prefs.counter, 3).invoke();
        bp1.y(options, String.valueOf(p.getLong(AppSettings.workCareer.key, 0L)), onSelect, null, AppSettings.workCareer.description, c, 24576);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
