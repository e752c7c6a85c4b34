// Stand-in for androidx.core's AccessibilityDelegateCompat adapter under the name AccessibilityHelper uses
// (new DelegateWrapper(helper); no member of it is called).
package unnamed;

public final class DelegateWrapper {
    public DelegateWrapper(AccessibilityHelper helper) {
    }
}
