package unnamed;

import android.content.Context;

/**
 * Gives view models and use cases the app's strings without holding an activity.
 */
public class StringProvider extends ResourceProvider {

    public StringProvider(Context context) {
        super(context);
    }
}
