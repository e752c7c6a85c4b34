// Stand-in for kotlinx.coroutines.CoroutineScope (rememberCoroutineScope's value on the schedule page): work handed to
// it runs on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Scope {
    public void launch(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }

    /** SoftwareKeyboardController.hide under the same name (TaskRunner2's career setter): the plain views raise no keyboard of their own. */
    public void dismiss() {
    }
}
