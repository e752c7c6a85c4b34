package unnamed;

/* 模块是否已在 QQ 里生效。写它的一方（libxposed 服务绑定，见 app-jobs §2.3）还缺，故只读到 false。 */
public final class ModuleStatus {
    public static volatile boolean hooked;

    private ModuleStatus() {
    }
}
