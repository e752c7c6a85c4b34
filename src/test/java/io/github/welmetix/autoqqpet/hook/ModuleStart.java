package io.github.welmetix.autoqqpet.hook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import io.github.libxposed.api.XposedModuleInterface;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays LSPosed's part and no more: in a process named com.tencent.mobileqq it creates ApplicationHook, calls
 * onModuleLoaded, then onPackageReady for com.tencent.mobileqq with a class loader that serves the QQ stand-in
 * (PetServer loaded from stubs/qq-pet.json), runs the main looper while the delayed init works, and prints the
 * module's log lines.
 */
public final class ModuleStart {
    public static final String QQ = "com.tencent.mobileqq";

    private ModuleStart() {}

    /** Starts the module and waits (up to timeoutMs) for a log line containing until; returns the module's lines. */
    public static List<String> start(String until, long timeoutMs) throws Exception {
        PetServer.load(new File("stubs/qq-pet.json"));
        ShadowApplication.setProcessName(QQ);
        ClassLoader qq = ModuleStart.class.getClassLoader();
        XposedModuleInterface.PackageReadyParam param = new XposedModuleInterface.PackageReadyParam() {
            @Override
            public String getPackageName() {
                return QQ;
            }

            @Override
            public ClassLoader getClassLoader() {
                return qq;
            }
        };
        // Each start is a fresh QQ process: the tests of one class share Robolectric's sandbox (and its statics),
        // while ApplicationHook probes once per process (its static probed).
        java.lang.reflect.Field probed = ApplicationHook.class.getDeclaredField("probed");
        probed.setAccessible(true);
        probed.setBoolean(null, false);
        ApplicationHook hook = new ApplicationHook();
        hook.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam() {});
        hook.onPackageReady(param);
        long end = System.currentTimeMillis() + timeoutMs;
        List<String> lines = lines();
        while (System.currentTimeMillis() < end && lines.stream().noneMatch(l -> l.contains(until))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            lines = lines();
        }
        for (String line : lines) {
            System.out.println(line);
        }
        return lines;
    }

    /** The module's log lines (its own tags: "" and Autoqqpet/*). */
    static List<String> lines() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.isEmpty() || item.tag.startsWith("Autoqqpet/")) {
                String level = item.type == Log.ERROR ? "E" : item.type == Log.WARN ? "W" : "I";
                out.add(level + " " + item.msg + (item.throwable != null ? "  (" + item.throwable + ")" : ""));
            }
        }
        return out;
    }
}
