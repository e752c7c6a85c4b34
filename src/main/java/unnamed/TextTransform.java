/*
 * Maps a regex match to text. Kinds 5, 7 and 10 return capture group 1, so the pattern needs at
 * least one group. Any other kind returns String.valueOf of the input, which is "null" for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** TextSanitizer 的取值 lambda：5/10 取 "text" 字段值（第 1 组），6 原样，7 链接只留文字（第 1 组）。 */
public final class TextTransform implements Function1 {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 5:
            case 7:
            case 10:
                return ((MatchResult) o).getGroupValues().get(1);
            default:
                return String.valueOf(o);
        }
    }
}
