/*
 * Sets the pending-intent background activity start mode on an ActivityOptions: s to 4, y to 1.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class jd0 {
   public static void s(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(4);
   }

   public static void y(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
