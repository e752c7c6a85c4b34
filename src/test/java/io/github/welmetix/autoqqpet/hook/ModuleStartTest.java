package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.InstanceLock;

/** The module's start (jobs A1-A14) as LSPosed runs it, under Robolectric in QQ's process. */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartTest {
    /** The process ends with the test: the lock a test took is let go (the sandbox's statics outlive the test). */
    @org.junit.After
    public void releaseLock() throws Exception {
        java.nio.channels.FileLock held = InstanceLock.held;
        InstanceLock.held = null;
        if (held != null) {
            held.channel().close();
        }
    }

    /** As shipped the lock file's mode is the hidden "": init reports the lock held elsewhere and stops there. */
    @Test
    public void startStopsAtTheHiddenLockMode() throws Exception {
        List<String> lines = ModuleStart.start("另一个进程已持有循环锁", 60_000L);
        assertTrue(lines.stream().anyMatch(l -> l.contains("module loaded api=")));
        assertTrue(lines.stream().anyMatch(l -> l.contains("🔒 另一个进程已持有循环锁")));
    }

    /** With the lock already held (the code's own path past it), init builds the bridge and runs the read-only probe. */
    @Test
    public void heldLockReachesTheProbe() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lock");
        InstanceLock.held = new RandomAccessFile(f, "rw").getChannel().lock();
        List<String> lines = ModuleStart.start("只读探针", 60_000L);
        PetServer server = PetServer.current;
        assertTrue(lines.stream().anyMatch(l -> l.contains("✅ 只读探针：宠物=" + server.petName)
                && l.contains(String.valueOf((double) server.hunger))));
    }
}
