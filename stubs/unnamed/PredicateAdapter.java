// Stand-in for Kotlin's SAM wrapper turning a Function1<T, Boolean> into a java.util.function.Predicate, under the name the decompiled files use.
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 function;

    public PredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object o) {
        return (Boolean) function.invoke(o);
    }
}
