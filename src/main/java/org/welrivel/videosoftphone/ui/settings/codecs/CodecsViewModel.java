package org.welrivel.videosoftphone.ui.settings.codecs;

import java.util.List;

import org.welrivel.sip.logic.usecases.register.RegisterUseCase;

import unnamed.BaseViewModel;
import unnamed.CodecItem;
import unnamed.CodecUseCase;
import unnamed.EventSource;
import unnamed.LiveValue;
import unnamed.ResourceProvider;
import unnamed.SavedStateArgs;

/**
 * Holds the codec list for one media kind, chosen by "is_video" in the saved state.
 */
public class CodecsViewModel extends BaseViewModel {
    public final CodecUseCase codecUseCase;
    public final Boolean isVideo;
    public final ResourceProvider resources;
    public final EventSource eventSource;

    public final LiveValue<List<CodecItem>> codecs = new LiveValue<>();
    public final RegisterUseCase registerUseCase;

    public CodecsViewModel(ResourceProvider resources, CodecUseCase codecUseCase, RegisterUseCase registerUseCase, EventSource eventSource, SavedStateArgs handle) {
        this.resources = resources;
        this.codecUseCase = codecUseCase;
        this.registerUseCase = registerUseCase;
        this.eventSource = eventSource;
        isVideo = (Boolean) handle.values.get("is_video");

        // The list is loaded once at construction. A recreated fragment view observes this value
        // again without reloading.
        codecs.setValue(codecUseCase.getCodecs(isVideo));
    }
}
