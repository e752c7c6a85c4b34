/*
 * Measures its child with the incoming constraints and takes the placeable's e by f as its own
 * size, placing the child through a c40 that holds the placeable and this node.
 */
package unnamed;

public final class ScaledNode extends kx0 implements tm0 {
    public float scale;
    public Object content;

    @Override
    public final xv0 e(yv0 measure, pv0 measurable, long constraints) {
        ua1 placeable = measurable.e(constraints);
        return measure.l0(placeable.e, placeable.f, t30.e, new c40(2, placeable, this));
    }
}
