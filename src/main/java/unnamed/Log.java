/*
 * Logging helpers that give every message the same tag; e appends the value to the message by
 * string concatenation.
 */
package unnamed;

/* protobuf 编解码的日志：android.util.Log 加上统一的标签。 */
public final class Log {
    private static final String TAG = "Autoqqpet/ProtoBuf";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void e(String msg, Object value) {
        android.util.Log.e(TAG, msg + value);
    }
}
