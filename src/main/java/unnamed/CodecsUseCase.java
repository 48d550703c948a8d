package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.utils.codec.Codec;

/**
 * Codec priorities in the engine's config: a higher priority comes first, 0 turns a codec off.
 * Audio codecs rank above video codecs, as in the defaults (audio from 250 down, video from 210
 * down).
 */
public class CodecsUseCase implements CodecUseCase {
    private static final Set<Codec> VIDEO_CODECS = EnumSet.of(Codec.H264, Codec.H263, Codec.H263_1998);
    private static final int TOP_AUDIO_PRIORITY = 250;
    private static final int TOP_VIDEO_PRIORITY = 210;

    private final AbtoApplication abtoApplication;

    public CodecsUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    /**
     * Enabled codecs first, highest priority first; codecs of equal priority keep the enum's
     * order.
     */
    @Override
    public List<CodecItem> getCodecs(boolean isVideo) {
        AbtoPhoneCfg cfg = abtoApplication.getAbtoPhone().getConfig();
        List<Codec> codecs = new ArrayList<>();
        for (Codec codec : Codec.values()) {
            if (VIDEO_CODECS.contains(codec) == isVideo) {
                codecs.add(codec);
            }
        }
        codecs.sort((a, b) -> Integer.compare(cfg.getCodecPriority(b), cfg.getCodecPriority(a)));
        List<CodecItem> items = new ArrayList<>();
        for (Codec codec : codecs) {
            items.add(new CodecItem(codec, cfg.getCodecPriority(codec) > 0));
        }
        return items;
    }

    /**
     * Priorities follow the list order: the first enabled codec gets the top priority, each next
     * one a step less.
     */
    @Override
    public void saveCodecs(boolean isVideo, List<CodecItem> codecs) {
        AbtoPhoneCfg cfg = abtoApplication.getAbtoPhone().getConfig();
        int priority = isVideo ? TOP_VIDEO_PRIORITY : TOP_AUDIO_PRIORITY;
        for (CodecItem item : codecs) {
            cfg.setCodecPriority(item.codec, (short) (item.enabled ? priority-- : 0));
        }
    }

    /**
     * The enabled codecs in priority order, e.g. "PCMU, PCMA, G729".
     */
    public String label(boolean isVideo) {
        StringBuilder label = new StringBuilder();
        for (CodecItem item : getCodecs(isVideo)) {
            if (item.enabled) {
                if (label.length() > 0) {
                    label.append(", ");
                }
                label.append(item.getName());
            }
        }
        return label.toString();
    }
}
