package unnamed;

import android.content.Context;

/**
 * Reads the app's resources through an application context. contextHolder is the provider that
 * holds that context: the provider itself, or the StringProvider it was built from.
 */
public abstract class ResourceProvider {
    public final Context context;
    public final ResourceProvider contextHolder;

    protected ResourceProvider(Context context) {
        this.context = context;
        this.contextHolder = this;
    }

    protected ResourceProvider(ResourceProvider contextHolder) {
        this.context = contextHolder.context;
        this.contextHolder = contextHolder;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
