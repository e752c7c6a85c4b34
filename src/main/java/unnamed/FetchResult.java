package unnamed;

/** 一次读取的结果：成功带值，失败带说明。 */
public abstract class FetchResult {
    public Object value() {
        return null;
    }

    public Object valueOrNull() {
        return value();
    }

    public abstract String message();

    public String describe() {
        return message();
    }
}
