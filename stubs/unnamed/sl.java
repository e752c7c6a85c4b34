// Stand-in for androidx.lifecycle's MethodReference under its obfuscated name (sl): an observer method (b) and how it
// is called (a: 0 no argument, 1 the owner, 2 the owner and the event).
package unnamed;

public final class sl {
    public final int a;
    public final java.lang.reflect.Method b;

    public sl(int callType, java.lang.reflect.Method method) {
        this.a = callType;
        this.b = method;
    }
}
