package io.github.welmetix.autoqqpet.hook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import io.github.libxposed.api.XposedModuleInterface;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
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

    /** Starts the module, waits (up to timeoutMs) until its delayed init has ended and returns the module's lines. */
    public static List<String> start(long timeoutMs) throws Exception {
        return start(new File("stubs/qq-pet.json"), timeoutMs);
    }

    /** Starts the module on the pet server's input json (PetServer's format). */
    public static List<String> start(File json, long timeoutMs) throws Exception {
        PetServer.load(json);
        ShadowApplication.setProcessName(QQ);
        // Each start is a fresh QQ process: the tests of one class share Robolectric's sandbox (and its statics),
        // while ApplicationHook probes and registers its receivers once per process.
        for (String flag : new String[] {"probed", "receiverRegistered"}) {
            java.lang.reflect.Field f = ApplicationHook.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        unnamed.BroadcastHelper.registered = false;
        unnamed.MailFetcher.coinbagCache.clear();
        unnamed.BroadcastHelper.lastSent = 0L;
        ApplicationHook hook = new ApplicationHook();
        hook.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam() {});
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        hook.onPackageReady(param(QQ));
        long end = System.currentTimeMillis() + timeoutMs;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            while (!before.contains(t) && !t.isDaemon() && t.isAlive() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                t.join(100);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = lines();
        for (String line : lines) {
            System.out.println(line);
        }
        return lines;
    }

    /** Starts with the lock already held (the code's own path past the hidden "" lock mode) and returns the lines. */
    public static List<String> startHeld() throws Exception {
        return startHeld(new File("stubs/qq-pet.json"));
    }

    /** The same on the pet server's input json. */
    public static List<String> startHeld(File json) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lock");
        unnamed.InstanceLock.held = new java.io.RandomAccessFile(f, "rw").getChannel().lock();
        return start(json, 60_000L);
    }

    /** The process ends with the test: the lock a test took is let go (the sandbox's statics outlive the test). */
    public static void end() throws Exception {
        java.nio.channels.FileLock held = unnamed.InstanceLock.held;
        unnamed.InstanceLock.held = null;
        if (held != null) {
            held.channel().close();
        }
        unnamed.AutoQqPet.degraded = false;
        unnamed.AutoQqPet.autoEnabled = false;
    }

    /** The pet server's input: stubs/qq-pet.json with the given top-level keys set to the given JSON texts. */
    public static File pet(String... keysAndValues) throws Exception {
        org.json.JSONObject o = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(
                new File("stubs/qq-pet.json").toPath()), java.nio.charset.StandardCharsets.UTF_8));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put(keysAndValues[i], new org.json.JSONTokener(keysAndValues[i + 1]).nextValue());
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pet.json");
        java.nio.file.Files.write(f.toPath(), o.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return f;
    }

    /** QQ starts with hosting on and the given settings (key, value); returns the lines once the resumed tick ended. */
    public static List<String> hosted(File pet, String... settings) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().putBoolean("auto_on", true).commit();
        android.content.SharedPreferences.Editor e = app.getSharedPreferences("autoqqpet_settings", 0).edit();
        for (int i = 0; i < settings.length; i += 2) {
            unnamed.AppSettings.writeValue(e, unnamed.AppSettings.findByKey(settings[i]), settings[i + 1]);
        }
        e.commit();
        startHeld(pet);
        List<String> lines = await("[resume] tick →", 60_000L);
        for (String line : lines) {
            if (line.contains("tick →")) {
                System.out.println(line);
            }
        }
        return lines;
    }

    /** The running story ends: its time is up. */
    public static void timeIsUp() {
        PetServer.Story story = PetServer.current.story;
        story.startedAt -= story.duration;
    }

    /** One tick of the engine; prints and returns its result. */
    public static String tick() {
        String result = unnamed.AutoQqPet.engine.tick();
        System.out.println("tick → " + result);
        return result;
    }

    /** Runs the main looper until a module log line contains text (up to timeoutMs); returns the lines. */
    public static List<String> await(String text, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end && lines().stream().noneMatch(l -> l.contains(text))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return lines();
    }

    /**
     * Sends a command (action and extras in intent) as the app does: a TICK command is broadcast, a CMD one handed to
     * the registered CMD receiver; waits until it has run and returns the module's lines it logged.
     */
    public static List<String> send(Intent intent) throws Exception {
        ShadowLog.clear();
        android.app.Application app = RuntimeEnvironment.getApplication();
        unnamed.Command command = unnamed.CommandRouter.commands.get(intent.getStringExtra("action"));
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) unnamed.ThreadPools.POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        if (command != null && command.trigger == unnamed.Trigger.TICK) {
            app.sendBroadcast(intent.setAction(ApplicationHook.ACTION_TICK));
            shadowOf(Looper.getMainLooper()).idle();
            unnamed.ThreadPools.SINGLE_THREAD_EXECUTOR.submit(() -> {}).get(60, java.util.concurrent.TimeUnit.SECONDS);
        } else {
            for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
                if (w.getIntentFilter().hasAction(ApplicationHook.ACTION_CMD)) {
                    w.getBroadcastReceiver().onReceive(app, intent.setAction(ApplicationHook.ACTION_CMD));
                }
            }
            long end = System.currentTimeMillis() + 60_000L;
            while (command != null && pool.getCompletedTaskCount() == done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return lines();
    }

    /** What LSPosed hands onPackageReady for a package: its name and a class loader serving the QQ stand-in. */
    public static XposedModuleInterface.PackageReadyParam param(String packageName) {
        ClassLoader qq = ModuleStart.class.getClassLoader();
        return new XposedModuleInterface.PackageReadyParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ClassLoader getClassLoader() {
                return qq;
            }
        };
    }

    /** The module's log lines (its own tags: "", Autoqqpet/*, and the stores' SideStore, FriendPolicy, DailyStore). */
    static List<String> lines() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.isEmpty() || item.tag.startsWith("Autoqqpet/")
                    || java.util.Set.of("SideStore", "FriendPolicy", "DailyStore").contains(item.tag)) {
                String level = item.type == Log.ERROR ? "E" : item.type == Log.WARN ? "W" : "I";
                out.add(level + " " + item.msg + (item.throwable != null ? "  (" + item.throwable + ")" : ""));
            }
        }
        return out;
    }
}
