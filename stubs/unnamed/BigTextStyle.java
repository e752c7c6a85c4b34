// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle; NotificationBuilder hands it on to android.app.Notification.BigTextStyle.
package unnamed;

public final class BigTextStyle {
    public CharSequence bigText;
}
