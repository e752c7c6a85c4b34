/*
 * Carries one untyped payload, fixed when constructed.
 */
package unnamed;

/** 排班模拟器问进度时的请求：payload 是步骤编号（pet/Step.id），ActionHandler 1 交给 ActionOwner.handler。 */
public final class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
