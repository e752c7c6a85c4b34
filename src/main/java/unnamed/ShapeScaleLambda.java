/*
 * One-argument callback chosen by mode. Any nonzero mode sets the stored scale on a ScaleTarget.
 * Mode 0 fills a rectangle on a Layer with three colour stops, placed horizontally by the scale.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShapeScaleLambda implements Function1 {
   public final int mode;
   public final float scale;

   public ShapeScaleLambda(float scale, int mode) {
      this.mode = mode;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      if (mode != 0) {
         // Mode 1 and every other nonzero mode do the same thing.
         if (mode != 1) {
            ScaleTarget otherTarget = (ScaleTarget)value;
            otherTarget.getClass();
            otherTarget.setScale(this.scale);
            return Unit.a;
         } else {
            ScaleTarget target = (ScaleTarget)value;
            target.getClass();
            target.setScale(this.scale);
            return Unit.a;
         }
      } else {
         Layer layer = (Layer)value;
         layer.getClass();
         // A scale at or below -0.5 draws nothing but still returns Unit.
         if (this.scale > -0.5F) {
            // layer.size() packs the width's float bits in the high 32 bits and the height's in
            // the low 32.
            float width = Float.intBitsToFloat((int)(layer.size() >> 32));
            long edgeColor = PackedColor.EDGE_COLOR;
            // Three stops: the edge colour, the centre colour at alpha 0.16, then the edge colour
            // again.
            List colors = CollectionsKt.listOf(new PackedColor[]{new PackedColor(edgeColor), new PackedColor(PackedColor.withAlpha(0.16F, PackedColor.CENTER_COLOR)), new PackedColor(edgeColor)});
            // horizontal band centred at scale * width, a quarter width on each side
            float center = this.scale * width;
            float quarter = width * 0.25F;
            // start and end pack x high and y low: start is (center - quarter, 0) and end is
            // (center + quarter, height). For example, width 400 and scale 0.5 give center 200,
            // quarter 100, so x runs from 100 to 300.
            long startBits = Float.floatToRawIntBits(center - quarter);
            long start = Float.floatToRawIntBits(0.0F) & 4294967295L | startBits << 32;
            float height = Float.intBitsToFloat((int)(layer.size() & 4294967295L));
            long end = (long)Float.floatToRawIntBits(center + quarter) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
            Layer.fillRect(layer, new Stops(start, end, colors), 0L, 0L, 0.0F, null, 126);
         }

         return Unit.a;
      }
   }
}
