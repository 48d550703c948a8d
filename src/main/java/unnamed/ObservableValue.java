/*
 * Makes LiveData writable from outside: setValue is widened to public and must run on the main
 * thread, while setValueAsync posts through postValue from any thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {
    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue(){

    }

    public void setValueAsync(T value) {
        postValue(value);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }

    /**
     * The same as setValue, under the name ContactsClickListener calls.
     */
    public void update(T value) {
        setValue(value);
    }
}
