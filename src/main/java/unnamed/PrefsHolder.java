package unnamed;

/* 界面设置（autoqqpet_ui）的持有者：上下文、设置、每次改动加一的计数、"是否就绪"的惰性值。 */
public final class PrefsHolder {
    public Object context;
    public Object prefs;
    public Object counter;
    public LazyValue2 cache;

    public PrefsHolder(int unused) {
    }

    /** 本机就绪（见 DispatchCallable kind 6）才允许开托管和改干活方式。 */
    public boolean isReady() {
        return Boolean.TRUE.equals(cache.getValue());
    }
}
