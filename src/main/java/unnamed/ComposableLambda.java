/*
 * Function2 composable wrapper that calls target.compose with its slot and value. The constructor
 * overload chooses the mode: kind 0 acts as a restartable group that may skip, and kind 1 always
 * forwards with fresh changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    public final int kind;
    public final ComposeOwner target;
    public final int slot;
    public final Object value;

    public ComposableLambda(int slot, ComposeOwner target, Object value) {
        this.kind = 0;
        this.target = target;
        this.slot = slot;
        this.value = value;
    }

    /**
     * The trailing int is ignored; this overload exists only to select kind 1.
     */
    public ComposableLambda(ComposeOwner target, int slot, Object value, int unused) {
        this.kind = 1;
        this.target = target;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        int slot = this.slot;
        ComposeOwner target = this.target;
        Composer composer = (Composer) a;
        Integer flags = (Integer) b;
        switch (kind) {
            case 0:
                int bits = flags;
                // Bits 0 and 1 of flags decide whether a run is required. For example, bits 2
                // allows a skip, while 0 or 3 forces a run.
                boolean changed = (bits & 3) != 2;
                int field = bits & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(field, changed)) {
                    target.compose(slot, value, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            default:
                flags.getClass();
                // Kind 1 only null-checks the incoming flags and always passes
                // updateChangedFlags(1), whatever flags were given.
                target.compose(slot, value, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
