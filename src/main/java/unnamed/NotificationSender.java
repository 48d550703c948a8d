/*
 * Wraps the system notification services. Channels go through the public platform
 * NotificationManager, while posting and cancelling go through NotificationManagerCompat.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts and cancels notifications; notificationManager is the platform manager, for channels.
 */
public class NotificationSender {
    public final NotificationManager notificationManager;
    private final NotificationManagerCompat compat;

    public NotificationSender(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.compat = NotificationManagerCompat.from(context);
    }

    /**
     * Posting again with the same id replaces the notification already shown, and cancel removes
     * it by that id.
     */
    public void notify(int id, Notification notification) {
        compat.notify(id, notification);
    }

    public void cancel(int id) {
        compat.cancel(id);
    }
}
