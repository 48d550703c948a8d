/*
 * Builds Hilt view-model factories for activities and fragments. Each entry method fetches an
 * InternalFactoryFactory from the owner through a Hilt entry point, then has it wrap a delegate
 * factory in a HiltViewModelFactory. The two entry methods differ only in the default-arguments
 * bundle they pass: intent extras for an activity, the arguments for a fragment.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Objects;
import java.util.Set;

public final class HiltViewModelFactories {
    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity componentActivity, ViewModelProvider.Factory delegateFactory) {
        InternalFactoryFactory hiltInternalFactoryFactory = EntryPoints.get(componentActivity, ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        // Throws NullPointerException if the entry point returns null, before any factory is
        // built.
        Objects.requireNonNull(hiltInternalFactoryFactory);
        // An activity started without an intent gets a null bundle rather than failing.
        return hiltInternalFactoryFactory.create(componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null, delegateFactory);
    }

    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        InternalFactoryFactory hiltInternalFactoryFactory = EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory();
        Objects.requireNonNull(hiltInternalFactoryFactory);
        return hiltInternalFactoryFactory.create(fragment, fragment.getArguments(), delegateFactory);
    }

    /**
     * Hilt entry points through which each owner type exposes its InternalFactoryFactory.
     */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public static final class InternalFactoryFactory {
        /**
         * Application, set of view-model keys and component builder, kept to build every
         * HiltViewModelFactory.
         */
        public final Application application;
        public final Set<String> keySet;
        public final ViewModelComponentBuilder componentFactory;

        public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder componentFactory) {
            this.application = application;
            this.keySet = keySet;
            this.componentFactory = componentFactory;
        }

        public final ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle bundle, ViewModelProvider.Factory delegateFactory) {
            // Without a supplied delegate, fall back to a saved-state aware factory.
            if (delegateFactory == null) {
                delegateFactory = new SavedStateViewModelFactory(application, owner, bundle);
            }
            // The key set and component builder go to HiltViewModelFactory alongside the owner,
            // bundle and chosen delegate.
            return new HiltViewModelFactory(owner, bundle, keySet, delegateFactory, componentFactory);
        }
    }
}
