/*
 * Builds the native pjsua account config (cfg) and the csipsimple extension config (css_cfg) from
 * a stored SipProfile. Both start from library defaults, and only the profile fields that are set
 * override them; -1 or null keeps the default. The constructor copies identity, registration,
 * proxies, credentials, RTP and extra register headers, and keeps some profile flags in private
 * fields. applyExtraParams must then be called to merge those flags with app-wide preferences,
 * append the transport parameter and fill a missing caller name. equals compares accounts by
 * database id alone.
 */
package org.welrivel.voip;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLDecoder;

import org.welrivel.api.SipProfile;
import org.welrivel.api.SipUri;
import org.welrivel.jni.csipsimple_acc_config;
import org.welrivel.jni.pj_qos_params;
import org.welrivel.jni.pj_qos_type;
import org.welrivel.jni.pj_str_t;
import org.welrivel.jni.pjmedia_srtp_use;
import org.welrivel.jni.pjsip_cred_info;
import org.welrivel.jni.pjsua;
import org.welrivel.jni.pjsuaConstants;
import org.welrivel.jni.pjsua_acc_config;
import org.welrivel.jni.pjsua_ipv6_use;
import org.welrivel.jni.pjsua_transport_config;
import org.welrivel.utils.Log;
import org.welrivel.utils.PreferencesProviderWrapper;

public class SipAccount
{
    /**
     * Also used as the split limit, so at most this many header pieces are ever parsed.
     */
    private static final int MAX_HEADER_COUNT = 20;

	/**
	 * Filled with library defaults when the account is created, then overwritten field by field.
	 */
	public pjsua_acc_config cfg;
	public csipsimple_acc_config css_cfg;
	public boolean active;
	/**
	 * 1 is UDP, 2 is TCP and 3 is TLS; any other value, including the default 0, adds no transport
	 * parameter in applyExtraParams.
	 */
	public Integer transport = 0;
	public Long id;
	public String wizard;

	private String displayName;

    //Specific flags
    private int profile_vid_auto_show = -1;
    /**
     * A value of -1 means the profile made no choice, and applyExtraParams then turns the feature
     * on.
     */
    private int profile_vid_auto_transmit = -1;
    /**
     * Cleared when the profile gives its own RTP port, so the preference port is applied only when
     * the profile left it unset.
     */
    private boolean profile_default_rtp_port = true;
    /**
     * Values of 0 or more override the enable_qos preference (1 means on, anything else off);
     * negative values fall back to the preference.
     */
    private int profile_enable_qos;
    private int profile_qos_dscp;

	public SipAccount() {
		super();
		cfg = new pjsua_acc_config();
		pjsua.acc_config_default(cfg);
        css_cfg = new csipsimple_acc_config();
        pjsua.csipsimple_acc_config_default(css_cfg);
	}
	
