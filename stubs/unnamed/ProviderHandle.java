// Stand-in for androidx.core's AccessibilityNodeProviderCompat under the name AccessibilityHelper returns (no member
// of it is called).
package unnamed;

public class ProviderHandle {
}
