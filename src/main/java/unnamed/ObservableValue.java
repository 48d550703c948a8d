package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {
    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue(){

    }

    /**
     * Only the first write while nothing is pending posts the runnable. Later writes just replace
     * the pending value, so intermediate values are never delivered.
     */
    public void setValueAsync(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == LiveData.NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            MainThreadPoster executor = MainThreadPoster.getInstance();
            Runnable runnable = mPostValueRunnable;
            executor.delegate.postToMainThread(runnable);
        }
    }

    @Override
    public void setValue(T t) {
        LiveData.assertMainThread("setValue");
        mVersion++;
        mData = t;
        c(null);
    }
}
