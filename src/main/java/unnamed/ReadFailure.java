/*
 * Adds no state of its own; the message text goes straight to FailureResult.
 */
package unnamed;

/** 读取时的本地失败（FriendActionTask 里的叫法）。 */
public final class ReadFailure extends FailureResult {
    public ReadFailure(String text) {
        super(text);
    }
}
