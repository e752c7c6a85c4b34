/*
 * Implements tx0 and reports a scale factor through u(). On the first successful call, u reads or
 * creates a per-Context cached state fed by the system animator_duration_scale setting. It then
 * copies that state's value into g and starts a job on the scope f with the state and this,
 * keeping the job in h. Later calls just return g. The short overrides delegate to pk helpers, and
 * p applies the operation to initial and this.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlin.jvm.functions.Function2;

public final class ux0 implements tx0 {
    /**
     * Must be assigned before u() first runs, because u uses it to start the job.
     */
    public rr f;
    /**
     * Stays null until the job starts; u uses it as the guard, so the lookup and the launch happen
     * only once per instance.
     */
    public wv1 h;
    public final Context e;
    /**
     * Holds the last scale value read, starting at 1.0.
     */
    public final r71 g;

    public ux0(Context e) {
        this.e = e;
        g = new r71(1.0F);
    }

    @Override
    public final rt i(rt other) {
        return pk.y(this, other);
    }

    @Override
    public final pt k(qt key) {
        return pk.r(this, key);
    }

    @Override
    public final Object p(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final rt t(qt key) {
        return pk.v(this, key);
    }

    @Override
    public final float u() {
        if (h == null) {
            Context context = this.e;
            uz0 cache = ld2.a;
            dw1 derivedStateOf;
            // Locking the shared cache means concurrent callers for the same Context end up
            // sharing one cached state.
            synchronized (cache) {
                Object obj = cache.g(context);
                if (obj == null) {
                    // 监听系统“动画时长缩放”设置，按 Context 缓存成状态流
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    bj buffer = lm.g(-1, 6, null);
                    Handler mainHandler = xz.E(Looper.getMainLooper());
                    kd2 observer = new kd2(buffer, mainHandler);
                    jj0 observeContentSetting = new jj0(contentResolver, uriFor, observer, buffer, context, null);
                    k02 changes = new k02(26, observeContentSetting);
                    ky1 job = new ky1(null);
                    dw dispatcher = qy.a;
                    rt coroutineContext = pk.y(job, wu0.a);
                    obj = yz.W(changes, new rr(coroutineContext), new bw1(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.m(context, obj);
                }
                derivedStateOf = (dw1) obj;
            }
            float fFloatValue = ((Number) derivedStateOf.getValue()).floatValue();
            g.h(fFloatValue);
            rr recomposer = this.f;
            // Returns 0 without setting h, so a later call retries once f is assigned.
            if (recomposer == null) {
                ld.h("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }
            h = bp1.O(recomposer, null, null, new m(derivedStateOf, this, null, 12), 3);
        }
        return g.g();
    }
}
