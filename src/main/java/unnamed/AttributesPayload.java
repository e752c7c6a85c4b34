package unnamed;

/* 属性卡的附带数据（NavigationLambda kind 5）；调用处没读成员。 */
public final class AttributesPayload {
}
