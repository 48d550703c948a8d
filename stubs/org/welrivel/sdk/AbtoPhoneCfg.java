// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

import android.provider.Settings;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.welrivel.utils.Log;
import org.welrivel.utils.codec.Codec;
import org.welrivel.utils.network.NetworkType;

/**
 * The engine's configuration: every value given is kept and read back; the accounts live here too.
 */
public class AbtoPhoneCfg {

    public enum SignalingTransportType { UDP, TCP, TLS }

    public enum VIDEO_QUALITY_MODE {
        VIDEO_MODE_DEFAULT,
        VIDEO_MODE_176_144,
        VIDEO_MODE_352_288,
        VIDEO_MODE_720_480,
        VIDEO_MODE_1280_720,
        VIDEO_MODE_1920_1080,
        VIDEO_MODE_176_144_PORTRAIT,
        VIDEO_MODE_352_288_PORTRAIT,
        VIDEO_MODE_720_480_PORTRAIT,
        VIDEO_MODE_1280_720_PORTRAIT,
        VIDEO_MODE_1920_1080_PORTRAIT
    }

    /** One account as addAccount received it. */
    static class Account {
        final long id;
        final String domain, proxy, username, password, authId, displayName;
        final int expire;
        final boolean doubleRegistration, isDefault;
        final String contactDetails, contactDetailsUri, registerHeaders;
        /** Set by unregister: left out of later registrations until added again. */
        boolean dropped;

        Account(long id, String domain, String proxy, String username, String password, String authId,
                String displayName, int expire, boolean doubleRegistration, boolean isDefault,
                String contactDetails, String contactDetailsUri, String registerHeaders) {
            this.id = id;
            this.domain = domain;
            this.proxy = proxy;
            this.username = username;
            this.password = password;
            this.authId = authId;
            this.displayName = displayName;
            this.expire = expire;
            this.doubleRegistration = doubleRegistration;
            this.isDefault = isDefault;
            this.contactDetails = contactDetails;
            this.contactDetailsUri = contactDetailsUri;
            this.registerHeaders = registerHeaders;
        }

        /** "<sip:user@domain>", or "<sip:user>" without a domain. */
        String address() {
            return domain.isEmpty() ? "<sip:" + username + ">" : "<sip:" + username + "@" + domain + ">";
        }
    }

    private static boolean logToConsole;

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    private long nextAccountId;

    private String stunServer;
    private boolean stunEnabled, forceStunEnabled, iceEnabled, useSRTP, ringbackToneEnabled;
    private String userAgent, licenseUserId, licenseKey;
    private int rtpPort, sipPort, inviteTimeout, hangupTimeout, registerTimeout;
    private SignalingTransportType signalingTransport = SignalingTransportType.UDP;
    private final Map<SignalingTransportType, Integer> keepAliveIntervals = new EnumMap<>(SignalingTransportType.class);
    private VIDEO_QUALITY_MODE videoQualityMode = VIDEO_QUALITY_MODE.VIDEO_MODE_DEFAULT;
    private final Map<NetworkType, Boolean> networks = new EnumMap<>(NetworkType.class);
    private final Map<Codec, Short> codecPriorities = new EnumMap<>(Codec.class);
    private String ringtone = Settings.System.DEFAULT_RINGTONE_URI.toString();

    public static void setLogLevel(int level, boolean logToConsole) {
        Log.setLogLevel(level);
        AbtoPhoneCfg.logToConsole = logToConsole;
    }

    /**
     * Returns the account's id, or -1 without a user name or domain. The same user@domain keeps its
     * id and its entry is replaced.
     */
    public long addAccount(String domain, String proxy, String username, String password, String authId,
                           String displayName, int expireSeconds, boolean doubleRegistration, boolean isDefault,
                           String contactDetails, String contactDetailsUri, String registerHeaders) {
        if (username == null || username.isEmpty() || domain == null || expireSeconds < 0) {
            return -1;
        }
        long id = nextAccountId;
        for (Account account : accounts.values()) {
            if (account.username.equals(username) && account.domain.equals(domain)) {
                id = account.id;
            }
        }
        if (id == nextAccountId) {
            nextAccountId++;
        }
        accounts.put(id, new Account(id, domain, proxy, username, password, authId, displayName, expireSeconds,
                doubleRegistration, isDefault, contactDetails, contactDetailsUri, registerHeaders));
        return id;
    }

