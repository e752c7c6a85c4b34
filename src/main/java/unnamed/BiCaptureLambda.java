/*
 * A one-argument function that dispatches on kind and uses two captured values; only kind 11 is
 * handled, and invoking any other kind throws.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/* R8 合并的双捕获 lambda：按 kind 分派。 */
public final class BiCaptureLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BiCaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11: {
                // StoreReceiver：QQ 上交的键里，值与主存（本地）不同的那些
                String key = (String) value;
                JSONObject incoming = (JSONObject) first;
                JSONObject local = (JSONObject) second;
                // True when the key's incoming value differs from the local one, as judged by
                // PreferenceStore.jsonValueEquals. opt gives null for a missing key, so a key
                // present on only one side is compared against null.
                return !PreferenceStore.jsonValueEquals(local.opt(key), incoming.opt(key));
            }
            default:
                throw new IllegalStateException("BiCaptureLambda kind " + kind);
        }
    }
}
