/*
 * Lists the SDK's signaling transport types as key/label pairs for display and stores the one the
 * user picks. Keys are enum constant names, and saveByKey matches them back to the same constants.
 */
package org.welrivel.sip.logic.usecases.configs;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.KeyValueItem;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

public class SignalingTransportUseCase {
    private final AbtoApplication abtoApplication;

    public SignalingTransportUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public List<KeyValueItem<String>> getKeyValueList() {
        // This list does not depend on the current configuration, so it lists every transport type
        // and marks none as selected.
        List<KeyValueItem<String>> theList = new ArrayList<>();

        for (AbtoPhoneCfg.SignalingTransportType t : AbtoPhoneCfg.SignalingTransportType.values()) {
            // The key is the enum constant name, and the label replaces underscores with spaces;
            // for example, a constant A_B becomes "A B".
            theList.add(new KeyValueItem<>(t.name(), t.name().replace("_", " ")));
        }

        return theList;
    }

    /**
     * The match is case-sensitive. A key matching no constant leaves the stored transport
     * unchanged.
     */
    public void saveByKey(String key) {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        for (AbtoPhoneCfg.SignalingTransportType t : AbtoPhoneCfg.SignalingTransportType.values()) {
            if (t.name().equals(key)) {
                abtoPhoneCfg.setSignallingTransport(t);
                break;
            }
        }
    }
}
