package unnamed;

import org.welrivel.videosoftphone.ui.call.speaker.SpeakerFragment;

/**
 * Injects dependencies into a SpeakerFragment.
 */
public interface SpeakerFragmentInjector {
    void injectSpeakerFragment(SpeakerFragment speakerFragment);
}
