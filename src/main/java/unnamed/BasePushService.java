/*
 * Connects PushNotificationsService to Hilt. onCreate injects the service before Firebase's
 * service starts, using a component from a service component manager that is made lazily under a
 * double-checked lock. The injected flag makes repeat calls to inject do nothing.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.UnsafeCasts;

import org.welrivel.videosoftphone.ui.PushNotificationsService;

/**
 * Hilt base of PushNotificationsService, on Firebase's messaging service. The service is injected
 * in onCreate, before the messaging service starts, from a service component built on the
 * singleton component.
 */
public abstract class BasePushService extends FirebaseMessagingService implements GeneratedComponentOwner {
    /**
     * Volatile for the unlocked first read in componentManager.
     */
    private volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes first so the service's fields are set before the superclass's onCreate
        // runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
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
            // The flag is set before the injector call, so a nested call to inject during
            // injection also returns at once.
            injected = true;
            ((PushNotificationsServiceInjector) generatedComponent()).injectPushNotificationsService(UnsafeCasts.<PushNotificationsService>unsafeCast(this));
        }
    }
}
