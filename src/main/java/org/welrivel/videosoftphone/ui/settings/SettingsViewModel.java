/*
 * Turns settings-row taps and dialog answers into changes to the phone configuration and related
 * stores, and publishes the row list. onSettingClick maps a row position through
 * EnumOrdinals.ordinal. Toggle rows flip a config flag and re-register the active accounts, while
 * the other rows send a dialog or navigation event through the context's event channel and run a
 * SettingsRefresher directly. A dialog answer comes back through saveSettingValue with the same
 * position, and is then written and followed by a re-register or a refresh. loadSettings fills
 * settingsItems, and the constructor calls it once so the rows have a value before any screen
 * observes.
 */
package org.welrivel.videosoftphone.ui.settings;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.logic.models.EnableWriteLogsResult;

import unnamed.BaseViewModel;
import unnamed.Consumers;
import unnamed.EnumOrdinals;
import unnamed.EventChannel;
import unnamed.ObservableValue;
import unnamed.SettingsContext;
import unnamed.SettingsEvent;
import unnamed.SettingsLoader;
import unnamed.SettingsRefresher;
import unnamed.SettingsRow;
import unnamed.SettingsStorage;
import unnamed.StringProvider;
import unnamed.ThemeSettings;

public class SettingsViewModel extends BaseViewModel {

	public final SettingsLoader settingsSource;
	public final SettingsContext settingsContext;
	public final EventChannel eventSender;
	// eventSender under the name the screen's buttons use (SettingsClickListener)
	public final EventChannel events;
	public final StringProvider resources;
	public final SettingsStorage storage;

	public final ObservableValue<List<SettingsRow>> settingsItems = new ObservableValue<>();

	public SettingsViewModel(EventChannel eventSender,
							 SettingsLoader settingsSource,
							 SettingsContext settingsContext,
							 StringProvider resources, SettingsStorage storage) {
		this.eventSender = eventSender;
		this.events = eventSender;
		this.settingsSource = settingsSource;
		this.settingsContext = settingsContext;
		this.resources = resources;
		this.storage = storage;
		loadSettings();
	}

