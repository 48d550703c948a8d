package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * AndroidX's MutableLiveData, under the name the view models use.
 */
public class LiveValue<T> extends MutableLiveData<T> {
}
