package unnamed;

/**
 * Starts the call picked on the add-call screen (the calls on screen are held by the start) and
 * closes the screen; an empty number only shows a message.
 */
public class AddCallScreenUseCase implements NumbersRepository {
    public final EventChannel events;
    public final StringProvider strings;
    public final StartCallUseCase startCallUseCase;

    public AddCallScreenUseCase(EventChannel events, StringProvider strings, StartCallUseCase startCallUseCase) {
        this.events = events;
        this.strings = strings;
        this.startCallUseCase = startCallUseCase;
    }

    @Override
    public void select(String number, CallType type) {
        if (number == null || number.trim().isEmpty()) {
            events.channel.sendValue(new FragmentEvent.ShowMessage(strings.getString(R.string.call_enter_number)));
            return;
        }
        startCallUseCase.startCall(number.trim(), type == CallType.VIDEO);
        events.channel.sendValue(new FragmentEvent.Dismiss());
    }
}
