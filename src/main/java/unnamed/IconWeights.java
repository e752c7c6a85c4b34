package unnamed;

import java.util.Map;

public abstract class IconWeights {
    /**
     * Most keys weigh 1.0. sj0.v weighs 0.01, and sj0.x and sj0.y weigh 0.4.
     */
    public static final Map<g72, Float> WEIGHTS = jv0.e0(new j71[] {
            new j71(sj0.w, Float.valueOf(1.0f)),
            new j71(sj0.C, Float.valueOf(1.0f)),
            new j71(sj0.B, Float.valueOf(1.0f)),
            new j71(sj0.v, Float.valueOf(0.01f)),
            new j71(sj0.D, Float.valueOf(1.0f)),
            new j71(sj0.z, Float.valueOf(1.0f)),
            new j71(sj0.A, Float.valueOf(1.0f)),
            new j71(sj0.x, Float.valueOf(0.4f)),
            new j71(sj0.y, Float.valueOf(0.4f))});
}
