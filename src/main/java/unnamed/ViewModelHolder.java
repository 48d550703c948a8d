/*
 * Contract for components exposing two ModelStore getters and a Registry.
 */
package unnamed;

public interface ViewModelHolder extends ComponentHolder {

  ModelStore getViewModelStore();

  ModelStore getDefaultFactory();

  Registry getLifecycleRegistry();

}
