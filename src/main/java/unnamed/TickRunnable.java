package unnamed;

import io.github.welmetix.autoqqpet.keepalive.KeepAliveService;

/** 保活服务的定时器：每轮刷新状态条（顺带续锁、排兜底闹钟、同步提醒），再把自己排到下一轮。 */
public final class TickRunnable implements Runnable {
    /** 状态条上的"心跳 Xs 前"按这个间隔走；QQ 端心跳是 60 s 一次。 */
    static final long INTERVAL_MS = 30_000L;

    private final KeepAliveService service;

    public TickRunnable(KeepAliveService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // A failed round must not stop the ticker.
        try {
            service.updateNotification();
        } catch (Throwable ignored) {
        }
        service.handler.postDelayed(this, INTERVAL_MS);
    }
}
