package unnamed;

/**
 * Holds the dispatcher read from MainDispatcherSource during class initialization.
 */
public abstract class SharedDefaults {
    public static final DailyTaskBase defaults;

    static {
        // Touches DispatcherHolder first so its static state is initialized.
        ActionDispatcher2 main = DispatcherHolder.MAIN;
        defaults = MainDispatcherSource.dispatcher;
    }
}
