package unnamed;

/* R8 合并的 App 可组合函数：排班页。 */
public final class PlanScreens {
    private PlanScreens() {
    }

    public static void renderScheduleScreen(PetStatusMonitor live, Fetcher onBack, Composer composer, int changed) {
        AppScreens.TitledPage("排班", onBack, composer);
    }
}
