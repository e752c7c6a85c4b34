/*
 * Passes the given result data unchanged to the FetchSuccess constructor and adds nothing else.
 */
package unnamed;

/** 成功结果（指令处理器里的叫法）。 */
public final class Success extends FetchSuccess {
    public Success(Object data) {
        super(data);
    }
}
