/*
 * Gates automation ticks. Under a lock on the shared TickState, tick checks whether a round is
 * running or started under MIN_GAP_MS ago. If so, it merges the source into TickMerge.tracker and
 * returns false. If not, it claims the state and hands the round to the TICK thread. schedule
 * posts a tick to the main looper after a delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * 自动循环的 tick 入口（命令 auto/tick/refresh、QQ 启动续跑、换 ClassLoader 重建）。一轮 tick 是 TaskDispatcher2
 * case 4（唤醒锁 + AutoQqPet.engine.tick() + 上报 + 合并补跑），在单独的 TICK 线程上跑。闸门：已有一轮在跑，或上一轮
 * 开始不到 MIN_GAP_MS，请求并入 TickMerge.tracker（那一轮跑完后补跑一次），tick 答 false。
 * 设置变更的复查：debouncer 合并计数，handler（主线程）上延后 recheckTask。
 */
public final class TickDriver {
    /**
     * With 3000 ms, a request 2500 ms after the last start is merged. A request 3000 ms or more
     * after it can start if no round is running.
     */
    static final long MIN_GAP_MS = 3000L;
    private static final String TAG = "Autoqqpet/".concat("TickDriver");

    public static final TickState state = new TickState();
    public static final Debouncer debouncer = new Debouncer(() -> System.currentTimeMillis(), 8000L, 30000L);
    public static final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static final TaskRunnable recheckTask = new TaskRunnable(0);
    /**
     * The single thread makes rounds that pass the gate run one after another, and as a daemon it
     * does not keep the process alive.
     */
    private static final ExecutorService tickThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TICK");
        t.setDaemon(true);
        return t;
    });

    /** 请求一轮 tick；被闸门合并时答 false。callback 为 null 时结果只进日志。 */
    public static boolean tick(int gen, int mask, TickCallback callback, String source) {
        String src = source != null ? source : "tick";
        TickCallback cb = callback != null ? callback : result -> {};
        synchronized (state) {
            long now = System.currentTimeMillis();
            if (state.running || now - state.lastStartAt < MIN_GAP_MS) {
                TickMerge.tracker.merge(src);
                Log.i(TAG, "⏸ [" + src + "] 已有一轮在跑或刚跑过，合并");
                return false;
            }
            // The state is claimed inside the same lock as the check, so two callers cannot both
            // pass the gate.
            state.running = true;
            state.lastStartAt = now;
            state.lastGen = gen;
            state.lastSource = src;
        }
        tickThread.execute(() -> {
            try {
                new TaskDispatcher2(4, cb, src).run();
            } finally {
                synchronized (state) {
                    state.running = false;
                }
            }
        });
        return true;
    }

    /** delayMillis 后在主线程上请求一轮 tick，结果交给 onResult。 */
    public static void schedule(long delayMillis, int mask, Function1 onResult, String source) {
        // A null onResult leaves cb null, and tick then substitutes an empty callback.
        TickCallback cb = onResult != null ? result -> onResult.invoke(result) : null;
        ((Handler) handler.getValue()).postDelayed(() -> tick(0, 6, cb, source), delayMillis);
    }
}
