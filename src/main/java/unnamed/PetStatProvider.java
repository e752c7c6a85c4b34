package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies float metrics about a pet list's scroll state, selected by kind. The three metrics are
 * an approximate scroll position, that position plus extra when more content follows, and the
 * usable viewport length.
 */
public final class PetStatProvider implements Function0 {
    public final int kind;
    public final PetListHost host;

    public PetStatProvider(PetListHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PetListHost receiver = this.host;
        Object obj;
        ListState node;
        int cats;
        int apples;
        switch (kind) {
            case 0:
                node = receiver.listHolder.listState;
                // Each item before the first visible one counts as 500 units; for example, first
                // index 3 with offset 40 gives 1540.
                cats = node.firstIndex() * 500 + node.firstOffset();
                obj = Float.valueOf(cats);
                break;
            case 1:
                node = receiver.listHolder.listState;
                int catsRemainder = node.firstIndex();
                cats = node.firstOffset();
                apples = catsRemainder * 500 + cats;
                // Adds 100 when the list reports more content, so 1540 becomes 1640.
                obj = node.hasMore() ? apples + 100.0F : (float) apples;
                break;
            default:
                ListState node2 = receiver.listHolder.listState;
                // Vertical lists take the low 32 bits of the packed viewport size; other
                // orientations take the high 32 bits.
                apples = node2.layoutInfo().orientation == Axis.Vertical ? (int) (node2.layoutInfo().viewportSize() & 0xFFFFFFFFL) : (int) (node2.layoutInfo().viewportSize() >> 32);
                node = receiver.listHolder.listState;
                // The result is the viewport length plus beforePadding minus afterPadding; for
                // example, 800 with 20 before and 30 after gives 790.
                obj = Float.valueOf(apples - (-node.layoutInfo().beforePadding + node.layoutInfo().afterPadding));
                break;
        }
        return obj;
    }
}
