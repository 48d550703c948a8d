/*
 * Gathers the sources the main settings list reads its current values from, all fixed at
 * construction, together with helpers that shape a title, value and setting id into SettingsRow
 * objects. The helpers never touch the sources, so a subclass reads each source itself and passes
 * the results in. No helper makes the TYPE_SWITCH_VALUE shape; such rows must be built with the
 * SettingsRow constructor directly.
 */
package unnamed;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.configs.KeepAliveIntervalUseCase;
import org.welrivel.sip.logic.usecases.configs.NetworkTypesUseCase;
import org.welrivel.sip.logic.usecases.configs.RingtoneUseCase;
import org.welrivel.sip.logic.usecases.configs.SipLogsUseCase;
import org.welrivel.sip.logic.usecases.configs.VideoQualityUseCase;

/**
 * What the settings rows are built from (TaskAdapter kind 16 lists them in display order) and the
 * row shapes.
 */
public abstract class SettingsItemsBuilder {
    public final StringProvider resources;
    public final AbtoApplication phoneHolder;
    public final KeepAliveIntervalUseCase intervalProvider;
    // video quality
    public final VideoQualityUseCase codecProvider;
    // network types
    public final NetworkTypesUseCase transportProvider;
    public final RingtoneUseCase descriptionProvider;
    public final SipLogsUseCase logSettings;
    // dark theme
    public final ThemeSettings srtpProvider;
    // enabled audio / video codecs
    public final CodecsUseCase boolProvider;
    public final AppVersionUseCase appNameProvider;

    /**
     * All ten sources are stored as given, with no null checks here.
     */
    protected SettingsItemsBuilder(StringProvider resources, AbtoApplication phoneHolder,
                                   KeepAliveIntervalUseCase intervalProvider, VideoQualityUseCase codecProvider,
                                   NetworkTypesUseCase transportProvider, RingtoneUseCase descriptionProvider,
                                   SipLogsUseCase logSettings, ThemeSettings srtpProvider,
                                   CodecsUseCase boolProvider, AppVersionUseCase appNameProvider) {
        this.resources = resources;
        this.phoneHolder = phoneHolder;
        this.intervalProvider = intervalProvider;
        this.codecProvider = codecProvider;
        this.transportProvider = transportProvider;
        this.descriptionProvider = descriptionProvider;
        this.logSettings = logSettings;
        this.srtpProvider = srtpProvider;
        this.boolProvider = boolProvider;
        this.appNameProvider = appNameProvider;
    }

    /**
     * Headers keep only the title: value is null, id is 0 and checked is false.
     */
    public SettingsRow header(String title) {
        return new SettingsRow(SettingsRow.TYPE_HEADER, title, null, 0, false);
    }

    /**
     * checked is always false, and value is stored as given, so a null value stays null unless
     * passed through orEmpty first.
     */
    public SettingsRow item(String title, String value, int id) {
        return new SettingsRow(SettingsRow.TYPE_VALUE, title, value, id, false);
    }

    /**
     * A switch carries no value text, only its state: toggle(title, 7, true) gives type
     * TYPE_SWITCH, value null, id 7, checked true.
     */
    public SettingsRow toggle(String title, int id, boolean checked) {
        return new SettingsRow(SettingsRow.TYPE_SWITCH, title, null, id, checked);
    }

    /**
     * Maps only null to "", unlike SettingsItemFactory.displayValue, which also replaces "" with
     * the not_set text.
     */
    public String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
