package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/* R8 合并的无参 lambda（new IterableFactory(kind, capture)）。kind 10：withIndex() 的迭代器来源——所给列表的 iterator()。 */
public final class IterableFactory implements Function0 {
    public final int kind;
    public final Object capture;

    public IterableFactory(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return ((Iterable) capture).iterator();
            default:
                throw new IllegalStateException("IterableFactory kind " + kind);
        }
    }
}
