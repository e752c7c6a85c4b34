package unnamed;

/** 游戏接口返回的错误（服务器错误码与说明）。 */
public class ApiException extends RuntimeException {
    public final int code;
    public final int errorCode;
    public final String detail;
    public final String reason;
    public final String errorMessage;
    public final String message;

    public ApiException(int code, String detail, String message) {
        super(message);
        this.code = code;
        this.errorCode = code;
        this.detail = detail;
        this.reason = detail;
        this.errorMessage = detail;
        this.message = message;
    }
}
