/*
 * Composes a summary card body as a lambda taking a scope, a composer and change flags. When the
 * composer does not skip, it opens a row node holding the sign, the absolute delta and the label,
 * then closes it. After that it emits a built summary sentence, an optional group with a chart and
 * a row of two clock times, and an optional group for leftover items. Each optional part is
 * wrapped in a composer group with its own key in both the shown and hidden cases, and the method
 * returns Unit either way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of a reward summary. It shows the signed change with its label and a summary line.
 * For gold with at least two points it adds a timeline chart with start and end times. Below
 * that it lists the server-sent items whose keys are not daily stat keys.
 */
public final class StreakSummaryContent implements Function3 {
    /**
     * Key for the remembered semantics block built in invoke: a changed title rebuilds it, and an
     * equal one reuses the stored block.
     */
    public final String title;
    public final Palette style;
    public final RewardType kind;
    public final DailySummary stats;
    /**
     * Passed with the timeline to WeeklyBarChart and used nowhere else.
     */
    public final long seedValue;
    public final long delta;
    /**
     * Passed in the color argument position to i32.b and ViewUtils.NumberLabel, for both the sign
     * and the number.
     */
    public final long unit;
    public final String label;
    /**
     * Chooses the sign of the gold change in the summary sentence only; the top sign follows
     * delta.
     */
    public final boolean positive;

