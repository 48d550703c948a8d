/*
 * Turns main-screen interactions into navigation and system actions for a MainFragment. A menu
 * click selects the tab whose id equals the menu item's id. Each MainEvent passed to onEvent is
 * matched by subtype to one action: navigating through the fragment's nav controller, starting an
 * activity, showing an error dialog, or asking for permissions through the fragment's permission
 * launcher.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import org.welrivel.sip.R;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.main.MainFragment;

public final class MainEventHandler implements MenuController.MenuItemListener, Callback {

    public final MainFragment fragment;

    public MainEventHandler(MainFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true reports the click as handled.
        fragment.tabNavigator.selectTab(item.getItemId());
        return true;
    }

    @Override
    public void onEvent(Object value) {
        MainEvent event = (MainEvent) value;

        // Subtypes are tested in order and only the first match runs; an event that matches none
        // does nothing.
        if (event instanceof MainEvent.OpenAddAccount) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_mainFragment_to_addEditFragment, null);
        } else if (event instanceof MainEvent.OpenEditAccount) {
            Bundle bundle = new Bundle();
            // The account id is passed to the edit destination under the key acc_id.
            bundle.putInt("acc_id", ((MainEvent.OpenEditAccount) event).accountId);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_mainFragment_to_editAccountFragment, bundle);
        } else if (event instanceof MainEvent.NavigateHome) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_mainFragment_to_loginFragment);
        } else if (event instanceof MainEvent.OpenCall) {
            createCall();
        } else if (event instanceof MainEvent.RequestPermissions) {
            MainEvent.RequestPermissions requestPermissions = (MainEvent.RequestPermissions) event;
            // Keys and both callbacks are set on the launcher before request() starts the prompt.
            // A grant runs PermissionsGrantedAction with the original event; a denial runs
            // MainFragmentAction with kind 0.
            fragment.permissionLauncher.setKeys(requestPermissions.permissions)
                    .onGranted(new PermissionsGrantedAction(fragment, requestPermissions))
                    .onDenied(new MainFragmentAction(fragment, 0))
                    .request();
        } else if (event instanceof MainEvent.ShowError) {
            showAlert((MainEvent.ShowError) event);
        } else if (event instanceof MainEvent.RequestAltPermissions) {
            MainEvent.RequestAltPermissions requestAltPermission = (MainEvent.RequestAltPermissions) event;
            // No denial handler is set here; only a grant leads to an action, MainFragmentAction
            // with kind 1.
            fragment.permissionLauncher.setKeys(requestAltPermission.permissions)
                    .onGranted(new MainFragmentAction(fragment, 1))
                    .request();
        } else if (event instanceof MainEvent.StartActivity) {
            openActivity(((MainEvent.StartActivity) event).intent);
        }
    }

    private void createCall() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.startActivity(new Intent(fragment.requireActivity(), CallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    private void openActivity(Intent intent) {
        fragment.startActivity(intent);
    }

    private void showAlert(MainEvent.ShowError event) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.error);
        builder.setMessage(event.message);
        // The OK button has no listener, so tapping it only dismisses the dialog.
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }
}
