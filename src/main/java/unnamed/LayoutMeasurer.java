/*
 * A jx0 adding one measure call over a scope, a measurable and packed long constraints.
 */
package unnamed;

public interface LayoutMeasurer extends jx0 {
	xv0 measure(yv0 scope, pv0 measurable, long constraints);
}
