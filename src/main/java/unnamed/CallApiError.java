/*
 * Adds no state of its own; the code and reason go straight to ErrorResult.
 */
package unnamed;

/** 服务器拒绝（错误码 + 原因；FriendActionTask 里的叫法）。 */
public final class CallApiError extends ErrorResult {
    public CallApiError(int code, String reason) {
        super(code, reason);
    }
}
