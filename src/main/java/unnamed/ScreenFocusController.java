/*
 * Abstract pointer and focus node that tracks a pending dismissal: a type 4 pointer event on a
 * matching pointer starts one, and type 5 events, K0 and o0 finish it. Subclasses supply setTarget
 * and matchesKey, and the gq1 searches pick which ScreenFocusController's target to use.
 */
package unnamed;

import java.util.List;

public abstract class ScreenFocusController extends kx0 implements v62, ic1, fq {
	public boolean pendingDismiss;
	public sz layoutDensity;
	public f8 fallbackTarget;

	public ScreenFocusController(f8 fallbackTarget, sz layoutDensity) {
		this.layoutDensity = layoutDensity;
		this.fallbackTarget = fallbackTarget;
	}

	@Override
	public final void K(yb1 pointerEvent, zb1 pointerEventPass, long size) {
		// Handles only the Main pass and only the first change whose i passes matchesKey; any
		// other event type ends the scan unchanged.
		if (pointerEventPass == zb1.Main) {
			List list = pointerEvent.a;
			int count = list.size();
			for (int index = 0; index < count; index++) {
				if (matchesKey(((fc1) list.get(index)).i)) {
					int type = pointerEvent.f;
					if (type == 4) {
						pendingDismiss = true;
						requestDismiss();
						return;
					} else {
						if (type == 5) {
							processPendingDismiss();
							return;
						}
						return;
					}
				}
			}
		}
	}

	@Override
	public final void K0() {
		processPendingDismiss();
	}

	public final void popToParent() {
		uf1 objectRef = new uf1();
		gq1.Z(this, new fc0(objectRef));
		ScreenFocusController ancestor = (ScreenFocusController) objectRef.f;
		f8 parentFocus;
		// Uses this node's own target when no other node is found or that node's target is null.
		if (ancestor == null || (parentFocus = ancestor.fallbackTarget) == null) {
			parentFocus = this.fallbackTarget;
		}
		setTarget(parentFocus);
	}

	public final void requestDismiss() {
		qf1 booleanRef = new qf1();
		booleanRef.e = true;
		gq1.b0(this, new uz(booleanRef, 1));
		// popToParent runs only if the uz visitor left the flag true.
		if (booleanRef.e) {
			popToParent();
		}
	}

	public final void processPendingDismiss() {
		if (pendingDismiss) {
			// Clearing the flag first makes repeated calls after one dismissal do nothing; a node
			// found by the s4 search pops, otherwise the target becomes null.
			pendingDismiss = false;
			if (r) {
				uf1 objectRef = new uf1();
				gq1.Z(this, new s4(2, objectRef));
				ScreenFocusController ancestor = (ScreenFocusController) objectRef.f;
				if (ancestor != null) {
					ancestor.popToParent();
					return;
				}
				setTarget(null);
			}
		}
	}

	@Override
	public final void o0() {
		processPendingDismiss();
	}

	@Override
	public final long s() {
		if (this.layoutDensity != null) {
			zw density = tj0.c0(this).B;
			return jj1.r(density.T(10.0F), density.T(40.0F), density.T(10.0F), density.T(40.0F));
		}
		return v52.a;
	}

	public abstract void setTarget(dc1 focusTarget);

	public abstract boolean matchesKey(int value);
}
