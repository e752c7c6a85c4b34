/*
 * Three-argument callback for a diagnostics page that takes a padding value, a composer and a
 * change mask. On each run it reads the stored diag_at time from the store preferences and turns
 * it into an age in milliseconds. It then hands that age and every captured dependency to a
 * SnapshotScreen, laid out by e00.a with equal padding on all sides. The constructor only stores
 * the captured context, palettes, monitor, scope, data and delegates; all use of them happens in
 * invoke.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* 诊断页内容：带内边距的页面，里面显示距上次收到诊断的时长等信息。 */
public final class DiagnosticsScreen implements Function3 {
    public final Context $ctx;
    public final ColorScheme $bible;
    public final ColorScheme $palette;
    public final PetStatusMonitor $prefs;
    public final nd0 $scope;
    public final d52 $data;
    public final a01 $sim$delegate;
    public final a01 $supportStatus$delegate;
    public final a01 $supporters$delegate;
    public final a01 $sim;

    public DiagnosticsScreen(Context context, ColorScheme bible, ColorScheme palette, PetStatusMonitor prefs, nd0 scope, d52 data, a01 simDelegate, a01 supportStatusDelegate, a01 supportersDelegate, a01 sim) {
        this.$ctx = context;
        this.$bible = bible;
        this.$palette = palette;
        this.$prefs = prefs;
        this.$scope = scope;
        this.$data = data;
        this.$sim$delegate = simDelegate;
        this.$supportStatus$delegate = supportStatusDelegate;
        this.$supporters$delegate = supportersDelegate;
        this.$sim = sim;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        wn0 innerPadding = (wn0) padding;
        vp composer = (vp) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only for the mask pattern where bit 4 is set and bit 0 is clear:
        // changed = 16 gives mayCompose false, while changed = 17 or 0 gives true; composerImpl.N
        // makes the final decision.
        boolean mayCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        lb0 composerImpl = (lb0) composer;
        // When N returns false, Q is called instead and no child content is built on this pass.
        if (composerImpl.N(forceBit, mayCompose)) {
            Context context = this.$ctx;
            // A missing key reads as 0 through the default.
            long j = PreferenceStore.getStorePrefs(context).getLong("diag_at", 0L);
            // 距上次诊断的毫秒数，从未收到过时为 -1
            long currentTimeMillis = j <= 0L ? -1L : System.currentTimeMillis() - j;
            // The same 16 is passed as all four b71 values, so the page gets equal padding on
            // every side.
            float f = 16;
            // The age is computed once per invocation and passed by value, so SnapshotScreen sees
            // a fixed number until invoke runs again; for example, a diag_at of 1000 read at time
            // 61000 yields 60000.
            e00.a(null, null, 0L, null, new b71(f, f, f, f), null, null,
                    h72.Z(631148256, new SnapshotScreen(currentTimeMillis, this.$bible, context, this.$palette, this.$prefs, this.$scope, this.$data, this.$sim$delegate, this.$supportStatus$delegate, this.$supporters$delegate, this.$sim), composerImpl),
                    composerImpl, 12582912, 111);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
