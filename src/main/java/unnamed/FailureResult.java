/*
 * A failure whose message is exactly the text it was built with.
 */
package unnamed;

/** 本地异常导致的失败（异常信息或类名）。 */
public class FailureResult extends FetchResult {
    public final String text;

    public FailureResult(String text) {
        this.text = text;
    }

    @Override
    public String message() {
        return text;
    }
}
