package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * A deferred start action. When run, it builds a StartTask from the context, the settings, the
 * store and the first three lazy values, using variant 1. It then passes that task to
 * Illuminants.start along with the monitor, config and fourth lazy value, and returns Unit.
 */
public final class ServiceStarter implements Action {
    public final Context context;
    public final PetStatusMonitor scope;
    public final Source config;
    public final Scope settings;
    public final StoreHandle store;
    public final LazyValue dispatcher1;
    public final LazyValue dispatcher2;
    public final LazyValue dispatcher3;
    public final LazyValue dispatcher4;

    /**
     * The argument order differs from the field order: stateFlow is stored as settings and
     * coroutineScope as scope.
     */
    public ServiceStarter(Context context, Scope stateFlow, StoreHandle store, LazyValue dispatcher1, LazyValue dispatcher2, LazyValue dispatcher3, PetStatusMonitor coroutineScope, Source config, LazyValue dispatcher4) {
        this.context = context;
        this.settings = stateFlow;
        this.store = store;
        this.dispatcher1 = dispatcher1;
        this.dispatcher2 = dispatcher2;
        this.dispatcher3 = dispatcher3;
        this.scope = coroutineScope;
        this.config = config;
        this.dispatcher4 = dispatcher4;
    }

    @Override
    public final Object run() {
        Context ctx = this.context;
        StartTask call = new StartTask(ctx, this.settings, this.store, this.dispatcher1, this.dispatcher2, this.dispatcher3, 1);
        Illuminants.start(ctx, this.scope, this.config, this.dispatcher4, call);
        return Unit.INSTANCE;
    }
}
