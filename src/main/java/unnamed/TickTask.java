/*
 * Polling loop on the monitor's main handler. Kind 1 refreshes a PetStatusMonitor and then reposts
 * itself after POLL_MS, so it repeats until the callback is removed from that handler. Any other
 * kind throws.
 */
package unnamed;

/* R8 合并的 Runnable。kind 1：状态监视器的轮询——刷新一次状态，5 秒后再来（onStop 时移除）。 */
public final class TickTask implements Runnable {
    public static final long POLL_MS = 5000L;

    public final int kind;
    public final Object target;

    public TickTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                PetStatusMonitor monitor = (PetStatusMonitor) target;
                monitor.refresh();
                // The repost comes after refresh, so a refresh that throws ends the loop.
                monitor.mainHandler.postDelayed(this, POLL_MS);
                return;
            }
            default:
                throw new IllegalStateException("TickTask kind " + kind);
        }
    }
}
