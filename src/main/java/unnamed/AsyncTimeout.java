package unnamed;

import java.io.IOException;

/**
 * A timeout that a watchdog enforces: when it passes, timedOut() is called, and callers throw
 * newTimeoutException(cause).
 */
public abstract class AsyncTimeout {
    public abstract IOException newTimeoutException(IOException cause);

    public abstract void timedOut();
}
