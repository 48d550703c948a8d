/*
 * Declares the app's Hilt component tree as abstract classes, one per scope. Each class implements
 * the library component interface for its scope plus injector interfaces for the app classes it
 * serves. The builder accessors show the tree: SingletonC builds ActivityRetainedC and ServiceC,
 * ActivityRetainedC builds ActivityC, ActivityC builds FragmentC, ViewC and ViewModelC, and
 * FragmentC builds ViewWithFragmentC. Each nested Builder takes the object it is built for, and
 * build() returns the library type.
 */
package org.welrivel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.welrivel.sip.ui.BootBroadcastReceiver_GeneratedInjector;
import org.welrivel.sip.ui.CallEventsReceiver_GeneratedInjector;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.PushNotificationsService;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferFragment;
import org.welrivel.videosoftphone.ui.call.dtmf.DtmfFragment;
import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsFragment;
import org.welrivel.videosoftphone.ui.call.number.SelectNumberFragment;
import org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadFragment;
import org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsFragment;
import org.welrivel.videosoftphone.ui.call.options.MoreOptionsFragment;
import org.welrivel.videosoftphone.ui.call.slots.SlotsFragment;
import org.welrivel.videosoftphone.ui.call.speaker.SpeakerFragment;
import org.welrivel.videosoftphone.ui.login.LoginFragment;
import org.welrivel.videosoftphone.ui.main.MainFragment;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsFragment;
import org.welrivel.videosoftphone.ui.main.chats.ChatsFragment;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatFragment;
import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeFragment;
import org.welrivel.videosoftphone.ui.main.dialpad.DialPadFragment;
import org.welrivel.videosoftphone.ui.main.recents.RecentsFragment;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;
import org.welrivel.videosoftphone.ui.settings.codecs.CodecsFragment;

import unnamed.AccSettingsFragmentInjector;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;
import unnamed.AccountsFragmentInjector;
import unnamed.ActivityRetainedComponentManager;
import unnamed.AttendedTransferFragmentInjector;
import unnamed.CallActivityInjector;
import unnamed.CallContactsFragment;
import unnamed.CallContactsFragmentInjector;
import unnamed.CallDialPadFragmentInjector;
import unnamed.CallRecentsFragmentInjector;
import unnamed.ChatComposeFragmentInjector;
import unnamed.ChatFragmentInjector;
import unnamed.ChatsFragmentInjector;
import unnamed.CodecsFragmentInjector;
import unnamed.ContactsFragment;
import unnamed.ContactsFragmentInjector;
import unnamed.DialPadFragmentInjector;
import unnamed.DtmfFragmentInjector;
import unnamed.HiltViewModelFactories;
import unnamed.LoginFragmentInjector;
import unnamed.MainActivityInjector;
import unnamed.MainFragmentInjector;
import unnamed.MoreOptionsFragmentInjector;
import unnamed.MultiCallsFragmentInjector;
import unnamed.PushNotificationsServiceInjector;
import unnamed.RecentsFragmentInjector;
import unnamed.SelectNumberFragmentInjector;
import unnamed.SettingsFragmentInjector;
import unnamed.SlotsFragmentInjector;
import unnamed.SpeakerFragmentInjector;

