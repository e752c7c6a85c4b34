/*
 * A volatile static slot, so every thread sees the latest lock reference without extra locking.
 */
package unnamed;

import java.nio.channels.FileLock;

/** 单实例文件锁：本进程持有的锁（有效即本进程负责自动循环）。 */
public final class InstanceLock {
    public static volatile FileLock held;
}
