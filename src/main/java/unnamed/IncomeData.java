package unnamed;

/* 今日收入卡的数据（NavigationLambda kind 4 交给 LayoutHelpers2.TodayIncomeCard）；调用处没读成员。 */
public final class IncomeData {
}
