// Stand-in for kotlin.jvm.functions.Function1 (obfuscated: invoke is i), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface oa0 extends Function1 {
    Object i(Object o);

    @Override
    default Object invoke(Object o) {
        return i(o);
    }
}