public final class App_HiltComponents {
  /**
   * Root component, built by Hilt_App through its component supplier; receiver injection comes
   * from the two receiver injector interfaces, whose methods are inherited rather than redeclared,
   * and App is injected via App_GeneratedInjector.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, App_GeneratedInjector,
      BootBroadcastReceiver_GeneratedInjector, CallEventsReceiver_GeneratedInjector {
    /**
     * Flags read through FragmentGetContextFix's entry point to decide whether that fix is turned
     * off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Only path from the application scope down to activity-retained components;
     * ActivityRetainedComponentManager obtains it through the entry-point interface listed above.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Services get their builders here rather than from an activity branch, so ServiceC sits
     * directly under the root.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component that outlives activity recreation in Hilt's model; it is the parent of ActivityC and
   * hands its lifecycle object to ActivityRetainedComponentManager.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Declares no setter, so build() needs no seed object; it returns the library
     * ActivityRetainedComponent type, not ActivityRetainedC.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Per-activity component; it has one inject method each for MainActivity and CallActivity, and
   * it is the parent for fragment, view and view-model components.
   */
  public abstract static class ActivityC implements ActivityComponent, HiltViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivityInjector,
      CallActivityInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Used by HiltViewModelFactories to build the ViewModel factory for an activity.
     */
    @Override
    public abstract HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Lets view-model components be created from activity scope; each ViewModelC is seeded with a
     * SavedStateHandle through its Builder.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    /**
     * Fragments from the ui.call packages are injected by FragmentC instead of here.
     */
    @Override
    public abstract void injectCallActivity(CallActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    /**
     * Plain views hang off the activity, while views inside fragments use ViewWithFragmentC from
     * FragmentC.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Call activity(...) with the host activity before build(); both return library interface
     * types, not ActivityC.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Per-fragment component; each injector interface in its implements list is matched by an
   * abstract inject method below for one fragment class, and fragments from several UI packages
   * plus the unnamed-package ones all share this type.
   */
  public abstract static class FragmentC implements FragmentComponent, HiltViewModelFactories.FragmentEntryPoint,
      GeneratedComponent, AttendedTransferFragmentInjector, DtmfFragmentInjector, MultiCallsFragmentInjector,
      SelectNumberFragmentInjector, CallContactsFragmentInjector, CallDialPadFragmentInjector,
      CallRecentsFragmentInjector, MoreOptionsFragmentInjector, SlotsFragmentInjector, SpeakerFragmentInjector,
      LoginFragmentInjector, MainFragmentInjector, AccSettingsFragmentInjector, AccountsFragmentInjector,
      ChatsFragmentInjector, ChatComposeFragmentInjector, ChatFragmentInjector, ContactsFragmentInjector,
      DialPadFragmentInjector, RecentsFragmentInjector, SettingsFragmentInjector, CodecsFragmentInjector {
    /**
     * Same factory accessor as in ActivityC, but reached through FragmentEntryPoint so view models
     * can be resolved from fragment scope.
     */
    @Override
    public abstract HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * The inject methods below are sorted alphabetically by fragment name, while the implements
     * list above is not, so match them by name when adding one.
     */
    @Override
    public abstract void injectAccSettingsFragment(AccSettingsFragment fragment);

    @Override
    public abstract void injectAccountsFragment(AccountsFragment fragment);

    @Override
    public abstract void injectAttendedTransferFragment(AttendedTransferFragment fragment);

    @Override
    public abstract void injectCallContactsFragment(CallContactsFragment fragment);

    @Override
    public abstract void injectCallDialPadFragment(CallDialPadFragment fragment);

    @Override
    public abstract void injectCallRecentsFragment(CallRecentsFragment fragment);

    @Override
    public abstract void injectChatComposeFragment(ChatComposeFragment fragment);

    @Override
    public abstract void injectChatFragment(ChatFragment fragment);

    @Override
    public abstract void injectChatsFragment(ChatsFragment fragment);

    @Override
    public abstract void injectCodecsFragment(CodecsFragment fragment);

    @Override
    public abstract void injectContactsFragment(ContactsFragment fragment);

    @Override
    public abstract void injectDialPadFragment(DialPadFragment fragment);

    @Override
    public abstract void injectDtmfFragment(DtmfFragment fragment);

    @Override
    public abstract void injectLoginFragment(LoginFragment fragment);

    @Override
    public abstract void injectMainFragment(MainFragment fragment);

    @Override
    public abstract void injectMoreOptionsFragment(MoreOptionsFragment fragment);

    @Override
    public abstract void injectMultiCallsFragment(MultiCallsFragment fragment);

    @Override
    public abstract void injectRecentsFragment(RecentsFragment fragment);

    @Override
    public abstract void injectSelectNumberFragment(SelectNumberFragment fragment);

    @Override
    public abstract void injectSettingsFragment(SettingsFragment fragment);

    @Override
    public abstract void injectSlotsFragment(SlotsFragment fragment);

    @Override
    public abstract void injectSpeakerFragment(SpeakerFragment fragment);

    /**
     * ViewWithFragmentC builders are reached only from here, which gives such views the fragment
     * component as their parent.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * fragment(...) supplies the fragment this component is built for and must come before
     * build().
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Declares no members beyond its Builder; the view passed to view(...) is the object the
   * component is built for.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Same shape as ViewWithFragmentC, but created from ActivityC for views whose parent is the
   * activity component.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component behind view models; it exposes the key-to-provider map that HiltViewModelFactory
   * reads through ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Each value is a Provider, so a ViewModel is created only when get() is called for the
     * requested key, not when the map is read.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The SavedStateHandle given here seeds this component, so its bindings can depend on the
       * handle of the view model being created.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * Per-service component under SingletonC; PushNotificationsService is the service type it
   * declares an inject method for.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      PushNotificationsServiceInjector {
    @Override
    public abstract void injectPushNotificationsService(PushNotificationsService service);

    /**
     * service(...) takes the Service instance before build(), mirroring the activity and fragment
     * builders.
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Each BuilderModule maps one component's concrete Builder to the library builder interface it
   * already extends, in the form of a Dagger bind declaration.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Private so the class serves only as a namespace for its nested types.
   */
  private App_HiltComponents() {
  }
}
