package unnamed;

import androidx.tracing.Trace;

public final class TraceState {
    private TraceState() {
    }

    /**
     * True when the system is tracing this app.
     */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
