package unnamed;

import org.welrivel.sip.logic.models.SpeakerType;

/**
 * The audio route the calls use, and a refresh of the call screen after it changed.
 */
public interface AudioRouteProvider {
    SpeakerType getSpeakerType();

    void refresh();
}
