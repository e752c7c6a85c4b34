/*
 * Shared executors created at class load: one single-thread executor and a fixed pool of two
 * threads, each with its own thread factory variant.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {

    public static final ExecutorService SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));

    public static final ExecutorService POOL_EXECUTOR = Executors.newFixedThreadPool(2, new NamedThreadFactory(1));
}
