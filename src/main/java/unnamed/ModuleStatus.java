package unnamed;

/* 模块是否已在 QQ 里生效：AutoqqpetApplication 在 libxposed 服务绑定时写它。 */
public final class ModuleStatus {
    public static volatile boolean hooked;

    private ModuleStatus() {
    }
}
