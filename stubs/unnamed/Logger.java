// Stand-in for kotlin.jvm.functions.Function1 as the care task's log sinks (i = invoke), under the name the decompiled files use.
package unnamed;

public interface Logger extends kotlin.jvm.functions.Function1 {
    default Object i(Object line) {
        return invoke(line);
    }
}
