/*
 * Fixed lookup from sj0 keys of type g72 to float weights. Six keys map to 1.0, x and y map to
 * 0.4, and v maps to 0.01.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class IconWeights {
    public static final Map<g72, Float> WEIGHTS = MapsKt.mapOf(new Pair[] {
            new Pair(sj0.w, Float.valueOf(1.0f)),
            new Pair(sj0.C, Float.valueOf(1.0f)),
            new Pair(sj0.B, Float.valueOf(1.0f)),
            new Pair(sj0.v, Float.valueOf(0.01f)),
            new Pair(sj0.D, Float.valueOf(1.0f)),
            new Pair(sj0.z, Float.valueOf(1.0f)),
            new Pair(sj0.A, Float.valueOf(1.0f)),
            new Pair(sj0.x, Float.valueOf(0.4f)),
            new Pair(sj0.y, Float.valueOf(0.4f))});
}
