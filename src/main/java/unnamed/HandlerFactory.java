/*
 * Creates Handlers that post asynchronous messages where the platform allows. It uses createAsync
 * on API 28 and later, a three-argument constructor below that, and a plain Handler when that
 * constructor is absent. The static initializer builds a HandlerDispatcher over a main-looper
 * Handler and turns any failure into a Result failure instead of throwing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class HandlerFactory {
    public static final int FLAG_NONE = 0;
    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            // Any throwable from building the dispatcher is caught here, so it cannot stop the
            // class from loading.
            result = new HandlerDispatcher(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        HandlerDispatcher dispatcher = (HandlerDispatcher) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and later, the public Handler.createAsync is looked up and invoked
                // reflectively on the given looper.
                Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) handler;
            }
            // Older platforms expose the async constructor only as a hidden API.
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Without that constructor, the fallback is a plain Handler whose messages are not
                // asynchronous.
                return new Handler(looper);
            }
            // The callback is null and the async flag is true.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection failures, including InvocationTargetException, escape unchanged and
            // unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so even a checked throwable is
     * thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
