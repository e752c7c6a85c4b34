/*
 * Adapts DayReport rendering to a function of a Composer and an int that calls
 * LayoutHelpers2.MetaCognitionContent. The constructor that was used sets kind, and kind decides
 * whether the int's change flags can lead to skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int kind;
    public final DayReport dayReport;

    public ContentLambda(DayReport dayReport) {
        this.kind = 1;
        this.dayReport = dayReport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DayReport dayReport = this.dayReport;
        switch (kind) {
            case 0:
                // Kind 0 ignores the int argument and always renders, passing
                // updateChangedFlags(1).
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                LayoutHelpers2.MetaCognitionContent(dayReport, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // For changed equal to 2 or 6, (changed & 3) is 2, so the second argument is
                // false; bit 0 of changed is passed separately.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutHelpers2.MetaCognitionContent(dayReport, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The int only selects this kind-0 constructor over the one-argument kind-1 constructor, and
     * its value is ignored.
     */
    public ContentLambda(DayReport dayReport, int i) {
        this.kind = 0;
        this.dayReport = dayReport;
    }
}
