/*
 * Draws one home-page section chosen by the kind fixed at construction. first is cast to the
 * report type that kind needs and handed, with the composer, to the matching PetComposeUtils
 * function. A first of the wrong type fails with ClassCastException during composition, and every
 * handled kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* R8 合并的主页栏目（列表项内容 (item, composer, changed)）。kind 3：状态头（PetComposeUtils.StatusHeader：状态卡 PetStatusContent）；
 * kind 4：属性栏（快照的属性文字）；kind 5：今日收入栏（金币增减与余额）。 */
public final class SectionContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SectionContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        switch (kind) {
            case 3:
                PetComposeUtils.StatusHeader((PetState) first, (ComposerImpl) composer);
                return Unit.INSTANCE;
            case 4:
                PetComposeUtils.AttributesSection((AttributesReport) first, (ComposerImpl) composer);
                return Unit.INSTANCE;
            case 5:
                PetComposeUtils.EarningsSection((EarningsReport) first, (ComposerImpl) composer);
                return Unit.INSTANCE;
            default:
                // Any other kind throws, so a bad kind surfaces on the first composition.
                throw new IllegalStateException("SectionContent kind " + kind);
        }
    }
}
