/*
 * Renders TodaySection for a PetState as a two-argument composable function that takes a composer
 * and changed flags. The one-argument constructor sets kind 0, which runs the section only when
 * the composer says it must and otherwise skips the group. The two-argument constructor sets kind
 * 1, which always calls through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    public final int kind;
    public final PetState state;

    public RecomposeBlock(PetState state) {
        this.kind = 0;
        this.state = state;
    }

    public RecomposeBlock(PetState state, int variant) {
        this.kind = 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PetState state = this.state;
        Composer composer = (Composer) composerArg;
        // The changed argument must be an Integer, or ClassCastException is thrown.
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                int flags = changed;
                // shouldRun is false only when the low two bits equal 2. For example, flags 2 give
                // false and flags 3 or 0 give true. The lowest bit is passed along with it.
                boolean shouldRun = (flags & 3) != 2;
                int lowBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(lowBit, shouldRun)) {
                    PetComposeUtils.TodaySection(state, composerImpl, 0);
                } else {
                    // When execution is not needed, skipToGroupEnd moves past the group without
                    // running the body.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kind 1 always calls TodaySection, with flags from
                // ComposerUtils.updateChangedFlags(1).
                PetComposeUtils.TodaySection(state, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
