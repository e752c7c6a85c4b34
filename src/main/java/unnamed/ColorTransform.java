/*
 * Maps a packed color from one color space into another through two intermediate spaces. The
 * three-argument constructor replaces any RGB-model side with ColorConverter.convert and, for
 * intent 3, precomputes per-channel white-point ratios. convertColor unpacks the color and runs it
 * through xyzSpace. It scales the result by those ratios when present, then hands it with alpha to
 * targetSpace.f. All fields are final, so one instance can convert many colors.
 */
package unnamed;

public class ColorTransform {

    public final ym sourceSpace;
    public final ym xyzSpace;
    public final ym targetSpace;
    public final float[] gainScale;

    /**
     * Stores the given spaces and gain as they are; a null gainScale makes convertColor skip
     * scaling.
     */
    public ColorTransform(ym sourceSpace, ym xyzSpace, ym targetSpace, float[] gainScale) {
        this.sourceSpace = sourceSpace;
        this.xyzSpace = xyzSpace;
        this.targetSpace = targetSpace;
        this.gainScale = gainScale;
    }

    public ColorTransform(ym source, ym destination, int intent) {
        // 12884901888L == 3L << 32, the packed model value of three-component (RGB) spaces
        ym xyzSrc = hv.q(source.b, 12884901888L)
                ? ColorConverter.convert(source)
                : source;
        ym xyzDst = hv.q(destination.b, 12884901888L)
                ? ColorConverter.convert(destination)
                : destination;

        float[] gainScale = null;
        // Only intent 3 computes a gain; any other intent leaves gainScale null, so no per-channel
        // scaling happens.
        if (intent == 3) {
            boolean isSrcRGB = hv.q(source.b, 12884901888L);
            boolean isDstRGB = hv.q(destination.b, 12884901888L);

            // exactly one side is RGB: scale between its white point and the default one
            if (!(isSrcRGB && isDstRGB) && (isSrcRGB || isDstRGB)) {
                // The cast relies on an RGB-model space being an RgbSpace; the non-RGB side falls
                // back to Illuminants.i as its white point.
                RgbSpace rgbSpace = (RgbSpace) (isSrcRGB ? source : destination);
                float[] srcWP = isSrcRGB ? rgbSpace.whitePoint.toArray() : Illuminants.i;
                float[] dstWP = isDstRGB ? rgbSpace.whitePoint.toArray() : Illuminants.i;
                // Each entry is source white over destination white for that channel, e.g. 0.9
                // over 1.0 gives a gain of 0.9 on the first channel.
                gainScale = new float[] {
                        srcWP[0] / dstWP[0],
                        srcWP[1] / dstWP[1],
                        srcWP[2] / dstWP[2]
                };
            }
        }

        // convertColor reads these roles: xyzSpace converts first, targetSpace converts second,
        // and sourceSpace (the caller's destination) is passed through to targetSpace.f.
        this.sourceSpace = destination;
        this.xyzSpace = xyzSrc;
        this.targetSpace = xyzDst;
        this.gainScale = gainScale;
    }

    public long convertColor(long color) {
        float r = PackedColor.red(color);
        float g = PackedColor.green(color);
        float b = PackedColor.blue(color);
        float a = PackedColor.alpha(color);
        float red,green,blue;

        long xyz = xyzSpace.d(r, g, b);
        // d packs two floats into one long, the first channel in the high 32 bits and the second
        // in the low 32 bits; e supplies the third.
        red = Float.intBitsToFloat((int)(xyz>>32));
        green = Float.intBitsToFloat((int)(xyz&-1));
        blue = xyzSpace.e(r,g,b);

        if (gainScale != null) {
            red *= gainScale[0];
            green *= gainScale[1];
            blue *= gainScale[2];
        }

        return targetSpace.f(red,green,blue,a, sourceSpace);
    }
}
