// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound one-argument reference like state::logLine; log/info/i = invoke), under the name the decompiled files use.
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class Logger2 extends FunctionReferenceImpl implements Logger {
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