    public StreakSummaryContent(String title, Palette style, RewardType kind, DailySummary stats, long seedValue,
            long delta, long unit, String label, boolean positive) {
        this.title = title;
        this.style = style;
        this.kind = kind;
        this.stats = stats;
        this.seedValue = seedValue;
        this.delta = delta;
        this.unit = unit;
        this.label = label;
        this.positive = positive;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        hn scope = (hn) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Checks bits 0 and 4 of changed, and the body is allowed to run unless bit 4 is set with
        // bit 0 clear. For example, changed 16 gives 16 and may skip, while 0 or 17 give 0 or 17
        // and run; N then decides, using bit 0 as well.
        boolean shouldRun = (changed & 17) != 16;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.N(skipFlag, shouldRun)) {
            vg verticalAlignment = m3.q;
            String title = this.title;
            boolean titleChanged = composerImpl.f(title);
            Object remembered = composerImpl.K();
            // up.a marks an empty remembered slot, so the block is built on first composition or
            // when the title changes, and f0 stores it for later passes.
            if (titleChanged || remembered == up.a) {
                remembered = new JsonValue(5, title);
                composerImpl.f0(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            ix0 modifier = ix0.a;
            Modifier rowModifier = fp1.a(modifier, true, semanticsBlock);
            md arrangement = sj0.b;
            ii1 measurePolicy = hi1.a(arrangement, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m91 localMap = composerImpl.l();
            Modifier materializedModifier = tj0.W(composerImpl, rowModifier);
            op.c.getClass();
            // Row node: create or reuse it, then set measure policy, locals, key hash and modifier.
            composerImpl.Y();
            // S is true while inserting new content: the factory then creates a fresh node, and
            // otherwise i0 moves to the existing one.
            boolean inserting = composerImpl.S;
            si0 nodeFactory = cn0.T;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            Function2 setMeasurePolicy = m3.D;
            u82.d(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = m3.C;
            u82.d(composerImpl, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = m3.E;
            u82.d(composerImpl, setCompositeKeyHash, hashValue);
            u82.c(composerImpl);
            Function2 setModifier = m3.B;
            u82.d(composerImpl, setModifier, materializedModifier);
            long delta = this.delta;
            String sign;
            // Zero counts as non-negative, so a delta of 0 shows "+" before 0, while a delta of
            // -120 shows the other sign with NumberLabel given 120.
            if (delta >= 0L) {
                sign = "+";
            } else {
                sign = "\u2212";
            }
            TextStyle numberStyle = Colors.number;
            long unit = this.unit;
            i32.b(sign, null, unit, 0L, 0L, null, 0L, 0, false, 0, 0, numberStyle, composerImpl, 0, 0, 131066);
            ViewUtils.NumberLabel(Math.abs(delta), numberStyle, unit, null, null, null, composerImpl, 0, 56);
            MLiveData4.DividerRow(composerImpl, dt1.i(modifier, 4.0F));
            TextStyle subtitleStyle = Colors.body;
            Palette palette = this.style;
            long subtitleColor = palette.secondaryText;
            Modifier bottom = h72.X(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            i32.b(label, bottom, subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 48, 0,
                    131064);
            // Closes the row node opened above; the summary sentence, chart and items after this
            // point are emitted outside the row.
            composerImpl.p(true);
            StringBuilder text = new StringBuilder();
            RewardType gold = RewardType.GOLD;
            RewardType kind = this.kind;
            DailySummary stats = this.stats;
            // The gold change is prefixed only for non-gold kinds, taking its sign from positive
            // and its magnitude from abs(goldChange).
            if (kind != gold) {
                text.append("\u4eca\u65e5\u91d1\u5e01 " + (this.positive ? "+" : "\u2212") + Math.abs(stats.goldChange)
                        + " \u00b7 ");
            }
            Long morningStart = stats.morningStart;
            List timeline = stats.timeline;
            // A null morningStart selects a fixed fallback text instead of the time.
            text.append(morningStart != null ? "\u4eca\u65e9 " + morningStart + " \u8d77\u6b65"
                    : "\u4ece\u4eca\u5929\u7b2c\u4e00\u6b21\u5fc3\u8df3\u7b97\u8d77");
            int hireCost = stats.hireCost;
            // A zero or negative hireCost adds nothing to the sentence.
            if (hireCost > 0) {
                text.append(" \u00b7 \u5df2\u542b\u96c7\u4f63\u652f\u51fa " + hireCost);
            }
            i32.b(text.toString(), null, palette.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composerImpl, 0, 0, 131066);
            // The chart needs the gold kind and at least two timeline points. V opens a group
            // keyed by a fixed number and p(false) ends it, while the else branch opens an empty
            // group with a different key so the composer can tell the two shapes apart.
            if (kind == gold && timeline.size() >= 2) {
                composerImpl.V(1187841049);
                MLiveData4.DividerRow(composerImpl, dt1.b(modifier, 16.0F));
                Modifier chartModifier = dt1.b(dt1.a(modifier, 1.0F), 96.0F);
                MLiveData4.WeeklyBarChart(timeline, this.seedValue, chartModifier, composerImpl, 384);
                MLiveData4.DividerRow(composerImpl, dt1.b(modifier, 4.0F));
                Modifier timeRowModifier = dt1.a(modifier, 1.0F);
                ii1 timeRowPolicy = hi1.a(arrangement, m3.o, composerImpl, 0);
                int timeRowHash = Long.hashCode(composerImpl.T);
                m91 timeRowLocalMap = composerImpl.l();
                Modifier timeRowMaterialized = tj0.W(composerImpl, timeRowModifier);
                composerImpl.Y();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                u82.d(composerImpl, setMeasurePolicy, timeRowPolicy);
                u82.d(composerImpl, setLocalMap, timeRowLocalMap);
                // Sets the key hash through Strings.u here, where the outer row used separate
                // u82.d and u82.c calls.
                Strings.u(timeRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                u82.d(composerImpl, setModifier, timeRowMaterialized);
                List list = ScheduleModes.planModes;
                String startTime = ScheduleModes.formatClockTime(((Number) ((Pair) km.j0(timeline)).e).longValue());
                TextStyle timeStyle = Colors.caption;
                long timeColor = palette.mutedText;
                i32.b(startTime, new sn0(1.0F, true), timeColor, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle,
                        composerImpl, 0, 0, 131064);
                i32.b(ScheduleModes.formatClockTime(((Number) ((Pair) km.p0(timeline)).e).longValue()), null,
                        palette.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composerImpl, 0, 0, 131066);
                // p(true) closes the time row node, and p(false) then ends the chart group opened
                // by V.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.V(1188326354);
                composerImpl.p(false);
            }
            Iterable items = stats.items;
            ArrayList residual = new ArrayList<>();
            // Keeps each Pair whose String key is not in DailyReport.statKeys; a null key throws
            // at getClass() before the lookup. For example, if statKeys holds key A but not key B,
            // items [(A, x), (B, y)] leave [(B, y)].
            for (Object element : items) {
                Pair pair = (Pair) element;
                String key = (String) pair.e;
                key.getClass();
                if (!DailyReport.statKeys.contains(key)) {
                    residual.add(element);
                }
            }
            // With no leftover items only an empty group is emitted, so neither the heading nor
            // the chip list appears.
            if (!residual.isEmpty()) {
                composerImpl.V(1188521034);
                MLiveData4.DividerRow(composerImpl, dt1.b(modifier, 16.0F));
                TextStyle serverStyle = Colors.heading;
                i32.b("\u670d\u52a1\u5668\u5b9e\u53d1", null, palette.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                        serverStyle, composerImpl, 6, 0, 131066);
                MLiveData4.DividerRow(composerImpl, dt1.b(modifier, 8.0F));
                MLiveData4.HorizontalChipList(residual, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.V(1188743986);
                composerImpl.p(false);
            }
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
