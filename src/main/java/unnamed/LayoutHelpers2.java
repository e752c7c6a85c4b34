/*
 * Composable helpers for the home screen: a spacer box, a coloured pet box, the yesterday column
 * with its report card, a label/value cell, a reward totaller and two modifier shortcuts. Each
 * layout helper starts a layout on the ComposerImpl and closes it with endGroup(true), so every
 * start needs that matching end.
 */
package unnamed;

/* R8 合并的 App 可组合函数：间隔行、宠物动画舞台。 */
public final class LayoutHelpers2 {
    private LayoutHelpers2() {
    }

    /** 间隔（Spacer）：只占修饰符给的大小。 */
    public static void DividerRow(Composer composer, Modifier modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), modifier);
        c.endGroup(true);
    }

    /** 会动的宠物：替身不画图，修饰符给的大小里一块身体颜色的占位。 */
    public static void AnimatedPet(Object mood, long body, long face, long accent, Modifier modifier, long phase,
            Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The background is chained after the caller's modifier, so the colour fills whatever size
        // that modifier gives.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), modifier.then(new Modifier.Background(body)));
        c.endGroup(true);
    }

    /** 今日收入卡（NavigationLambda kind 4；主页的收入栏走 SectionContent kind 5）。 */
    public static void TodayIncomeCard(IncomeData data, RewardType reward, String label, Composer composer, int changed) {
    }

    /** 属性卡（NavigationLambda kind 5；主页的属性栏走 SectionContent kind 4）。 */
    public static void AttributesCard(AttributesData data, AttributesPayload payload, String label, Composer composer, int changed) {
    }

    /** 主页"昨天"栏：标题与昨天的报告卡（DayReportCard；金币没少时为正）。 */
    public static void MetaCognitionContent(DayReport report, Composer composer, int changed) {
        // The fixed key opens a restart group that must close with endRestartGroup after the inner
        // layout's endGroup, in that order.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1403548735);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        // The column has a spacing of 4 and paddings of 20 and 8 around the title and card.
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
        PetComposeUtils.text(c, "昨天", scheme.h, 17f, true);
        // A goldDelta of exactly 0 counts as non-negative, so a day with no gold change still
        // passes true.
        new DayReportCard(report, scheme, report.goldDelta >= 0L).invoke(FillModifiers.INSTANCE, c, 0);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 一格数值：名字、值（带单位）；在行里按修饰符分宽。 */
    public static void LabeledValueRow(String label, String value, long color, Modifier modifier, String unit, Composer composer,
            int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = PetComposeUtils.currentScheme;
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
        // Example: value "12" with unit "g" shows "12 g"; a null unit shows "12" alone.
        PetComposeUtils.text(c, unit == null ? value : value + " " + unit, color, 17f, true);
        PetComposeUtils.text(c, label, scheme.h, 12f, false);
        c.endGroup(true);
    }

    /** 报告里名字等于 name 的奖励（名字 → 数）之和。 */
    public static long sumMatchingTotals(DayReport report, String name) {
        long sum = 0L;
        for (Object o : report.rewards) {
            // Each reward may be a kotlin.Pair or a Map.Entry; anything else yields a null key and
            // never matches.
            Object key = o instanceof kotlin.Pair ? ((kotlin.Pair) o).getFirst() : o instanceof java.util.Map.Entry ? ((java.util.Map.Entry) o).getKey() : null;
            Object n = o instanceof kotlin.Pair ? ((kotlin.Pair) o).getSecond() : o instanceof java.util.Map.Entry ? ((java.util.Map.Entry) o).getValue() : null;
            // name must not be null. Counts that are not Numbers are skipped, and all others are
            // widened to long. Example: ("金币",3), ("金币",4L), ("体力",2) with name "金币" sum to 7.
            if (name.equals(key) && n instanceof Number) sum += ((Number) n).longValue();
        }
        return sum;
    }

    /** Compose 的 fillMaxWidth（R8 也合并到这个名下）。 */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // Delegates to ModeFactory2.fillWidth with the caller's fraction.
        return ModifierFactory2.fillWidth(modifier, fraction);
    }

    /** Compose 的 height（R8 也合并到这个名下）。 */
    public static Modifier height(Modifier modifier, float heightDp) {
        return ModifierFactory2.height(modifier, heightDp);
    }
}
