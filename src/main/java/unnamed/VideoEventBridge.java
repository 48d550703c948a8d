package unnamed;

import org.welrivel.sdk.OnVideoEventListener;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;

/**
 * Passes the size of the incoming video to the call's video state.
 */
public final class VideoEventBridge implements OnVideoEventListener {
    public final CallVideoUseCase callVideoUseCase;

    public VideoEventBridge(CallVideoUseCase callVideoUseCase) {
        this.callVideoUseCase = callVideoUseCase;
    }

    @Override
    public void onRenderResolutionChanged(int callId, int width, int height) {
        callVideoUseCase.onChangeIncVideoWindowSize(callId, width, height);
    }
}
