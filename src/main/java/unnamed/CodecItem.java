package unnamed;

import org.welrivel.utils.codec.Codec;

/**
 * One codec of the codecs screen: the list order is the priority order, and a disabled codec gets
 * priority 0.
 */
public class CodecItem {
    public final Codec codec;
    public boolean enabled;

    public CodecItem(Codec codec, boolean enabled) {
        this.codec = codec;
        this.enabled = enabled;
    }

    public String getName() {
        return codec.name();
    }
}
