package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** R8-merged statics of the app (PointerInputKt): opening a system settings screen. */
public final class PointerInputKt {
    private PointerInputKt() {}

    /** Starts the first intent that resolves; false when none could be started. */
    public static boolean tryStartActivity(Context context, Intent... intents) {
        for (Intent intent : intents) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next screen
            }
        }
        return false;
    }
}
