/*
 * Posts and cancels the app's Android notifications: incoming calls, missed-call counts and text
 * messages, through the NotificationsProvider methods. Each method builds PendingIntents with
 * createPendingIntent or createBroadcastPendingIntent, fills a NotificationBuilder, then posts or
 * cancels through a new NotificationSender. Notification ids fall into separate ranges: call ids
 * offset by notificationId, text ids counted from 1_111_111, and one fixed id for missed calls.
 * The text ids posted so far are kept in notifiedIds so cancelTextNotification can remove them all
 * together.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.welrivel.R;
import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.logic.mappers.BundleMapper;
import org.welrivel.sip.logic.models.CallBundle;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.providers.NotificationsProvider;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.call.CallActivity;

public class SipNotificationManager implements NotificationsProvider {
    /**
     * Ids of text notifications posted since the last cancelTextNotification; a HashSet with no
     * locking.
     */
    public final Set<Integer> notifiedIds = new HashSet<>();
    /**
     * Grows by one per text message and is never reset, so each message gets a new id.
     */
    public int textNotificationCounter = 0;

    public final Context context;
    public final ContactsProvider contactsProvider;

    public SipNotificationManager(Context context, ContactsProvider provider) {
        this.context = context;
        this.contactsProvider = provider;

        // Channels exist only from Android O on; both are created at high importance so
        // notifications on them can appear as heads-up alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSender sender = createNotificationSender();
            NotificationChannel defaultChannel = new NotificationChannel(
                    CHANNEL_DEFAULT,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
            );
            sender.notificationManager.createNotificationChannel(defaultChannel);

            NotificationChannel callChannel = new NotificationChannel(
                    CHANNEL_CALL,
                    context.getString(R.string.app_name) + " Call",
                    NotificationManager.IMPORTANCE_HIGH
            );
            callChannel.setDescription(context.getString(R.string.app_name));
            sender.notificationManager.createNotificationChannel(callChannel);
        }
    }

    private static final String CHANNEL_DEFAULT = "abto_phone";
    private static final String CHANNEL_CALL = "abto_phone_call";
    private static final int REFUSE_CODE = 4;
    private static final int DELETE_CODE = 5;

    /**
     * On Android 12 (S) and later every PendingIntent must state its mutability, hence
     * FLAG_MUTABLE there. FLAG_UPDATE_CURRENT makes a later call with the same request code and an
     * equal intent replace the extras of the existing PendingIntent rather than keep the old ones.
     */
    public final PendingIntent createPendingIntent(int requestCode, Intent intent) {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * The same flags as createPendingIntent, for an intent that is broadcast instead of starting an
     * activity.
     */
    public final PendingIntent createBroadcastPendingIntent(int requestCode, Intent intent) {
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public final NotificationSender createNotificationSender() {
        return new NotificationSender(context);
    }

    @Override
    public void cancelCallNotification(int callId) {
        NotificationSender notificationSender = createNotificationSender();
        // Uses the same callId-to-id mapping as showIncCallNotification, so it removes exactly
        // that call's notification.
        notificationSender.cancel(notificationId(callId));
    }

    @Override
    public void cancelTextNotification() {
        // Cancels every recorded text id, then empties the set so the ids are not cancelled again.
        for (Integer id : notifiedIds) {
            NotificationSender notificationSender = createNotificationSender();
            notificationSender.cancel(id);
        }
        notifiedIds.clear();
    }

    @Override
    public void clearMissedCalls() {
        NotificationSender notificationSender = createNotificationSender();
        // Must match the fixed id used in notifyMissedCallsCount.
        notificationSender.cancel(3_333_333);
    }

    @Override
    public void notifyMissedCallsCount(int counter) {
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 6 keeps this PendingIntent separate from the call intents, which use codes
        // 1 to 5.
        PendingIntent pendingIntent = createPendingIntent(6, intent);

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_DEFAULT);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.notification.icon = R.drawable.ic_missed_call24;
        // The count is put into the format string, so the title shows, for example, 3 missed
        // calls.
        builder.setContentTitle(String.format(context.getString(R.string.notify_missed_calls), counter));
        builder.setContentText(context.getString(R.string.touch_to_view_missed_calls));
        builder.contentIntent = pendingIntent;

        Notification notification = builder.build();
        NotificationSender notificationSender = createNotificationSender();
        // A fixed id means each new count replaces the previous missed-call notification instead
        // of adding another.
        notificationSender.notify(3_333_333, notification);
    }

    @Override
    public void notifyTextMessage(String userName, String fromNumber, String text, String toNumber) {
        // Post-increment: the first message gets id 1_111_111, the second 1_111_112, and so on.
        final int notificationId = textNotificationCounter++ + 1_111_111;
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the notification id as request code gives each message its own PendingIntent, so a
        // later message does not overwrite an earlier one's intent.
        PendingIntent pendingIntent = createPendingIntent(notificationId, intent);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_DEFAULT);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.notification.icon = R.drawable.ic_sms24;
        builder.setContentTitle(context.getString(R.string.message_from, userName));
        // The content line shows the sender's number, not the message text.
        builder.setContentText(fromNumber);
        builder.setSound(defaultSoundUri);
        builder.contentIntent = pendingIntent;

        Notification notification = builder.build();
        // Recorded before posting so cancelTextNotification can remove it later.
        notifiedIds.add(notificationId);

        NotificationSender notificationSender = createNotificationSender();
        notificationSender.notify(notificationId, notification);
    }

    @Override
    public void showIncCallNotification(Bundle savedParamsForCallActivity) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtras(savedParamsForCallActivity);

        // The call id is read directly from the bundle under call_id; the video flag and the
        // remote contact come from the mapped CallBundle.
        CallBundle callBundle = BundleMapper.toCallBundle(savedParamsForCallActivity);
        int callId = savedParamsForCallActivity.getInt("call_id");

        String callState = context.getString(callBundle.hasVideo ? R.string.inc_video_call : R.string.inc_call);
        String contact = SipNumberUtils.findAndMinifyNumber(callBundle.remoteContact);
        // The contact is shortened to a number first, and that number is then used to look up a
        // display name for the title text.
        String name = contactsProvider.findContactNameOnAppStart(contact);

        // Request codes 1, 2 and 3 are fixed, so with FLAG_UPDATE_CURRENT a second incoming call
        // updates the extras of the first call's answer and pick-up intents.
        PendingIntent answerPendingIntent = createPendingIntent(1, intent);

        Intent intentPickUpAudio = new Intent(context, CallActivity.class);
        intentPickUpAudio.putExtras(savedParamsForCallActivity);
        intentPickUpAudio.putExtra("KEY_PICK_UP_AUDIO", true);
        PendingIntent pickUpAudioPendingIntent =
                createPendingIntent(2, intentPickUpAudio);

        // Broadcast that rejects the call, used both for the decline action and for dismissal
        Intent refuseIntent = new Intent();
        // Limiting the broadcast to this package means only this app's receivers get the reject
        // request.
        refuseIntent.setPackage(context.getPackageName());
        refuseIntent.setAction("welrivel.intent.VOIP.call");
        refuseIntent.putExtra("call_id", callId);
        refuseIntent.putExtra("KEY_REJECT_CALL", true);

        // The same intent gets two request codes, giving two separate PendingIntents for the
        // decline action and for swipe-away dismissal.
        PendingIntent refusePendingIntent = createBroadcastPendingIntent(REFUSE_CODE, refuseIntent);
        PendingIntent deleteIntent = createBroadcastPendingIntent(DELETE_CODE, refuseIntent);

        CallStyle callStyle = new CallStyle();
        callStyle.setText(name);
        callStyle.title = NotificationBuilder.limitCharSequenceLength(callState);

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_CALL);
        builder.notification.icon = R.drawable.ic_stat_voipcall;
        builder.color = context.getResources().getColor(R.color.primary_dark);
        builder.setContentTitle(callState);
        builder.contentIntent = answerPendingIntent;
        builder.setContentText(name);
        builder.notification.deleteIntent = deleteIntent;

        builder.notification.defaults = Notification.DEFAULT_ALL;
        builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.setStyle(callStyle);
        builder.priority = Notification.PRIORITY_MAX;
        builder.category = Notification.CATEGORY_CALL;
        builder.addAction(R.drawable.ic_call_end, context.getString(R.string.decline), refusePendingIntent);
        builder.addAction(R.drawable.ic_hangup, context.getString(R.string.answer), pickUpAudioPendingIntent);

        // The answer intent also serves as the full-screen intent, so CallActivity can open
        // directly, for example when the device is locked.
        builder.fullScreenIntent = answerPendingIntent;
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);

        // The video answer action is added only for video calls, after decline and answer, so it
        // appears third.
        if (callBundle.hasVideo) {
            Intent videoPickUpIntent = new Intent(context, CallActivity.class);
            videoPickUpIntent.putExtras(savedParamsForCallActivity);
            videoPickUpIntent.putExtra("KEY_PICK_UP_VIDEO", true);
            PendingIntent pickUpVideoPendingIntent =
                    createPendingIntent(3, videoPickUpIntent);

            builder.addAction(R.drawable.ic_videocall, context.getString(R.string.accept_video_call), pickUpVideoPendingIntent);
        }
        Notification notification = builder.build();
        NotificationSender notificationSender = createNotificationSender();
        // The call id is offset the same way cancelCallNotification offsets it, so the two stay
        // paired.
        notificationSender.notify(notificationId(callId), notification);
    }

    // Call notifications are offset from the call id so they don't clash with other notifications
    private static int notificationId(int callId) {
        // For example, call id 5 gives notification id 1005.
        return 1_000 + callId;
    }
}
