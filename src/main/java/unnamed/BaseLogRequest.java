package unnamed;

import java.util.List;

/**
 * A batch of log requests sent together.
 */
public abstract class BaseLogRequest {
    public abstract List<LogRequest> getLogRequests();
}
