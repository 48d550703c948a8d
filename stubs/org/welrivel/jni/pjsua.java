// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.jni;

public class pjsua {

    /** Leaves the config at its defaults, which are the field initial values. */
    public static void acc_config_default(pjsua_acc_config cfg) {
    }

    public static void csipsimple_acc_config_default(csipsimple_acc_config cfg) {
    }

    public static pj_str_t pj_str_copy(String value) {
        return new pj_str_t(value);
    }

    public static void populate_header_list(pjsua_acc_config cfg, int count, pj_str_t[] keys, pj_str_t[] values) {
        cfg.header_count = count;
        cfg.header_keys = keys;
        cfg.header_values = values;
    }
}
