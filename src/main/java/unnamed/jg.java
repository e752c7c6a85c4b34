/*
 * Forwards a stored call with its arguments, chosen by e, to one of three composable functions.
 * Each constructor fixes e and fills the shared slots h, i, j, k and l; invoke reads them back
 * with casts that match only the constructor that set that e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function2 body for three calls, chosen by e. The constructors store different types in the same
 * slots, so each one must match the casts in its case. Variant 0 keeps the tooltip in k and the
 * content in l, and variant 2 does the reverse.
 */
public final class jg implements Function2 {
    public final int e;
    /**
     * Holds a sc1 for variants 0 and 2 and a String for variant 1.
     */
    public final Object h;
    public final boolean f;
    public final Object i;
    public final Object j;
    public final Object k;
    /**
     * Holds the tooltip for variant 2, the content for variant 0 and the action for variant 1.
     */
    public final ab0 l;
    /**
     * Stored flags; invoke ORs bit 1 into them before passing them through fz.b0, so 6 becomes 7.
     */
    public final int g;

    /**
     * Sets variant 2, the one forwarded to r52.b.
     */
    public jg(sc1 provider, vo tooltip, u52 state, lx0 modifier, boolean focusable, vo content, int flags) {
        this.e = 2;
        this.h = provider;
        this.l = tooltip;
        this.i = state;
        this.j = modifier;
        this.f = focusable;
        this.k = content;
        this.g = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.e;
        Unit unit = Unit.INSTANCE;
        int flags = this.g;
        Object fourth = this.k;
        Object third = this.j;
        Object second = this.i;
        ab0 fifth = this.l;
        Object first = this.h;
        switch (variant) {
            case 0:
                {
                    sc1 provider = (sc1) first;
                    u52 state = (u52) second;
                    cu scope = (cu) third;
                    a01 tooltip = (a01) fourth;
                    vo content = (vo) fifth;
                    vp composer = (vp) composerArg;
                    int updatedFlags = fz.b0(flags | 1);
                    nv0.u(provider, state, scope, this.f, tooltip, content, composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    mr style = (mr) second;
                    lx0 modifier = (lx0) third;
                    Function3 content = (Function3) fourth;
                    Function0 action = (Function0) fifth;
                    vp composer = (vp) composerArg;
                    int updatedFlags = fz.b0(flags | 1);
                    // f is the enabled value here, while in the other branches the same field
                    // carries the focusable value.
                    qr.c(text, this.f, style, modifier, content, action, composer, updatedFlags);
                    return unit;
                }
            default:
                {
                    sc1 provider = (sc1) first;
                    vo tooltip = (vo) fifth;
                    u52 state = (u52) second;
                    lx0 modifier = (lx0) third;
                    vo content = (vo) fourth;
                    vp composer = (vp) composerArg;
                    int updatedFlags = fz.b0(flags | 1);
                    r52.b(provider, tooltip, state, modifier, this.f, content, composer, updatedFlags);
                    return unit;
                }
        }
    }

    /**
     * Sets variant 0, forwarded to nv0.u with a cu scope in slot j.
     */
    public jg(sc1 provider, u52 state, cu scope, boolean focusable, a01 tooltip, vo content, int flags) {
        this.e = 0;
        this.h = provider;
        this.i = state;
        this.j = scope;
        this.f = focusable;
        this.k = tooltip;
        this.l = content;
        this.g = flags;
    }

    /**
     * Sets variant 1, forwarded to qr.c with the text in slot h and the action in slot l.
     */
    public jg(String text, boolean enabled, mr style, lx0 modifier, Function3 content, Function0 action, int flags) {
        this.e = 1;
        this.h = text;
        this.f = enabled;
        this.i = style;
        this.j = modifier;
        this.k = content;
        this.l = action;
        this.g = flags;
    }
}
