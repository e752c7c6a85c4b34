// Stand-in for Compose's float-to-float transform that ColorFunction implements, under the name the decompiled files use.
package unnamed;

public interface LinearTransform {
    float applyLinear(float f);
}
