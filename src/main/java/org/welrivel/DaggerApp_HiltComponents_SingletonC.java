/*
 * Wires the app's dependency graph for Hilt. A root component holds the module instances and the
 * root-lifetime provider fields, and nested classes implement the retained-activity, activity,
 * fragment, view, service and ViewModel components, each keeping a reference back to the root
 * (singletonC) and to its parents. Root-lifetime objects are reached through provider fields
 * filled in initialize; each is a SwitchingProvider whose integer id selects a factory method.
 * Other dependencies are built fresh each time their private factory method runs. Control starts
 * at Builder.build; the overridden component methods then inject App, receivers, activities,
 * fragments and the push service, or hand out child builders, and a ViewModel is created only when
 * its provider in getHiltViewModelMap is asked.
 */
package org.welrivel;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.usecases.CheckContactsPermissionsUseCase;
import org.welrivel.contacts.logic.usecases.FindContactOnStartUseCase;
import org.welrivel.contacts.logic.usecases.FindContactUseCase;
import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;
import org.welrivel.java_core.KeyValueDataStore;
import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.SipApp_MembersInjector;
import org.welrivel.sip.data.di.SipModule;
import org.welrivel.sip.data.di.SipModule_ProvideAbtoApplicationFactory;
import org.welrivel.sip.data.di.SipModule_ProvideSipDataStoreFactory;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.data.repositories.SipPreferencesRepository;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.providers.NotificationsProvider;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.accounts.AddAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.ChangePrimaryAccUseCase;
import org.welrivel.sip.logic.usecases.accounts.DeleteAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.call.CallAnswerUseCase;
import org.welrivel.sip.logic.usecases.call.CallAttendedTransferUseCase;
import org.welrivel.sip.logic.usecases.call.CallConferenceUseCase;
import org.welrivel.sip.logic.usecases.call.CallConnectionUseCase;
import org.welrivel.sip.logic.usecases.call.CallDtmfUseCase;
import org.welrivel.sip.logic.usecases.call.CallEndUseCase;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallMuteUseCase;
import org.welrivel.sip.logic.usecases.call.CallPlayFileUseCase;
import org.welrivel.sip.logic.usecases.call.CallRecordUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;
import org.welrivel.sip.logic.usecases.call.CallSpeakerUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.sip.logic.usecases.call.CallXferTransferUseCase;
import org.welrivel.sip.logic.usecases.call.CheckLocalCallUseCase;
import org.welrivel.sip.logic.usecases.call.CreateCallSlotUseCase;
import org.welrivel.sip.logic.usecases.call.CurrentCallUseCase;
import org.welrivel.sip.logic.usecases.call.DeviceRotationUseCase;
import org.welrivel.sip.logic.usecases.call.StartIncSipCallUseCase;
import org.welrivel.sip.logic.usecases.call.StartOutSipCallUseCase;
import org.welrivel.sip.logic.usecases.call.SwitchCameraUseCase;
import org.welrivel.sip.logic.usecases.chats.GetSdkMessagesUseCase;
import org.welrivel.sip.logic.usecases.chats.GetSipChatsUseCase;
import org.welrivel.sip.logic.usecases.chats.GetSipMessagesUseCase;
import org.welrivel.sip.logic.usecases.chats.ListenNewMessagesUseCase;
import org.welrivel.sip.logic.usecases.chats.OnReceiveMessageUseCase;
import org.welrivel.sip.logic.usecases.chats.SendSipMessageUseCase;
import org.welrivel.sip.logic.usecases.chats.UpdateUnreadMsgUseCase;
import org.welrivel.sip.logic.usecases.common.CheckNetworkUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;
import org.welrivel.sip.logic.usecases.common.GetSdkVersionUseCase;
import org.welrivel.sip.logic.usecases.common.HandleIsBackgroundUseCase;
import org.welrivel.sip.logic.usecases.common.IgnoreBatteryOptimizationModeUseCase;
import org.welrivel.sip.logic.usecases.common.WiFiLockUseCase;
import org.welrivel.sip.logic.usecases.configs.KeepAliveIntervalUseCase;
import org.welrivel.sip.logic.usecases.configs.NetworkTypesUseCase;
import org.welrivel.sip.logic.usecases.configs.RingtoneUseCase;
import org.welrivel.sip.logic.usecases.configs.SetSipPortUseCase;
import org.welrivel.sip.logic.usecases.configs.SignalingTransportUseCase;
import org.welrivel.sip.logic.usecases.configs.SipAccountsConfigsUseCase;
import org.welrivel.sip.logic.usecases.configs.SipLogsUseCase;
import org.welrivel.sip.logic.usecases.configs.VideoQualityUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetRegisterStatusUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetUnregisterStatusUseCase;
import org.welrivel.sip.logic.usecases.listeners.ListenSipCallbacksUseCase;
import org.welrivel.sip.logic.usecases.recents.DeleteRecentsUseCase;
import org.welrivel.sip.logic.usecases.recents.GetSdkRecentsUseCase;
import org.welrivel.sip.logic.usecases.recents.GetSipRecentsUseCase;
import org.welrivel.sip.logic.usecases.recents.MissedCallsUseCase;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;
import org.welrivel.sip.logic.usecases.start.SipStartUseCase;
import org.welrivel.sip.ui.BootBroadcastReceiver;
import org.welrivel.sip.ui.BootBroadcastReceiver_MembersInjector;
import org.welrivel.sip.ui.CallEventsReceiver;
import org.welrivel.sip.ui.CallEventsReceiver_MembersInjector;
import org.welrivel.sip.ui.ScreenLockManager;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.MainActivityViewModel;
import org.welrivel.videosoftphone.ui.PushNotificationsService;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.CallViewModel;
import org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferFragment;
import org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferViewModel;
import org.welrivel.videosoftphone.ui.call.dtmf.DtmfFragment;
import org.welrivel.videosoftphone.ui.call.dtmf.DtmfViewModel;
import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsFragment;
import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsViewModel;
import org.welrivel.videosoftphone.ui.call.number.SelectNumberFragment;
import org.welrivel.videosoftphone.ui.call.number.SelectNumberViewModel;
import org.welrivel.videosoftphone.ui.call.number.contacts.CallContactsViewModel;
import org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadFragment;
import org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadViewModel;
import org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsFragment;
import org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsViewModel;
import org.welrivel.videosoftphone.ui.call.options.MoreOptionsFragment;
import org.welrivel.videosoftphone.ui.call.options.MoreOptionsViewModel;
import org.welrivel.videosoftphone.ui.call.slots.SlotsFragment;
import org.welrivel.videosoftphone.ui.call.slots.SlotsViewModel;
import org.welrivel.videosoftphone.ui.call.speaker.SpeakerFragment;
import org.welrivel.videosoftphone.ui.call.speaker.SpeakerViewModel;
import org.welrivel.videosoftphone.ui.login.LoginFragment;
import org.welrivel.videosoftphone.ui.login.LoginViewModel;
import org.welrivel.videosoftphone.ui.main.MainFragment;
import org.welrivel.videosoftphone.ui.main.MainViewModel;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsFragment;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel;
import org.welrivel.videosoftphone.ui.main.chats.ChatsFragment;
import org.welrivel.videosoftphone.ui.main.chats.ChatsViewModel;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatFragment;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel;
import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeFragment;
import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeViewModel;
import org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel;
import org.welrivel.videosoftphone.ui.main.dialpad.DialPadFragment;
import org.welrivel.videosoftphone.ui.main.dialpad.DialPadViewModel;
import org.welrivel.videosoftphone.ui.main.recents.RecentsFragment;
import org.welrivel.videosoftphone.ui.main.recents.RecentsViewModel;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;
import org.welrivel.videosoftphone.ui.settings.SettingsViewModel;
import org.welrivel.videosoftphone.ui.settings.codecs.CodecsFragment;
import org.welrivel.videosoftphone.ui.settings.codecs.CodecsViewModel;

import unnamed.AccSettingsActionUseCase;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;
import unnamed.ActivityModule;
import unnamed.AddCallScreenUseCase;
import unnamed.AppModule;
import unnamed.AppPreferencesRepository;
import unnamed.AppStartUseCase;
import unnamed.AppVersionUseCase;
import unnamed.ApplicationContextProvider;
import unnamed.ArrayBackedMap;
import unnamed.ArrayBackedSet;
import unnamed.BuildAccSettingsListUseCase;
import unnamed.BuildAccountRowUseCase;
import unnamed.BuildContactsUseCase;
import unnamed.BuildSettingsListUseCase;
import unnamed.BuilderChecks;
import unnamed.CallContactsFragment;
import unnamed.CallScreenActionUseCase;
import unnamed.CallScreenOptionsUseCase;
import unnamed.CallScreenPermissionsUseCase;
import unnamed.CallScreenProximityUseCase;
import unnamed.CallScreenRepository;
import unnamed.CallScreenStateUseCase;
import unnamed.CallScreenStatusUseCase;
import unnamed.CallScreenTimerUseCase;
import unnamed.ChangeAccountStateUseCase;
import unnamed.Checks;
import unnamed.CodecsUseCase;
import unnamed.ContactsFragment;
import unnamed.ContactsProviderImpl;
import unnamed.CopyAssetsUseCase;
import unnamed.DateFormatUseCase;
import unnamed.EntryChecks;
import unnamed.EventChannel;
import unnamed.FragmentModule;
import unnamed.GetAccountsListUseCase;
import unnamed.GetAppChatsUseCase;
import unnamed.GetAppMessagesUseCase;
import unnamed.GetAppRecentsUseCase;
import unnamed.GetPrimaryAccountUseCase;
import unnamed.HiltViewModelFactories;
import unnamed.IconsProvider;
import unnamed.LazyProvider;
import unnamed.ListenCallEventsUseCase;
import unnamed.ListenCallStartUseCase;
import unnamed.ReadOnlyMap;
import unnamed.ReadOnlySet;
import unnamed.RestoreSettingsUseCase;
import unnamed.SettingsActionUseCase;
import unnamed.SipConfigurer;
import unnamed.SipNotificationManager;
import unnamed.SipStatusDescriptionUseCase;
import unnamed.StartAlertsUseCase;
import unnamed.StartCallUseCase;
import unnamed.StringProvider;
import unnamed.ThemeRepository;
import unnamed.ThemeUseCase;

