package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * A {@link androidx.lifecycle.ViewModelProvider.Factory} for injected view models.
 */
public final class InjectedViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
  public interface ViewModelMapProvider {
    Map<String, ValueProvider<ViewModelBase>> getHiltViewModelMap();
  }

  public final Set<String> hiltViewModelClasses;
  public final androidx.lifecycle.ViewModelProvider.Factory delegateFactory;
  public final androidx.lifecycle.AbstractSavedStateViewModelFactory savedStateFactory;

  public InjectedViewModelFactory(
      SavedStateOwner owner,
      Bundle defaultArgs,
      Set<String> hiltViewModelClasses,
      androidx.lifecycle.ViewModelProvider.Factory delegateFactory,
      ViewModelScopeBuilder componentBuilder) {
    this.hiltViewModelClasses = hiltViewModelClasses;
    this.delegateFactory = delegateFactory;
    // Builds a fresh component with this creation's saved-state handle for every view model
    // instance.
    this.savedStateFactory = new androidx.lifecycle.AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModelBase> T create(
          String key,
          Class<T> modelClass,
          SavedStateStore handle) {
        ViewModelMapProvider mapProvider = EntryPointLookup.get(
            componentBuilder.savedStateHandle(handle).build(),
            ViewModelMapProvider.class
        );

        // Looked up by fully qualified class name, the same key used in hiltViewModelClasses.
        ValueProvider<ViewModelBase> creationCallback =
            mapProvider.getHiltViewModelMap().get(modelClass.getName());
        // Listed in hiltViewModelClasses but absent from the map means the two sets disagree.
        if (creationCallback == null) {
          throw new IllegalStateException("Expected the @HiltViewModel-annotated "
              + "class '" + modelClass.getName() + "' to be available in the multi-binding of "
              + "@HiltViewModelMap but none was found.");
        }
        // Unchecked cast; the map is assumed to be keyed so the provider yields modelClass.
        return (T) creationCallback.get();
      }
    };
  }

  /**
   * Only named classes get injection and a saved-state handle; all others go to the wrapped
   * default factory.
   */
  @Override
  public <T extends ViewModelBase> T create(Class<T> modelClass) {
    if (hiltViewModelClasses.contains(modelClass.getName())) {
      return savedStateFactory.create(modelClass);
    } else {
      return delegateFactory.create(modelClass);
    }
  }
}
