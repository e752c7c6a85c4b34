/*
 * Element holding a color, an optional brush, a fixed 1.0F value and a shape; g builds a new kf
 * node from these fields and h copies them onto an existing one. equals and hashCode use the same
 * four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class jf extends qx0 {
   public final long a;
   public final vi b;
   public final float c;
   public final or1 d;

   /**
    * Bit 1 of defaults replaces color with qm.g and bit 2 replaces brush with null; for example
    * defaults 3 uses both.
    */
   public jf(long color, wr0 brush, or1 shape, int defaults) {
      long resolvedColor = (defaults & 1) != 0 ? qm.g : color;
      wr0 resolvedBrush = (defaults & 2) != 0 ? null : brush;
      this.a = resolvedColor;
      this.b = resolvedBrush;
      this.c = 1.0F;
      this.d = shape;
   }

   @Override
   public final boolean equals(Object other) {
      jf element;
      if (other instanceof jf) {
         element = (jf) other;
      } else {
         element = null;
      }

      if (element == null) {
         return false;
      }
      return qm.c(this.a, element.a) && Intrinsics.areEqual(this.b, element.b) && this.c == element.c && Intrinsics.areEqual(this.d, element.d);
   }

   @Override
   public final kx0 g() {
      kf node = new kf();
      node.s = this.a;
      node.t = this.b;
      node.u = this.c;
      node.v = this.d;
      // w starts at this fixed value in every new node; h never changes it.
      node.w = 9205357640488583168L;
      return node;
   }

   @Override
   public final void h(kx0 target) {
      kf node = (kf) target;
      node.s = this.a;
      node.t = this.b;
      node.u = this.c;
      or1 current = node.v;
      or1 shape = this.d;
      // e00.N runs only when the shape differs by areEqual, while t10.O runs on every update.
      if (!Intrinsics.areEqual(current, shape)) {
         node.v = shape;
         e00.N(node);
      }

      t10.O(node);
   }

   @Override
   public final int hashCode() {
      int unused = qm.h;
      int result = Long.hashCode(this.a) * 31;
      vi brush = this.b;
      int withBrush = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      // c is always 1.0F, so this step adds the same value for every jf.
      int withAlpha = i4.a(this.c, withBrush, 31);
      return this.d.hashCode() + withAlpha;
   }
}
