package unnamed;

public final class Consumers {

    /**
     * Shared consumer that ignores every value it receives.
     */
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

    /**
     * Wraps each throwable in UnhandledErrorException and hands it to GlobalErrorHandler.
     */
    public static final class ErrorConsumer implements ValueConsumer {

        @Override
        public void accept(Object o) {
            // A non-Throwable argument throws ClassCastException.
            Throwable throwable = (Throwable) o;
            UnhandledErrorException exception = new UnhandledErrorException(throwable);
            GlobalErrorHandler.onError(exception);
        }
    }
}
