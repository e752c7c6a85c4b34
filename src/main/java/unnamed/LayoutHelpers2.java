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

    /** 会动的宠物：替身不画图，只占修饰符给的大小。 */
    public static void AnimatedPet(Object mood, long body, long face, long accent, Modifier modifier, long phase,
            Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), modifier);
        c.endGroup(true);
    }

    /** 今日收入卡（NavigationLambda kind 4；主页的收入栏走 SectionContent kind 5）。 */
    public static void TodayIncomeCard(IncomeData data, RewardType reward, String label, Composer composer, int changed) {
    }

    /** 属性卡（NavigationLambda kind 5；主页的属性栏走 SectionContent kind 4）。 */
    public static void AttributesCard(AttributesData data, AttributesPayload payload, String label, Composer composer, int changed) {
    }
}
