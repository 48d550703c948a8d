/*
 * Gives CallActivity the same Hilt wiring as the main activity's base. A listener added in the
 * constructor injects the activity when its context becomes available, using the activity
 * component of a lazily created component manager. Injection runs at most once per instance
 * because the injected flag is set before the injector call. The default view model factory is
 * replaced by one from HiltViewModelFactories, built over the superclass factory.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import org.welrivel.videosoftphone.ui.call.CallActivity;

/**
 * Hilt base of CallActivity. The activity is injected once its context is available (before
 * onCreate runs), its component comes from the retained activity component, and its view models
 * come from the injecting factory.
 */
public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseComponentActivity() {
        super();
        initHiltInternal();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check, under the
        // lock, stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CallActivityInjector) generatedComponent()).injectCallActivity(UnsafeCasts.<CallActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
