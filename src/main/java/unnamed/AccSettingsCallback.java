/*
 * One class serves three observers of the account settings screen, chosen by the kind fixed at
 * construction. Kind 0 forwards a row's action to the view model, kind 1 puts a new row list into
 * the adapter, and every other kind handles a screen event. Events open an input dialog, an error
 * or status dialog or a permission request, or close the screen. The value's type must match the
 * kind, or the cast in onEvent throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsFragment;
import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel;

/**
 * The account settings screen's callbacks, told apart by kind: 0 a tapped row's action, 1 a new
 * list of rows, any other value an AccSettingsEvent.
 */
public final class AccSettingsCallback implements Callback<Object> {
    public final AccSettingsFragment fragment;
    public final int kind;

    public AccSettingsCallback(AccSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object value) {
        switch (kind) {
            case 0:
                fragment.viewModel.onItemAction((AccSettingsItem.Action) value);
                return;
            case 1:
                // The adapter is read back from the list, so this must run after the fragment has
                // set an AccSettingsAdapter on itemsList; with no adapter set, it fails with
                // NullPointerException.
                AccSettingsAdapter adapter = (AccSettingsAdapter) ((AccSettingsBinding) fragment.binding).itemsList.getAdapter();
                adapter.setList((List<AccSettingsItem>) value);
                return;
            default:
                onScreenEvent((AccSettingsEvent) value);
        }
    }

    private void onScreenEvent(AccSettingsEvent event) {
        AccSettingsViewModel viewModel = fragment.viewModel;
        if (event instanceof AccSettingsEvent.EditField) {
            AccSettingsEvent.EditField editField = (AccSettingsEvent.EditField) event;
            // The edited value comes back through a MultiActionHandler that holds the fragment and
            // this event.
            InputDialog.newInstance(editField.title, editField.value, editField.isNumber, new MultiActionHandler(fragment, editField))
                    .show(fragment.getChildFragmentManager(), "edit_field");
        } else if (event instanceof AccSettingsEvent.ShowMessage) {
            // A message ends the action that led to it, also the edits refused as duplicates.
            viewModel.eventChannel.setLoading(false);
            showDialog(fragment.getString(R.string.error), ((AccSettingsEvent.ShowMessage) event).message);
        } else if (event instanceof AccSettingsEvent.RequestPermissions) {
            // Once granted, the account is activated again.
            fragment.permissionLauncher.setKeys(((AccSettingsEvent.RequestPermissions) event).keys)
                    .onGranted(() -> viewModel.onItemAction(AccSettingsItem.Action.CHANGE_ACTIVE))
                    .request();
        } else if (event instanceof AccSettingsEvent.OpenInfo) {
            String info = viewModel.itemFactory.statusTexts.getStatusText(viewModel.accountId);
            String error = viewModel.accountsRepository.getErrorByAccId(viewModel.accountId);
            // The status text and the last error are shown together, and the error is left out
            // when it is null or equal to the text. For example, "Failed" with error "403" shows
            // "Failed\n403", while "Registered" with a null error shows "Registered" alone.
            showDialog(fragment.getString(R.string.status), error == null || error.equals(info) ? info : info + "\n" + error);
        } else if (event instanceof AccSettingsEvent.Close) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }

    private void showDialog(String title, String message) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
