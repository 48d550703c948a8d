/*
 * Passes an uncaught coroutine exception to every CoroutineExceptionHandler found through
 * ServiceLoader, then to the current thread's uncaught-exception handler. Handlers are loaded
 * once, when the class initialises, and each one is called in list order.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlers {
    public static final List<CoroutineExceptionHandler> handlers = SequenceUtils.toList(IteratorUtils.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // If the handler rethrew the same exception it is reported as is; otherwise the
                // handler's failure is wrapped and the original exception is attached as
                // suppressed, so neither is lost.
                if (exception == handlerException) {
                    handlerException = exception;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ThrowableUtils.addSuppressed(runtimeException, exception);
                    handlerException = runtimeException;
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, handlerException);
            }
        }
        Thread currentThread2 = Thread.currentThread();
        // The original exception always reaches the thread's handler at the end, even when no
        // handlers were loaded or some of them failed.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
