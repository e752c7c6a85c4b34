/*
 * A one-argument function whose kind selects the transform. Only kind 1 is handled: it turns a map
 * entry into one key=value piece of a joined list.
 */
package unnamed;

import java.util.Map;

/*
 * R8 合并的 joinToString 变换（new EscapingFormatter(kind, capture)）。kind 1：雇佣提醒绑定（DailyStore.bindHire，
 * hire_notice_binds）的一项写成 key=value，与 getHireBinds 按 '=' 读回同形；值里的分隔符去掉。
 */
public final class EscapingFormatter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object capture;

    public EscapingFormatter(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 1: {
                Map.Entry e = (Map.Entry) o;
                // Strips ';' and '=' from the value so it cannot break the list apart when read
                // back. Key "k" with value "a;=b" becomes "k=ab". A null value becomes "null".
                return e.getKey() + "=" + String.valueOf(e.getValue()).replace(";", "").replace("=", "");
            }
            default:
                throw new IllegalStateException("EscapingFormatter kind " + kind);
        }
    }
}
