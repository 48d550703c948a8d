package unnamed;

/**
 * The outcome of the account settings screen's active switch: a message or permission request
 * when needed (MultiActionHandler kind 9), then onDone.
 */
public final class ActivationCallback implements Callback<RegisterOutcome> {
    public final AccountSettingsActions actions;
    public final Runnable onDone;

    public ActivationCallback(AccountSettingsActions actions, Runnable onDone) {
        this.actions = actions;
        this.onDone = onDone;
    }

    @Override
    public void onEvent(RegisterOutcome outcome) {
        new MultiActionHandler(actions, onDone).onValue(outcome);
    }
}
