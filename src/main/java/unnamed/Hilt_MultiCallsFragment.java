/*
 * Ties MultiCallsFragment, a bottom sheet dialog fragment, to Hilt from its attach callbacks: each
 * onAttach overload lets the superclass attach first, then builds the context wrapper, then
 * injects. The wrapper and the component manager are made lazily, once per instance, and then
 * reused, so a repeated attach injects nothing new. getContext, onGetLayoutInflater and the view
 * model factory all read this shared state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsFragment;

/**
 * Hilt base of MultiCallsFragment. Attaching builds the fragment component and injects the
 * fragment once; the context and layout inflater it hands out are wrapped so that views reach the
 * component, and its view models come from the injecting factory.
 */
public abstract class Hilt_MultiCallsFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Set on the first attach and never replaced; onAttach(Activity) checks each later attach
     * against the activity found from it.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; it stays false before the first attach.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so an injection that throws is not retried on a later attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs only after the superclass attach, so super.getContext() already holds the host when
        // the wrapper is built from it.
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made for another activity means a retained fragment was reattached, which is
        // rejected.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null once detached, unless the context fix is turned off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached after detach only when the fix is off; the wrapper from the first attach is then
        // returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps every inflater afresh, so views inflated through it can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner one stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads call this, and the flag makes the second call do nothing; the
     * unchecked cast needs the instance to be a MultiCallsFragment at run time.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MultiCallsFragmentInjector) generatedComponent()).injectMultiCallsFragment(UnsafeCasts.<MultiCallsFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
