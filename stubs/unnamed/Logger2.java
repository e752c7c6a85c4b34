// Stand-in for the decompiled files' bound one-argument function references (state::logLine, request::log): R8-merged
// subclasses of kotlin's FunctionReferenceImpl; log/info/i = invoke. Also passed as the care task's log sink (a
// Function1).
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class Logger2 extends FunctionReferenceImpl implements Function1 {
    private final Class ownerClass;

    public Logger2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            for (Method m : ownerClass.getMethods()) {
                if (m.getName().equals(getName()) && m.getParameterCount() == 1) {
                    m.invoke(getBoundReceiver(), arg);
                    return kotlin.Unit.INSTANCE;
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void log(String s) {
        invoke(s);
    }

    public void info(String s) {
        invoke(s);
    }

    public void i(String s) {
        invoke(s);
    }
}
