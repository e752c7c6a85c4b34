// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (method f = invoke), handing on to it.
package unnamed;

public interface ta0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
