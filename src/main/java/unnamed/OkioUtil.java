package unnamed;

import java.util.logging.Logger;

public final class OkioUtil {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private OkioUtil() {
    }

    /**
     * True for the AssertionError that Android throws when getsockname fails on a closed socket.
     */
    public static boolean isIgnorableError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
