// Stand-in for a Compose intrinsic-size source (getMinIntrinsicWidth), under the name the decompiled files use.
package unnamed;

public interface SpacingSource {
    float getMinIntrinsicWidth();
}
