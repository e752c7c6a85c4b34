// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (method i = invoke), handing on to it.
package unnamed;
import kotlin.jvm.functions.Function1;

public interface oa0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
