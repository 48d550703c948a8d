package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.welrivel.java_core.SharedData;

/**
 * One app-wide channel from view models to screens. events carries one-off events to the
 * observers of their type; channel, sender and bus are the same queue under the names the callers
 * use. liveData() holds the loading flag, false at first.
 */
public class EventChannel {
    public final SharedData events = new SharedData();
    public final SharedData channel = events;
    public final SharedData sender = events;
    public final SharedData bus = events;

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public LiveData<Boolean> liveData() {
        return loading;
    }

    /**
     * Must be called on the main thread.
     */
    public void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }
}
