/*
 * Lazily computes a value once and caches it in the volatile field f, which holds
 * MultiModeStrategy.UNINITIALIZED until a value is stored. Racing callers may each run the
 * initializer, but a compare-and-set on f lets only one result be stored. The initializer
 * reference is dropped after that store.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue3 implements Lazy, Serializable {
   /**
    * The updater finds its field by the name "f", so renaming f makes newUpdater throw when the
    * class initializes.
    */
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      LazyValue3.class, Object.class, "f"
   );
   public volatile Function0 initializer;
   public volatile Object f;

   @Override
   public final Object getValue() {
      Object value = this.f;
      // MultiModeStrategy.UNINITIALIZED marks that no value has been stored yet.
      MultiModeStrategy unset = MultiModeStrategy.UNINITIALIZED;
      if (value != unset) {
         return value;
      } else {
         Function0 initializer = this.initializer;
         if (initializer != null) {
            Object computed = initializer.invoke();
            AtomicReferenceFieldUpdater updater = LazyValue3.UPDATER;

            // Only the first computed value is published; later callers read the stored one.
            do {
               if (updater.compareAndSet(this, unset, computed)) {
                  this.initializer = null;
                  return computed;
               }
            } while(updater.get(this) == unset);
         }

         // Reached in two cases: the initializer was already cleared, which happens only after a
         // successful store, or another thread's store beat this one.
         return this.f;
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.f != MultiModeStrategy.UNINITIALIZED;
   }

   @Override
   public final String toString() {
      // Calls getValue only once a value is initialized, so printing never triggers the
      // computation.
      return this.f != MultiModeStrategy.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
