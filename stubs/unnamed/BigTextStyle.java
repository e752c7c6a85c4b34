// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle; NotificationBuilder hands it on to android.app.Notification.BigTextStyle.
package unnamed;

public final class BigTextStyle {
    public CharSequence bigText;

    /** The same name also stands for Compose's Saver(save, restore): its two functions (restore is f). */
    public Object save;
    public Object f;
}
