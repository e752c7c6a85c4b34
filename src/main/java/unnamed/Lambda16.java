/*
 * Callback for kind 6 that stores "custom" through prefs.setPetName, asks the monitor to refresh,
 * and then launches a post of a notice to the host on the scope. Any other kind throws
 * UnsupportedOperationException before anything is changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/* R8 合并的 lambda：kind 6 =「改用排班干活」——干活方式改成 custom（交给 QQ），刷新状态，在页里说一声。 */
public final class Lambda16 implements Function0 {
    public final Scope scope;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final MessageHost host;
    public final int kind;

    public Lambda16(Scope scope, PrefsHolder prefs, PetStatusMonitor monitor, MessageHost host, int kind) {
        this.scope = scope;
        this.prefs = prefs;
        this.monitor = monitor;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) throw new UnsupportedOperationException("Lambda16 kind " + kind + " is not in the build yet");
        prefs.setPetName("custom");
        // The refresh runs only after the preference has been written.
        monitor.refresh();
        scope.launch(() -> host.post("已改用排班干活"));
        return kotlin.Unit.INSTANCE;
    }
}
