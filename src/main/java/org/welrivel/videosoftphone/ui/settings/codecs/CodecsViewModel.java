package org.welrivel.videosoftphone.ui.settings.codecs;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

import unnamed.BaseViewModel;
import unnamed.CodecItem;
import unnamed.CodecUseCase;
import unnamed.DispatchRunnable;
import unnamed.EventChannel;
import unnamed.ResourceProvider;

/**
 * Holds the codec list for one media kind, chosen by "is_video" in the saved state.
 */
public class CodecsViewModel extends BaseViewModel {
    public final CodecUseCase codecUseCase;
    public final Boolean isVideo;
    public final ResourceProvider resources;
    public final EventChannel eventSource;

    public final MutableLiveData<List<CodecItem>> codecs = new MutableLiveData<>();
    public final RegisterUseCase registerUseCase;

    public CodecsViewModel(ResourceProvider resources, CodecUseCase codecUseCase, RegisterUseCase registerUseCase, EventChannel eventSource, SavedStateHandle handle) {
        this.resources = resources;
        this.codecUseCase = codecUseCase;
        this.registerUseCase = registerUseCase;
        this.eventSource = eventSource;
        isVideo = handle.get("is_video");

        // The list is loaded once at construction. A recreated fragment view observes this value
        // again without reloading.
        codecs.setValue(codecUseCase.getCodecs(isVideo));
    }

    /**
     * A codec ticked on or off on the screen.
     */
    public void toggleCodec(CodecItem item) {
        item.enabled = !item.enabled;
    }

    /**
     * A codec dragged to position; the codecs between move by one.
     */
    public void moveCodec(CodecItem item, int position) {
        List<CodecItem> list = codecs.getValue();
        list.remove(item);
        list.add(position, item);
    }

    /**
     * The back button: the shown order and choice become the codec priorities, the active
     * accounts are registered again with them, then the screen closes (CodecsEvent.Done).
     */
    public void saveCodecs() {
        codecUseCase.saveCodecs(isVideo, codecs.getValue());
        registerUseCase.registerIfAnyAccActive(new DispatchRunnable(this));
    }
}
