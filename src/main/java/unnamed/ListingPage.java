/*
 * Immutable page of list results: the entries, the cursor value used to fetch the next page, and
 * whether a next page exists.
 */
package unnamed;

import java.util.List;

/** 一页列表：条目、下一页游标（字段 2）、是否还有下一页。 */
public final class ListingPage {
    public final List entries;
    public final WireValue first;
    public final boolean hasMore;

    public ListingPage(List entries, WireValue first, boolean hasMore) {
        this.entries = entries;
        this.first = first;
        this.hasMore = hasMore;
    }
}
