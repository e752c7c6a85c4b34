/*
 * Abstract accessibility base: subclasses return a ProviderHandle for a given View, and every
 * instance starts with one shared default delegate.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityHelper {
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate = AccessibilityHelper.DEFAULT_DELEGATE;
   /**
    * Field initializers run before any subclass constructor body, so DelegateWrapper receives this
    * before the subclass is fully set up.
    */
   public final DelegateWrapper helper = new DelegateWrapper(this);

   public abstract ProviderHandle getAccessibilityProvider(View view);
}
