package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Supplies a {@link Status}.
 */
public interface StatusProvider {
    /**
     * Returns the {@link Status} of the result.
     */
    Status getStatus();
}
