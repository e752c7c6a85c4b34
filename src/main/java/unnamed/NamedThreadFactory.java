/*
 * Thread factory that names each thread by kind plus a counter starting at 1, such as
 * autoqqpet-tick-1. Any kind other than 0 gets the cmd prefix. Threads are daemons, so they never
 * keep the process alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** 指令线程：kind 0 = tick 串行线程，1 = 指令线程池；都是守护线程。 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, (kind == 0 ? "autoqqpet-tick-" : "autoqqpet-cmd-") + count.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
