/*
 * Result of one game call: getValue and getOrNull both return value(), which is null unless
 * overridden, and describe falls back to toString.
 */
package unnamed;

/** 一次游戏接口调用的结果：成功带值；失败时值为 null，describe 给出说明。 */
public interface Outcome {
    default Object value() {
        return null;
    }

    default Object getValue() {
        return value();
    }

    default Object getOrNull() {
        return value();
    }

    default String describe() {
        return toString();
    }
}
