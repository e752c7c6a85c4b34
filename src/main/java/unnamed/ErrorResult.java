/*
 * A failed fetch that carries a reason and an optional server error code, where code 0 means no
 * code.
 */
package unnamed;

/** 服务器拒绝（错误码 + 原因），或只有原因的失败。 */
public class ErrorResult extends FetchResult {
    public final int code;
    public final String reason;

    public ErrorResult(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public ErrorResult(String reason) {
        this(0, reason);
    }

    @Override
    public String message() {
        // With code 5 and reason "busy" this yields "code=5 busy". With code 0 it yields only the
        // reason.
        return code != 0 ? "code=" + code + " " + reason : reason;
    }
}
