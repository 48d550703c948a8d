package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; onCleared is where each one drops its listeners.
 */
public abstract class BaseViewModel extends ViewModel {
}
