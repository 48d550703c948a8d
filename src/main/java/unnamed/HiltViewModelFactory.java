package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * Hilt's view model factory: view models named in the key set are created through a view model
 * component built with their SavedStateHandle; others go to the delegate factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final dagger.hilt.android.internal.lifecycle.HiltViewModelFactory factory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> hiltViewModelKeys,
            ViewModelProvider.Factory delegateFactory, ViewModelComponentFactory viewModelComponentBuilder) {
        this.factory = new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(owner, defaultArgs,
                hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    public interface ViewModelFactoriesEntryPoint
            extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
