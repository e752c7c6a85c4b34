package unnamed;

/**
 * Layer outsets whose four sides are all the constant zero, shared through the ZERO instance.
 */
public final class LayerOutsets {

    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // Each side is tested for being negative. With every side at zero the test passes and ZERO
        // is assigned.
        if (Dps.compare(0.0f, 0.0f) < 0 || Dps.compare(0.0f, 0.0f) < 0 || Dps.compare(0.0f, 0.0f) < 0 || Dps.compare(0.0f, 0.0f) < 0) {
            ArgumentChecks.fail("Layer outsets must be non-negative");
        }
        ZERO = outsets;
    }

    @Override
    public final boolean equals(Object other) {
        // Every side is the constant zero, so any two LayerOutsets instances compare equal.
        return this == other ||
                (other instanceof LayerOutsets &&
                        Dps.equal(0.0f, 0.0f) &&
                        Dps.equal(0.0f, 0.0f) &&
                        Dps.equal(0.0f, 0.0f) &&
                        Dps.equal(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        // The hash is built only from four zero floats, so every instance gets the same value, in
        // line with equals.
        int result = DataClassSupport.mixFloat(0.0f, DataClassSupport.mixFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + result;
    }

    @Override
    public final String toString() {
        // All four sides are rendered through Dps.format.
        String left = Dps.format(0.0f);
        String top = Dps.format(0.0f);
        String right = Dps.format(0.0f);
        String bottom = Dps.format(0.0f);
        StringBuilder sb = new StringBuilder();
        sb.append("LayerOutsets(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(')');
        return sb.toString();
    }
}