    public int getAccountExpire(long accId) {
        Account account = accounts.get(accId);
        return account == null ? 0 : account.expire;
    }

    public String getAccountDomain(long accId) {
        Account account = accounts.get(accId);
        return account == null ? "" : account.domain;
    }

    public String getSTUNServer() {
        return stunServer;
    }

    public void setSTUNServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public boolean isSTUNEnabled() {
        return stunEnabled;
    }

    /** STUN cannot be switched on without a STUN server. */
    public void setSTUNEnabled(boolean enabled) {
        stunEnabled = enabled && stunServer != null && !stunServer.isEmpty();
    }

    public boolean isForceStunEnabled() {
        return forceStunEnabled;
    }

    public void setForceStunEnabled(boolean enabled) {
        forceStunEnabled = enabled;
    }

    public boolean isICEEnabled() {
        return iceEnabled;
    }

    public void setICEEnabled(boolean enabled) {
        iceEnabled = enabled;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public int getRtpPort() {
        return rtpPort;
    }

    public void setRtpPort(int rtpPort) {
        this.rtpPort = rtpPort;
    }

    public int getSipPort() {
        return sipPort;
    }

    public void setSipPort(int sipPort) {
        this.sipPort = sipPort;
    }

    public SignalingTransportType getSignalingTransport() {
        return signalingTransport;
    }

    public void setSignallingTransport(SignalingTransportType transport) {
        signalingTransport = transport;
    }

    public int getKeepAliveInterval(SignalingTransportType transport) {
        Integer interval = keepAliveIntervals.get(transport);
        return interval == null ? 0 : interval;
    }

    public void setKeepAliveInterval(SignalingTransportType transport, int seconds) {
        keepAliveIntervals.put(transport, seconds);
    }

    public int getInviteTimeout() {
        return inviteTimeout;
    }

    public void setInviteTimeout(int inviteTimeout) {
        this.inviteTimeout = inviteTimeout;
    }

    public int getHangupTimeout() {
        return hangupTimeout;
    }

    public void setHangupTimeout(int hangupTimeout) {
        this.hangupTimeout = hangupTimeout;
    }

    public int getRegisterTimeout() {
        return registerTimeout;
    }

    public void setRegisterTimeout(int registerTimeout) {
        this.registerTimeout = registerTimeout;
    }

    public VIDEO_QUALITY_MODE getVideoQualityMode() {
        return videoQualityMode;
    }

    public void setVideoQualityMode(VIDEO_QUALITY_MODE mode) {
        videoQualityMode = mode;
    }

    public boolean isNetworkSelected(NetworkType type) {
        return Boolean.TRUE.equals(networks.get(type));
    }

    public void setNetworkSelected(NetworkType type, boolean selected) {
        networks.put(type, selected);
    }

    public void setLicenseUserId(String licenseUserId) {
        this.licenseUserId = licenseUserId;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public short getCodecPriority(Codec codec) {
        Short priority = codecPriorities.get(codec);
        return priority == null ? 0 : priority;
    }

    public void setCodecPriority(Codec codec, short priority) {
        codecPriorities.put(codec, priority);
    }

    public boolean isUseSRTP() {
        return useSRTP;
    }

    public void setUseSRTP(boolean useSRTP) {
        this.useSRTP = useSRTP;
    }

    public boolean isRingbackToneEnabled() {
        return ringbackToneEnabled;
    }

    public void enableRingbacktone(boolean enabled) {
        ringbackToneEnabled = enabled;
    }

    public String getRingtone() {
        return ringtone;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }
}
