// Stand-in for Compose's AnimationVector.copy (copyVector), under the merged name the decompiled files use.
package unnamed;

public final class ObjectUtil {
    /** AnimationVector.copy under this merged name: a new vector with the same values (the stand-in's hold none). */
    public static ValueVector copyVector(ValueVector vector) {
        return new ValueVector();
    }
}
