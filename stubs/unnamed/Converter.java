// Stand-in for androidx.compose.animation.core.TwoWayConverter with its animation spec (Converter, as NavigationLambda
// kind 8 names it): value <-> ticks scaling and one animation step. The stand-in animates nothing: a step goes the
// whole way.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Converter {
    public Object spec;
    public Converter converter;

    public long toTicks(float value) {
        return (long) (value * 1000f);
    }

    public float fromTicks(long ticks) {
        return ticks / 1000f;
    }

    public float scale(float value) {
        return value;
    }

    public long animate(Object spec, long ticks, int frames) {
        return ticks;
    }

    /** TwoWayConverter(convertToVector, convertFromVector). */
    public Function1 convertToVector;
    public Function1 convertFromVector;

    public Converter() {
    }

    public Converter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
