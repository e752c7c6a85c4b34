/*
 * Immutable four-field reply record; toString lists each field in data-class form, for example
 * ResultSummary(coins=5, exp=2, requestId=r1, message=ok).
 */
package unnamed;

/** 福袋回包：金币、经验、请求 id 与提示文字。 */
public final class ResultSummary {
    public final long coins;
    public final long exp;
    public final String requestId;
    public final String message;

    public ResultSummary(long coins, long exp, String requestId, String message) {
        this.coins = coins;
        this.exp = exp;
        this.requestId = requestId;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ResultSummary(coins=" + coins + ", exp=" + exp + ", requestId=" + requestId + ", message=" + message + ")";
    }
}
