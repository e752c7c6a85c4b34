/*
 * Immutable pair of a daily hire cap and a list of notice strings, with text checks over the
 * notices. isAvailable rejects on fixed substrings, and firstNotice picks the first notice
 * carrying one of a related set. hireDailyCap takes part only in equals, hashCode and toString.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class FriendStatus {
    public final int hireDailyCap;
    public final List notices;

    public FriendStatus(int hireDailyCap, List notices) {
        this.hireDailyCap = hireDailyCap;
        this.notices = notices;
    }

    /**
     * Case-sensitive scans: false if any notice holds both of the first two substrings, or either
     * of the next two; an empty list gives true. Elements are cast to String, so a non-String
     * notice throws ClassCastException.
     */
    public final boolean isAvailable() {
        List notices = this.notices;
        for (String tag : (List<String>) notices) {
            if (StringsKt.contains(tag, "\u4e0a\u9650", false) && StringsKt.contains(tag, "\u96c7\u4f63", false)) {
                return false;
            }
        }
        for (String element : (List<String>) notices) {
            if (StringsKt.contains(element, "\u7a0d\u540e\u518d\u6765", false)
                    || StringsKt.contains(element, "\u6b63\u5728", false)) {
                return false;
            }
        }
        return true;
    }

    public final String firstNotice() {
        Object firstMatch = null;
        Iterator iterator = this.notices.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String str = (String) element;
            // Each substring that makes isAvailable false contains one tested here, so whenever
            // isAvailable is false this returns a non-empty notice.
            if (StringsKt.contains(str, "\u4e0a\u9650", false) || StringsKt.contains(str, "\u7a0d\u540e", false) || StringsKt.contains(str, "\u6b63\u5728", false)) {
                firstMatch = element;
                break;
            }
        }
        String result = (String) firstMatch;
        // No match, including an empty list, returns the empty string rather than null.
        if (result == null) {
            return "";
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FriendStatus) {
                FriendStatus other = (FriendStatus) obj;
                if (this.hireDailyCap == other.hireDailyCap && this.notices.equals(other.notices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.notices.hashCode() + (Integer.hashCode(this.hireDailyCap) * 31);
    }

    @Override
    public final String toString() {
        return "FriendStatus(hireDailyCap=" + this.hireDailyCap + ", notices=" + this.notices + ")";
    }
}
