/*
 * Reacts to lifecycle events for a recomposer and an optional clock. ON_CREATE starts an n7 body
 * through bp1.O, ON_START opens the clock's latch and takes pending work from the recomposer,
 * ON_STOP marks it with t, and ON_DESTROY calls x. Recomposer state t is read and written only
 * under recomposer.c.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

public final class jd2 implements br0 {
   public final rr e;
   public final x9 f;
   public final ff1 g;
   public final uf1 h;

   public jd2(rr scope, x9 clock, ff1 recomposer, uf1 state) {
      this.e = scope;
      this.f = clock;
      this.g = recomposer;
      this.h = state;
   }

   @Override
   public final void e(dr0 source, uq0 event) {
      rj pending = null;
      switch (event) {
         case ON_CREATE:
            {
               bp1.O(this.e, null, gu.UNDISPATCHED, new n7(this.h, this.g, source, this, null, 14), 1);
               return;
            }
         case ON_START:
            {
               x9 clock = this.f;
               // f may be null, in which case only the recomposer part of ON_START runs.
               if (clock != null) {
                  fm0 latch = (fm0) clock.g;
                  synchronized (latch.b) {
                     boolean open;
                     // The inner lock on the same latch.b is reentrant, so this read cannot block.
                     synchronized (latch.b) {
                        open = latch.a;
                     }
                     if (!open) {
                        // swap the waiter lists, open the latch and resume everyone waiting
                        ArrayList awaiters = (ArrayList) latch.c;
                        // Swapping lets c point at the spare list d while the captured waiters are
                        // resumed, then the captured list is cleared and kept as the new spare.
                        latch.c = (ArrayList) latch.d;
                        latch.d = awaiters;
                        latch.a = true;
                        int size = awaiters.size();
                        for (int index = 0; index < size; index++) {
                           ((sr) awaiters.get(index)).g(Unit.INSTANCE);
                        }
                        awaiters.clear();
                     }
                  }
               }
               ff1 recomposer = this.g;
               // t is cleared and y is taken inside the lock, so only one ON_START after a stop
               // receives the pending object.
               synchronized (recomposer.c) {
                  if (recomposer.t) {
                     recomposer.t = false;
                     pending = recomposer.y();
                  }
               }
               // The pending object is resumed after leaving the synchronized block, so whatever
               // it runs does not hold recomposer.c.
               if (pending != null) {
                  Unit unit = Unit.INSTANCE;
                  ((tj) pending).g(unit);
               }
               break;
            }
         case ON_STOP:
            {
               ff1 recomposer = this.g;
               synchronized (recomposer.c) {
                  recomposer.t = true;
               }
               return;
            }
         case ON_DESTROY:
            this.g.x();
            return;
         case ON_PAUSE:
         case ON_RESUME:
         case ON_ANY:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
