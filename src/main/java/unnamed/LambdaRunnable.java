/*
 * Runnable that, for kind 4, passes the captured object to ApplicationHook.runHeartbeat; the
 * capture must be an ApplicationHook or the cast fails. Any other kind throws
 * IllegalStateException when run.
 */
package unnamed;

import io.github.welmetix.autoqqpet.hook.ApplicationHook;

/* R8 合并的 Runnable（new LambdaRunnable(kind, capture)）。kind 4：ApplicationHook 的心跳线程体。 */
public final class LambdaRunnable implements Runnable {
    public final int kind;
    public final Object capture;

    public LambdaRunnable(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ApplicationHook.runHeartbeat((ApplicationHook) capture);
                return;
            default:
                throw new IllegalStateException("LambdaRunnable kind " + kind);
        }
    }
}
