package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * Big-text style of the incoming-call notification: the caller's name as text under the call
 * title.
 */
public class CallStyle extends NotificationCompat.BigTextStyle {
    public CharSequence title;

    public CallStyle setText(CharSequence text) {
        bigText(text);
        return this;
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setBigContentTitle(title);
        super.apply(builder);
    }
}
