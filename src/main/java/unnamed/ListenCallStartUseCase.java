package unnamed;

import android.content.Context;

import org.welrivel.sip.data.repositories.SipCallsRepository;

/**
 * Lets the call use cases open the call screen from anywhere, through the application context.
 */
public class ListenCallStartUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final Context context;

    public ListenCallStartUseCase(SipCallsRepository sipCallsRepository, Context context) {
        this.sipCallsRepository = sipCallsRepository;
        this.context = context;
    }

    public void invoke() {
        sipCallsRepository.callStartCallback = new TaskAdapter(new CallStarter(context));
    }
}
