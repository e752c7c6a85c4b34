// Stand-in for libxposed's service library, which no registry serves: LSPosed binds its service to the module's
// app when the module is enabled. Nothing binds here unless a start or a test plays the framework's part (bind).
package io.github.libxposed.service;

import java.util.ArrayList;
import java.util.List;

public final class XposedServiceHelper {
    /** Told when the framework's service binds to the app and when it goes away. */
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static final List<OnServiceListener> listeners = new ArrayList<>();
    private static XposedService bound;

    private XposedServiceHelper() {}

    /** A listener registered after the binding is told at once. */
    public static synchronized void registerListener(OnServiceListener listener) {
        listeners.add(listener);
        if (bound != null) listener.onServiceBind(bound);
    }

    /** The framework's side: binds its service (null: the service died). */
    public static synchronized void bind(XposedService service) {
        XposedService old = bound;
        bound = service;
        for (OnServiceListener listener : listeners) {
            if (service != null) listener.onServiceBind(service);
            else if (old != null) listener.onServiceDied(old);
        }
    }
}
