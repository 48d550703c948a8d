/*
 * Maps the SDK's video quality modes to key and label pairs for a selection list. It also writes
 * the chosen mode back into the phone config held by AbtoApplication.
 */
package org.welrivel.sip.logic.usecases.configs;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.KeyValueItem;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;

public class VideoQualityUseCase {
    private final AbtoApplication abtoApplication;

    public VideoQualityUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    /**
     * The key is the enum constant name and the label is the same name with underscores turned to
     * spaces, so X_Y gives the label "X Y".
     */
    public List<KeyValueItem<String>> getKeyValueList(){
        final List<KeyValueItem<String>> keyValueItems = new ArrayList<>();
        for(AbtoPhoneCfg.VIDEO_QUALITY_MODE vm : AbtoPhoneCfg.VIDEO_QUALITY_MODE.values()){
            keyValueItems.add(new KeyValueItem<>(vm.name(), vm.name().replace("_", " ")));
        }

        return keyValueItems;
    }

    /**
     * Returns the label form, not the key, so compare the result with item labels.
     */
    public String getSelectedName(){
        return abtoApplication.getAbtoPhone().getConfig().getVideoQualityMode().name().replace("_", " ");
    }

    /**
     * Matches the key against exact constant names, so passing a label or an unknown key changes
     * nothing.
     */
    public void saveByKey(String key){
        final AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        for(AbtoPhoneCfg.VIDEO_QUALITY_MODE vm : AbtoPhoneCfg.VIDEO_QUALITY_MODE.values()){
            if(vm.name().equals(key)){
                abtoPhoneCfg.setVideoQualityMode(vm);
                return;
            }
        }
    }
}
