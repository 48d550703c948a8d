/*
 * Immutable value that wraps a non-null list of log requests and builds its equality, hash and
 * text from that list alone.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequest extends BaseLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        Objects.requireNonNull(list, "Null logRequests");
        this.logRequests = list;
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    public boolean equals(Object obj) {
        // Equality accepts any BaseLogRequest, not just this class, and compares only the lists
        // that getLogRequests returns.
        return obj == this || ((obj instanceof BaseLogRequest) && this.logRequests.equals(((BaseLogRequest) obj).getLogRequests()));
    }

    public int hashCode() {
        // Combines the list hash with the constant 1000003 by XOR.
        return 1000003 ^ this.logRequests.hashCode();
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("BatchedLogRequest{logRequests=");
        builder.append(this.logRequests);
        builder.append("}");
        return builder.toString();
    }
}
