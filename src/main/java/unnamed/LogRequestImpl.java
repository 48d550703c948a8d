/*
 * Holds one log request as seven final fields and returns them through AbstractLogRequest's
 * getters. toString prints every field under the name LogRequest. equals compares against any
 * AbstractLogRequest through its getters, and hashCode mixes the fields in the same order with the
 * multiplier 1000003, so the two stay consistent.
 */
package unnamed;

import java.util.List;

/**
 * Value class; equality and hash cover all seven fields.
 */
public final class LogRequestImpl extends AbstractLogRequest {
	public final long requestTimeMs;
	public final long requestUptimeMs;
	/**
	 * The constructor checks nothing for null; equals, hashCode and toString all accept null in
	 * the five object fields.
	 */
	public final ClientDetails clientInfo;
	public final Integer logSource;
	public final String logSourceName;
	/**
	 * The list is stored as passed in, so later changes the caller makes to it show in equals,
	 * hashCode and toString.
	 */
	public final List<LogEntry> logEvents;
	public final QosLevel qosTier;

	public LogRequestImpl(long requestTimeMs,
						long requestUptimeMs,
						ClientDetails clientInfo,
						Integer logSource,
						String logSourceName,
						List<LogEntry> logEvents,
						QosLevel qosTier) {
		this.requestTimeMs = requestTimeMs;
		this.requestUptimeMs = requestUptimeMs;
		this.clientInfo = clientInfo;
		this.logSource = logSource;
		this.logSourceName = logSourceName;
		this.logEvents = logEvents;
		this.qosTier = qosTier;
	}

	@Override
	public long getRequestTimeMs() {
		return requestTimeMs;
	}

	@Override
	public long getRequestUptimeMs() {
		return requestUptimeMs;
	}

	@Override
	public ClientDetails getClientInfo() {
		return clientInfo;
	}

	@Override
	public Integer getLogSource() {
		return logSource;
	}

	@Override
	public String getLogSourceName() {
		return logSourceName;
	}

	@Override
	public List<LogEntry> getLogEvents() {
		return logEvents;
	}

	@Override
	public QosLevel getQosTier() {
		return qosTier;
	}

	@Override
	public String toString() {
		// Null fields print as the word null.
		return "LogRequest"
				+ "{"
				+ "requestTimeMs=" + requestTimeMs + ", "
				+ "requestUptimeMs=" + requestUptimeMs + ", "
				+ "clientInfo=" + clientInfo + ", "
				+ "logSource=" + logSource + ", "
				+ "logSourceName=" + logSourceName + ", "
				+ "logEvents=" + logEvents + ", "
				+ "qosTier=" + qosTier
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		// The same instance is equal without comparing any field.
		if (o == this) {
			return true;
		}
		// Matches any AbstractLogRequest through its getters, not just this class.
		if (o instanceof AbstractLogRequest) {
			AbstractLogRequest that = (AbstractLogRequest) o;
			// Nullable fields compare equal only when both sides are null.
			return ((this.requestTimeMs == that.getRequestTimeMs()) &&
					(this.requestUptimeMs == that.getRequestUptimeMs()) &&
					((this.clientInfo == null) ? (that.getClientInfo() == null) : this.clientInfo.equals(that.getClientInfo())) &&
					((this.logSource == null) ? (that.getLogSource() == null) : this.logSource.equals(that.getLogSource())) &&
					((this.logSourceName == null) ? (that.getLogSourceName() == null) : this.logSourceName.equals(that.getLogSourceName())) &&
					((this.logEvents == null) ? (that.getLogEvents() == null) : this.logEvents.equals(that.getLogEvents())) &&
					((this.qosTier == null) ? (that.getQosTier() == null) : this.qosTier.equals(that.getQosTier())));
		}
		// Null and any object that is not an AbstractLogRequest are unequal.
		return false;
	}

	/**
	 * Uses the same fields as equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		// The hash starts at 1 and is multiplied by 1000003 before each field is XORed in, so the
		// field order changes the result; the products wrap silently on int overflow.
		int h$ = 1;
		h$ *= 1000003;
		// Folds the long into an int, e.g. 0x1_0000_0002 gives (int)(0x1 ^ 0x1_0000_0002) = 3.
		h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
		h$ *= 1000003;
		// The uptime is folded from 64 to 32 bits the same way as the request time.
		h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
		h$ *= 1000003;
		// A null field adds 0 to the hash.
		h$ ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
		h$ *= 1000003;
		h$ ^= (logSource == null) ? 0 : logSource.hashCode();
		h$ *= 1000003;
		h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
		h$ *= 1000003;
		h$ ^= (logEvents == null) ? 0 : logEvents.hashCode();
		h$ *= 1000003;
		h$ ^= (qosTier == null) ? 0 : qosTier.hashCode();
		return h$;
	}
}
