/*
 * Turns a reward key into the key followed by its count, read from the captured JSONObject.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** 合并的取值 lambda；kind 15：奖励键 → 键+数量（日报“实收”一项）。 */
public final class CourseCache implements Function1 {
    public final int kind;
    public final Object source;

    public CourseCache(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object key) {
        // optInt yields 0 for an absent key, so key "k" missing gives "k0"; a source that is not a
        // JSONObject throws ClassCastException.
        return key + String.valueOf(((JSONObject) source).optInt((String) key));
    }
}
