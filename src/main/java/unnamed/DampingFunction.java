/*
 * Subtracts limit minus |proposed| from current when |proposed| lies in (0.7·limit, limit],
 * otherwise subtracts 0.3·limit; for example, limit 100 and proposed 80 give current − 20.
 */
package unnamed;

public final class DampingFunction implements OffsetClamper {
   @Override
   public final float clampOffset(float current, float proposed, float limit) {
      float distance = Math.abs(proposed + current - current);
      float damped = 0.3F * limit - 0.0F * distance;
      return current - (distance <= limit && limit - damped < distance ? limit - distance : damped);
   }
}
