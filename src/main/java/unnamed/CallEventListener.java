package unnamed;

/**
 * Receives call events together with the builder that produced them.
 */
public interface CallEventListener {
	public void onCallEvent( SessionBuilder builder, CallEventType type, CallEventData data );
}
