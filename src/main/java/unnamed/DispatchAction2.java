/*
 * Two-argument function that casts its first argument to vp and calls action.b with the stored
 * provider, that composer and fz.b0(7), returning Unit; the second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchAction2 implements Function2 {
	public final int mode;
	public final tf action;
	public final Function0 provider;

	public DispatchAction2(tf action, Function0 provider, int flags, int mode) {
		this.mode = mode;
		this.action = action;
		this.provider = provider;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int biFunctionMode = this.mode;
		Unit unit = Unit.INSTANCE;
		Function0 provider = this.provider;
		tf action = this.action;
		vp composer = (vp) p1;
		// Both branches make the same call, so mode does not alter behaviour.
		switch (biFunctionMode) {
			case 0:
				action.b(provider, composer, fz.b0(7));
				return unit;
			default:
				action.b(provider, composer, fz.b0(7));
				return unit;
		}
	}
}
