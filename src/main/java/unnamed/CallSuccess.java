/*
 * Adds no state of its own; the data object goes straight to FetchSuccess.
 */
package unnamed;

/** 成功结果（FriendActionTask 里的叫法）。 */
public final class CallSuccess extends FetchSuccess {
    public CallSuccess(Object data) {
        super(data);
    }
}
