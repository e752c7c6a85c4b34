/*
 * Captures the arguments of a switch row so the composition runtime can call it again later:
 * invoke takes its first argument as the composer, ignores the integer, and calls
 * SwitchComposables.switchRow with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda extends LambdaBase implements Function2 {
	public final boolean enabled;
	public final ModifierChain measurePolicy;
	public final ContentScaleMode shape;
	public final AlignmentSpec colors;
	public final String label;
	public final ContentBody modifier;
	public final int changed;
	public final int changed2;

	public ContentSlotLambda(boolean enabled, ModifierChain measurePolicy, ContentScaleMode shape, AlignmentSpec colors, String label, ContentBody modifier, int changed, int changed2) {
		super(2);
		this.enabled = enabled;
		this.measurePolicy = measurePolicy;
		this.shape = shape;
		this.colors = colors;
		this.label = label;
		this.modifier = modifier;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		ComposeHost host = (ComposeHost)first;
		((Number)second).intValue();
		// The stored changed flags get bit 1 set and pass through adjustChangedFlags; changed2 is
		// passed as stored.
		int flags = ComposerUtils.adjustChangedFlags(this.changed | 1);
		SwitchComposables.switchRow(this.enabled, this.measurePolicy, this.shape, this.colors, this.label, this.modifier, host, flags, this.changed2);
		return Unit.INSTANCE;
	}
}
