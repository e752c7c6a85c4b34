/*
 * Records lastBadAt when a thrown error, or any error in its cause chain, is a
 * QQPetBridge.NotReady; all other errors leave the stamp unchanged.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.QQPetBridge;

/** 引擎看到的发包通道状况：最近一次通道不通（QQPetBridge.NotReady，不是服务器答错）的时刻，随 STATUS 的 net_bad_at 上报；一轮走通（ActionOwner.tick）归 0。 */
public final class NetworkHealth {
    public volatile long lastBadAt;

    /** 一轮里抛出的异常若是（或起因是）通道不通，记下此刻。 */
    public void record(Throwable t) {
        // The walk follows getCause until null, so a NotReady wrapped two levels deep is still
        // found and stamped.
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof QQPetBridge.NotReady) {
                lastBadAt = System.currentTimeMillis();
                return;
            }
        }
    }
}
