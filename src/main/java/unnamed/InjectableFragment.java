/*
 * Connects a view-binding fragment to Hilt's fragment component. It lazily builds a
 * FragmentComponentManager, wraps the host context and the layout inflater with Hilt context
 * wrappers, and injects the fragment when it attaches. Both onAttach overloads run
 * initContextWrapper and then injectFragment, and the injected flag stops the second overload from
 * injecting again. In the shown code the wrapper and the component are built once and never
 * cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import org.welrivel.java_core.BaseFragment;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

public abstract class InjectableFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentOwner {

    /**
     * Created on the first attach and then reused; onAttach(Activity) checks that any later attach
     * comes from the same activity as this wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext() has
     * become null.
     */
    public boolean hasParentContext;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager;
     * componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injector comes from generatedComponent(), so the first call also creates the component
     * manager; the fragment is cast to SettingsFragment before injection.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Create a new component manager
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // When not attached and the fix is enabled, this returns null instead of wrapping a null
        // base context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the inflater so that inflated views see the fragment's wrapped context instead
        // of the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read once into a local. If a wrapper already exists, it must lead back to
        // this same activity, so attaching to a different activity throws IllegalStateException.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
