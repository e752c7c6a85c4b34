/*
 * Task record for an option setting. Three flag bits choose the factory handed to TaskRecord,
 * whether command is null, and whether the request is enabled.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SetOptionRequest extends TaskRecord {
    public final String name;
    public final List options;
    public final String value;
    public final String command;
    public final boolean enabled;

    public SetOptionRequest(String name, TaskSection kind, String subtitle, DrawState drawState, List options, String value, Function1 factory, int flags) {
        // With bit 256 set, a new PresetMapper(5) replaces the factory argument entirely.
        super(name, kind, subtitle, drawState, (flags & 256) != 0 ? new PresetMapper(5) : factory);
        // These null checks run only after super has already received the values.
        name.getClass();
        kind.getClass();
        drawState.getClass();
        // Bit 64 clears the command. For example, flags 192 give a null command and enabled false.
        String command = (flags & 64) != 0 ? null : "setopt";
        boolean enabled = (flags & 128) == 0;
        this.name = name;
        this.options = options;
        this.value = value;
        this.command = command;
        this.enabled = enabled;
    }
}
