package unnamed;

/**
 * Updates the duration shown for the call once a second while the call screen lives.
 */
public class CallScreenTimerUseCase extends RefreshTimer {
    public final CallScreenStatusUseCase statusUseCase;

    public CallScreenTimerUseCase(CallScreenStatusUseCase statusUseCase) {
        this.statusUseCase = statusUseCase;
    }

    @Override
    public void onRefresh() {
        statusUseCase.refresh();
    }
}
