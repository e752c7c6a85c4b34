/*
 * Composable body that renders one day's report. It starts with a sentence saying whether gold was
 * earned or spent and how long the day was busy. Next come a row with study, work and adventure
 * counts and the signed gold change, and a row with charm, intelligence, strength and work-point
 * totals. An optional caption lists PK, hire, friend-help and lucky-bag counts. Each row node is
 * emitted by hand through ComposerImpl, which sets its measure policy, local map, key hash and
 * modifier before its children.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DayReportCard implements Function3 {
    public final ColorScheme $colors;
    public final DayReport $stats;
    public final boolean $positive;

    public DayReportCard(DayReport stats, ColorScheme colors, boolean positive) {
        this.$stats = stats;
        this.$colors = colors;
        this.$positive = positive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        int changed = ((Number) obj3).intValue();
        // Only two bits of changed matter here: 16 alone gives false, while 0, 1 or 17 give true.
        // c.N then decides between running the body and the skip branch.
        boolean shouldCompose = (changed & 17) != 16;
        ComposerImpl c = (ComposerImpl) obj2;
        if (c.N(changed & 1, shouldCompose)) {
            long goldDelta = this.$stats.goldDelta;
            int totalMin = this.$stats.studyWorkMin + this.$stats.adventureMin;
            // A negative delta is negated so the text shows a plain amount spent; for example, -30
            // gives "花了 30" and 45 gives "赚了 45".
            String str2 = goldDelta >= 0L ? Strings.appendNumber("赚了 ", goldDelta) :
                    Strings.appendNumber("花了 ", -goldDelta);
            // A total of zero or less minutes picks the resting sentence, so formatHoursMinutes is
            // only called for positive totals.
            if (totalMin <= 0) {
                str = Strings.concat3("昨天基本在休息，金币", str2, "。");
            } else {
                str = Strings.concat5("忙了 ", ScheduleModes.formatHoursMinutes(totalMin), "，金币", str2, "。");
            }
            i32.b(str, null, this.$colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, c, 0, 0, 131066);
            ix0 base = ix0.a;
            LayoutHelpers2.DividerRow(c, dt1.b(base, 12.0f));
            Modifier rowModifier = dt1.a(base, 1.0f);
            pd arrangement = new pd(8.0f, new ld(0));
            vg alignment = m3.o;
            ii1 policy = hi1.a(arrangement, alignment, c, 0);
            // Captured before the node is started and written to it with the setKeyHash setter
            // below.
            int keyHash = Long.hashCode(c.T);
            m91 currentCompositionLocalMap = c.l();
            Modifier composed = tj0.W(c, rowModifier);
            op.c.getClass();
            c.Y();
            si0 factory = cn0.T;
            // Either branch must run before the setters, and the row stays open while its three
            // counted rows and the gold row are emitted, until the c.p(true) after them.
            if (c.S) {
                c.k(factory);
            } else {
                c.i0();
            }
            // These four setters are kept in locals because the second row reuses the same ones,
            // together with the same factory.
            Function2 setPolicy = m3.D;
            u82.d(c, setPolicy, policy);
            Function2 setLocalMap = m3.C;
            u82.d(c, setLocalMap, currentCompositionLocalMap);
            Function2 setKeyHash = m3.E;
            u82.d(c, setKeyHash, Integer.valueOf(keyHash));
            u82.c(c);
            Function2 setModifier = m3.B;
            u82.d(c, setModifier, composed);
            // The three counted rows append "次" as a unit and share flags 24582 and 0.
            LayoutHelpers2.LabeledValueRow("学习", String.valueOf(this.$stats.study), this.$colors.studyColor, d70.a(1.0f), "次", c, 24582, 0);
            LayoutHelpers2.LabeledValueRow("打工", String.valueOf(this.$stats.work), this.$colors.workColor, d70.a(1.0f), "次", c, 24582, 0);
            LayoutHelpers2.LabeledValueRow("冒险", String.valueOf(this.$stats.adventure), this.$colors.adventureColor, d70.a(1.0f), "次", c, 24582, 0);
            // The sign comes from $positive, not from goldDelta's own sign, while the digits come
            // from abs(goldDelta). For example, positive=false with goldDelta=25 shows "−25", and
            // positive=true with goldDelta=-25 shows "+25".
            boolean z = this.$positive;
            String goldText = (z ? "+" : "−") + Math.abs(goldDelta);
            long p = z ? this.$colors.positiveColor : this.$colors.negativeColor;
            // No unit is passed for gold, and the flags are 6 and 16 instead of those of the
            // counted rows.
            LayoutHelpers2.LabeledValueRow("金币", goldText, p, d70.a(1.0f), null, c, 6, 16);
            c.p(true);
            LayoutHelpers2.DividerRow(c, dt1.b(base, 8.0f));
            Modifier rowModifier2 = dt1.a(base, 1.0f);
            ii1 policy2 = hi1.a(new pd(8.0f, new ld(0)), alignment, c, 0);
            int keyHash2 = Long.hashCode(c.T);
            m91 currentCompositionLocalMap2 = c.l();
            Modifier composed2 = tj0.W(c, rowModifier2);
            c.Y();
            if (c.S) {
                c.k(factory);
            } else {
                c.i0();
            }
            u82.d(c, setPolicy, policy2);
            u82.d(c, setLocalMap, currentCompositionLocalMap2);
            // Writes the second row's key hash through Strings.setCompositeHash instead of u82.d,
            // otherwise matching the first row's order.
            Strings.setCompositeHash(keyHash2, c, setKeyHash, c);
            u82.d(c, setModifier, composed2);
            // Each value is sumMatchingTotals for that label with "+" in front, so a total of 3
            // shows "+3". 工分 reuses the work color and 智力 reuses the study color.
            LayoutHelpers2.LabeledValueRow("魅力", Strings.appendNumber("+", LayoutHelpers2.sumMatchingTotals(this.$stats, "魅力")), this.$colors.charmColor, d70.a(1.0f), null, c, 6, 16);
            LayoutHelpers2.LabeledValueRow("智力", Strings.appendNumber("+", LayoutHelpers2.sumMatchingTotals(this.$stats, "智力")), this.$colors.studyColor, d70.a(1.0f), null, c, 6, 16);
            LayoutHelpers2.LabeledValueRow("力量", Strings.appendNumber("+", LayoutHelpers2.sumMatchingTotals(this.$stats, "力量")), this.$colors.adventureColor, d70.a(1.0f), null, c, 6, 16);
            LayoutHelpers2.LabeledValueRow("工分", Strings.appendNumber("+", LayoutHelpers2.sumMatchingTotals(this.$stats, "工分")), this.$colors.workColor, d70.a(1.0f), null, c, 6, 16);
            c.p(true);
            // Only counts above zero add a phrase, so with no PK, hires, friend help or lucky bags
            // the list stays empty and no caption is drawn.
            List s = CollectionsKt.createListBuilder();
            int pk = this.$stats.pk;
            if (pk > 0) {
                s.add("PK " + pk + " 场赢 " + this.$stats.pkWin);
            }
            int hire = this.$stats.hire;
            if (hire > 0) {
                s.add("雇佣 " + hire + " 次");
            }
            int friendCare = this.$stats.friendCare;
            if (friendCare > 0) {
                s.add("帮好友 " + friendCare + " 次");
            }
            int coinbag = this.$stats.coinbag;
            if (coinbag > 0) {
                s.add("福袋 " + coinbag + " 个");
            }
            List q = CollectionsKt.build(s);
            // Each branch calls c.V with its own key and then c.p(false), so the path with a
            // caption and the path without one are keyed apart.
            if (!q.isEmpty()) {
                c.V(1661388549);
                LayoutHelpers2.DividerRow(c, dt1.b(base, 12.0f));
                // A limit of -1 keeps every phrase. For example, 3 PKs with 2 wins and 1 lucky bag
                // give "PK 3 场赢 2 · 福袋 1 个".
                String summary = CollectionsKt.joinToString(q, " · ", "", "", -1, "...", null);
                i32.b(summary, null, this.$colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.caption, c, 0, 0, 131066);
                c.p(false);
            } else {
                c.V(1661543270);
                c.p(false);
            }
        } else {
            // Taken when c.N returns false; no content is emitted on this call.
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
