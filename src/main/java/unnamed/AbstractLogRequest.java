package unnamed;

import java.util.List;

/**
 * A log request with its times, client, source, events and quality-of-service tier.
 */
public abstract class AbstractLogRequest extends LogRequest {
    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract ClientDetails getClientInfo();

    public abstract Integer getLogSource();

    public abstract String getLogSourceName();

    public abstract List<LogEntry> getLogEvents();

    public abstract QosLevel getQosTier();
}
