/*
 * Writes a fixed set of defaults into the SIP phone's configuration: NAT traversal, user agent,
 * ports and transport, timeouts, video quality, network selection, license fields, log level and
 * codec priorities. The SIP port and the keep-alive interval go through their use cases rather
 * than through the config object. All other settings are written in one pass on the same
 * AbtoPhoneCfg, so each call overwrites whatever those fields held before.
 */
package unnamed;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.logic.usecases.configs.KeepAliveIntervalUseCase;
import org.welrivel.sip.logic.usecases.configs.SetSipPortUseCase;
import org.welrivel.utils.codec.Codec;
import org.welrivel.utils.network.NetworkType;

public class SipConfigurer {

    public final AbtoApplication abtoApplication;
    public final SetSipPortUseCase sipPortUseCase;
    public final KeepAliveIntervalUseCase keepAliveIntervalUseCase;

    public SipConfigurer(
            AbtoApplication abtoApplication,
            SetSipPortUseCase sipPortUseCase,
            KeepAliveIntervalUseCase keepAliveIntervalUseCase) {
        this.abtoApplication = abtoApplication;
        this.sipPortUseCase = sipPortUseCase;
        this.keepAliveIntervalUseCase = keepAliveIntervalUseCase;
    }

    public void applyDefaults() {
        // Fetched once; every setter below writes to this same config instance.
        AbtoPhoneCfg abtoConfig = abtoApplication.getAbtoPhone().getConfig();

        // The STUN server address is stored while STUN and ICE are both switched off on the next
        // two lines.
        abtoConfig.setSTUNServer("stun.l.google.com:19302");
        abtoConfig.setSTUNEnabled(false);
        abtoConfig.setICEEnabled(false);

        abtoConfig.setUserAgent("Sample Phone");
        abtoConfig.setRtpPort(32_000);
        // The port is passed as a string through its use case, not set on abtoConfig.
        sipPortUseCase.setSipPort("0");
        abtoConfig.setSignallingTransport(AbtoPhoneCfg.SignalingTransportType.UDP);
        keepAliveIntervalUseCase.setInterval(30);

        abtoConfig.setInviteTimeout(3_000);
        abtoConfig.setHangupTimeout(3_000);
        abtoConfig.setRegisterTimeout(15_000);
        abtoConfig.setVideoQualityMode(AbtoPhoneCfg.VIDEO_QUALITY_MODE.VIDEO_MODE_DEFAULT);

        // Select only the ANY network type
        for (NetworkType type : NetworkType.values()) {
            abtoConfig.setNetworkSelected(type, type == NetworkType.ANY);
        }

        abtoConfig.setLicenseUserId("YOUR_LICENSE_USER_ID");
        abtoConfig.setLicenseKey("YOUR_LICENSE_KEY");

        AbtoPhoneCfg.setLogLevel(7, true);

        // Set codec priorities; codecs not listed get 0
        for (Codec codec : Codec.values()) {
            switch (codec) {
                case PCMU:
                    abtoConfig.setCodecPriority(codec, (short) 250);
                    break;
                case PCMA:
                    abtoConfig.setCodecPriority(codec, (short) 249);
                    break;
                case G729:
                    abtoConfig.setCodecPriority(codec, (short) 248);
                    break;
                case GSM:
                    abtoConfig.setCodecPriority(codec, (short) 247);
                    break;
                case SILK_12000:
                    abtoConfig.setCodecPriority(codec, (short) 245);
                    break;
                case SILK_24000:
                    abtoConfig.setCodecPriority(codec, (short) 240);
                    break;
                case H264:
                    abtoConfig.setCodecPriority(codec, (short) 210);
                    break;
                case H263:
                    abtoConfig.setCodecPriority(codec, (short) 200);
                    break;
                case H263_1998:
                    abtoConfig.setCodecPriority(codec, (short) 190);
                    break;
                default:
                    abtoConfig.setCodecPriority(codec, (short) 0);
                    break;
            }
        }
    }
}
