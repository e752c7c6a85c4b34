/*
 * Abstract View base implementing Counted, with a static defaultFlags of zero.
 */
package unnamed;

import android.view.View;

public abstract class CountedView extends View implements Counted {
   public static final int defaultFlags;

   static {
      defaultFlags = 0;
      new FlagBuffer(4);
   }
}
