package unnamed;

/* 属性卡的数据（NavigationLambda kind 5 交给 LayoutHelpers2.AttributesCard）；调用处没读成员。 */
public final class AttributesData {
}
