/*
 * Holds shared consumer instances: RxJava's built-in no-op and missing-error consumers, plus local
 * ones that either ignore values or wrap a throwable in UnhandledErrorException and pass it to
 * GlobalErrorHandler.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class Consumers {

    /**
     * The consumers RxJava's subscribe() uses when none are given: ignore the value; hand the
     * error to the global error handler.
     */
    public static final Consumer<Object> DEFAULT_SUCCESS = Functions.emptyConsumer();

    public static final Consumer<Throwable> DEFAULT_ERROR = Functions.ON_ERROR_MISSING;

    public static final ValueConsumer<Object> emptyConsumer = new EmptyConsumer();

    public static final ValueConsumer<Throwable> errorConsumer = new ErrorConsumer();

    public static final class EmptyConsumer implements ValueConsumer<Object> {

        @Override
        public void accept(Object o) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class ErrorConsumer implements ValueConsumer {

        @Override
        public void accept(Object o) {
            // The raw ValueConsumer type lets any object arrive here, and a non-Throwable argument
            // fails this cast with ClassCastException.
            Throwable throwable = (Throwable) o;
            UnhandledErrorException exception = new UnhandledErrorException(throwable);
            GlobalErrorHandler.onError(exception);
        }
    }
}
