/*
 * Captures the arguments of one Illuminants.render call so it can be replayed later as a
 * two-argument function taking a Composer and a changed mask. invoke unboxes the incoming mask but
 * does not use it. It passes the stored changedFlags, with bit 0 set, through
 * ComposerUtils.updateChangedFlags, along with the stored defaultFlags, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableCall extends LambdaBase implements Function2 {
    public final Object value;
    public final Modifier lambdaContext;
    public final Function1 composer;
    public final ModifierState modifierState;
    public final String label;
    public final Function1 onChange;
    public final ContentBody style;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCall(Object value, Modifier modifier, Function1 composer, ModifierState modifierState, String label, Function1 onChange, ContentBody contentScale, int changedFlags, int defaultFlags) {
        super(2);
        this.value = value;
        this.lambdaContext = modifier;
        this.composer = composer;
        this.modifierState = modifierState;
        this.label = label;
        this.onChange = onChange;
        this.style = contentScale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Bit 0 is forced on, so even a stored changedFlags of 0 reaches updateChangedFlags as 1.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        Object obj = this.value;
        Modifier modifier = this.lambdaContext;
        Function1 function1 = this.composer;
        ModifierState modifierState = this.modifierState;
        String str = this.label;
        Function1 onChangeFunction = this.onChange;
        ContentBody contentScale = this.style;
        Illuminants.render(obj, modifier, function1, modifierState, str, onChangeFunction, contentScale, composer, updatedChanged, i);
        return Unit.INSTANCE;
    }
}
