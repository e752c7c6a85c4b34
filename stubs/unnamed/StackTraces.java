// Stand-in for kotlinx.coroutines' shared empty stack trace (the trace a stackless cancellation sets on itself),
// under the name the decompiled files use.
package unnamed;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
