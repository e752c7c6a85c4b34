/*
 * A FailureResult that carries only a text message for local failures.
 */
package unnamed;

/** 动作时的本地失败（FriendActionTask 里的叫法）。 */
public final class ActionFailure extends FailureResult {
    public ActionFailure(String text) {
        super(text);
    }
}
