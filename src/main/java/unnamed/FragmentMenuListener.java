/*
 * Links a menu bottom sheet to its menu handler and to its event stream. A menu click passes the
 * item id to the fragment's handler. An event either dismisses the fragment, shows its message in
 * an alert dialog, or opens a number dialog that is given a mode and a number.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

/**
 * Routes menu clicks and fragment events to the menu fragment it was built with.
 */
public final class FragmentMenuListener implements MenuController.OnMenuItemClickListener, EventHandler {
    public final MenuBottomSheetFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.fragment.menuHandler.onItemSelected(item.getItemId());
        // Returning true marks the click as consumed.
        return true;
    }

    @Override
    public final void onEvent(Object obj) {
        FragmentEvent event = (FragmentEvent) obj;
        // Events of any other type are ignored.
        if (event instanceof FragmentEvent.Dismiss) {
            fragment.dismiss();
        } else if (event instanceof FragmentEvent.ShowMessage) {
            FragmentEvent.ShowMessage showMessage = (FragmentEvent.ShowMessage) event;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setTitle(2131820651);
            builder.setMessage(showMessage.message);
            builder.setPositiveButton(2131820789, null);
            // The positive button has no listener, so pressing it only closes the dialog.
            builder.show();
        } else if (event instanceof FragmentEvent.ShowDialog) {
            FragmentEvent.ShowDialog showDialog = (FragmentEvent.ShowDialog) event;
            NumberDialogFragment dialogFragment = new NumberDialogFragment();
            Bundle bundle = new Bundle();
            // The mode and number travel as fragment arguments under the keys type and number,
            // where the dialog can read them back.
            bundle.putSerializable("type", showDialog.mode);
            bundle.putString("number", showDialog.number);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(fragment.getActivity());
        }
    }

    public FragmentMenuListener(MenuBottomSheetFragment fragment, int i) {
        this.fragment = fragment;
    }
}
