/*
 * Layout modifier that measures its child at one fixed width: measurable.Q when intrinsicSize is
 * oj0.Min, otherwise measurable.Y, each given wq.g of the incoming constraints.
 */
package unnamed;

public final class IntrinsicWidthModifier extends kx0 implements tm0 {
	public oj0 intrinsicSize;
	public boolean expandToMin;

	@Override
	public final int D(gu0 scope, pv0 measurable, int value) {
		return measurable.a0(value);
	}

	/**
	 * Uses the same Q-or-Y choice as e, while D and p pass the query straight to a0 and g.
	 */
	@Override
	public final int U(gu0 scope, pv0 measurable, int value) {
		return this.intrinsicSize == oj0.Min ? measurable.Q(value) : measurable.Y(value);
	}

	@Override
	public final xv0 e(yv0 scope, pv0 measurable, long constraints) {
		int intrinsicWidth;
		if (this.intrinsicSize == oj0.Min) {
			intrinsicWidth = measurable.Q(wq.g(constraints));
		} else {
			intrinsicWidth = measurable.Y(wq.g(constraints));
		}
		// Negative results are raised to 0, so a value of -5 measures at width 0.
		int width = intrinsicWidth >= 0 ? intrinsicWidth : 0;
		if (width < 0) {
			xh0.a("width must be >= 0");
		}
		long fixedConstraints = xq.h(width, width, 0, Integer.MAX_VALUE);
		if (this.expandToMin) {
			// With expandToMin set, the fixed constraints are merged with the incoming ones by
			// xq.e before measuring.
			fixedConstraints = xq.e(constraints, fixedConstraints);
		}
		ua1 placeable = measurable.e(fixedConstraints);
		int placedWidth = placeable.e;
		int placedHeight = placeable.f;
		a5 placement = new a5(placeable, 3);
		return scope.l0(placedWidth, placedHeight, t30.e, placement);
	}

	@Override
	public final int g(gu0 scope, pv0 measurable, int value) {
		return this.intrinsicSize == oj0.Min ? measurable.Q(value) : measurable.Y(value);
	}

	@Override
	public final int p(gu0 scope, pv0 measurable, int value) {
		return measurable.g(value);
	}
}
