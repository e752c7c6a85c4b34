package unnamed;

import java.util.List;

public final class SetOptionRequest extends BaseRequest {
    public final String name;
    public final List options;
    public final String value;
    public final String command;
    public final boolean enabled;

    public SetOptionRequest(String name, RequestKind kind, String subtitle, DrawState drawState, List options, String value, MessageFactory factory, int flags) {
        // Bit 256 replaces the given factory with an AutoModeCommandHandler(3).
        oa0 action = (flags & 256) != 0 ? new AutoModeCommandHandler(3) : factory;
        // A null name, kind or drawState throws here, before super runs.
        name.getClass();
        kind.getClass();
        drawState.getClass();
        // Bit 64 clears the command and bit 128 marks the request disabled.
        String command = (flags & 64) != 0 ? null : "setopt";
        boolean enabled = (flags & 128) == 0;
        super(name, kind, subtitle, drawState, action);
        this.name = name;
        this.options = options;
        this.value = value;
        this.command = command;
        this.enabled = enabled;
    }
}
