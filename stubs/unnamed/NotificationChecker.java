// Stand-in for androidx.core.app.NotificationManagerCompat (from(context); manager = the platform
// NotificationManager, which answers areNotificationsEnabled).
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChecker {
    public final NotificationManager manager;

    public NotificationChecker(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