	public SipAccount(SipProfile profile) {
		this();
		
		// -1 marks a profile without a database id, and id then stays null.
		if(profile.id != -1L) {
			id = profile.id;
		}
		
		displayName = profile.display_name;
		// wizard
		wizard = profile.wizard;
		// Transport
		transport = profile.transport;
		active = profile.active;

		cfg.setPriority(profile.priority);
		
		//Construct the user id
		if(profile.acc_id != null) {
			// With a display name, acc_id is parsed and written back out so that the profile's
			// name replaces any name acc_id carried.
			if(displayName != null) {
				SipUri.ParsedSipContactInfos parsed = SipUri.parseSipContact(profile.acc_id);
				parsed.displayName = displayName;
				cfg.setId(pjsua.pj_str_copy(parsed.toString()));
			}else {
				cfg.setId(pjsua.pj_str_copy(profile.acc_id));
			}
		}

		// Reg Uri
		if(profile.reg_uri!= null) {
			cfg.setReg_uri(pjsua.pj_str_copy(profile.reg_uri)); 
		}
		if(profile.publish_enabled != -1) {
			cfg.setPublish_enabled(profile.publish_enabled);
		}
		
		if (profile.reg_timeout != -1) {
			cfg.setReg_timeout(profile.reg_timeout);
		}
		
		if(profile.reg_delay_before_refresh != -1) {
			cfg.setReg_delay_before_refresh(profile.reg_delay_before_refresh);
		}
		
		if(profile.ka_interval != -1) {
			cfg.setKa_interval(profile.ka_interval);
		}
		
		if(profile.pidf_tuple_id != null ) {
			cfg.setPidf_tuple_id(pjsua.pj_str_copy(profile.pidf_tuple_id));
		}
		if(profile.force_contact != null) {
			cfg.setForce_contact(pjsua.pj_str_copy(profile.force_contact));
		}
		cfg.setAllow_contact_rewrite(profile.allow_contact_rewrite ? pjsuaConstants.PJ_TRUE: pjsuaConstants.PJ_FALSE);
		cfg.setContact_rewrite_method(profile.contact_rewrite_method);
		
		cfg.setAllow_via_rewrite(profile.allow_via_rewrite ? pjsuaConstants.PJ_TRUE: pjsuaConstants.PJ_FALSE);
		

		// SRTP is set only when the profile chose a mode, and secure signalling is then set to 0.
		if (profile.use_srtp != -1) {
			cfg.setUse_srtp(pjmedia_srtp_use.swigToEnum(profile.use_srtp));
			cfg.setSrtp_secure_signaling(0);
		}
	
		//ZRTP
		css_cfg.setUse_zrtp(profile.use_zrtp);
		
		
		if(profile.proxies != null) {
			Log.d("PjSipAccount", "Create proxy "+profile.proxies.length);
			cfg.setProxy_cnt(profile.proxies.length);
			int i = 0;
			pj_str_t[] proxies = cfg.getProxy();
			// Each proxy string is copied into the native array in order, and the array is written
			// back with setProxy.
			for(String p : profile.proxies) {
				Log.d("PjSipAccount", "Add proxy "+p);
				proxies[i] = pjsua.pj_str_copy(p);
				i++;
			}
			cfg.setProxy(proxies);
		}else {
			cfg.setProxy_cnt(0);
		}
		
		cfg.setReg_use_proxy(profile.reg_use_proxy);
		
		// One credential entry is made when a username or data is present; a missing realm or data
		// type keeps its default.
		if(profile.username != null || profile.data != null) {
			cfg.setCred_count(1);
            pjsip_cred_info cred_info = cfg.getCred_info();

			if(profile.realm != null) {
				cred_info.setRealm(pjsua.pj_str_copy(profile.realm));
			}
			
			if(profile.username != null) {
				cred_info.setUsername(pjsua.pj_str_copy(profile.username));
			}
			
			if(profile.datatype != -1) {
				cred_info.setData_type(profile.datatype);
			}
			if(profile.data != null) {	
				cred_info.setData(pjsua.pj_str_copy(profile.data));
			}
			
			
			
		}else {
			cfg.setCred_count(0);
		}
		
		cfg.setMwi_enabled(profile.mwi_enabled ? pjsuaConstants.PJ_TRUE : pjsuaConstants.PJ_FALSE);
		
		// Only the value 1 enables IPv6 media; every other value disables it.
		cfg.setIpv6_media_use(profile.ipv6_media_use == 1 ? pjsua_ipv6_use.PJSUA_IPV6_ENABLED : pjsua_ipv6_use.PJSUA_IPV6_DISABLED);
		
		cfg.setUse_rfc5626(profile.use_rfc5626 ? pjsuaConstants.PJ_TRUE : pjsuaConstants.PJ_FALSE);
		
		if (!TextUtils.isEmpty(profile.rfc5626_instance_id)) {
			cfg.setRfc5626_instance_id( pjsua.pj_str_copy(profile.rfc5626_instance_id) );
		}

		if (!TextUtils.isEmpty(profile.rfc5626_reg_id)) {
			cfg.setRfc5626_reg_id( pjsua.pj_str_copy(profile.rfc5626_reg_id) );
		}
		
		profile_vid_auto_show = profile.vid_in_auto_show;
		profile_vid_auto_transmit = profile.vid_out_auto_transmit;
		
		pjsua_transport_config t_cfg = cfg.getRtp_cfg();
		
		if(profile.rtp_port >= 0) {
			t_cfg.setPort(profile.rtp_port);
			profile_default_rtp_port = false;
		}
		
		if(!TextUtils.isEmpty( profile.rtp_public_addr )) {
			t_cfg.setPublic_addr(pjsua.pj_str_copy(profile.rtp_public_addr));
		}
		
		if(!TextUtils.isEmpty( profile.rtp_bound_addr )) {
			t_cfg.setBound_addr(pjsua.pj_str_copy(profile.rtp_bound_addr));
		}

		//Qos
        profile_enable_qos = profile.rtp_enable_qos;
        profile_qos_dscp = profile.rtp_qos_dscp;
		
		// Local accounts are not registered when added
		if(profile.wizard.equalsIgnoreCase("LOCAL")) {
			cfg.setRegister_on_acc_add(0);
		}

        // An empty value is written as an empty string rather than left at the default.
        if(!TextUtils.isEmpty(profile.contactDetails)) {
		    android.util.Log.e(this.getClass().getCanonicalName(),"contactDetails=" + profile.contactDetails);
            cfg.setContact_params(pjsua.pj_str_copy(profile.contactDetails));
        } else {
            cfg.setContact_params(pjsua.pj_str_copy(""));
        }

        if (!TextUtils.isEmpty(profile.contactDetailsUri)) {
		    android.util.Log.e(this.getClass().getCanonicalName(), "contactDetailsUri=" + profile.contactDetailsUri);
            cfg.setContact_uri_params(pjsua.pj_str_copy(profile.contactDetailsUri));
        } else {
            cfg.setContact_uri_params(pjsua.pj_str_copy(""));
        }

        int headersCount = 0;
        pj_str_t[] headersKey = new pj_str_t[0];
        pj_str_t[] headersValue = headersKey;
        if(TextUtils.isEmpty(profile.registerHeaders)) {
            headersCount = 0;
        } else {
            // registerHeaders is an &-joined list of URL-encoded key=value pairs, so "X-A=1&X-B"
            // gives keys X-A and X-B with values "1" and "". The limit keeps at most 20 pieces,
            // and the last piece holds the unsplit rest.
            String[] headers = profile.registerHeaders.split("&", MAX_HEADER_COUNT);
            headersCount = headers.length;
            if(headersCount > 0) {
                headersKey = new pj_str_t[headersCount];
                headersValue = new pj_str_t[headersCount];
                // When the limit was reached, the last piece is cut at its first '&', so headers
                // after the twentieth are dropped.
                if(headersCount == MAX_HEADER_COUNT) {
                    String lastHeader = headers[19];
                    int endidx = lastHeader.indexOf("&");
                    if(endidx != -1) {
                        headers[19] = lastHeader.substring(0, endidx);
                    }
                }

                // An entry whose decoding throws is skipped, and later entries move down into its
                // slot. headersCount ends as the number of good pairs, while the arrays can keep
                // unfilled slots at the end.
                int correctHeaderNum = 0;
                for(int idx = 0; idx < headersCount; ++idx) {
                    try {
                        String[] h = headers[idx].split("=");
                        headersKey[correctHeaderNum] = pjsua.pj_str_copy(URLDecoder.decode(h[0], "UTF-8"));
                        if(h.length > 1) {
                            headersValue[correctHeaderNum] = pjsua.pj_str_copy(URLDecoder.decode(h[1], "UTF-8"));
                        } else {
                            headersValue[correctHeaderNum] = pjsua.pj_str_copy("");
                        }
                        correctHeaderNum++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                headersCount = correctHeaderNum;
            } else {
                headersKey = new pj_str_t[0];
                headersValue = headersKey;
            }
        }


        // The count passed here is the number of filled entries, not the length of the arrays.
        pjsua.populate_header_list(this.cfg, headersCount, headersKey, headersValue);

		cfg.setLock_codec(0);
	}
	
	/**
	 * Must run after the constructor, because it reads transport and the profile_* fields. It also
	 * reads preferences through ctxt, so the result depends on the current app settings.
	 */
	public void applyExtraParams(Context ctxt) {
		String tname = "";
		switch (transport) {
		case 1:
			tname = ";transport=udp;lr";
			break;
		case 2:
			tname = ";transport=tcp;lr";
			break;
		case 3:
			tname = ";transport=tls;lr";
			break;
		}

		if(!TextUtils.isEmpty(tname)) {
			String reg_uri = SipService.pjStrToString(cfg.getReg_uri());
			if( !TextUtils.isEmpty( reg_uri )) {
				long proxy_cnt = cfg.getProxy_cnt();
				pj_str_t[] proxies = cfg.getProxy();
				
				String proxy0 = SipService.pjStrToString(proxies[0]);

				// The transport goes on the first proxy if one exists, or else on the registrar
				// URI. For example, transport 2 and reg_uri sip:host with no proxy give
				// sip:host;transport=tcp;lr.
				if(proxy_cnt == 0 || TextUtils.isEmpty(proxy0)) {
					cfg.setReg_uri(pjsua.pj_str_copy(reg_uri + tname));
					cfg.setProxy_cnt(0);
				}else {
					proxies[0] = pjsua.pj_str_copy(proxy0 + tname);
					cfg.setProxy(proxies);
				}
			}else {
				//No register uri here, append the transport to the account id
				StringBuilder accIdBuilder = new StringBuilder(SipService.pjStrToString(cfg.getId()));
				
				// In a bracketed id the transport is inserted before the closing '>', so <sip:b@h>
				// becomes <sip:b@h;transport=tcp;lr>; a bare URI just gets it appended.
				int cut = accIdBuilder.indexOf(">"); 
				
				if( cut != -1) {
					accIdBuilder.insert(cut, tname);
				}else {
					accIdBuilder.append(tname);
				}
				
				cfg.setId( pjsua.pj_str_copy( accIdBuilder.toString() ));
			}
		}



        PreferencesProviderWrapper prefWrapper = new PreferencesProviderWrapper(ctxt);
        String dftCallerId = prefWrapper.getPreferenceStringValue("default_caller_id");
        // The default caller id only fills a missing display name; a name from the profile wins.
        if(!TextUtils.isEmpty(dftCallerId)) {
            SipUri.ParsedSipContactInfos parsedInfos = SipUri.parseSipContact(SipService.pjStrToString(cfg.getId()));
            if(TextUtils.isEmpty(parsedInfos.displayName)) {
                parsedInfos.displayName = dftCallerId;
                cfg.setId(pjsua.pj_str_copy(parsedInfos.toString()));
            }
        }

		// The preference keep-alive replaces any ka_interval the constructor took from the
		// profile.
		cfg.setKa_interval(prefWrapper.getUdpKeepAliveInterval());
	

		
		cfg.setReg_retry_interval(0);
		
		// A negative (unset) value turns auto show on; 1 turns it on, and any other non-negative
		// value turns it off.
		if(profile_vid_auto_show >= 0) {
			cfg.setVid_in_auto_show((profile_vid_auto_show == 1)?pjsuaConstants.PJ_TRUE:pjsuaConstants.PJ_FALSE);
		}else {
			cfg.setVid_in_auto_show(pjsuaConstants.PJ_TRUE);
		}
		
		if(profile_vid_auto_transmit >= 0) {
			cfg.setVid_out_auto_transmit((profile_vid_auto_transmit == 1)?pjsuaConstants.PJ_TRUE:pjsuaConstants.PJ_FALSE);
		}else {
			cfg.setVid_out_auto_transmit(pjsuaConstants.PJ_TRUE);
		}

		boolean enable_auto_rtp_send = prefWrapper.getPreferenceBooleanValue("enable_auto_send_rtp_audio", true);
		cfg.setAud_out_auto_transmit(enable_auto_rtp_send?pjsuaConstants.PJ_TRUE:pjsuaConstants.PJ_FALSE);
		
		pjsua_transport_config t_cfg = cfg.getRtp_cfg();
		if(profile_default_rtp_port) {
			t_cfg.setPort(prefWrapper.getRTPPort());
		}
		
		// QOS 
		boolean use_qos = prefWrapper.getPreferenceBooleanValue("enable_qos");
		
		// Worked case: the preference is on and the profile value is 0, so use_qos becomes false;
		// a profile value of -1 keeps the preference.
		if(profile_enable_qos >= 0) {
			use_qos = (profile_enable_qos == 1);
		}
		
		if(use_qos) {
			t_cfg.setQos_type(pj_qos_type.PJ_QOS_TYPE_VOICE);
			pj_qos_params qosParams = t_cfg.getQos_params();
			
			//Audio dscp
			prefWrapper.getDSCPVal();
			// The DSCP value and flag are written only when the profile gives a non-negative DSCP;
			// otherwise only the QoS type is set.
			if(profile_qos_dscp >= 0) {
				short audioDscp = (short) profile_qos_dscp;
				qosParams.setDscp_val(audioDscp);
				qosParams.setFlags((short) 1);
			}
		}
	}
	
	
	@Override
	public boolean equals(Object o) {
		// Only an exact SipAccount compares by id, and two null ids count as equal; subclasses and
		// other types fall back to Object identity.
		if(o != null && o.getClass() == SipAccount.class) {
			Long otherId = ((SipAccount)o).id;
			return otherId == null ? this.id == null : otherId.equals(this.id);
		}
		return super.equals(o);
	}

    public String getDisplayName() {
        return displayName;
    }
}
