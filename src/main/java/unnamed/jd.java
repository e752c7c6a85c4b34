/*
 * Moves a point from a start to an end position over a time window, either along a straight line
 * or along a quarter ellipse with constant speed. The constructor measures the arc and builds
 * table j mapping even fractions of arc length to angle fractions. Each step calls c first to set
 * h and i for a time, then a and b to read the velocity.
 */
package unnamed;

import java.util.Arrays;

public final class jd {
   public float h;
   public float i;
   public final float a;
   public final float b;
   public final float c;
   public final float d;
   public final float e;
   public final float f;
   public final float m;
   public final float k;
   public final float[] j;
   public final float n;
   public final float o;
   public final float q;
   public final float r;
   public final float g;
   public final float l;
   public final boolean p;

   /**
    * k is 1/(endTime - startTime), so equal times give an infinite k and every derived speed
    * follows from it.
    */
   public jd(int mode, float startTime, float endTime, float startX, float startY, float endX, float endY) {
      this.a = startTime;
      this.b = endTime;
      this.c = startX;
      this.d = startY;
      this.e = endX;
      this.f = endY;
      float dx = endX - startX;
      float dy = endY - startY;
      int flip;
      // flip is 1 when mode is 1, when mode is 4 and dy is positive, or when mode is 5 and dy is
      // negative; every other case leaves it 0.
      if (mode != 1 && (mode != 4 ? mode != 5 || !(dy < 0.0F) : !(dy > 0.0F))) {
         flip = 0;
      } else {
         flip = 1;
      }

      this.m = flip != 0 ? -1.0F : 1.0F;
      this.k = 1.0F / (this.b - this.a);
      this.j = new float[101];
      boolean straight;
      if (mode == 3) {
         straight = true;
      } else {
         straight = false;
      }

      // Mode 3, or a change under 0.001 in either axis, takes the straight branch because an
      // ellipse with a near-zero radius would make the arc table degenerate.
      if (!straight && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
         // n and o are the signed radii; the -m on o makes the y radius point the opposite way to
         // the x radius when not flipped.
         this.n = dx * this.m;
         this.o = dy * -this.m;
         // q and r store the corner that the curve bends around, picked by flip; in the straight
         // branch the same fields hold velocity instead.
         this.q = flip != 0 ? endX : startX;
         this.r = flip != 0 ? startY : endY;
         float width = endX - startX;
         float height = startY - endY;
         // cumulative arc length sampled at one-degree steps of a quarter ellipse
         float[] lengths = pk.d;
         float prevY = height;
         float total = 0.0F;
         float prevX = 0.0F;
         int step = 1;
         while (true) {
            // step * 90.0 / 90.0 is just step, so this is step degrees in radians: step 1 is about
            // 0.01745, step 90 is pi/2.
            double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            float x = sin * width;
            float y = cos * height;
            // Chord lengths between successive one-degree points are added up, starting from (0,
            // height) at angle 0, giving the arc length so far.
            total += (float) Math.hypot(x - prevX, y - prevY);
            lengths[step] = total;
            if (step == 90) {
               break;
            }

            step++;
            prevX = x;
            prevY = y;
         }

         // g keeps the whole quarter-arc length before the table is normalised.
         this.g = total;
         int index = 1;
         while (true) {
            // After this loop lengths[90] is exactly 1 and the earlier entries are rising
            // fractions of the arc.
            lengths[index] /= total;
            if (index == 90) {
               break;
            }

            index++;
         }

         // maps evenly spaced arc-length fractions back to angle fractions
         int length = this.j.length;
         // Example: fraction 0.5 lying between lengths[44]=0.49 and lengths[45]=0.51 gives found
         // -46, insertion 46, lower 44, and j = (0.5 + 44) / 90, about 0.494.
         for (int slot = 0; slot < length; slot++) {
            float fraction = slot / 100.0F;
            // The search covers indices 0 to 90 and needs lengths to be ascending, which the
            // cumulative sums keep.
            int found = Arrays.binarySearch(lengths, 0, 91, fraction);
            if (found >= 0) {
               this.j[slot] = found / 90.0F;
            } else if (found == -1) {
               this.j[slot] = 0.0F;
            } else {
               // With insertion point p, found is -p-1, so insertion is p+1, lower is p-1, and
               // lengths[insertion-1] is the entry just above the fraction.
               int insertion = -found;
               int lower = insertion - 2;
               float lowerLength = lengths[lower];
               this.j[slot] = ((fraction - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90.0F;
            }
         }

         // l is arc length per unit time, the constant speed returned as the magnitude by a and b.
         this.l = this.g * this.k;
      } else {
         // g is the straight distance and l its speed; q and r become the constant x and y
         // velocity, while n and o are NaN so a and b return NaN here.
         this.l = (this.g = (float) Math.hypot(dy, dx)) * this.k;
         this.q = dx * this.k;
         this.r = dy * this.k;
         this.n = Float.NaN;
         this.o = Float.NaN;
         straight = true;
      }

      this.p = straight;
   }

   /**
    * Returns the x part of the tangent (n*i, -o*h) rescaled to length l and signed by m; needs c
    * to have set h and i first.
    */
   public final float a() {
      float scaledX = this.n * this.i;
      float distance = (float) Math.hypot(scaledX, -this.o * this.h);
      float ratio = this.l / distance;
      return scaledX * this.m * ratio;
   }

   /**
    * Same vector as a, y part; the -o*h term matches a, so the two together give a velocity of
    * length l.
    */
   public final float b() {
      float scaledX = this.n * this.i;
      float scaledY = -this.o * this.h;
      float distance = (float) Math.hypot(scaledX, scaledY);
      float ratio = this.l / distance;
      return scaledY * this.m * ratio;
   }

   /**
    * A flipped path (m is -1) counts progress from the end time backwards; progress at or below 0
    * gives angle 0, at or above 1 gives a right angle.
    */
   public final void c(float time) {
      float progress = (this.m == -1.0F ? this.b - time : time - this.a) * this.k;
      float angleFraction = 0.0F;
      if (!(progress <= 0.0F)) {
         angleFraction = 1.0F;
         if (!(progress >= 1.0F)) {
            float scaled = progress * 100.0F;
            // progress is under 1 here, so scaled is under 100 and slot + 1 stays within the
            // 101-entry table. Example: progress 0.255 gives slot 25 and j[25] plus half of the
            // step to j[26].
            int slot = (int) scaled;
            float[] table = this.j;
            float lowerValue = table[slot];
            angleFraction = (table[slot + 1] - lowerValue) * (scaled - slot) + lowerValue;
         }
      }

      // The angle fraction scales to radians through pi/2; h takes the sine and i the cosine.
      double angle = angleFraction * 1.5707964F;
      this.h = (float) Math.sin(angle);
      this.i = (float) Math.cos(angle);
   }
}
