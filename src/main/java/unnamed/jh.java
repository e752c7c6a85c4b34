/*
 * Keeps a thread and an x40 and, when x is called, wakes the stored thread by unparking it. The
 * constructor passes the context and true to z.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class jh extends z {
   public final Thread j;
   public final x40 k;

   public jh(rt context, Thread thread, x40 eventLoop) {
      super(context, true);
      this.j = thread;
      this.k = eventLoop;
   }

   @Override
   public final void x(Object state) {
      Thread current = Thread.currentThread();
      Thread blocked = this.j;
      // wake the blocked thread unless completion happens on it
      if (!Intrinsics.areEqual(current, blocked)) {
         LockSupport.unpark(blocked);
      }
   }
}