	public void onSettingClick(int position) {
		SettingsContext sc = this.settingsContext;
		// Clicks use the refresher with index 2 and saves use index 1. It is either handed to
		// registerIfAnyAccActive or run directly.
		SettingsRefresher callback = new SettingsRefresher(this, 2);
		// Read once per click; every case reads or changes this same config object.
		AbtoPhoneCfg cfg = sc.phoneProvider.getAbtoPhone().getConfig();
		// Cases go by the ordinal, not the raw position. The raw position is what the dialog
		// events carry, and it comes back as saveSettingValue's position.
		switch (EnumOrdinals.ordinal(position)) {
			case 0: {
				boolean useStun = !cfg.isSTUNEnabled();
				cfg.setSTUNEnabled(useStun);
				// The flag is read back after it is set. If STUN was asked on but the config still
				// reports it off, for example off → useStun true → set → still false, only an
				// error is sent, and neither the re-register nor the refresher runs.
				if (useStun && !cfg.isSTUNEnabled()) {
					sc.eventChannel.events.sendValue(new SettingsEvent.ShowError(sc.strings.getString(2131820648)));
				} else {
					sc.accountRegistrar.registerIfAnyAccActive(callback);
				}
				break;
			}
			case 1: {
				boolean forceStun = !cfg.isForceStunEnabled();
				cfg.setForceStunEnabled(forceStun);
				sc.accountRegistrar.registerIfAnyAccActive(callback);
				break;
			}
			case 2: {
				// The boolean is false for the STUN server and user agent rows and true for rows 5
				// to 9 and 21. Those are the rows whose answers saveSettingValue handles as
				// numbers.
				SettingsEvent.ShowInput stunServer = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820834),
						false, cfg.getSTUNServer(), position
				);
				sc.eventChannel.events.sendValue(stunServer);
				// Dialog rows only refresh here. Re-registration waits until the answer is saved.
				callback.run();
				break;
			}
			case 3: {
				SettingsEvent.ShowInput userAgent = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820843),
						false, cfg.getUserAgent(), position
				);
				sc.eventChannel.events.sendValue(userAgent);
				callback.run();
				break;
			}
			case 4: {
				boolean useIce = !cfg.isICEEnabled();
				cfg.setICEEnabled(useIce);
				sc.accountRegistrar.registerIfAnyAccActive(callback);
				break;
			}
			case 5: {
				SettingsEvent.ShowInput sipPort = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820824), true,
						String.valueOf(cfg.getSipPort()), position
				);
				sc.eventChannel.events.sendValue(sipPort);
				callback.run();
				break;
			}
			case 6: {
				SettingsEvent.ShowInput regInterval = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820691), true,
						String.valueOf(sc.registrationInterval.getInterval()), position
				);
				sc.eventChannel.events.sendValue(regInterval);
				callback.run();
				break;
			}
			case 7: {
				SettingsEvent.ShowInput timeout = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820688),
						true, String.valueOf(cfg.getInviteTimeout()),
						position
				);
				sc.eventChannel.events.sendValue(timeout);
				callback.run();
				break;
			}
			case 8: {
				SettingsEvent.ShowInput hangupTimeout = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820676),
						true, String.valueOf(cfg.getHangupTimeout()),
						position
				);
				sc.eventChannel.events.sendValue(hangupTimeout);
				callback.run();
				break;
			}
			case 9: {
				SettingsEvent.ShowInput regTimeout = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820807),
						true, String.valueOf(cfg.getRegisterTimeout()),
						position
				);
				sc.eventChannel.events.sendValue(regTimeout);
				callback.run();
				break;
			}
			case 10: {
				SettingsEvent.ShowChoice videoCodecs = new SettingsEvent.ShowChoice(
						sc.strings.getString(2131820848),
						sc.videoCodecSettings.getKeyValueList(), position
				);
				sc.eventChannel.events.sendValue(videoCodecs);
				callback.run();
				break;
			}
			case 11: {
				SettingsEvent.ShowChoice audioCodecs = new SettingsEvent.ShowChoice(
						sc.strings.getString(2131820823),
						sc.audioCodecSettings.getKeyValueList(), position
				);
				sc.eventChannel.events.sendValue(audioCodecs);
				callback.run();
				break;
			}
			case 12:
				SettingsEvent.ShowCodecs rtpCodecs = new SettingsEvent.ShowCodecs(
						sc.codecPriorities.getMap()
				);
				sc.eventChannel.events.sendValue(rtpCodecs);
				callback.run();
				break;
			case 13: {
				boolean useSrtp = !cfg.isUseSRTP();
				cfg.setUseSRTP(useSrtp);
				sc.accountRegistrar.registerIfAnyAccActive(callback);
				break;
			}
			case 14: {
				// The flag separates the online support row (false) from the offline one (true).
				SettingsEvent.OpenSupport online = new SettingsEvent.OpenSupport(false);
				sc.eventChannel.events.sendValue(online);
				callback.run();
				break;
			}
			case 15: {
				SettingsEvent.OpenSupport offline = new SettingsEvent.OpenSupport(true);
				sc.eventChannel.events.sendValue(offline);
				callback.run();
				break;
			}
			case 16: {
				SettingsEvent.OpenRingtonePicker ringtone = new SettingsEvent.OpenRingtonePicker(
						sc.ringtoneHelper.prepareIntentToSelectRingtone(
								sc.strings.getString(2131820815)
						)
				);
				sc.eventChannel.events.sendValue(ringtone);
				callback.run();
				break;
			}
			case 17: {
				boolean enabled = !cfg.isRingbackToneEnabled();
				cfg.enableRingbacktone(enabled);
				sc.accountRegistrar.registerIfAnyAccActive(callback);
				break;
			}
			case 18: {
				SettingsEvent.ShowChoice level = new SettingsEvent.ShowChoice(
						sc.strings.getString(2131820695),
						sc.logsSettings.getLogLevelsList(), position
				);
				sc.eventChannel.events.sendValue(level);
				callback.run();
				break;
			}
			case 19:
				// Writing is enabled first. Only a PERMISSION_NOT_GRANTED result also sends a
				// permission request, and every result ends in a refresh.
				EnableWriteLogsResult result = sc.logsSettings.enableLogsWriting();
				if (result == EnableWriteLogsResult.PERMISSION_NOT_GRANTED) {
					SettingsEvent.RequestPermissions permissions = new SettingsEvent.RequestPermissions(
							sc.permissions.getWriteFilePermissions()
					);
					sc.eventChannel.events.sendValue(permissions);
				}
				callback.run();
				break;
			case 20: {
				ThemeSettings themeSettings = sc.themeSettings;
				boolean darkTheme = !themeSettings.isDarkTheme();
				// The flipped flag is written straight to the theme storage under "dark_theme",
				// and the Recreate event that follows lets the screen rebuild with it.
				themeSettings.storage.putBool("dark_theme", darkTheme);
				// Only checked for null, which throws if it is missing; the switcher is not called
				// here.
				Objects.requireNonNull(sc.nightModeSwitcher);
				SettingsEvent.Recreate refresh = new SettingsEvent.Recreate();
				sc.eventChannel.events.sendValue(refresh);
				callback.run();
				break;
			}
			case 21: {
				SettingsEvent.ShowInput rtpPort = new SettingsEvent.ShowInput(
						sc.strings.getString(2131820817),
						true, String.valueOf(cfg.getRtpPort()), position
				);
				sc.eventChannel.events.sendValue(rtpPort);
				callback.run();
				break;
			}
		}
	}

	/**
	 * value is raw dialog text. Empty, non-numeric or out-of-int-range text for a number saves
	 * nothing and only reloads the list. Ordinals with no case are ignored.
	 */
	public void saveSettingValue(int position, String value) {
		SettingsContext sc = this.settingsContext;
		SettingsRefresher callback = new SettingsRefresher(this, 1);
		AbtoPhoneCfg cfg = sc.phoneProvider.getAbtoPhone().getConfig();
		// The try covers the Integer.parseInt calls in cases 6 to 9 and 21. For example, "abc" for
		// case 7 saves nothing and only runs the refresher.
		try {
			switch (EnumOrdinals.ordinal(position)) {
				case 5:
					// The port is passed on as unparsed text, so no parsing happens here for this
					// row.
					sc.sipPortSettings.setSipPort(value);
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 6:
					sc.registrationInterval.setInterval(Integer.parseInt(value));
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 7:
					cfg.setInviteTimeout(Integer.parseInt(value));
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 8:
					cfg.setHangupTimeout(Integer.parseInt(value));
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 9:
					cfg.setRegisterTimeout(Integer.parseInt(value));
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 10:
					sc.videoCodecSettings.saveByKey(value);
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 11:
					sc.audioCodecSettings.saveByKey(value);
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 2:
					cfg.setSTUNServer(value);
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 3:
					cfg.setUserAgent(value);
					sc.accountRegistrar.registerIfAnyAccActive(callback);
					break;
				case 21:
					cfg.setRtpPort(Integer.parseInt(value));
					// The RTP port and the log level are saved without re-registering the
					// accounts; they only refresh the list.
					callback.run();
					break;
				case 18:
					sc.logsSettings.setLogLevel(value);
					callback.run();
					break;
			}
		} catch (NumberFormatException e) {
			callback.run();
		}
	}

	public final void loadSettings() {
		// Single.defer calls the loader only at subscription, which happens in this same
		// statement, so every call loads again. A success sets settingsItems, and an error goes to
		// Consumers.DEFAULT_ERROR with the rows left unchanged.
		Single.defer(settingsSource::loadSettings).doOnSuccess(
				settingsItems::setValue)
				.subscribe(new ConsumerSingleObserver<>(
						Consumers.DEFAULT_SUCCESS, Consumers.DEFAULT_ERROR)
				);
	}

	/**
	 * The input dialog's answer for the row with id key (the same position as saveSettingValue).
	 */
	public void saveValue(int key, String value) {
		saveSettingValue(key, value);
	}

	/**
	 * The network types dialog's answer: each type's name and whether it is used.
	 */
	public void saveNetworkTypes(Map<String, Boolean> types) {
		settingsContext.codecPriorities.saveTypes(types);
		// The types are saved first, and the active accounts are then registered again, with the
		// list refreshed through refresher index 1.
		settingsContext.accountRegistrar.registerIfAnyAccActive(new SettingsRefresher(this, 1));
	}

	/**
	 * The action button: the default settings back, the active accounts registered again with them.
	 */
	public void restoreDefaults() {
		storage.restore(new SettingsRefresher(this, 1));
	}
}
