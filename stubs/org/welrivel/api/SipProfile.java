// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.api;

/**
 * An account profile as voip.SipAccount reads it: plain fields, -1 or null meaning "not set".
 */
public class SipProfile {
    public long id = -1;
    public boolean active;
    public Integer transport = 0;
    public String display_name;
    public String wizard = "";
    public int priority;
    public String acc_id;
    public String reg_uri;
    public int publish_enabled = -1;
    public int reg_timeout = -1;
    public int reg_delay_before_refresh = -1;
    public int ka_interval = -1;
    public String pidf_tuple_id;
    public String force_contact;
    public boolean allow_contact_rewrite;
    public int contact_rewrite_method = -1;
    public boolean allow_via_rewrite;
    public int use_srtp = -1;
    public int use_zrtp = -1;
    public String[] proxies;
    public int reg_use_proxy;
    public String realm;
    public String username;
    public int datatype = -1;
    public String data;
    public boolean mwi_enabled;
    public int ipv6_media_use;
    public boolean use_rfc5626;
    public String rfc5626_instance_id;
    public String rfc5626_reg_id;
    public int vid_in_auto_show = -1;
    public int vid_out_auto_transmit = -1;
    public int rtp_port = -1;
    public String rtp_public_addr;
    public String rtp_bound_addr;
    public int rtp_enable_qos = -1;
    public int rtp_qos_dscp = -1;
    public String contactDetails;
    public String contactDetailsUri;
    public String registerHeaders;
}
