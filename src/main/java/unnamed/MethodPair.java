package unnamed;

/** 发现的 QQ 发包方法：primary = OIDB 入口，secondary = 可选的 SSO 入口。 */
public final class MethodPair {
    public final Object primary;
    public final Object secondary;

    public MethodPair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
