// Stand-in for a Compose intrinsic-size source (getMinIntrinsicHeight), under the name the decompiled files use.
package unnamed;

public interface DimensionSource {
    float getMinIntrinsicHeight();
}
