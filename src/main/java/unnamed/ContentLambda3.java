/*
 * Captures the arguments of one of two composable render calls so they can be replayed later as a
 * Function2 of (Composer, flags). The constructor chosen fixes kind. The (RootState, Function1,
 * Modifier, ContentScale, Alignment, ...) form sets 1 and routes to Lists.renderScrollable. The
 * (RootState, Modifier, Function1, Function1, Function1, ...) form sets 0 and routes to
 * Illuminants.renderLayout. $state and $context are typed Object because what they hold depends on
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda3 extends LambdaBase implements Function2 {
    /**
     * Only ever 0 or 1, set by the constructor; invoke sends every non-zero value to the
     * scrollable branch.
     */
    public final int kind;
    public final RootState $root;
    public final Modifier $arg0;
    public final Function1 $trigger;
    public final Object $state;
    public final Object $context;
    public final ContentBody $content;
    public final int $$flags;

    public ContentLambda3(RootState arg1, Function1 event, Modifier arg0, ContentScale image, Alignment modifier, ContentBody mgr, int alpha) {
        super(2);
        this.kind = 1;
        this.$root = arg1;
        this.$trigger = event;
        this.$arg0 = arg0;
        this.$state = image;
        this.$context = modifier;
        this.$content = mgr;
        this.$$flags = alpha;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int updated = this.$$flags;
        Object context = this.$context;
        Object state = this.$state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                Function1 stateAction = (Function1) state;
                Function1 contextAction = (Function1) context;
                // The flags passed on come from the captured $$flags with the lowest bit forced
                // on, not from o2, which is only cast to check its type.
                int flags = ComposerUtils.updateChangedFlags(updated | 1);
                Illuminants.renderLayout(this.$root, this.$arg0, this.$trigger, stateAction, contextAction, this.$content, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                ContentScale blurContext = (ContentScale) state;
                Alignment colorContext = (Alignment) context;
                int flags = ComposerUtils.updateChangedFlags(updated | 1);
                // trigger and arg0 swap places here compared with the renderLayout call in branch
                // 0.
                Lists.renderScrollable(this.$root, this.$trigger, this.$arg0, blurContext, colorContext, this.$content, composer, flags);
                return unit;
            }
        }
    }

    public ContentLambda3(RootState context, Modifier arg0, Function1 trigger, Function1 updated, Function1 state, ContentBody content, int $$flags) {
        super(2);
        this.kind = 0;
        this.$root = context;
        this.$arg0 = arg0;
        this.$trigger = trigger;
        this.$state = updated;
        this.$context = state;
        this.$content = content;
        this.$$flags = $$flags;
    }
}