/**
 * Root component. Nested component classes call its private factory methods and read its private
 * provider fields directly, which Java permits because they are nested in it, so renaming or
 * removing a root helper can break the child components further down.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {


  /**
   * Passed to SipModule's static factories for the AbtoApplication and the SIP key-value store;
   * assigned once in the constructor and never replaced.
   */
  private final SipModule sipModule;

  /**
   * Source of the Application and Context. ApplicationContextProvider and the
   * ApplicationContextModule factory both read it, and child components reach it through
   * singletonC.applicationContextModule.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Only ever null-checked by the provider methods below; the contacts provider, notifications
   * provider and app data store it stands for are constructed in this class directly.
   */
  private final AppModule appModule;

  /**
   * Self reference handed to every SwitchingProvider and child builder so they can call back into
   * this component's factory methods and provider fields.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Id 1: the AbtoApplication that most SIP use cases receive. It is only read through get(), so
   * the SDK object is first resolved when some consumer asks for it, not while the component is
   * built.
   */
  private Provider<AbtoApplication> provideAbtoApplicationProvider;

  /**
   * Id 0; its factory reads provideAbtoApplicationProvider, so the first get() here also resolves
   * id 1.
   */
  private Provider<SipListenersRepository> sipListenersRepositoryProvider;

  /**
   * Id 4: the SIP settings store. The app store in provideAppDataStoreProvider has the same type,
   * KeyValueDataStore, so only the field a caller reads decides which store it gets.
   */
  private Provider<KeyValueDataStore> provideSipDataStoreProvider;

  /**
   * Id 3; built over the SIP store from id 4.
   */
  private Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider;

  /**
   * Id 2; built over the SIP preferences repository, so its first get() resolves ids 3 and 4 in
   * turn.
   */
  private Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  /**
   * Id 5; has no dependencies and is constructed directly inside the switch.
   */
  private Provider<SipCallsRepository> sipCallsRepositoryProvider;

  /**
   * Id 8; a no-argument repository read by contact lookups, contact updates and the
   * contact-building use cases of the ViewModels.
   */
  private Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Id 7; the ContactsProviderImpl behind it is assembled from two contact-lookup use cases.
   */
  private Provider<ContactsProvider> provideContactsProvider;

  /**
   * Id 6; its implementation takes the contacts provider, so the first get() here also resolves id
   * 7 and, through it, id 8.
   */
  private Provider<NotificationsProvider> provideNotificationsProvider;

  /**
   * Id 10: the app-level store created in appDataStoreKeyValueDataStore.
   */
  private Provider<KeyValueDataStore> provideAppDataStoreProvider;

  /**
   * Id 9; sits on the id 10 store and is itself the dependency of ThemeRepository (id 14).
   */
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * Id 11: the EventChannel handed to nearly every ViewModel and screen use case; they all receive
   * whatever this wrapped provider returns rather than building their own.
   */
  private Provider<EventChannel> navigatorProvider;

  /**
   * Id 12: the StringProvider built over the application Context.
   */
  private Provider<StringProvider> resourcesProvider;

  /**
   * Id 13: a no-argument IconsProvider used by the call-screen state and options use cases.
   */
  private Provider<IconsProvider> iconsProvider;

  /**
   * Id 14; wraps the app preferences repository. SettingsActionUseCase is its only consumer in
   * this file.
   */
  private Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * initialize only creates provider objects and calls no get(), so no factory method reads the
   * module fields until construction has finished; the assignment order here does not matter for
   * that reason.
   */
  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, SipModule sipModuleParam) {

    this.sipModule = sipModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationContextModuleParam, sipModuleParam);

  }

  /**
   * Entry point. The returned Builder must receive an ApplicationContextModule before build();
   * AppModule and SipModule are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Id 1 factory, reached only through the root SwitchingProvider. It resolves the Application
   * from ApplicationContextModule, rejects null with the provider-contract message, then lets
   * SipModule turn it into the AbtoApplication.
   */
  private AbtoApplication abtoApplication() {
    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return SipModule_ProvideAbtoApplicationFactory.provideAbtoApplication(sipModule, application);
  }

  /**
   * Id 0 factory. It returns a new repository on every call, so callers that need the shared one
   * must go through sipListenersRepositoryProvider, as every use case here does.
   */
  private SipListenersRepository sipListenersRepository() {
    return new SipListenersRepository(provideAbtoApplicationProvider.get());
  }

  /**
   * Id 3 factory; the store comes from the id 4 provider, so each call wraps that store rather
   * than a new one.
   */
  private SipPreferencesRepository sipPreferencesRepository() {
    return new SipPreferencesRepository(provideSipDataStoreProvider.get());
  }


  /**
   * Id 4 factory: SipModule builds the SIP store from the application Context. Because id 10
   * yields the same type, any further KeyValueDataStore binding needs its own id, field and switch
   * case.
   */
  private KeyValueDataStore sipDataStoreKeyValueDataStore() {
    return SipModule_ProvideSipDataStoreFactory.provideSipDataStore(sipModule, ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Id 2 factory; depends on the SIP preferences repository from id 3.
   */
  private SipAccountsRepository sipAccountsRepository() {
    return new SipAccountsRepository(sipPreferencesRepositoryProvider.get());
  }

  // AppModule's provider method, inlined: the module is only checked for null
  private ContactsProvider contactsProvider() {
    // The implementation is built before the module check, so an exception inside the lookup use
    // cases surfaces before appModule is looked at.
    ContactsProviderImpl contactsProviderImpl = contactsProviderImpl();
    Objects.requireNonNull(appModule);
    // The null check mirrors the provider contract; the value was just created with new, and it
    // leaves as the ContactsProvider interface type.
    Objects.requireNonNull(contactsProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
    return contactsProviderImpl;
  }

  /**
   * Each call yields a new implementation with its own FindContactUseCase and
   * FindContactOnStartUseCase; the contacts repository inside the first is the only part common to
   * all callers.
   */
  private ContactsProviderImpl contactsProviderImpl() {
    return new ContactsProviderImpl(findContactUseCase(), findContactOnStartUseCase());
  }

  /**
   * The repository comes from id 8, so every lookup instance reads the same repository object.
   */
  private FindContactUseCase findContactUseCase() {
    return new FindContactUseCase(contactsRepositoryProvider.get());
  }

  /**
   * Gets its own contacts-permission checker plus the application Context.
   */
  private FindContactOnStartUseCase findContactOnStartUseCase() {
    return new FindContactOnStartUseCase(checkContactsPermissionsUseCase(), ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Context-only checker. It is built afresh here, for UpdateContactsUseCase, for
   * StartAlertsUseCase and for ContactsViewModel, so each holds a separate instance.
   */
  private CheckContactsPermissionsUseCase checkContactsPermissionsUseCase() {
    return new CheckContactsPermissionsUseCase(ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Id 6 factory, same shape as contactsProvider: builds the SipNotificationManager and returns it
   * as the NotificationsProvider interface after two null checks.
   */
  private NotificationsProvider notificationsProvider() {
    SipNotificationManager notificationManager = notificationsProviderImpl();
    Objects.requireNonNull(appModule);
    Objects.requireNonNull(notificationManager, "Cannot return null from a non-@Nullable @Provides method");
    return notificationManager;
  }

  private SipNotificationManager notificationsProviderImpl() {
    // The manager gets the contacts provider from id 7, so it uses the same ContactsProvider
    // instance as incoming-message handling, recents, chats and slot creation.
    return new SipNotificationManager(ApplicationContextProvider.provideContext(applicationContextModule), provideContactsProvider.get());
  }


  /**
   * Id 10 factory: the store is built here with a fixed name rather than by an AppModule method,
   * and appModule is only null-checked.
   */
  private KeyValueDataStore appDataStoreKeyValueDataStore() {
    Context context = ApplicationContextProvider.provideContext(applicationContextModule);
    Objects.requireNonNull(appModule);
    return new KeyValueDataStore(context, "KEY_PREFERENCES_APP");
  }

  /**
   * Id 9 factory, layered on the id 10 store.
   */
  private AppPreferencesRepository appPreferencesRepository() {
    return new AppPreferencesRepository(provideAppDataStoreProvider.get());
  }


  /**
   * Id 12 factory; the field resourcesProvider that it feeds shares this method's name.
   */
  private StringProvider resourcesProvider() {
    return new StringProvider(ApplicationContextProvider.provideContext(applicationContextModule));
  }


  // each switching provider is wrapped so that its instance is created only once
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam, final SipModule sipModuleParam) {
    // Ids are handed out in a different order from their numbers. Each id only has to match its
    // case in SwitchingProvider.get, and since nothing calls get() here, the order of these pairs
    // has no effect.
    Provider abtoApplicationSource = new SwitchingProvider<>(singletonC, 1);
    Object uninitialized = LazyProvider.UNINITIALIZED;
    // The instanceof test leaves an already wrapped provider untouched; a freshly created
    // SwitchingProvider is not a LazyProvider, so every pair in this method takes the wrapping
    // branch.
    this.provideAbtoApplicationProvider = !(abtoApplicationSource instanceof LazyProvider) ? new LazyProvider<>(abtoApplicationSource) : abtoApplicationSource;
    Provider sipListenersSource = new SwitchingProvider<>(singletonC, 0);
    this.sipListenersRepositoryProvider = !(sipListenersSource instanceof LazyProvider) ? new LazyProvider<>(sipListenersSource) : sipListenersSource;
    Provider sipDataStoreSource = new SwitchingProvider<>(singletonC, 4);
    this.provideSipDataStoreProvider = !(sipDataStoreSource instanceof LazyProvider) ? new LazyProvider<>(sipDataStoreSource) : sipDataStoreSource;
    Provider sipPreferencesSource = new SwitchingProvider<>(singletonC, 3);
    this.sipPreferencesRepositoryProvider = !(sipPreferencesSource instanceof LazyProvider) ? new LazyProvider<>(sipPreferencesSource) : sipPreferencesSource;
    Provider sipAccountsSource = new SwitchingProvider<>(singletonC, 2);
    this.sipAccountsRepositoryProvider = !(sipAccountsSource instanceof LazyProvider) ? new LazyProvider<>(sipAccountsSource) : sipAccountsSource;
    Provider sipCallsSource = new SwitchingProvider<>(singletonC, 5);
    this.sipCallsRepositoryProvider = !(sipCallsSource instanceof LazyProvider) ? new LazyProvider<>(sipCallsSource) : sipCallsSource;
    Provider contactsRepositorySource = new SwitchingProvider<>(singletonC, 8);
    this.contactsRepositoryProvider = !(contactsRepositorySource instanceof LazyProvider) ? new LazyProvider<>(contactsRepositorySource) : contactsRepositorySource;
    Provider contactsSource = new SwitchingProvider<>(singletonC, 7);
    this.provideContactsProvider = !(contactsSource instanceof LazyProvider) ? new LazyProvider<>(contactsSource) : contactsSource;
    Provider notificationsSource = new SwitchingProvider<>(singletonC, 6);
    this.provideNotificationsProvider = !(notificationsSource instanceof LazyProvider) ? new LazyProvider<>(notificationsSource) : notificationsSource;
    Provider appDataStoreSource = new SwitchingProvider<>(singletonC, 10);
    this.provideAppDataStoreProvider = !(appDataStoreSource instanceof LazyProvider) ? new LazyProvider<>(appDataStoreSource) : appDataStoreSource;
    Provider appPreferencesSource = new SwitchingProvider<>(singletonC, 9);
    this.appPreferencesRepositoryProvider = !(appPreferencesSource instanceof LazyProvider) ? new LazyProvider<>(appPreferencesSource) : appPreferencesSource;
    Provider navigatorSource = new SwitchingProvider<>(singletonC, 11);
    this.navigatorProvider = !(navigatorSource instanceof LazyProvider) ? new LazyProvider<>(navigatorSource) : navigatorSource;
    Provider resourcesSource = new SwitchingProvider<>(singletonC, 12);
    this.resourcesProvider = !(resourcesSource instanceof LazyProvider) ? new LazyProvider<>(resourcesSource) : resourcesSource;
    Provider iconsSource = new SwitchingProvider<>(singletonC, 13);
    this.iconsProvider = !(iconsSource instanceof LazyProvider) ? new LazyProvider<>(iconsSource) : iconsSource;
    Provider themeRepositorySource = new SwitchingProvider<>(singletonC, 14);
    this.themeRepositoryProvider = !(themeRepositorySource instanceof LazyProvider) ? new LazyProvider<>(themeRepositorySource) : themeRepositorySource;
  }

  /**
   * New instance per call around the AbtoApplication from id 1; initDefaultSipSettingsUseCase and
   * the settings list and action use cases each build one.
   */
  private KeepAliveIntervalUseCase keepAliveIntervalUseCase() {
    return new KeepAliveIntervalUseCase(provideAbtoApplicationProvider.get());
  }

  /**
   * Context-only permission checker, rebuilt for each consumer: recording, outgoing calls,
   * registration, logs, copying assets and settings all hold separate instances.
   */
  private CheckSipPermissionsUseCase checkSipPermissionsUseCase() {
    return new CheckSipPermissionsUseCase(ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Id 14 factory over the app preferences repository from id 9.
   */
  private ThemeRepository themeRepository() {
    return new ThemeRepository(appPreferencesRepositoryProvider.get());
  }

  /**
   * New per call; used by the SipConfigurer and by the settings action use case.
   */
  private SetSipPortUseCase setSipPortUseCase() {
    return new SetSipPortUseCase(provideAbtoApplicationProvider.get());
  }

  /**
   * Reads the listeners repository from id 0; start, register, incoming-call and account-settings
   * flows each get their own instance.
   */
  private GetInitStatusUseCase getInitStatusUseCase() {
    return new GetInitStatusUseCase(sipListenersRepositoryProvider.get());
  }

  /**
   * Thin lookup over the accounts repository; called from many graphs, each time producing a new
   * object over the same repository.
   */
  private GetSipAccountUseCase getSipAccountUseCase() {
    return new GetSipAccountUseCase(sipAccountsRepositoryProvider.get());
  }

  /**
   * Every instance wraps the same SIP preferences repository from id 3.
   */
  private SipAccountSettingsUseCase sipAccountSettingsUseCase() {
    return new SipAccountSettingsUseCase(sipPreferencesRepositoryProvider.get());
  }

  /**
   * Combines the accounts repository, a new account-settings use case, the SDK object and the
   * preferences repository; sipStartUseCase and both registerUseCase builders in the child
   * components depend on it.
   */
  private SipAccountsConfigsUseCase sipAccountsConfigsUseCase() {
    return new SipAccountsConfigsUseCase(sipAccountsRepositoryProvider.get(), sipAccountSettingsUseCase(), provideAbtoApplicationProvider.get(), sipPreferencesRepositoryProvider.get());
  }

  /**
   * Account status over the accounts repository; also part of the SIP callbacks, start, register
   * and unregister graphs.
   */
  private AccountStatusUseCase accountStatusUseCase() {
    return new AccountStatusUseCase(sipAccountsRepositoryProvider.get());
  }

  /**
   * Returns a SipConfigurer despite its name; app start and settings restore both build one
   * through here, together with a new port and keep-alive use case each time.
   */
  private SipConfigurer initDefaultSipSettingsUseCase() {
    return new SipConfigurer(provideAbtoApplicationProvider.get(), setSipPortUseCase(), keepAliveIntervalUseCase());
  }

  /**
   * Injection entry for the App instance; all member assignments happen in injectApp2.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * The boot receiver's single member is set in injectBootBroadcastReceiver2.
   */
  @Override
  public void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver) {
    injectBootBroadcastReceiver2(bootBroadcastReceiver);
  }

  /**
   * The call-events receiver's single member is set in injectCallEventsReceiver2.
   */
  @Override
  public void injectCallEventsReceiver(CallEventsReceiver callEventsReceiver) {
    injectCallEventsReceiver2(callEventsReceiver);
  }

  /**
   * Contributes no flag values of its own; it returns ArrayBackedSet.EMPTY viewed as a Set of
   * Boolean.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    int flags = ReadOnlySet.FLAGS;
    return (Set<Boolean>) (Set) ArrayBackedSet.EMPTY;
  }

  /**
   * Each call returns a new builder, and each build() from it a new ActivityRetainedCImpl with its
   * own lifecycle and CallScreenRepository providers.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * The returned builder needs the Service set before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * App start and the boot receiver each get a separate instance from this method; only the
   * provider-held objects inside, such as the SDK object and accounts repository, are common to
   * both.
   */
  private SipStartUseCase sipStartUseCase() {
    return new SipStartUseCase(sipAccountsConfigsUseCase(), provideAbtoApplicationProvider.get(), sipAccountsRepositoryProvider.get(), getInitStatusUseCase(), accountStatusUseCase());
  }

  /**
   * Needs the calls repository from id 5 and the application Context; used only by app start.
   */
  private ListenCallStartUseCase listenCallStartUseCase() {
    return new ListenCallStartUseCase(sipCallsRepositoryProvider.get(), ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Also used by the contacts and main ViewModels, each receiving a new instance over the shared
   * contacts repository.
   */
  private UpdateContactsUseCase updateContactsUseCase() {
    return new UpdateContactsUseCase(contactsRepositoryProvider.get(), checkContactsPermissionsUseCase(), ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Largest root graph: each call builds a SipConfigurer, a SipStartUseCase, an
   * UpdateContactsUseCase and a ListenCallStartUseCase, each with its own sub-use-cases, and
   * passes them with the app preferences repository and Context.
   */
  private AppStartUseCase appStartUseCase() {
    return new AppStartUseCase(appPreferencesRepositoryProvider.get(), initDefaultSipSettingsUseCase(), sipStartUseCase(), updateContactsUseCase(), listenCallStartUseCase(), ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Thin use case over the calls repository; most call features below build their own copy, so any
   * state it keeps outside the repository is not shared between them.
   */
  private CallSlotsUseCase callSlotsUseCase() {
    return new CallSlotsUseCase(sipCallsRepositoryProvider.get());
  }

  /**
   * Gathers an account lookup, the account settings, the accounts repository and the SDK object;
   * used for slot creation and outgoing calls.
   */
  private CheckLocalCallUseCase checkLocalCallUseCase() {
    return new CheckLocalCallUseCase(getSipAccountUseCase(), sipAccountSettingsUseCase(), sipAccountsRepositoryProvider.get(), provideAbtoApplicationProvider.get());
  }

  /**
   * Used by incoming calls here and by outgoing calls in ViewModelCImpl; the contacts provider it
   * receives is the id 7 instance.
   */
  private CreateCallSlotUseCase createCallSlotUseCase() {
    return new CreateCallSlotUseCase(getSipAccountUseCase(), checkLocalCallUseCase(), provideContactsProvider.get());
  }

  /**
   * Built around the calls repository, the SDK object and a new CallSlotsUseCase.
   */
  private CallHoldUseCase callHoldUseCase() {
    return new CallHoldUseCase(sipCallsRepositoryProvider.get(), provideAbtoApplicationProvider.get(), callSlotsUseCase());
  }

  /**
   * Builds its own CallSlotsUseCase, CallHoldUseCase and CallVideoUseCase, distinct from the ones
   * other use cases hold; only the calls repository and the SDK object are seen by all of them.
   */
  private CurrentCallUseCase currentCallUseCase() {
    return new CurrentCallUseCase(sipCallsRepositoryProvider.get(), callSlotsUseCase(), callHoldUseCase(), callVideoUseCase(), provideAbtoApplicationProvider.get());
  }

  /**
   * Same three-part shape as callHoldUseCase: repository, SDK object and a new slots use case.
   */
  private CallVideoUseCase callVideoUseCase() {
    return new CallVideoUseCase(sipCallsRepositoryProvider.get(), provideAbtoApplicationProvider.get(), callSlotsUseCase());
  }

  /**
   * Nests a full CurrentCallUseCase graph, so each answer use case carries its own hold and video
   * use cases as well.
   */
  private CallAnswerUseCase callAnswerUseCase() {
    return new CallAnswerUseCase(callSlotsUseCase(), provideAbtoApplicationProvider.get(), currentCallUseCase());
  }

  /**
   * Ending a call pairs the calls repository and SDK object with a new slots use case.
   */
  private CallEndUseCase callEndUseCase() {
    return new CallEndUseCase(sipCallsRepositoryProvider.get(), callSlotsUseCase(), provideAbtoApplicationProvider.get());
  }

  /**
   * Incoming-call graph for CallEventsReceiver and CallViewModel: listeners, calls repository,
   * notifications and the SDK object come from providers, while slot creation, init status, answer
   * and end are new objects.
   */
  private StartIncSipCallUseCase startIncSipCallUseCase() {
    return new StartIncSipCallUseCase(sipListenersRepositoryProvider.get(), sipCallsRepositoryProvider.get(), provideNotificationsProvider.get(), createCallSlotUseCase(), getInitStatusUseCase(), callAnswerUseCase(), provideAbtoApplicationProvider.get(), callEndUseCase());
  }

  /**
   * Four assignments: three through SipApp_MembersInjector and the app start use case through
   * App_MembersInjector; each value is a newly built use-case graph.
   */
  private App injectApp2(App instance) {
    SipApp_MembersInjector.injectListenSipCallbacksUseCase(instance, listenSipCallbacksUseCase());
    SipApp_MembersInjector.injectWiFiLockUseCase(instance, wiFiLockUseCase());
    SipApp_MembersInjector.injectHandleIsBackgroundUseCase(instance, handleIsBackgroundUseCase());
    App_MembersInjector.injectAppStartUseCase(instance, appStartUseCase());
    return instance;
  }

  /**
   * Ten dependencies covering account status, call connection, hold, rotation, video, conference,
   * missed calls and incoming messages; injectApp2 is its only caller.
   */
  private ListenSipCallbacksUseCase listenSipCallbacksUseCase() {
    return new ListenSipCallbacksUseCase(sipListenersRepositoryProvider.get(), accountStatusUseCase(), provideAbtoApplicationProvider.get(), callConnectionUseCase(), callHoldUseCase(), deviceRotationUseCase(), callVideoUseCase(), callConferenceUseCase(), missedCallsUseCase(), onReceiveMessageUseCase());
  }

  /**
   * The conference graph adds its own recording and hold use cases on top of the repository and
   * slots.
   */
  private CallConferenceUseCase callConferenceUseCase() {
    return new CallConferenceUseCase(sipCallsRepositoryProvider.get(), callSlotsUseCase(), provideAbtoApplicationProvider.get(), callRecordUseCase(), callHoldUseCase());
  }

  /**
   * Pairs a new SIP permission checker with the SDK object; SlotsViewModel also receives one.
   */
  private CallRecordUseCase callRecordUseCase() {
    return new CallRecordUseCase(checkSipPermissionsUseCase(), provideAbtoApplicationProvider.get());
  }

  /**
   * Includes a CurrentCallUseCase and a speaker use case, so each connection handler carries
   * complete copies of those graphs.
   */
  private CallConnectionUseCase callConnectionUseCase() {
    return new CallConnectionUseCase(sipCallsRepositoryProvider.get(), callSlotsUseCase(), currentCallUseCase(), callSpeakerUseCase());
  }

  /**
   * Speaker control over the calls repository and the SDK object; also used for outgoing calls and
   * by SpeakerViewModel.
   */
  private CallSpeakerUseCase callSpeakerUseCase() {
    return new CallSpeakerUseCase(sipCallsRepositoryProvider.get(), provideAbtoApplicationProvider.get());
  }

  /**
   * Uses the application Context, not an activity, with the SDK object and a new slots use case.
   */
  private DeviceRotationUseCase deviceRotationUseCase() {
    return new DeviceRotationUseCase(ApplicationContextProvider.provideContext(applicationContextModule), provideAbtoApplicationProvider.get(), callSlotsUseCase());
  }

  /**
   * Also handed to RecentsViewModel; its notifications provider is the id 6 instance.
   */
  private MissedCallsUseCase missedCallsUseCase() {
    return new MissedCallsUseCase(sipCallsRepositoryProvider.get(), provideAbtoApplicationProvider.get(), provideNotificationsProvider.get());
  }

  /**
   * Incoming messages use both the notifications provider and the contacts provider from ids 6 and
   * 7.
   */
  private OnReceiveMessageUseCase onReceiveMessageUseCase() {
    return new OnReceiveMessageUseCase(provideNotificationsProvider.get(), provideContactsProvider.get());
  }

  /**
   * Context-only; injected into the App.
   */
  private WiFiLockUseCase wiFiLockUseCase() {
    return new WiFiLockUseCase(ApplicationContextProvider.provideContext(applicationContextModule));
  }

  /**
   * Reads the listeners repository from id 0; injected into the App.
   */
  private HandleIsBackgroundUseCase handleIsBackgroundUseCase() {
    return new HandleIsBackgroundUseCase(sipListenersRepositoryProvider.get());
  }

  /**
   * The boot receiver gets a complete SipStartUseCase graph of its own.
   */
  private BootBroadcastReceiver injectBootBroadcastReceiver2(BootBroadcastReceiver instance) {
    BootBroadcastReceiver_MembersInjector.injectSipStartUseCase(instance, sipStartUseCase());
    return instance;
  }

  /**
   * Same pattern for call events, injecting the incoming-call start graph.
   */
  private CallEventsReceiver injectCallEventsReceiver2(CallEventsReceiver instance) {
    CallEventsReceiver_MembersInjector.injectStartIncSipCallUseCase(instance, startIncSipCallUseCase());
    return instance;
  }

  /**
   * One class serves all fifteen root bindings: the id chosen in initialize picks the case in
   * get(). Adding a binding means a new id, a new case and a new field in initialize together.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The casts are unchecked, so an id paired with a field of the wrong type is not caught here
      // but where the caller uses the result as its declared type.
      switch (id) {
        case 0: // org.welrivel.sip.data.repositories.SipListenersRepository 
        return (T) singletonC.sipListenersRepository();

        case 1: // org.welrivel.sdk.AbtoApplication 
        return (T) singletonC.abtoApplication();

        case 2: // org.welrivel.sip.data.repositories.SipAccountsRepository 
        return (T) singletonC.sipAccountsRepository();

        case 3: // org.welrivel.sip.data.repositories.SipPreferencesRepository 
        return (T) singletonC.sipPreferencesRepository();

        case 4: // org.welrivel.java_core.KeyValueDataStore 
        return (T) singletonC.sipDataStoreKeyValueDataStore();

        case 5: // org.welrivel.sip.data.repositories.SipCallsRepository 
        return (T) new SipCallsRepository();

        case 6: // org.welrivel.sip.logic.providers.NotificationsProvider 
        return (T) singletonC.notificationsProvider();

        case 7: // org.welrivel.sip.logic.providers.ContactsProvider 
        return (T) singletonC.contactsProvider();

        case 8: // org.welrivel.contacts.data.ContactsRepository 
        return (T) new ContactsRepository();

        case 9: // unnamed.AppPreferencesRepository 
        return (T) singletonC.appPreferencesRepository();

        case 10: // org.welrivel.java_core.KeyValueDataStore 
        return (T) singletonC.appDataStoreKeyValueDataStore();

        case 11: // unnamed.EventChannel 
        return (T) new EventChannel();

        case 12: // unnamed.StringProvider 
        return (T) singletonC.resourcesProvider();

        case 13: // unnamed.IconsProvider 
        return (T) new IconsProvider();

        case 14: // unnamed.ThemeRepository 
        return (T) singletonC.themeRepository();

        // Any id outside 0 to 14 fails immediately, with the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs: build() passes only the root component.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Holds the Service until build(); the builder rejects a null Service at once.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      BuilderChecks.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for the activity-retained scope: the Hilt retained lifecycle and the
   * CallScreenRepository read by the call-screen use cases of ViewModels created under it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Every call-screen use case built by a ViewModelCImpl under this component asks this
     * provider, so they all see what it returns.
     */
    private Provider<CallScreenRepository> callScreenRepositoryProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 here belong to this nested SwitchingProvider and are unrelated to the root
      // ids.
      Provider lifecycleSource = new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0);
      Object uninitialized = LazyProvider.UNINITIALIZED;
      this.lifecycleProvider = !(lifecycleSource instanceof LazyProvider) ? new LazyProvider<>(lifecycleSource) : lifecycleSource;
      Provider callScreenRepositorySource = new SwitchingProvider<>(singletonC, activityRetainedCImpl, 1);
      this.callScreenRepositoryProvider = !(callScreenRepositorySource instanceof LazyProvider) ? new LazyProvider<>(callScreenRepositorySource) : callScreenRepositorySource;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Read through the wrapped provider instead of building a new lifecycle per call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Created by the Hilt lifecycle factory with no arguments.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // unnamed.CallScreenRepository 
          // No-argument repository, reached only through this component's provider field.
          return (T) new CallScreenRepository();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity; build() pairs it with a new ActivityModule.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      BuilderChecks.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityModule per activity component; this class only null-checks it before the
      // activity-based factories run.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  /**
   * Service-level component without provider fields: everything injected into
   * PushNotificationsService is either a root provider value or a freshly built register graph.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectPushNotificationsService(
        PushNotificationsService pushNotificationsService) {
      injectPushNotificationsService2(pushNotificationsService);
    }

    /**
     * Builds the same object as ViewModelCImpl.checkNetworkUseCase; a change to
     * CheckNetworkUseCase's constructor needs both updated.
     */
    private CheckNetworkUseCase checkNetworkUseCase() {
      return new CheckNetworkUseCase(ApplicationContextProvider.provideContext(singletonC.applicationContextModule));
    }

    private GetRegisterStatusUseCase getRegisterStatusUseCase() {
      return new GetRegisterStatusUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.sipListenersRepositoryProvider.get(), singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Ten arguments in the order RegisterUseCase's constructor takes them; ViewModelCImpl builds
     * the same graph, so edits belong in both places.
     */
    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(singletonC.checkSipPermissionsUseCase(), singletonC.getInitStatusUseCase(), singletonC.provideAbtoApplicationProvider.get(), getRegisterStatusUseCase(), singletonC.sipAccountSettingsUseCase(), singletonC.getSipAccountUseCase(), singletonC.sipAccountsRepositoryProvider.get(), singletonC.sipAccountsConfigsUseCase(), singletonC.accountStatusUseCase(), checkNetworkUseCase());
    }

    /**
     * Assigns three fields directly: the SDK object and preferences repository come from root
     * providers, while the register graph is new for each injection.
     */
    private PushNotificationsService injectPushNotificationsService2(
        PushNotificationsService instance) {
      instance.app = singletonC.provideAbtoApplicationProvider.get();
      instance.preferencesRepository = singletonC.sipPreferencesRepositoryProvider.get();
      instance.registerUseCase = registerUseCase();
      return instance;
    }
  }

  /**
   * Needs a View before build(); keeps all three parent components so the child holds links to
   * them.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      BuilderChecks.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same as the view-with-fragment builder, but without a fragment parent.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      BuilderChecks.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * A ViewModelCImpl cannot be built without a SavedStateHandle, since several ViewModel
   * constructors take it; set it before build().
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      BuilderChecks.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * The fragment must be set; build() pairs it with a new FragmentModule.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      BuilderChecks.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, new FragmentModule(), fragment);
    }
  }

  /**
   * Keeps only parent references; it declares no bindings and no inject methods.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component: its one binding is a PermissionRequestLauncher created from the
   * fragment, and ViewModel factory requests are forwarded to the enclosing activity component.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final FragmentModule fragmentModule;

    private final Fragment fragment;

    /**
     * Created from this component's fragment, separate from the activity-level launcher in
     * ActivityCImpl.
     */
    private Provider<PermissionRequestLauncher> providePermissionRequestLauncherProvider;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentModule fragmentModuleParam, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentModule = fragmentModuleParam;
      this.fragment = fragmentParam;
      initialize(fragmentModuleParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam, final Fragment fragmentParam) {
      // Id 0 here selects fragmentLauncherPermissionRequestLauncher.
      Provider launcherSource = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      Object uninitialized = LazyProvider.UNINITIALIZED;
      this.providePermissionRequestLauncherProvider = !(launcherSource instanceof LazyProvider) ? new LazyProvider<>(launcherSource) : launcherSource;
    }

    /**
     * Delegating means a fragment and its activity use the same ViewModel key set, and a ViewModel
     * builder tied to the same retained component.
     */
    @Override
    public HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectSlotsFragment(SlotsFragment slotsFragment) {
      injectSlotsFragment2(slotsFragment);
    }

    /**
     * Inject methods with empty bodies take nothing from this component; only the slots, speaker,
     * account settings, settings, accounts and main fragments call a helper.
     */
    @Override
    public void injectSelectNumberFragment(SelectNumberFragment selectNumberFragment) {
    }

    @Override
    public void injectCallContactsFragment(CallContactsFragment callContactsFragment) {
    }

    @Override
    public void injectCallRecentsFragment(CallRecentsFragment callRecentsFragment) {
    }

    @Override
    public void injectCallDialPadFragment(CallDialPadFragment callDialPadFragment) {
    }

    @Override
    public void injectMoreOptionsFragment(MoreOptionsFragment moreOptionsFragment) {
    }

    @Override
    public void injectAttendedTransferFragment(AttendedTransferFragment attendedTransferFragment) {
    }

    @Override
    public void injectMultiCallsFragment(MultiCallsFragment multiCallsFragment) {
    }

    @Override
    public void injectSpeakerFragment(SpeakerFragment speakerFragment) {
      injectSpeakerFragment2(speakerFragment);
    }

    @Override
    public void injectDialPadFragment(DialPadFragment dialPadFragment) {
    }

    @Override
    public void injectChatsFragment(ChatsFragment chatsFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectChatComposeFragment(ChatComposeFragment chatComposeFragment) {
    }

    @Override
    public void injectRecentsFragment(RecentsFragment recentsFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    @Override
    public void injectDtmfFragment(DtmfFragment dtmfFragment) {
    }

    @Override
    public void injectCodecsFragment(CodecsFragment codecsFragment) {
    }

    @Override
    public void injectAccSettingsFragment(AccSettingsFragment accSettingsFragment) {
      injectAccSettingsFragment2(accSettingsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectAccountsFragment(AccountsFragment accountsFragment) {
      injectAccountsFragment2(accountsFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    /**
     * Passes this fragment component along, so the view-with-fragment component keeps links to the
     * fragment, activity and retained components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Builds the launcher from the fragment itself, not the activity; FragmentModule is only
     * null-checked.
     */
    private PermissionRequestLauncher fragmentLauncherPermissionRequestLauncher() {
      Objects.requireNonNull(fragmentModule);
      return new PermissionRequestLauncher(fragment);
    }

    /**
     * This and the similar helpers below read the same wrapped provider, so repeated injection
     * within one fragment component receives what that provider returns.
     */
    private SlotsFragment injectSlotsFragment2(SlotsFragment instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      return instance;
    }

    // the launcher is still obtained, but the fragment keeps no field for it
    private SpeakerFragment injectSpeakerFragment2(SpeakerFragment instance) {
      PermissionRequestLauncher launcher = providePermissionRequestLauncherProvider.get();
      Objects.requireNonNull(instance);
      return instance;
    }

    private AccSettingsFragment injectAccSettingsFragment2(AccSettingsFragment instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      return instance;
    }

    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      return instance;
    }

    private MainFragment injectMainFragment2(MainFragment instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      return instance;
    }

    /**
     * Only id 0 exists here; any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.welrivel.java_core.PermissionRequestLauncher 
          return (T) fragmentCImpl.fragmentLauncherPermissionRequestLauncher();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Like the view-with-fragment component, it keeps parent references only.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Its twenty-four providers are plain SwitchingProviders without the LazyProvider wrapper, so
   * every get() calls the factory method again and returns a new ViewModel with a freshly built
   * dependency graph.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The handle supplied to the builder; every ViewModel from this component that takes a handle
     * receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<AccSettingsViewModel> accSettingsViewModelProvider;

    private Provider<AccountsViewModel> accountsViewModelProvider;

    private Provider<AttendedTransferViewModel> attendedTransferViewModelProvider;

    private Provider<CallContactsViewModel> callContactsViewModelProvider;

    private Provider<CallDialPadViewModel> callDialPadViewModelProvider;

    private Provider<CallRecentsViewModel> callRecentsViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<ChatComposeViewModel> chatComposeViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatsViewModel> chatsViewModelProvider;

    private Provider<CodecsViewModel> codecsViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<DialPadViewModel> dialPadViewModelProvider;

    private Provider<DtmfViewModel> dtmfViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MoreOptionsViewModel> moreOptionsViewModelProvider;

    private Provider<MultiCallsViewModel> multiCallsViewModelProvider;

    private Provider<RecentsViewModel> recentsViewModelProvider;

    private Provider<SelectNumberViewModel> selectNumberViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SlotsViewModel> slotsViewModelProvider;

    private Provider<SpeakerViewModel> speakerViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Builds an account row through buildAccountRowUseCase, which builds its own status
     * description; used by DialPadViewModel.
     */
    private GetPrimaryAccountUseCase getPrimaryAccountUseCase() {
      return new GetPrimaryAccountUseCase(singletonC.sipAccountsRepositoryProvider.get(), singletonC.getSipAccountUseCase(), buildAccountRowUseCase());
    }

    /**
     * Combines a status description with the account settings from the root.
     */
    private BuildAccountRowUseCase buildAccountRowUseCase() {
      return new BuildAccountRowUseCase(sipStatusDescriptionUseCase(), singletonC.sipAccountSettingsUseCase());
    }

    /**
     * Seven arguments: handle, event channel, list builder, action handler, strings, accounts
     * repository and the delete flow.
     */
    private AccSettingsViewModel accSettingsViewModel() {
      return new AccSettingsViewModel(savedStateHandle, singletonC.navigatorProvider.get(), buildAccSettingsListUseCase(), accSettingsActionUseCase(), singletonC.resourcesProvider.get(), singletonC.sipAccountsRepositoryProvider.get(), deleteAccountUseCase());
    }

    /**
     * Builds another status-description use case, separate from the one inside any account row
     * builder.
     */
    private BuildAccSettingsListUseCase buildAccSettingsListUseCase() {
      return new BuildAccSettingsListUseCase(singletonC.resourcesProvider.get(), singletonC.getSipAccountUseCase(), sipStatusDescriptionUseCase(), singletonC.sipAccountSettingsUseCase(), singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Combines strings, an account lookup and the accounts repository; built separately for each
     * list or row use case that needs it.
     */
    private SipStatusDescriptionUseCase sipStatusDescriptionUseCase() {
      return new SipStatusDescriptionUseCase(singletonC.resourcesProvider.get(), singletonC.getSipAccountUseCase(), singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Switches the primary account directly on the accounts repository.
     */
    private ChangePrimaryAccUseCase changePrimaryAccUseCase() {
      return new ChangePrimaryAccUseCase(singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Holds both a register and an unregister graph, each new.
     */
    private ChangeAccountStateUseCase changeAccountStateUseCase() {
      return new ChangeAccountStateUseCase(singletonC.getSipAccountUseCase(), registerUseCase(), unregisterUseCase(), singletonC.resourcesProvider.get());
    }

    /**
     * Same argument list as ServiceCImpl.registerUseCase; its status getter and network checker
     * come from this component's helpers.
     */
    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(singletonC.checkSipPermissionsUseCase(), singletonC.getInitStatusUseCase(), singletonC.provideAbtoApplicationProvider.get(), getRegisterStatusUseCase(), singletonC.sipAccountSettingsUseCase(), singletonC.getSipAccountUseCase(), singletonC.sipAccountsRepositoryProvider.get(), singletonC.sipAccountsConfigsUseCase(), singletonC.accountStatusUseCase(), checkNetworkUseCase());
    }

    /**
     * Status from the SDK object, listeners and accounts repositories, all root values.
     */
    private GetRegisterStatusUseCase getRegisterStatusUseCase() {
      return new GetRegisterStatusUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.sipListenersRepositoryProvider.get(), singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Context-only network check built from the root's ApplicationContextModule.
     */
    private CheckNetworkUseCase checkNetworkUseCase() {
      return new CheckNetworkUseCase(ApplicationContextProvider.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Depends on a new unregister-status use case plus the root's SDK object and accounts
     * repository.
     */
    private UnregisterUseCase unregisterUseCase() {
      return new UnregisterUseCase(singletonC.getSipAccountUseCase(), singletonC.sipAccountsRepositoryProvider.get(), getUnregisterStatusUseCase(), singletonC.provideAbtoApplicationProvider.get(), singletonC.accountStatusUseCase());
    }

    /**
     * Reads from the listeners and accounts repositories.
     */
    private GetUnregisterStatusUseCase getUnregisterStatusUseCase() {
      return new GetUnregisterStatusUseCase(singletonC.sipListenersRepositoryProvider.get(), singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Deleting an account builds its own unregister graph.
     */
    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonC.sipAccountsRepositoryProvider.get(), singletonC.getSipAccountUseCase(), unregisterUseCase());
    }

    /**
     * Eight dependencies, including the account state change and a separate registerUseCase; the
     * register graph inside changeAccountStateUseCase is another distinct instance.
     */
    private AccSettingsActionUseCase accSettingsActionUseCase() {
      return new AccSettingsActionUseCase(singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), singletonC.getSipAccountUseCase(), singletonC.sipAccountsRepositoryProvider.get(), singletonC.sipAccountSettingsUseCase(), changeAccountStateUseCase(), singletonC.getInitStatusUseCase(), registerUseCase());
    }

    /**
     * Eight arguments; account add, list, primary switch and state change are all new use cases
     * over the same accounts repository.
     */
    private AccountsViewModel accountsViewModel() {
      return new AccountsViewModel(singletonC.navigatorProvider.get(), addAccountUseCase(), singletonC.resourcesProvider.get(), singletonC.getSipAccountUseCase(), getAccountsListUseCase(), changePrimaryAccUseCase(), singletonC.sipAccountsRepositoryProvider.get(), changeAccountStateUseCase());
    }

    /**
     * Used by both AccountsViewModel and LoginViewModel.
     */
    private AddAccountUseCase addAccountUseCase() {
      return new AddAccountUseCase(singletonC.sipAccountsRepositoryProvider.get());
    }

    /**
     * Lists accounts through a new row builder.
     */
    private GetAccountsListUseCase getAccountsListUseCase() {
      return new GetAccountsListUseCase(singletonC.sipAccountsRepositoryProvider.get(), buildAccountRowUseCase());
    }

    /**
     * Mixes root values (calls repository, event channel, strings) with new theme, slots and
     * transfer use cases.
     */
    private AttendedTransferViewModel attendedTransferViewModel() {
      return new AttendedTransferViewModel(singletonC.sipCallsRepositoryProvider.get(), singletonC.navigatorProvider.get(), themeUseCase(), singletonC.resourcesProvider.get(), singletonC.callSlotsUseCase(), callAttendedTransferUseCase());
    }

    /**
     * Depends only on the SDK object.
     */
    private CallAttendedTransferUseCase callAttendedTransferUseCase() {
      return new CallAttendedTransferUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Handle, a call-adding use case and a contact list builder.
     */
    private CallContactsViewModel callContactsViewModel() {
      return new CallContactsViewModel(savedStateHandle, addCallScreenUseCase(), buildContactsUseCase());
    }

    /**
     * Wraps a startCallUseCase with the event channel and strings; the contacts, dial pad and
     * recents ViewModels under call.number each build one.
     */
    private AddCallScreenUseCase addCallScreenUseCase() {
      return new AddCallScreenUseCase(singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), startCallUseCase());
    }

    /**
     * Outgoing-call graph used by contacts, dial pad, main, recents and the call.number
     * ViewModels; it includes a full call-screen state use case.
     */
    private StartCallUseCase startCallUseCase() {
      return new StartCallUseCase(startOutSipCallUseCase(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), singletonC.checkSipPermissionsUseCase(), callScreenStateUseCase());
    }

    /**
     * Nine arguments: slot creation, local-call check, hold and speaker come from root factories
     * as new objects, while the network checker is this component's.
     */
    private StartOutSipCallUseCase startOutSipCallUseCase() {
      return new StartOutSipCallUseCase(singletonC.checkSipPermissionsUseCase(), singletonC.createCallSlotUseCase(), checkNetworkUseCase(), singletonC.checkLocalCallUseCase(), singletonC.callHoldUseCase(), singletonC.provideAbtoApplicationProvider.get(), singletonC.getSipAccountUseCase(), singletonC.sipCallsRepositoryProvider.get(), singletonC.callSpeakerUseCase());
    }

    /**
     * Reads the retained component's CallScreenRepository along with the calls repository and
     * icons; its status, options and proximity use cases are new but read that same repository.
     */
    private CallScreenStateUseCase callScreenStateUseCase() {
      return new CallScreenStateUseCase(singletonC.sipCallsRepositoryProvider.get(), singletonC.callSlotsUseCase(), activityRetainedCImpl.callScreenRepositoryProvider.get(), callScreenStatusUseCase(), singletonC.iconsProvider.get(), callScreenOptionsUseCase(), singletonC.provideAbtoApplicationProvider.get(), callScreenProximityUseCase());
    }

    /**
     * Strings, the retained CallScreenRepository and a new slots use case.
     */
    private CallScreenStatusUseCase callScreenStatusUseCase() {
      return new CallScreenStatusUseCase(singletonC.resourcesProvider.get(), activityRetainedCImpl.callScreenRepositoryProvider.get(), singletonC.callSlotsUseCase());
    }

    /**
     * Same retained repository as the state use case, plus the calls repository and icons.
     */
    private CallScreenOptionsUseCase callScreenOptionsUseCase() {
      return new CallScreenOptionsUseCase(singletonC.sipCallsRepositoryProvider.get(), activityRetainedCImpl.callScreenRepositoryProvider.get(), singletonC.callSlotsUseCase(), singletonC.iconsProvider.get());
    }

    /**
     * Needs only the retained repository and a slots use case.
     */
    private CallScreenProximityUseCase callScreenProximityUseCase() {
      return new CallScreenProximityUseCase(activityRetainedCImpl.callScreenRepositoryProvider.get(), singletonC.callSlotsUseCase());
    }

    /**
     * Reads the root contacts repository; used by the call contacts, chat compose and contacts
     * ViewModels.
     */
    private BuildContactsUseCase buildContactsUseCase() {
      return new BuildContactsUseCase(singletonC.contactsRepositoryProvider.get());
    }

    /**
     * Handle plus a call-adding use case.
     */
    private CallDialPadViewModel callDialPadViewModel() {
      return new CallDialPadViewModel(savedStateHandle, addCallScreenUseCase());
    }

    /**
     * Handle, a call-adding use case and the recents reader.
     */
    private CallRecentsViewModel callRecentsViewModel() {
      return new CallRecentsViewModel(savedStateHandle, addCallScreenUseCase(), getAppRecentsUseCase());
    }

    /**
     * Three layers: SDK recents, then SIP recents enriched with contacts and account lookup, then
     * app recents with strings and date formatting.
     */
    private GetAppRecentsUseCase getAppRecentsUseCase() {
      return new GetAppRecentsUseCase(getSipRecentsUseCase(), singletonC.resourcesProvider.get(), dateFormatUseCase());
    }

    /**
     * Adds the contacts provider from id 7 and an account lookup on top of the SDK recents.
     */
    private GetSipRecentsUseCase getSipRecentsUseCase() {
      return new GetSipRecentsUseCase(getSdkRecentsUseCase(), singletonC.provideContactsProvider.get(), singletonC.getSipAccountUseCase());
    }

    /**
     * Reads recents straight from the SDK object.
     */
    private GetSdkRecentsUseCase getSdkRecentsUseCase() {
      return new GetSdkRecentsUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Strings only; built separately for recents, messages and chats.
     */
    private DateFormatUseCase dateFormatUseCase() {
      return new DateFormatUseCase(singletonC.resourcesProvider.get());
    }

    /**
     * Thirteen arguments mixing the handle, event channel, retained CallScreenRepository and the
     * root's incoming-call graph with new call-screen use cases. State, options and status are
     * built more than once along the way, so the CallViewModel holds separate instances that share
     * only the repository.
     */
    private CallViewModel callViewModel() {
      return new CallViewModel(savedStateHandle, singletonC.navigatorProvider.get(), callScreenPermissionsUseCase(), callScreenStateUseCase(), callScreenActionUseCase(), activityRetainedCImpl.callScreenRepositoryProvider.get(), callScreenTimerUseCase(), listenCallEventsUseCase(), callScreenProximityUseCase(), themeUseCase(), singletonC.startIncSipCallUseCase(), callPlayFileUseCase(), callScreenOptionsUseCase());
    }

    /**
     * Permission handling can end a call, so it receives a new end-call use case alongside slots,
     * permission check and event channel.
     */
    private CallScreenPermissionsUseCase callScreenPermissionsUseCase() {
      return new CallScreenPermissionsUseCase(singletonC.callSlotsUseCase(), singletonC.checkSipPermissionsUseCase(), singletonC.navigatorProvider.get(), singletonC.callEndUseCase());
    }

    /**
     * Eleven dependencies; its own state and options use cases are further separate instances,
     * while the retained repository is the same one.
     */
    private CallScreenActionUseCase callScreenActionUseCase() {
      return new CallScreenActionUseCase(singletonC.callHoldUseCase(), singletonC.callAnswerUseCase(), singletonC.callEndUseCase(), callScreenStateUseCase(), callMuteUseCase(), singletonC.navigatorProvider.get(), singletonC.currentCallUseCase(), callScreenOptionsUseCase(), switchCameraUseCase(), activityRetainedCImpl.callScreenRepositoryProvider.get(), singletonC.callVideoUseCase());
    }

    /**
     * Calls repository and SDK object only.
     */
    private CallMuteUseCase callMuteUseCase() {
      return new CallMuteUseCase(singletonC.sipCallsRepositoryProvider.get(), singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Calls repository and SDK object only.
     */
    private SwitchCameraUseCase switchCameraUseCase() {
      return new SwitchCameraUseCase(singletonC.sipCallsRepositoryProvider.get(), singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Builds its own status use case over the retained repository.
     */
    private CallScreenTimerUseCase callScreenTimerUseCase() {
      return new CallScreenTimerUseCase(callScreenStatusUseCase());
    }

    /**
     * Six dependencies; the state, status and options use cases are new again, but all read the
     * retained repository.
     */
    private ListenCallEventsUseCase listenCallEventsUseCase() {
      return new ListenCallEventsUseCase(singletonC.sipCallsRepositoryProvider.get(), callScreenStateUseCase(), activityRetainedCImpl.callScreenRepositoryProvider.get(), singletonC.navigatorProvider.get(), callScreenStatusUseCase(), callScreenOptionsUseCase());
    }

    /**
     * Needs the application Context along with the SDK object and slots; used by CallViewModel and
     * MoreOptionsViewModel.
     */
    private CallPlayFileUseCase callPlayFileUseCase() {
      return new CallPlayFileUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.callSlotsUseCase(), ApplicationContextProvider.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Contact list builder, event channel and strings.
     */
    private ChatComposeViewModel chatComposeViewModel() {
      return new ChatComposeViewModel(buildContactsUseCase(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get());
    }

    /**
     * Eight arguments; loading, sending, listening for new messages and unread updates are
     * separate use cases, two of which build their own SDK-messages reader.
     */
    private ChatViewModel chatViewModel() {
      return new ChatViewModel(savedStateHandle, getAppMessagesUseCase(), singletonC.provideContactsProvider.get(), sendSipMessageUseCase(), listenNewMessagesUseCase(), updateUnreadMsgUseCase(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get());
    }

    /**
     * Three-layer read: SDK messages, then SIP messages, then app messages with date formatting.
     */
    private GetAppMessagesUseCase getAppMessagesUseCase() {
      return new GetAppMessagesUseCase(getSipMessagesUseCase(), dateFormatUseCase());
    }

    private GetSipMessagesUseCase getSipMessagesUseCase() {
      return new GetSipMessagesUseCase(getSdkMessagesUseCase());
    }

    /**
     * Reads through the SDK object for the account the lookup use case returns.
     */
    private GetSdkMessagesUseCase getSdkMessagesUseCase() {
      return new GetSdkMessagesUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.getSipAccountUseCase());
    }

    /**
     * Sends through the SDK object with an account lookup.
     */
    private SendSipMessageUseCase sendSipMessageUseCase() {
      return new SendSipMessageUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.getSipAccountUseCase());
    }

    /**
     * Listens through the root listeners repository.
     */
    private ListenNewMessagesUseCase listenNewMessagesUseCase() {
      return new ListenNewMessagesUseCase(singletonC.sipListenersRepositoryProvider.get());
    }

    /**
     * Builds another SDK-messages reader in addition to the one inside getAppMessagesUseCase.
     */
    private UpdateUnreadMsgUseCase updateUnreadMsgUseCase() {
      return new UpdateUnreadMsgUseCase(getSdkMessagesUseCase(), singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Also takes the listeners repository and notifications provider straight from root providers.
     */
    private ChatsViewModel chatsViewModel() {
      return new ChatsViewModel(getAppChatsUseCase(), singletonC.navigatorProvider.get(), singletonC.sipListenersRepositoryProvider.get(), singletonC.provideNotificationsProvider.get());
    }

    /**
     * Wraps SIP chats with date formatting.
     */
    private GetAppChatsUseCase getAppChatsUseCase() {
      return new GetAppChatsUseCase(getSipChatsUseCase(), dateFormatUseCase());
    }

    /**
     * Combines an SDK-messages reader with the contacts provider from id 7.
     */
    private GetSipChatsUseCase getSipChatsUseCase() {
      return new GetSipChatsUseCase(getSdkMessagesUseCase(), singletonC.provideContactsProvider.get());
    }

    /**
     * Takes a register graph with the codecs use case; the handle is the last constructor argument
     * here.
     */
    private CodecsViewModel codecsViewModel() {
      return new CodecsViewModel(singletonC.resourcesProvider.get(), codecsUseCase(), registerUseCase(), singletonC.navigatorProvider.get(), savedStateHandle);
    }

    private CodecsUseCase codecsUseCase() {
      return new CodecsUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Seven arguments; the contacts repository arrives directly and inside the contact builder and
     * update use cases, always as the id 8 value.
     */
    private ContactsViewModel contactsViewModel() {
      return new ContactsViewModel(singletonC.checkContactsPermissionsUseCase(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), singletonC.contactsRepositoryProvider.get(), startCallUseCase(), buildContactsUseCase(), singletonC.updateContactsUseCase());
    }

    /**
     * Combines the primary account row with the outgoing-call graph.
     */
    private DialPadViewModel dialPadViewModel() {
      return new DialPadViewModel(singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), getPrimaryAccountUseCase(), startCallUseCase());
    }

    /**
     * Event channel plus a DTMF use case.
     */
    private DtmfViewModel dtmfViewModel() {
      return new DtmfViewModel(singletonC.navigatorProvider.get(), callDtmfUseCase());
    }

    /**
     * SDK object and slots.
     */
    private CallDtmfUseCase callDtmfUseCase() {
      return new CallDtmfUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.callSlotsUseCase());
    }

    /**
     * Reuses addAccountUseCase, the same factory AccountsViewModel uses.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), appVersionUseCase(), addAccountUseCase());
    }

    /**
     * GetSdkVersionUseCase is built inline with no dependencies.
     */
    private AppVersionUseCase appVersionUseCase() {
      return new AppVersionUseCase(new GetSdkVersionUseCase(), singletonC.resourcesProvider.get());
    }

    /**
     * Event channel, theme and the calls repository.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(singletonC.navigatorProvider.get(), themeUseCase(), singletonC.sipCallsRepositoryProvider.get());
    }

    /**
     * Strings and app preferences; the attended-transfer, call and main-activity ViewModels each
     * build one.
     */
    private ThemeUseCase themeUseCase() {
      return new ThemeUseCase(singletonC.resourcesProvider.get(), singletonC.appPreferencesRepositoryProvider.get());
    }

    /**
     * Six arguments including the outgoing-call graph, contact updates and startup alerts.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(savedStateHandle, singletonC.sipAccountsRepositoryProvider.get(), singletonC.navigatorProvider.get(), startCallUseCase(), singletonC.updateContactsUseCase(), startAlertsStartUseCase());
    }

    /**
     * Returns a StartAlertsUseCase despite the method name; it combines app preferences, the
     * contacts permission check, the event channel and battery-optimisation handling.
     */
    private StartAlertsUseCase startAlertsStartUseCase() {
      return new StartAlertsUseCase(singletonC.appPreferencesRepositoryProvider.get(), singletonC.checkContactsPermissionsUseCase(), singletonC.navigatorProvider.get(), ignoreBatteryOptimizationModeUseCase());
    }

    /**
     * SIP preferences repository plus the application Context.
     */
    private IgnoreBatteryOptimizationModeUseCase ignoreBatteryOptimizationModeUseCase() {
      return new IgnoreBatteryOptimizationModeUseCase(singletonC.sipPreferencesRepositoryProvider.get(), ApplicationContextProvider.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Ten arguments, including a CopyAssetsUseCase, the play-file use case and another state and
     * options pair.
     */
    private MoreOptionsViewModel moreOptionsViewModel() {
      return new MoreOptionsViewModel(singletonC.sipCallsRepositoryProvider.get(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), callPlayFileUseCase(), callScreenOptionsUseCase(), singletonC.callSlotsUseCase(), singletonC.callVideoUseCase(), callScreenStateUseCase(), copyAssetsUseCase(), singletonC.callHoldUseCase());
    }

    /**
     * Pairs a SIP permission check with the application Context.
     */
    private CopyAssetsUseCase copyAssetsUseCase() {
      return new CopyAssetsUseCase(singletonC.checkSipPermissionsUseCase(), ApplicationContextProvider.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Conference handling comes from the root's callConferenceUseCase, which carries its own
     * record and hold graphs.
     */
    private MultiCallsViewModel multiCallsViewModel() {
      return new MultiCallsViewModel(singletonC.navigatorProvider.get(), singletonC.sipCallsRepositoryProvider.get(), singletonC.callSlotsUseCase(), singletonC.currentCallUseCase(), singletonC.callConferenceUseCase(), callScreenStateUseCase());
    }

    /**
     * Recents reader, outgoing calls, deletion and the root's missed-calls use case.
     */
    private RecentsViewModel recentsViewModel() {
      return new RecentsViewModel(getAppRecentsUseCase(), startCallUseCase(), deleteRecentsUseCase(), singletonC.missedCallsUseCase());
    }

    /**
     * SDK object only.
     */
    private DeleteRecentsUseCase deleteRecentsUseCase() {
      return new DeleteRecentsUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Only the handle, strings and the event channel.
     */
    private SelectNumberViewModel selectNumberViewModel() {
      return new SelectNumberViewModel(savedStateHandle, singletonC.resourcesProvider.get(), singletonC.navigatorProvider.get());
    }

    /**
     * Builds the settings list, the action handler and the restore flow; the list and the action
     * handler each build their own video, network, ringtone and log use cases.
     */
    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(singletonC.navigatorProvider.get(), buildSettingsListUseCase(), settingsActionUseCase(), singletonC.resourcesProvider.get(), restoreSettingsUseCase());
    }

    private VideoQualityUseCase videoQualityUseCase() {
      return new VideoQualityUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    private NetworkTypesUseCase networkTypesUseCase() {
      return new NetworkTypesUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    private RingtoneUseCase ringtoneUseCase() {
      return new RingtoneUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    private SipLogsUseCase sipLogsUseCase() {
      return new SipLogsUseCase(ApplicationContextProvider.provideContext(singletonC.applicationContextModule), singletonC.checkSipPermissionsUseCase());
    }

    private SignalingTransportUseCase signalingTransportUseCase() {
      return new SignalingTransportUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Ten arguments in constructor order; the codecs and app-version use cases are new here.
     */
    private BuildSettingsListUseCase buildSettingsListUseCase() {
      return new BuildSettingsListUseCase(singletonC.resourcesProvider.get(), singletonC.provideAbtoApplicationProvider.get(), singletonC.keepAliveIntervalUseCase(), videoQualityUseCase(), networkTypesUseCase(), ringtoneUseCase(), sipLogsUseCase(), singletonC.appPreferencesRepositoryProvider.get(), codecsUseCase(), appVersionUseCase());
    }

    /**
     * Fourteen arguments; the only consumer of themeRepositoryProvider and one of several holders
     * of a register graph.
     */
    private SettingsActionUseCase settingsActionUseCase() {
      return new SettingsActionUseCase(singletonC.provideAbtoApplicationProvider.get(), singletonC.navigatorProvider.get(), singletonC.resourcesProvider.get(), singletonC.setSipPortUseCase(), singletonC.keepAliveIntervalUseCase(), videoQualityUseCase(), signalingTransportUseCase(), networkTypesUseCase(), ringtoneUseCase(), sipLogsUseCase(), singletonC.appPreferencesRepositoryProvider.get(), singletonC.themeRepositoryProvider.get(), registerUseCase(), singletonC.checkSipPermissionsUseCase());
    }

    /**
     * Pairs a new SipConfigurer from the root with a register graph.
     */
    private RestoreSettingsUseCase restoreSettingsUseCase() {
      return new RestoreSettingsUseCase(singletonC.initDefaultSipSettingsUseCase(), registerUseCase());
    }

    /**
     * Eight arguments, including recording from the root and an xfer transfer use case.
     */
    private SlotsViewModel slotsViewModel() {
      return new SlotsViewModel(savedStateHandle, singletonC.sipCallsRepositoryProvider.get(), singletonC.navigatorProvider.get(), singletonC.callRecordUseCase(), callScreenOptionsUseCase(), singletonC.resourcesProvider.get(), singletonC.checkSipPermissionsUseCase(), callXferTransferUseCase());
    }

    private CallXferTransferUseCase callXferTransferUseCase() {
      return new CallXferTransferUseCase(singletonC.provideAbtoApplicationProvider.get());
    }

    /**
     * Event channel, the root's speaker use case and a call-screen state use case.
     */
    private SpeakerViewModel speakerViewModel() {
      return new SpeakerViewModel(singletonC.navigatorProvider.get(), singletonC.callSpeakerUseCase(), callScreenStateUseCase());
    }

    /**
     * Ids 0 to 23 follow the alphabetical order of the simple ViewModel class names and must match
     * both the cases in SwitchingProvider.get and the keys in getHiltViewModelMap.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the root, retained and activity components, these providers are stored without the
      // LazyProvider wrapper.
      this.accSettingsViewModelProvider = new SwitchingProvider<AccSettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountsViewModelProvider = new SwitchingProvider<AccountsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.attendedTransferViewModelProvider = new SwitchingProvider<AttendedTransferViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.callContactsViewModelProvider = new SwitchingProvider<CallContactsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.callDialPadViewModelProvider = new SwitchingProvider<CallDialPadViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.callRecentsViewModelProvider = new SwitchingProvider<CallRecentsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.callViewModelProvider = new SwitchingProvider<CallViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatComposeViewModelProvider = new SwitchingProvider<ChatComposeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.chatsViewModelProvider = new SwitchingProvider<ChatsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.codecsViewModelProvider = new SwitchingProvider<CodecsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.contactsViewModelProvider = new SwitchingProvider<ContactsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.dialPadViewModelProvider = new SwitchingProvider<DialPadViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.dtmfViewModelProvider = new SwitchingProvider<DtmfViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.moreOptionsViewModelProvider = new SwitchingProvider<MoreOptionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.multiCallsViewModelProvider = new SwitchingProvider<MultiCallsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.recentsViewModelProvider = new SwitchingProvider<RecentsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.selectNumberViewModelProvider = new SwitchingProvider<SelectNumberViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.slotsViewModelProvider = new SwitchingProvider<SlotsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.speakerViewModelProvider = new SwitchingProvider<SpeakerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The 24 keys are the same
     * strings ActivityCImpl.getViewModelKeys returns, so a ViewModel added to one list must be
     * added to the other. The rest of the method turns the builder's key/value array into an
     * ArrayBackedMap with an index hash table.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // 24 matches the number of put calls below; a new entry needs this capacity raised as well.
      EntryChecks.checkNonNegative(24, "expectedSize");
      ReadOnlyMap.Builder builder = new ReadOnlyMap.Builder<>(24);
      builder.put("org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel", accSettingsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel", accountsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferViewModel", attendedTransferViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.number.contacts.CallContactsViewModel", callContactsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadViewModel", callDialPadViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsViewModel", callRecentsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.CallViewModel", callViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeViewModel", chatComposeViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel", chatViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.chats.ChatsViewModel", chatsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.settings.codecs.CodecsViewModel", codecsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel", contactsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.dialpad.DialPadViewModel", dialPadViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.dtmf.DtmfViewModel", dtmfViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.login.LoginViewModel", loginViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.MainActivityViewModel", mainActivityViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.MainViewModel", mainViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.options.MoreOptionsViewModel", moreOptionsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.multicals.MultiCallsViewModel", multiCallsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.main.recents.RecentsViewModel", recentsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.number.SelectNumberViewModel", selectNumberViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.settings.SettingsViewModel", settingsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.slots.SlotsViewModel", slotsViewModelProvider);
      builder.put("org.welrivel.videosoftphone.ui.call.speaker.SpeakerViewModel", speakerViewModelProvider);
      // keysAndValues alternates keys at even and values at odd positions: entry 0 occupies 0 and
      // 1, entry 1 occupies 2 and 3.
      int size = builder.size;
      Object[] keysAndValues = builder.keysAndValues;
      ArrayBackedMap map;
      // Only for an empty builder; with 24 puts above this branch is not reached.
      if (size == 0) {
        map = (ArrayBackedMap) ArrayBackedMap.EMPTY;
      } else {
        Object hashTable = null;
        // A single entry needs no hash table, so null goes in its place.
        if (size == 1) {
          EntryChecks.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
          map = new ArrayBackedMap<>(null, keysAndValues, 1);
        } else {
          // Checks that size fits the number of pairs the array holds; length >> 1 halves the
          // length, so a 48-slot array holds 24 pairs.
          Checks.checkPositionIndex(size, keysAndValues.length >> 1);
          // chooseTableSize picks the bucket count; the masking below relies on it being a power
          // of two larger than size, so every probe sequence reaches a free slot.
          int tableSize = ReadOnlySet.chooseTableSize(size);
          if (size == 1) {
            EntryChecks.checkEntryNotNull(keysAndValues[0], keysAndValues[1]);
          } else {
            // open addressing table of key indexes; its element width depends on the table size
            int mask = tableSize - 1;
            // A byte entry is read back through & 0xff, so the -1 fill reads as 255, the empty
            // marker. With at most 128 buckets there are at most 128 entries, and the largest key
            // position is 2 × 127 = 254, which can never equal 255.
            if (tableSize <= 128) {
              byte[] byteTable = new byte[tableSize];
              hashTable = byteTable;
              Arrays.fill(byteTable, (byte) -1);
              int entry = 0;
              while (entry < size) {
                // keyIndex ^ 1 flips the lowest bit of an even number, giving the value beside the
                // key: entry 3 has its key at 6 and its value at 7.
                int keyIndex = entry * 2;
                Object key = keysAndValues[keyIndex];
                Object value = keysAndValues[keyIndex ^ 1];
                EntryChecks.checkEntryNotNull(key, value);
                // The key's hashCode passes through smearHash before being masked into the table
                // range.
                int bucket = BuilderChecks.smearHash(key.hashCode());
                while (true) {
                  // Masking inside the loop also wraps the probe: with 32 buckets the mask is 31,
                  // so bucket 31 + 1 becomes 0.
                  bucket &= mask;
                  int existing = byteTable[bucket] & 0xff;
                  // Empty slot found: store the key's position and move on to the next entry.
                  if (existing == 255) {
                    byteTable[bucket] = (byte) keyIndex;
                    entry++;
                    break;
                  }
                  // An equal key already sits there, meaning the same class name was put twice;
                  // the duplicate is reported by throwing instead of keeping either provider.
                  if (keysAndValues[existing].equals(key)) {
                    throw ArrayBackedMap.duplicateKeyException(key, value, keysAndValues, existing);
                  }
                  // Linear probing: try the next bucket.
                  bucket++;
                }
              }
            } else if (tableSize <= 32768) {
              short[] shortTable = new short[tableSize];
              hashTable = shortTable;
              Arrays.fill(shortTable, (short) -1);
              int entry = 0;
              while (entry < size) {
                int keyIndex = entry * 2;
                Object key = keysAndValues[keyIndex];
                Object value = keysAndValues[keyIndex ^ 1];
                EntryChecks.checkEntryNotNull(key, value);
                int bucket = BuilderChecks.smearHash(key.hashCode());
                while (true) {
                  bucket &= mask;
                  int existing = shortTable[bucket] & 0xffff;
                  if (existing == 65535) {
                    shortTable[bucket] = (short) keyIndex;
                    entry++;
                    break;
                  }
                  if (keysAndValues[existing].equals(key)) {
                    throw ArrayBackedMap.duplicateKeyException(key, value, keysAndValues, existing);
                  }
                  bucket++;
                }
              }
            } else {
              int[] intTable = new int[tableSize];
              hashTable = intTable;
              Arrays.fill(intTable, -1);
              int entry = 0;
              while (entry < size) {
                int keyIndex = entry * 2;
                Object key = keysAndValues[keyIndex];
                Object value = keysAndValues[keyIndex ^ 1];
                EntryChecks.checkEntryNotNull(key, value);
                int bucket = BuilderChecks.smearHash(key.hashCode());
                while (true) {
                  bucket &= mask;
                  int existing = intTable[bucket];
                  if (existing == -1) {
                    intTable[bucket] = keyIndex;
                    entry++;
                    break;
                  }
                  if (keysAndValues[existing].equals(key)) {
                    throw ArrayBackedMap.duplicateKeyException(key, value, keysAndValues, existing);
                  }
                  bucket++;
                }
              }
            }
          }
          // The map keeps the hash table, the same key/value array the builder filled and the
          // entry count.
          map = new ArrayBackedMap<>(hashTable, keysAndValues, size);
        }
      }
      return map;
    }

    /**
     * Dispatches ids 0 to 23 to the ViewModel factory methods; each call builds a new ViewModel
     * together with its whole dependency graph.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reaches the factory through viewModelCImpl, so all ViewModels from one
        // provider share that component's SavedStateHandle and retained parent.
        switch (id) {
          case 0: // org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel 
          return (T) viewModelCImpl.accSettingsViewModel();

          case 1: // org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel 
          return (T) viewModelCImpl.accountsViewModel();

          case 2: // org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferViewModel 
          return (T) viewModelCImpl.attendedTransferViewModel();

          case 3: // org.welrivel.videosoftphone.ui.call.number.contacts.CallContactsViewModel 
          return (T) viewModelCImpl.callContactsViewModel();

          case 4: // org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadViewModel 
          return (T) viewModelCImpl.callDialPadViewModel();

          case 5: // org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsViewModel 
          return (T) viewModelCImpl.callRecentsViewModel();

          case 6: // org.welrivel.videosoftphone.ui.call.CallViewModel 
          return (T) viewModelCImpl.callViewModel();

          case 7: // org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeViewModel 
          return (T) viewModelCImpl.chatComposeViewModel();

          case 8: // org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel 
          return (T) viewModelCImpl.chatViewModel();

          case 9: // org.welrivel.videosoftphone.ui.main.chats.ChatsViewModel 
          return (T) viewModelCImpl.chatsViewModel();

          case 10: // org.welrivel.videosoftphone.ui.settings.codecs.CodecsViewModel 
          return (T) viewModelCImpl.codecsViewModel();

          case 11: // org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel 
          return (T) viewModelCImpl.contactsViewModel();

          case 12: // org.welrivel.videosoftphone.ui.main.dialpad.DialPadViewModel 
          return (T) viewModelCImpl.dialPadViewModel();

          case 13: // org.welrivel.videosoftphone.ui.call.dtmf.DtmfViewModel 
          return (T) viewModelCImpl.dtmfViewModel();

          case 14: // org.welrivel.videosoftphone.ui.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 15: // org.welrivel.videosoftphone.ui.MainActivityViewModel 
          return (T) viewModelCImpl.mainActivityViewModel();

          case 16: // org.welrivel.videosoftphone.ui.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 17: // org.welrivel.videosoftphone.ui.call.options.MoreOptionsViewModel 
          return (T) viewModelCImpl.moreOptionsViewModel();

          case 18: // org.welrivel.videosoftphone.ui.call.multicals.MultiCallsViewModel 
          return (T) viewModelCImpl.multiCallsViewModel();

          case 19: // org.welrivel.videosoftphone.ui.main.recents.RecentsViewModel 
          return (T) viewModelCImpl.recentsViewModel();

          case 20: // org.welrivel.videosoftphone.ui.call.number.SelectNumberViewModel 
          return (T) viewModelCImpl.selectNumberViewModel();

          case 21: // org.welrivel.videosoftphone.ui.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 22: // org.welrivel.videosoftphone.ui.call.slots.SlotsViewModel 
          return (T) viewModelCImpl.slotsViewModel();

          case 23: // org.welrivel.videosoftphone.ui.call.speaker.SpeakerViewModel 
          return (T) viewModelCImpl.speakerViewModel();

          // Any id outside 0 to 23 fails immediately, with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: two bindings built from the activity, a PermissionRequestLauncher and
   * a ScreenLockManager, plus the ViewModel key set and factory used for this activity and its
   * fragments.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final ActivityModule activityModule;

    private final Activity activity;

    /**
     * Activity-level launcher, separate from any FragmentCImpl launcher.
     */
    private Provider<PermissionRequestLauncher> providePermissionRequestLauncherProvider;

    /**
     * Reached only through the wrapped provider; CallActivity is its one consumer.
     */
    private Provider<ScreenLockManager> provideScreenLockManagerProvider;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;
      initialize(activityModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      // Local ids: 0 for the launcher and 1 for the screen lock manager.
      Provider launcherSource = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 0);
      Object uninitialized = LazyProvider.UNINITIALIZED;
      this.providePermissionRequestLauncherProvider = !(launcherSource instanceof LazyProvider) ? new LazyProvider<>(launcherSource) : launcherSource;
      Provider screenLockSource = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 1);
      this.provideScreenLockManagerProvider = !(screenLockSource instanceof LazyProvider) ? new LazyProvider<>(screenLockSource) : screenLockSource;
    }

    /**
     * Each call builds a new factory holding the Application, the key set and a new
     * ViewModelCBuilder tied to this activity's retained component, so ViewModels created through
     * it read that component's CallScreenRepository.
     */
    @Override
    public HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      return new HiltViewModelFactories.InternalFactoryFactory(application, viewModelKeys, builder);
    }

    /**
     * Returns the 24 class names in id order: the first six are written into the array directly
     * and the other eighteen are copied after them.
     */
    @Override
    public Set<String> getViewModelKeys() {
      String[] remainingKeys = {"org.welrivel.videosoftphone.ui.call.CallViewModel",
          "org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeViewModel",
          "org.welrivel.videosoftphone.ui.main.chats.chat.ChatViewModel",
          "org.welrivel.videosoftphone.ui.main.chats.ChatsViewModel",
          "org.welrivel.videosoftphone.ui.settings.codecs.CodecsViewModel",
          "org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel",
          "org.welrivel.videosoftphone.ui.main.dialpad.DialPadViewModel",
          "org.welrivel.videosoftphone.ui.call.dtmf.DtmfViewModel",
          "org.welrivel.videosoftphone.ui.login.LoginViewModel",
          "org.welrivel.videosoftphone.ui.MainActivityViewModel",
          "org.welrivel.videosoftphone.ui.main.MainViewModel",
          "org.welrivel.videosoftphone.ui.call.options.MoreOptionsViewModel",
          "org.welrivel.videosoftphone.ui.call.multicals.MultiCallsViewModel",
          "org.welrivel.videosoftphone.ui.main.recents.RecentsViewModel",
          "org.welrivel.videosoftphone.ui.call.number.SelectNumberViewModel",
          "org.welrivel.videosoftphone.ui.settings.SettingsViewModel",
          "org.welrivel.videosoftphone.ui.call.slots.SlotsViewModel",
          "org.welrivel.videosoftphone.ui.call.speaker.SpeakerViewModel"};
      int flags = ReadOnlySet.FLAGS;
      Checks.checkArgument(true, "the total number of elements must fit in an int");
      Object[] keys = new Object[24];
      keys[0] = "org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel";
      keys[1] = "org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel";
      keys[2] = "org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferViewModel";
      keys[3] = "org.welrivel.videosoftphone.ui.call.number.contacts.CallContactsViewModel";
      keys[4] = "org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadViewModel";
      keys[5] = "org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsViewModel";
      // Copies remainingKeys[0..17] into keys[6..23], so 6 + 18 = 24 slots are filled exactly.
      System.arraycopy(remainingKeys, 0, keys, 6, 18);
      // Passes 24 as the element count, matching the fully filled array.
      return ReadOnlySet.construct(24, keys);
    }

    /**
     * A new builder on every call; it still needs a SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * MainActivity receives no members from this component, so the body is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {

    }

    /**
     * CallActivity is the only activity here that receives members: the launcher and the screen
     * lock manager.
     */
    @Override
    public void injectCallActivity(CallActivity callActivity) {
      injectCallActivity2(callActivity);
    }

    /**
     * Each fragment component built from this keeps links to this activity and its retained
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get a component that keeps links to this activity and its retained parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private PermissionRequestLauncher activityLauncherPermissionRequestLauncher() {
      Objects.requireNonNull(activityModule);
      // The activity must be an AppCompatActivity. Any other Activity makes this cast throw
      // ClassCastException the first time the launcher is requested.
      return new PermissionRequestLauncher((AppCompatActivity) activity);
    }

    private ScreenLockManager screenLockManager() {
      Objects.requireNonNull(activityModule);
      // Same cast as the launcher: only an AppCompatActivity can supply a ScreenLockManager.
      return new ScreenLockManager((AppCompatActivity) activity);
    }

    /**
     * Both fields come from wrapped providers, so repeated injection in one activity component
     * receives what those providers return.
     */
    private CallActivity injectCallActivity2(CallActivity instance) {
      instance.permissionLauncher = providePermissionRequestLauncherProvider.get();
      instance.screenLockManager = provideScreenLockManagerProvider.get();
      return instance;
    }

    /**
     * Dispatches ids 0 and 1 to the activity-based factories; any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.welrivel.java_core.PermissionRequestLauncher 
          return (T) activityCImpl.activityLauncherPermissionRequestLauncher();

          case 1: // org.welrivel.sip.ui.ScreenLockManager 
          return (T) activityCImpl.screenLockManager();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects module instances; only applicationContextModule is mandatory.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private SipModule sipModule;

    private Builder() {
    }

    /**
     * Optional: build() creates a default AppModule when none is set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Objects.requireNonNull(fragmentGetContextFixModule);
      throw null;
    }

    public Builder sipModule(SipModule sipModule) {
      this.sipModule = Objects.requireNonNull(sipModule);
      return this;
    }

    /**
     * Unset AppModule and SipModule are replaced by new instances, while applicationContextModule
     * has no default and goes to checkBuilderRequirement. The defaults are written back into the
     * builder's fields, so a second build() passes the same module objects to the second
     * component.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      BuilderChecks.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (sipModule == null) {
        this.sipModule = new SipModule();
      }
      // The constructor stores the modules and then fills the provider fields; no dependency is
      // created until something asks for it.
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, sipModule);
    }
  }
}
