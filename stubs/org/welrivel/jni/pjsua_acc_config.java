// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

/** An account config: plain values, read back where voip.SipAccount reads them. */
public class pjsua_acc_config {
    /**
     * Each value is only held in a plain Java field, and only the few getters below read any back;
     * pjsua's account config is a native struct whose wrapper has a getter for every field. Fields
     * start at 0 or null, not at the defaults that pjsua_acc_config_default fills in, such as a
     * 300-second registration timeout.
     */
    private int priority;
    private pj_str_t id;
    private pj_str_t reg_uri;
    private int publish_enabled;
    private long reg_timeout;
    private long reg_delay_before_refresh;
    private long ka_interval;
    private pj_str_t pidf_tuple_id;
    private pj_str_t force_contact;
    private int allow_contact_rewrite;
    private int contact_rewrite_method;
    private int allow_via_rewrite;
    private pjmedia_srtp_use use_srtp;
    private int srtp_secure_signaling;
    private long proxy_cnt;
    private long reg_use_proxy;
    private long cred_count;
    private int mwi_enabled;
    private pjsua_ipv6_use ipv6_media_use;
    private int use_rfc5626;
    private pj_str_t rfc5626_instance_id;
    private pj_str_t rfc5626_reg_id;
    private int register_on_acc_add;
    private pj_str_t contact_params;
    private pj_str_t contact_uri_params;
    private int lock_codec;
    private long reg_retry_interval;
    private int vid_in_auto_show;
    private int vid_out_auto_transmit;
    private int aud_out_auto_transmit;
    private pj_str_t[] proxy = new pj_str_t[8];
    private final pjsip_cred_info cred_info = new pjsip_cred_info();
    private final pjsua_transport_config rtp_cfg = new pjsua_transport_config();
    int header_count;
    pj_str_t[] header_keys, header_values;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setId(pj_str_t id) {
        this.id = id;
    }

    public pj_str_t getId() {
        return id;
    }

    public void setReg_uri(pj_str_t reg_uri) {
        this.reg_uri = reg_uri;
    }

    public pj_str_t getReg_uri() {
        return reg_uri;
    }

    public void setPublish_enabled(int publish_enabled) {
        this.publish_enabled = publish_enabled;
    }

    public void setReg_timeout(long reg_timeout) {
        this.reg_timeout = reg_timeout;
    }

    public void setReg_delay_before_refresh(long reg_delay_before_refresh) {
        this.reg_delay_before_refresh = reg_delay_before_refresh;
    }

    public void setKa_interval(long ka_interval) {
        this.ka_interval = ka_interval;
    }

    public void setPidf_tuple_id(pj_str_t pidf_tuple_id) {
        this.pidf_tuple_id = pidf_tuple_id;
    }

    public void setForce_contact(pj_str_t force_contact) {
        this.force_contact = force_contact;
    }

    public void setAllow_contact_rewrite(int allow_contact_rewrite) {
        this.allow_contact_rewrite = allow_contact_rewrite;
    }

    public void setContact_rewrite_method(int contact_rewrite_method) {
        this.contact_rewrite_method = contact_rewrite_method;
    }

    public void setAllow_via_rewrite(int allow_via_rewrite) {
        this.allow_via_rewrite = allow_via_rewrite;
    }

    public void setUse_srtp(pjmedia_srtp_use use_srtp) {
        this.use_srtp = use_srtp;
    }

    public void setSrtp_secure_signaling(int srtp_secure_signaling) {
        this.srtp_secure_signaling = srtp_secure_signaling;
    }

    public void setProxy_cnt(long proxy_cnt) {
        this.proxy_cnt = proxy_cnt;
    }

    public long getProxy_cnt() {
        return proxy_cnt;
    }

    public void setReg_use_proxy(long reg_use_proxy) {
        this.reg_use_proxy = reg_use_proxy;
    }

    public void setCred_count(long cred_count) {
        this.cred_count = cred_count;
    }

    public void setMwi_enabled(int mwi_enabled) {
        this.mwi_enabled = mwi_enabled;
    }

    public void setIpv6_media_use(pjsua_ipv6_use ipv6_media_use) {
        this.ipv6_media_use = ipv6_media_use;
    }

    public void setUse_rfc5626(int use_rfc5626) {
        this.use_rfc5626 = use_rfc5626;
    }

    public void setRfc5626_instance_id(pj_str_t rfc5626_instance_id) {
        this.rfc5626_instance_id = rfc5626_instance_id;
    }

    public void setRfc5626_reg_id(pj_str_t rfc5626_reg_id) {
        this.rfc5626_reg_id = rfc5626_reg_id;
    }

    public void setRegister_on_acc_add(int register_on_acc_add) {
        this.register_on_acc_add = register_on_acc_add;
    }

    public void setContact_params(pj_str_t contact_params) {
        this.contact_params = contact_params;
    }

    public void setContact_uri_params(pj_str_t contact_uri_params) {
        this.contact_uri_params = contact_uri_params;
    }

    public void setLock_codec(int lock_codec) {
        this.lock_codec = lock_codec;
    }

    public void setReg_retry_interval(long reg_retry_interval) {
        this.reg_retry_interval = reg_retry_interval;
    }

    public void setVid_in_auto_show(int vid_in_auto_show) {
        this.vid_in_auto_show = vid_in_auto_show;
    }

    public void setVid_out_auto_transmit(int vid_out_auto_transmit) {
        this.vid_out_auto_transmit = vid_out_auto_transmit;
    }

    public void setAud_out_auto_transmit(int aud_out_auto_transmit) {
        this.aud_out_auto_transmit = aud_out_auto_transmit;
    }

    public void setProxy(pj_str_t[] proxy) {
        this.proxy = proxy;
    }

    public pj_str_t[] getProxy() {
        return proxy;
    }

    public pjsip_cred_info getCred_info() {
        return cred_info;
    }

    public pjsua_transport_config getRtp_cfg() {
        return rtp_cfg;
    }
}
