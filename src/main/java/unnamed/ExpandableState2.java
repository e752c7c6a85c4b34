/*
 * Keeps loading and visibility flags made by e00.U, a 16-slot c01 handler list and a timestamp
 * starting at Long.MIN_VALUE; Content registers an n7 block through tj0.l while either flag is
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExpandableState2 {
	public long lastTimestamp;
	public final c01 handlers;
	public final v71 isLoading;
	public final v71 isVisible;

	public final void Content(int changed, vp composer) {
		lb0 composerImpl = (lb0) composer;
		composerImpl.W(-318043801);
		// Adds 4 when composerImpl.h reports this object changed, else 2; e.g. changed 0 with no
		// change gives 2, so N's second argument is false.
		int conditionFlags = (composerImpl.h(this) ? 4 : 2) | changed;
		if (composerImpl.N(conditionFlags & 1, (conditionFlags & 3) != 2)) {
			Object stored = composerImpl.K();
			vf1 empty = up.a;
			// The a01 holder is created only while the slot still holds the up.a sentinel, then
			// reused on later passes.
			if (stored == empty) {
				stored = e00.U(null);
				composerImpl.f0(stored);
			}
			a01 holder = (a01) stored;
			boolean visible = (Boolean) this.isVisible.getValue();
			if (visible || (Boolean) this.isLoading.getValue()) {
				composerImpl.V(-144841960);
				boolean thisChanged = composerImpl.h(this);
				Object effect = composerImpl.K();
				if (thisChanged || effect == empty) {
					effect = new n7(holder, this, null, 7);
					composerImpl.f0(effect);
				}
				tj0.l(composerImpl, (Function2) effect, this);
				composerImpl.p(false);
			} else {
				composerImpl.V(-143455237);
				composerImpl.p(false);
			}
		} else {
			composerImpl.Q();
		}
		xe1 scopeUpdate = composerImpl.r();
		if (scopeUpdate != null) {
			scopeUpdate.d = new c(changed, 18, this);
		}
	}

	public ExpandableState2() {
		this.handlers = new c01(new ph0[16]);
		this.isLoading = e00.U(Boolean.FALSE);
		this.lastTimestamp = Long.MIN_VALUE;
		this.isVisible = e00.U(Boolean.TRUE);
	}
}
