/*
 * Composable body for a pet status card, run as a Function3 whose second and third arguments are
 * the composer and change bits. It emits an outer node with a bp1.m layer, an inner node wrapping
 * state.icon and a kz.m call given state.progress, then a column of title, subtitle, optional
 * badge and optional action text, then PetComposeUtils.StatusDetail, all driven by the state,
 * theme and colour state it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PetStatusContent implements Function3 {
	public final PetState stateHolder;
	public final long sessionId;
	public final Function0 onAction;
	public final PetTheme settings;
	public final StatusCardState ringState;
	public final cw1 colorState;

	public PetStatusContent(PetState stateHolder, long sessionId, Function0 onAction, PetTheme settings, StatusCardState ringState, cw1 colorState) {
		this.stateHolder = stateHolder;
		this.sessionId = sessionId;
		this.onAction = onAction;
		this.settings = settings;
		this.ringState = ringState;
		this.colorState = colorState;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		vp composer = (vp) p2;
		int changed = (Integer) p3;
		// shouldCompose is false only when bits 0x11 equal exactly 16: changed 16 gives false,
		// while 17 or 0 give true.
		boolean shouldCompose = (changed & 0x11) != 16;
		int forceFlag = changed & 1;
		lb0 impl = (lb0) composer;
		if (impl.N(forceFlag, shouldCompose)) {
			ix0 base = ix0.a;
			lx0 outerModifier = dt1.b(dt1.a(base, 1.0F), 250.0F);
			wv0 outerPolicy = bi.d(m3.j, false);
			int outerKey = Long.hashCode(impl.T);
			m91 outerLocals = impl.l();
			lx0 outerMaterialized = tj0.W(impl, outerModifier);
			// Every node here follows one order: policy, key from impl.T, locals and materialized
			// modifier are read first, then impl.k(nodeFactory) runs when impl.S is set or impl.i0
			// otherwise, then the m3 setters apply them.
			impl.Y();
			boolean inserting = impl.S;
			si0 nodeFactory = cn0.T;
			if (inserting) {
				impl.k(nodeFactory);
			} else {
				impl.i0();
			}
			Function2 setPolicy = m3.D;
			u82.d(impl, setPolicy, outerPolicy);
			Function2 setLocals = m3.C;
			u82.d(impl, setLocals, outerLocals);
			Integer outerKeyValue = outerKey;
			Function2 setKey = m3.E;
			u82.d(impl, setKey, outerKeyValue);
			u82.c(impl);
			Function2 setModifier = m3.B;
			u82.d(impl, setModifier, outerMaterialized);
			cw1 colorState = this.colorState;
			long glowColor = ((qm) colorState.getValue()).a;
			lx0 glowModifier = dt1.f(base, 280.0F);
			PetTheme theme = this.settings;
			// The alpha argument is 0.28 for a light theme and 0.2 otherwise.
			bp1.m(glowColor, glowModifier, theme.isLight ? 0.28F : 0.2F, impl, 48, 0);
			StatusCardState state = this.ringState;
			// The target is 1 when the state is active or has an icon, else 0, animated by gq1.j
			// under the label ring_a.
			int ringTarget = state.active || state.icon != null ? 1 : 0;
			cw1 ringAlpha = gq1.j(ringTarget, "ring_a", null, null, impl, 12);
			lx0 ringModifier = dt1.f(base, 220.0F);
			boolean alphaChanged = impl.f(ringAlpha);
			Object drawBlock = impl.K();
			vf1 empty = up.a;
			// The gs block is rebuilt only when ringAlpha changes or nothing was stored; the ve0
			// block below follows the same rule keyed on state.
			if (alphaChanged || drawBlock == empty) {
				drawBlock = new gs(ringAlpha, 2);
				impl.f0(drawBlock);
			}
			lx0 drawnModifier = tj0.R(ringModifier, (Function1) drawBlock);
			boolean stateChanged = impl.f(state);
			Object semanticsBlock = impl.K();
			if (stateChanged || semanticsBlock == empty) {
				semanticsBlock = new ve0(state, 0);
				impl.f0(semanticsBlock);
			}
			lx0 ringBoxModifier = fp1.a(drawnModifier, false, (Function1) semanticsBlock);
			wv0 ringPolicy = bi.d(m3.f, false);
			int ringKey = Long.hashCode(impl.T);
			m91 ringLocals = impl.l();
			lx0 ringMaterialized = tj0.W(impl, ringBoxModifier);
			impl.Y();
			if (impl.S) {
				impl.k(nodeFactory);
			} else {
				impl.i0();
			}
			u82.d(impl, setPolicy, ringPolicy);
			u82.d(impl, setLocals, ringLocals);
			Strings.u(ringKey, impl, setKey, impl);
			u82.d(impl, setModifier, ringMaterialized);
			xz.g(state.icon, ((qm) colorState.getValue()).a, dt1.b, 0L, 12.0F, impl, 24960);
			// Closes the ring node; the p(true) after kz.m closes the outer node, so the column
			// opened below is its sibling.
			impl.p(true);
			kz.m(state.progress, theme.isLight ? pk.c(4294243066L) : qm.c, pk.c(4280032034L), theme.accent, dt1.f(base, 132.0F), 0L, impl, 24960);
			impl.p(true);
			kz.p(impl, dt1.b(base, 12.0F));
			lx0 columnBase = dt1.a(base, 1.0F);
			Object mergeBlock = impl.K();
			if (mergeBlock == empty) {
				mergeBlock = new fc0(6);
				impl.f0(mergeBlock);
			}
			lx0 columnModifier = fp1.a(columnBase, true, (Function1) mergeBlock);
			ug alignment = m3.s;
			gn columnPolicy = en.a(sj0.c, alignment, impl, 48);
			int columnKey = Long.hashCode(impl.T);
			m91 columnLocals = impl.l();
			lx0 columnMaterialized = tj0.W(impl, columnModifier);
			impl.Y();
			if (impl.S) {
				impl.k(nodeFactory);
			} else {
				impl.i0();
			}
			u82.d(impl, setPolicy, columnPolicy);
			u82.d(impl, setLocals, columnLocals);
			Strings.u(columnKey, impl, setKey, impl);
			u82.d(impl, setModifier, columnMaterialized);
			xz.d(state.title, z2.c, theme.titleColor, null, 0, impl, 0, 24);
			kz.p(impl, dt1.b(base, 4.0F));
			xz.d(state.subtitle, z2.g, theme.subtitleColor, null, 2, impl, 24576, 8);
			String badge = state.badge;
			// hasBadge is true when badge or secondaryBadge is present; fadeBack marks the case
			// where only the secondary one exists.
			boolean fadeBack = badge == null && state.secondaryBadge != null;
			boolean hasBadge = badge != null || fadeBack;
			s40 enter = m40.c().a(m40.d(null, 3));
			e50 exit = m40.i().a(m40.e(null, 3));
			vo badgeContent = h72.Z(-995816856, new so0(badge, state, theme, colorState, 4), impl);
			lm.c(hn.a, hasBadge, null, enter, exit, null, badgeContent, impl, 1600518, 18);
			// Each branch opens and closes its own keyed group, so the group structure stays
			// balanced whether or not actionText exists.
			if (state.actionText != null) {
				impl.V(386889245);
				kz.p(impl, dt1.b(base, 12.0F));
				String actionText = state.actionText;
				c42 textStyle = z2.a;
				long elementColor = ((qm) colorState.getValue()).a;
				boolean changed2 = impl.f(state);
				Object rememberedValue2 = impl.K();
				if (changed2 || rememberedValue2 == empty) {
					rememberedValue2 = new ve0(state, 1);
					impl.f0(rememberedValue2);
				}
				Function1 onClick = (Function1) rememberedValue2;
				i32.b(actionText, new ul(onClick), elementColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 131064);
				impl.p(false);
			} else {
				impl.V(387216946);
				impl.p(false);
			}
			// Closes the column, so StatusDetail sits beside it at the outer level.
			impl.p(true);
			kz.p(impl, dt1.b(base, 16.0F));
			PetComposeUtils.StatusDetail(this.stateHolder, this.sessionId, this.onAction, impl, 0);
		} else {
			impl.Q();
		}
		return Unit.INSTANCE;
	}
}
