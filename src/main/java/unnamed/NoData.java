/*
 * Carries a single reason string for when tonight's spark check reads nothing.
 */
package unnamed;

/** 今晚火花核对的结果：读不到（why：火花列表 / 被踩明细）。 */
public final class NoData {
    public final String why;

    public NoData(String why) {
        this.why = why;
    }
}
