package unnamed;

/* R8 合并的 Runnable：kind 0（设置变动去抖后）与 kind 1（收到 STATUS/JOBS 后）都刷新状态监视器。 */
public final class BackoffPolicy implements Runnable {
    public final PetStatusMonitor monitor;
    public final int kind;

    public BackoffPolicy(PetStatusMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.refresh();
    }
}
