/*
 * An unchecked exception that carries only a message, so throwing code need not declare it.
 */
package unnamed;

/** 发包桥拿到的回包不可用（如缺本人宠物资料）。 */
public final class BridgeException extends RuntimeException {
    public BridgeException(String message) {
        super(message);
    }
}
