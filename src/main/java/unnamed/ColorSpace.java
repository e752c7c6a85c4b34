/*
 * Abstract base for colour spaces defined by a name, a packed long model and an id, all fixed and
 * checked in the constructor. Subclasses supply the five abstract members. The base class supplies
 * identity: equals and hashCode combine id, name and model, and toString shows them with a
 * readable model name.
 */
package unnamed;

public abstract class ColorSpace {
   public final String name;
   public final long model;
   public final int id;

   public ColorSpace(int id, long model, String name) {
      this.name = name;
      this.model = model;
      this.id = id;
      // The fields are assigned before the checks. An empty name is rejected first. Valid ids run
      // from -1 to 63 inclusive, so for example -2 or 64 reach the second throw.
      if (name.length() == 0) {
         ColorFunction.throwIllegalArgumentMessage("The name of a color space cannot be null and must contain at least 1 character");
         // If the helper ever returned, throw null would raise a NullPointerException, so
         // construction cannot complete on bad input.
         throw null;
      } else if (id >= -1 && id <= 63) {
      } else {
         ColorFunction.throwIllegalArgumentMessage("The id must be between -1 and 63");
         throw null;
      }
   }

   /**
    * Returns false unless a subclass overrides it.
    */
   public boolean c() {
      return false;
   }

   public abstract long f(float v0, float v1, float v2, float v3, ColorSpace target);

   public abstract float e(float v0, float v1, float v2);

   public abstract float a(int component);

   public abstract float b(int component);

   public abstract long d(float v0, float v1, float v2);

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ColorSpace space = (ColorSpace)other;
         if (this.id != space.id) {
            return false;
         } else if (!this.name.equals(space.name)) {
            return false;
         } else {
            // Model equality is delegated to BitFlags.sameModel rather than a plain == on the
            // longs.
            return BitFlags.sameModel(this.model, space.model);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int nameHash = this.name.hashCode();
      return this.id + StringBuilderUtils.hashLong(nameHash * 31, 31, this.model);
   }

   @Override
   public final String toString() {
      String modelText = BitFlags.modelName(this.model);
      return this.name + " (id=" + this.id + ", model=" + modelText + ')';
   }
}
