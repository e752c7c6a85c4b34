/*
 * Draws a mood-dependent face figure on a Layer, using three animated values that are read once
 * per call. The figure is placed in a square whose side is the smaller dimension, centered by a
 * translate that the outer finally undoes. Inside a record on the layer's store, the figure is
 * stretched for breathing around a point near its base. In that stretched frame it draws a base
 * band, a stem, two leaves, a gradient body, a highlight, mood-specific eyes, cheeks and a mouth.
 * After the record ends, a sleeping mood without reduced motion also gets two drifting marks,
 * which are shifted by the centering translate but not by the stretch.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoodFaceDrawing implements Function1 {
    public final Mood mood;
    public final long faceColor;
    public final long cheekColor;
    public final long lineColor;
    public final long shadowColor;
    public final FloatHolder breathing;
    public final FloatHolder bounce;
    public final FloatHolder phase;
    public final boolean reduceMotion;

    public MoodFaceDrawing(Mood mood, long faceColor, long cheekColor, long lineColor, long shadowColor, FloatHolder breathing, FloatHolder bounce, FloatHolder phase, boolean reduceMotion) {
        this.mood = mood;
        this.faceColor = faceColor;
        this.cheekColor = cheekColor;
        this.lineColor = lineColor;
        this.shadowColor = shadowColor;
        this.breathing = breathing;
        this.bounce = bounce;
        this.phase = phase;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public Object invoke(Object scope) {
        Layer layer = (Layer)scope;
        float breath = this.breathing.value;
        float openness = this.bounce.value;
        float cycle = this.phase.value;
        // Every length below is a fraction of this side length, so the drawing scales with the
        // available space.
        float size = PackedFloat.minSide(layer.getSize());
        // Center a square of the smaller side inside the available area.
        float left = (Float.intBitsToFloat((int)(layer.getSize() >> 32)) - size) / 2f;
        float top = (Float.intBitsToFloat((int)(layer.getSize() & 0xFFFFFFFFL)) - size) / 2f;
        ((MultiStateHolder)layer.getDailyStore().cache).translate(left, top);
        try {
            float half = size / 2f;
            float baseY = size * 0.88f;
            // With breath at 1, scaleY is 1.03 and scaleX is 0.985; with breath at 0, both are 1.
            // The figure therefore gets taller and narrower at the same time.
            float scaleY = breath * 0.03f + 1f;
            float scaleX = 1f - breath * 0.015f;
            // Packed pairs hold x in the high 32 bits and y in the low 32 bits.
            long pivot = (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL;
            DailyStore store = layer.getDailyStore();
            // The stamp is saved here and restored in the inner finally, after the record has
            // ended.
            long stamp = store.getStamp();
            store.getRecord().begin();
            try {
                // Breathing: stretch around the bottom center.
                ((MultiStateHolder)store.cache).translateTransform(scaleX, scaleY, pivot);
                float bodyTop = 0.28f * size;
                float bodySide = size * 0.12f;
                long groundColor = PackedColor.withAlpha(0.08f, this.cheekColor);
                float groundHalfWidth = size * 0.3f;
                float groundLeft = half - groundHalfWidth;
                float lineWidth = size * 0.02f;
                float groundWidth = size * 0.6f;
                float groundHeight = size * 0.06f;
                // With size 300, the band's left edge is at 60 and its width is 180, so it is
                // centered on half; its top sits one line width (6) above baseY (264).
                layer.drawLine(groundColor,
                        (long)Float.floatToRawIntBits(groundLeft) << 32 | Float.floatToRawIntBits(baseY - lineWidth) & 0xFFFFFFFFL,
                        (long)Float.floatToRawIntBits(groundWidth) << 32 | Float.floatToRawIntBits(groundHeight) & 0xFFFFFFFFL);
                float stemLength = size * 0.1f;
                float stemTop = bodyTop - stemLength;
                float stemGap = size * 0.01f;
                // Y grows downward, so this stem runs from just below the body top (about 87 for
                // size 300) up to stemTop (54).
                Layer.drawCurve(layer, this.lineColor,
                        (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(bodyTop + stemGap) & 0xFFFFFFFFL,
                        (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(stemTop) & 0xFFFFFFFFL,
                        size * 0.028f, 480);

                // Closed left leaf: it leaves the stem just below stemTop, curves out to a tip
                // 0.16 size left of center, and returns along a lower curve to its start.
                PathRef leftLeaf = PathFactory.create();
                float leafBase = stemTop + stemGap;
                leftLeaf.moveTo(half, leafBase);
                float leafNear = size * 0.04f;
                float leftInner = half - leafNear;
                float leafRise = size * 0.07f;
                float leafFar = size * 0.15f;
                float leafTip = size * 0.16f;
                leftLeaf.cubicTo(leftInner, stemTop - leafRise, half - leafFar, stemTop - groundHeight, half - leafTip, stemTop - stemGap);
                float leafLow = stemTop + leafNear;
                leftLeaf.cubicTo(half - bodySide, leafLow, leftInner, leafLow, half, leafBase);
                leftLeaf.path.close();

                // The right leaf starts and ends at (half, stemTop) and reaches its outer point
                // 0.15 size right of center, so it is not an exact mirror of the left leaf.
                PathRef rightLeaf = PathFactory.create();
                rightLeaf.moveTo(half, stemTop);
                float leafCurl = size * 0.03f;
                float cheekWidth = size * 0.09f;
                float eyeSpacing = 0.13f * size;
                float rightEyeX = half + eyeSpacing;
                float leafDrop = size * 0.05f;
                rightLeaf.cubicTo(half + leafCurl, stemTop - cheekWidth, rightEyeX, stemTop - stemLength, half + leafFar, stemTop - leafDrop);
                rightLeaf.cubicTo(half + bodySide, leafBase, half + leafNear, stemTop + leafCurl, half, stemTop);
                rightLeaf.path.close();
                // Both leaves use the line color and pass a null style argument.
                Layer.drawPath(layer, leftLeaf, this.lineColor, null, 60);
                Layer.drawPath(layer, rightLeaf, this.lineColor, null, 60);

                PathRef body = PathFactory.create();
                body.moveTo(half, bodyTop);
                float bodyShoulderY = size * 0.14f + bodyTop;
                // Here baseY (0.88 size) serves as an x coordinate and groundWidth (0.6 size) as a
                // y coordinate. The body's right side therefore sits at x 0.88 size and its left
                // side at bodySide (0.12 size), which is symmetric about half. For size 300, the
                // body spans x 36 to 264 and y 84 to 264.
                body.cubicTo(half + groundHalfWidth, bodyTop, baseY, bodyShoulderY, baseY, groundWidth);
                float bodyLowY = size * 0.8f;
                float cheekOffsetX = size * 0.22f;
                body.cubicTo(baseY, bodyLowY, half + cheekOffsetX, baseY, half, baseY);
                body.cubicTo(half - cheekOffsetX, baseY, bodySide, bodyLowY, bodySide, groundWidth);
                body.cubicTo(bodySide, bodyShoulderY, groundLeft, bodyTop, half, bodyTop);
                body.path.close();
                // The gradient runs from faceColor to a 0.92-alpha copy of it, with bodyTop and
                // baseY passed as its range arguments.
                GradientBrush fill = ColorKt.gradient(Lists.asList(new PackedColor[]{new PackedColor(this.faceColor), new PackedColor(PackedColor.withAlpha(0.92f, this.faceColor))}), bodyTop, baseY, 8);
                Layer.drawBrushPath(layer, body, fill, 0f, null, 60);
                // Translucent neutral patch on the upper left of the body: at size 300, its
                // top-left is at (78, 105) and it is 48 by 24.
                layer.drawLine(PackedColor.withAlpha(0.35f, PackedColor.NEUTRAL),
                        (long)Float.floatToRawIntBits(half - size * 0.24f) << 32 | Float.floatToRawIntBits(bodyTop + leafRise) & 0xFFFFFFFFL,
                        (long)Float.floatToRawIntBits(leafTip) << 32 | Float.floatToRawIntBits(size * 0.08f) & 0xFFFFFFFFL);

                // The eye centers are at half plus or minus eyeSpacing, at height 0.57 size.
                float eyeY = 0.57f * size;
                float eyeWidth = size * 0.068f;
                float eyeHeight = size * 0.095f;
                // SLEEP draws stroked lid shapes, WORRIED draws fixed-height eyes with brows, and
                // every other mood draws eyes whose height follows openness.
                switch(this.mood) {
                    case SLEEP: {
                        StrokeStyle lidStroke = new StrokeStyle(size * 0.026f, 0f, 1, 0, 26);
                        for(Number offset : (List<Number>)Lists.asList(new Float[]{-eyeSpacing, eyeSpacing})) {
                            // Each lid is twice eyeWidth wide and starts 0.6 eyeHeight above the
                            // eye line.
                            long topLeft = (long)Float.floatToRawIntBits(half + offset.floatValue() - eyeWidth) << 32 | Float.floatToRawIntBits(eyeY - eyeHeight * 0.6f) & 0xFFFFFFFFL;
                            long lidSize = (long)Float.floatToRawIntBits(eyeWidth * 2f) << 32 | Float.floatToRawIntBits(0.9f * eyeHeight) & 0xFFFFFFFFL;
                            layer.drawStrokeShape(this.cheekColor, 20f, topLeft, lidSize, lidStroke);
                        }

                        break;
                    }
                    case WORRIED: {
                        for(Number offset : (List<Number>)Lists.asList(new Float[]{-eyeSpacing, eyeSpacing})) {
                            long topLeft = (long)Float.floatToRawIntBits(half + offset.floatValue() - eyeWidth / 2f) << 32 | Float.floatToRawIntBits(eyeY - eyeHeight / 2f) & 0xFFFFFFFFL;
                            long eyeSize = (long)Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(eyeHeight) & 0xFFFFFFFFL;
                            layer.drawLine(this.cheekColor, topLeft, eyeSize);
                        }

                        float leftEyeX = half - eyeSpacing;
                        // Each brow starts at the outer edge of its eye and ends 0.6 eyeWidth past
                        // the eye center toward the middle, 0.25 eyeHeight higher. Both brows
                        // therefore slope up toward the center of the face.
                        float browStartY = eyeY - eyeHeight * 1.0f;
                        float browReach = 0.6f * eyeWidth;
                        float browEndY = eyeY - eyeHeight * 1.25f;
                        float browWidth = 0.022f * size;
                        Layer.drawCurve(layer, this.cheekColor,
                                (long)Float.floatToRawIntBits(leftEyeX - eyeWidth) << 32 | Float.floatToRawIntBits(browStartY) & 0xFFFFFFFFL,
                                (long)Float.floatToRawIntBits(leftEyeX + browReach) << 32 | Float.floatToRawIntBits(browEndY) & 0xFFFFFFFFL,
                                browWidth, 480);
                        Layer.drawCurve(layer, this.cheekColor,
                                (long)Float.floatToRawIntBits(rightEyeX + eyeWidth) << 32 | Float.floatToRawIntBits(browStartY) & 0xFFFFFFFFL,
                                (long)Float.floatToRawIntBits(rightEyeX - browReach) << 32 | Float.floatToRawIntBits(browEndY) & 0xFFFFFFFFL,
                                browWidth, 480);
                        break;
                    }
                    default: {
                        // With openness 0.5 and size 300, openHeight is about 14.25. The height
                        // drawn is clamped to at least 0.008 size (2.4), so a closed eye still
                        // shows as a thin bar.
                        float openHeight = eyeHeight * openness;
                        // Negative y moves upward, so BUSY raises both eyes by 1.2% of size.
                        float lift = this.mood == Mood.BUSY ? -size * 0.012f : 0f;
                        for(Number offset : (List<Number>)Lists.asList(new Float[]{-eyeSpacing, eyeSpacing})) {
                            float eyeX = half + offset.floatValue();
                            long topLeft = (long)Float.floatToRawIntBits(eyeX - eyeWidth / 2f) << 32 | Float.floatToRawIntBits(eyeY - openHeight / 2f + lift) & 0xFFFFFFFFL;
                            float minHeight = 0.008f * size;
                            float height = openHeight < minHeight ? minHeight : openHeight;
                            long eyeSize = (long)Float.floatToRawIntBits(eyeWidth) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                            layer.drawLine(this.cheekColor, topLeft, eyeSize);
                            // The highlight appears only when openness exceeds 0.6, and it sits
                            // right of the eye center and above it.
                            if(openness > 0.6f) {
                                // Highlight dot on open eyes.
                                Layer.drawShadow(layer, PackedColor.withAlpha(0.85f, PackedColor.NEUTRAL), eyeWidth * 0.18f,
                                        (long)Float.floatToRawIntBits(eyeWidth * 0.15f + eyeX) << 32 | Float.floatToRawIntBits(eyeY - openHeight * 0.22f + lift) & 0xFFFFFFFFL,
                                        null, 120);
                            }
                        }

                        break;
                    }
                }

                // Cheek offsets are -0.22 size and cheekOffsetX, which is also 0.22 size. Each
                // cheek is 0.09 size wide and starts 0.045 size left of its offset, so it is
                // centered on that offset.
                for(Number offset : (List<Number>)Lists.asList(new Float[]{-size * 0.22f, cheekOffsetX})) {
                    float cheekX = offset.floatValue();
                    long blush = PackedColor.withAlpha(0.45f, this.shadowColor);
                    float cheekHeight = size * 0.045f;
                    layer.drawLine(blush,
                            (long)Float.floatToRawIntBits(half + cheekX - cheekHeight) << 32 | Float.floatToRawIntBits(0.645f * size) & 0xFFFFFFFFL,
                            (long)Float.floatToRawIntBits(cheekWidth) << 32 | Float.floatToRawIntBits(cheekHeight) & 0xFFFFFFFFL);
                }

                // The mouth is 0.07 size wide and starts 0.035 size left of half, so it is
                // centered. WORRIED places it lower (0.665 size) and passes 200f instead of 20f.
                StrokeStyle mouthStroke = new StrokeStyle(lineWidth, 0f, 1, 0, 26);
                if(this.mood == Mood.WORRIED) {
                    layer.drawStrokeShape(this.cheekColor, 200f,
                            (long)Float.floatToRawIntBits(half - size * 0.035f) << 32 | Float.floatToRawIntBits(size * 0.665f) & 0xFFFFFFFFL,
                            (long)Float.floatToRawIntBits(leafRise) << 32 | Float.floatToRawIntBits(leafDrop) & 0xFFFFFFFFL,
                            mouthStroke);
                }
                else {
                    layer.drawStrokeShape(this.cheekColor, 20f,
                            (long)Float.floatToRawIntBits(half - size * 0.035f) << 32 | Float.floatToRawIntBits(size * 0.625f) & 0xFFFFFFFFL,
                            (long)Float.floatToRawIntBits(leafRise) << 32 | Float.floatToRawIntBits(leafDrop) & 0xFFFFFFFFL,
                            mouthStroke);
                }
            }
            finally {
                // The record ends before the stamp is restored, which mirrors the begin-after-read
                // order above.
                store.getRecord().end();
                store.setStamp(stamp);
            }

            // These marks are drawn after the record has closed, so the breathing stretch does not
            // affect them.
            if(this.mood == Mood.SLEEP && !this.reduceMotion) {
                // Two floating "z" marks, half a cycle apart.
                for(int index = 0; index < 2; index++) {
                    // The second mark is offset by half a cycle. With cycle 0.3, the marks sit at
                    // progress 0.3 and 0.8. At 0.8, a mark is at x 0.78 size and y about 0.156
                    // size, with size 0.074 size and alpha 0.16, so marks rise, grow and fade as
                    // progress advances.
                    float progress = (index * 0.5f + cycle) % 1f;
                    float markX = (progress * 0.1f + 0.7f) * size;
                    float markY = (0.3f - progress * 0.18f) * size;
                    float markSize = (progress * 0.03f + 0.05f) * size;
                    float markAlpha = (1f - progress) * 0.8f;
                    PathRef mark = PathFactory.create();
                    // The three segments trace a top edge, a diagonal down to the bottom-left and
                    // a bottom edge.
                    mark.moveTo(markX, markY);
                    float markRight = markX + markSize;
                    mark.lineTo(markRight, markY);
                    float markBottom = markY + markSize;
                    mark.lineTo(markX, markBottom);
                    mark.lineTo(markRight, markBottom);
                    Layer.drawPath(layer, mark, PackedColor.withAlpha(markAlpha, this.cheekColor), new StrokeStyle(size * 0.016f, 0f, 1, 0, 26), 52);
                }
            }

            // The value is returned inside try, so the outer finally still undoes the centering
            // translate first.
            return Unit.INSTANCE;
        }
        finally {
            ((MultiStateHolder)layer.getDailyStore().cache).translate(-left, -top);
        }
    }
}
