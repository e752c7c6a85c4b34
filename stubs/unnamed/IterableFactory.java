// Stand-in for the iterator lambda of Kotlin's Iterable.withIndex() (kotlin.collections.CollectionsKt), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IterableFactory implements Function0 {
    private final Iterable source;

    public IterableFactory(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.iterator();
    }
}
