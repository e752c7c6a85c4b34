/*
 * An immutable row of four values set once by the constructor; nothing here checks them or derives
 * anything from them.
 */
package unnamed;

/** 候选列表的一行：id、标题、次数、是否在前排（已做）。 */
public final class CandidateEntry {
    public final String id;
    public final String title;
    public final int count;
    public final boolean hasDone;

    public CandidateEntry(String id, String title, int count, boolean hasDone) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.hasDone = hasDone;
    }
}
