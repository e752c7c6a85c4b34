/*
 * Writes the muted map to SharedPreferences under the key dismissed. Each entry becomes key@value,
 * in the map's iteration order, and all of them are joined into one string. target must be a
 * SharedPreferences or the cast fails, and apply writes asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;

/** 已关闭提醒的落盘：写成 tag@时刻 项（分隔符与读取处一样是隐藏的空串）。 */
public final class Persister {
    public final int kind;
    public final Object target;

    public Persister(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void save(Map muted) {
        ArrayList items = new ArrayList();
        for (Object o : muted.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            // The pieces are joined by string concatenation, so a null key or value is written as
            // the text null.
            items.add(e.getKey() + "@" + e.getValue());
        }
        ((SharedPreferences) target).edit().putString("dismissed", String.join("", items)).apply();
    }
}
