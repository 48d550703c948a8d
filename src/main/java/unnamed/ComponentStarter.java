package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Creates one component at startup, after the components it depends on.
 */
public interface ComponentStarter<T> {
    T create(Context context);

    List<Class<? extends ComponentStarter<?>>> dependencies();
}
