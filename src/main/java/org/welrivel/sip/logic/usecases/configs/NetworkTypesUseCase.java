/*
 * Exposes which NetworkType values are enabled in the phone configuration. getDescription gives
 * them as a comma-separated string of flags, and getMap as description/flag pairs. saveTypes
 * writes choices back, keyed by the same descriptions that getMap hands out.
 */
package org.welrivel.sip.logic.usecases.configs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.welrivel.java_core.KeyValueItem;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.utils.network.NetworkType;

public class NetworkTypesUseCase {
    private final AbtoApplication abtoApplication;

    public NetworkTypesUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    /**
     * Matches on getDesc, the key used by getMap, so a list from getMap sent back through
     * saveTypes hits the same types. An unknown name falls back to NetworkType.ANY.
     */
    private NetworkType getTypeByName(String name) {
        for (NetworkType tNT : NetworkType.values()) {
            if (tNT.getDesc().equals(name))
                return tNT;
        }
        return NetworkType.ANY;
    }

    public String getDescription() {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        StringBuilder stringBuilder = new StringBuilder();

        // Only the boolean flags are printed, in enum order and without names; for example, three
        // types with only the middle one selected give "false, true, false".
        NetworkType[] netArray = NetworkType.values();
        for (int i = 0; i < netArray.length; i++) {
            stringBuilder.append(abtoPhoneCfg.isNetworkSelected(netArray[i]));
            // The separator is skipped after the last element, so there is no trailing comma. An
            // empty enum would yield an empty string.
            if (i < netArray.length - 1) {
                stringBuilder.append(", ");
            }
        }

        return stringBuilder.toString();
    }

    public List<KeyValueItem<Boolean>> getMap() {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        List<KeyValueItem<Boolean>> theList = new ArrayList<>();

        for (NetworkType tNT : NetworkType.values()) {
            theList.add(new KeyValueItem<>(tNT.getDesc(), abtoPhoneCfg.isNetworkSelected(tNT)));
        }

        return theList;
    }

    public void saveTypes(Map<String, Boolean> keyValueList) {
        AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        // Only keys present in the map are changed. Every unmatched key writes to ANY, so with
        // several unknown keys the last one iterated wins.
        for (String key : keyValueList.keySet()) {
            abtoPhoneCfg.setNetworkSelected(getTypeByName(key), keyValueList.get(key));
        }
    }
}
