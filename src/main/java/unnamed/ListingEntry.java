package unnamed;

/** PK/好友池的一行：id、宠物名、起止时刻、主人名、邀请码。 */
public final class ListingEntry {
    public final String id;
    public final String label;
    public final long start;
    public final long end;
    public final String title;
    public final String code;

    public ListingEntry(String id, String label, long start, long end, String title, String code) {
        this.id = id;
        this.label = label;
        this.start = start;
        this.end = end;
        this.title = title;
        this.code = code;
    }
}
