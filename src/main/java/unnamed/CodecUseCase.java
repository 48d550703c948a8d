package unnamed;

import java.util.List;

/**
 * Reads and saves the order and the enabled state of the audio or the video codecs.
 */
public interface CodecUseCase {

    List<CodecItem> getCodecs(boolean isVideo);

    void saveCodecs(boolean isVideo, List<CodecItem> codecs);
}
