/*
 * An immutable record that ties a command name and its trigger to its help text and handler
 * function; the fields are set once and exposed directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** 一条登记的广播指令：名字、来路、说明（help 打印）、处理函数（收到 TaskRequest）。 */
public final class Command {
    public final String name;
    public final Trigger trigger;
    public final String description;
    public final Function1 handler;

    public Command(String name, Trigger trigger, String description, Function1 handler) {
        this.name = name;
        this.trigger = trigger;
        this.description = description;
        this.handler = handler;
    }
}
