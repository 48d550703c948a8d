/*
 * Runs tasks off the main thread and returns their results on it: run() queues the task on one
 * background thread, and executeTask posts the result to a main-looper Handler, which calls
 * onSuccess.
 */
package org.welrivel.java_core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.welrivel.java_core.interfaces.ActionWithValue;

public class TaskExecutor {
    private static TaskExecutor taskExecutor;
    /**
     * A single thread, so tasks run one at a time in the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {}

    public static TaskExecutor getInstance() {
        if (taskExecutor == null) {
            taskExecutor = new TaskExecutor();
        }
        return taskExecutor;
    }

    public interface OnTask<Input, Output> {
        Output run(Input input);
    }

    public <Input, Output> void run(Input input, OnTask<Input, Output> onTask, ActionWithValue<Output> onSuccess) {
        executor.execute(() -> executeTask(onTask, input, onSuccess));
    }

    private static void notifyValue(ActionWithValue onSuccess, Object value) {
        onSuccess.invoke(value);
    }

    // Runs the task on the background thread and delivers its result on the main thread.
    private void executeTask(OnTask onTask, Object input, ActionWithValue onSuccess) {
        Object result = onTask.run(input);
        // If onTask throws, nothing is posted and onSuccess is never called.
        mainHandler.post(() -> notifyValue(onSuccess, result));
    }
}
