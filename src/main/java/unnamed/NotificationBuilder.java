package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose icon, flags, defaults, delete intent, content and full-screen
 * intents, colour, priority and category the callers set as fields; build() hands them to the
 * builder before building.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int color = NotificationCompat.COLOR_DEFAULT;
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setDefaults(notification.defaults);
        setDeleteIntent(notification.deleteIntent);
        setContentIntent(contentIntent);
        // The high-priority flag goes with the full-screen intent, as in setFullScreenIntent.
        setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        setColor(color);
        setPriority(priority);
        setCategory(category);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
