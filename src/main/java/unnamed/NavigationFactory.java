package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose product depends on kind: 0 makes a handler registered with the host's dispatcher;
 * any other value makes a lifecycle callback.
 */
public final class NavigationFactory implements Function0 {

    public final int kind;
    public final NavigationHost navigator;

    public NavigationFactory(NavigationHost navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NavigationHost navigator = this.navigator;
        switch (kind) {
            case 0:
                NavigationEventHandler handler = new NavigationEventHandler();
                // The handler is registered before it is returned, so each kind 0 call adds one
                // more handler.
                navigator.getNavigationEventDispatcher().register(handler);
                return handler;
            default:
                return new LifecycleCallback(new LambdaRunnable(6, navigator));
        }
    }
}
