/*
 * Base type whose subclasses draw into a DrawTarget, given an alpha and a colorFilter.
 */
package unnamed;

public abstract class Painter {
   public abstract void draw(float alpha, long colorFilter, DrawTarget use);
}
