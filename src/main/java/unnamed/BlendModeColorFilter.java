/*
 * Builds a platform ColorFilter from a packed color and an integer blend mode when constructed,
 * and keeps both inputs next to it. Equality, hashing and the text form use only color and
 * blendMode. So two instances with the same inputs compare equal even though each holds its own
 * filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
   public final ColorFilter a;
   public final long color;
   public final int blendMode;

   public BlendModeColorFilter(int blendMode, long color) {
      ColorFilter filter;
      // SDK 29 and later go through Api29Helper, with prepare() called before create(). Older
      // versions fall back to a PorterDuffColorFilter using the Porter-Duff mode converted from
      // blendMode.
      if (Build.VERSION.SDK_INT >= 29) {
         Api29Helper.prepare();
         filter = Api29Helper.create(Conversions.toArgb(color), ComposeUtils.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(Conversions.toArgb(color), ComposeUtils.toPorterDuffMode(blendMode));
      }

      this.a = filter;
      this.color = color;
      this.blendMode = blendMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlendModeColorFilter)) {
         return false;
      } else {
         BlendModeColorFilter filter = (BlendModeColorFilter)other;
         long otherColor = filter.color;
         if (!PackedColor.sameValue(this.color, otherColor)) {
            return false;
         } else {
            return this.blendMode == filter.blendMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      int base = PackedColor.hashBase;
      // Combines as Long.hashCode(color) * 31 + Integer.hashCode(blendMode), which matches the two
      // fields equals compares.
      int hash = Long.hashCode(this.color) * 31;
      return Integer.hashCode(this.blendMode) + hash;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.concat("BlendModeColorFilter(color=", PackedColor.describe(this.color), ", blendMode=", Conversions.blendModeName(this.blendMode), ")");
   }
}
