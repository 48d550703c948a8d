/*
 * Unchecked exception with empty, message, cause and message-plus-cause constructors.
 */
package unnamed;

public class ProcessingException extends RuntimeException {
    public ProcessingException() {
    }

    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(Throwable th) {
        super(th);
    }

    public ProcessingException(String str, Throwable th, int i) {
        super(str, th);
    }
}
