/*
 * Base of fetch outcomes. value() is null unless a subclass such as FetchSuccess overrides it, and
 * describe() returns message().
 */
package unnamed;

/** 一次读取的结果：成功带值，失败带说明。 */
public abstract class FetchResult implements Outcome {
    @Override
    public Object value() {
        return null;
    }

    public Object valueOrNull() {
        return value();
    }

    public abstract String message();

    @Override
    public String describe() {
        return message();
    }
}
