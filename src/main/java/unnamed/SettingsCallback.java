/*
 * Connects SettingsFragment, its list adapter and its ViewModel, one instance per kind. Taps flow
 * up to the ViewModel, and rows flow down into the adapter. Events become navigation, dialogs, a
 * permission request or an activity restart. Dialog answers go back to the ViewModel through
 * saveSettingValue, saveNetworkTypes, or a MultiActionHandler for typed input.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welrivel.java_core.KeyValueItem;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

/**
 * The settings screen's callbacks, told apart by kind: 0 a row tapped (its id), 1 the rows to
 * show, 2 an event (SettingsEvent).
 */
public final class SettingsCallback implements Callback<Object> {
    // The row that turns writing logs to a file on and off.
    private static final int WRITE_LOGS_ROW = 20;
    /**
     * Request code given to startActivityForResult for the ringtone picker, so its reply can be
     * told apart by this number.
     */
    private static final int RINGTONE_REQUEST = 25;

    public final SettingsFragment fragment;
    public final int kind;

    public SettingsCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object value) {
        // Any kind other than 0 or 1 takes the default branch, where value must be a
        // SettingsEvent. Each branch casts value, so a value of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                fragment.viewModel.onSettingClick((Integer) value);
                break;
            case 1:
                // The list's adapter is cast to SettingsAdapter, so the fragment must have
                // installed one before any rows arrive.
                SettingsBinding binding = (SettingsBinding) fragment.binding;
                ((SettingsAdapter) binding.settingsList.getAdapter()).setList((List<SettingsRow>) value);
                break;
            default:
                onSettingsEvent((SettingsEvent) value);
                break;
        }
    }

    private void onSettingsEvent(SettingsEvent event) {
        if (event instanceof SettingsEvent.OpenAction) {
            fragment.requireActivity().onBackPressed();
        } else if (event instanceof SettingsEvent.HomeAction) {
            fragment.viewModel.restoreDefaults();
        } else if (event instanceof SettingsEvent.ShowError) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.error)
                    .setMessage(((SettingsEvent.ShowError) event).message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else if (event instanceof SettingsEvent.ShowInput) {
            showInput((SettingsEvent.ShowInput) event);
        } else if (event instanceof SettingsEvent.ShowChoice) {
            showChoice((SettingsEvent.ShowChoice) event);
        } else if (event instanceof SettingsEvent.ShowCodecs) {
            // ShowCodecs carries the network-type items, which open the multi-choice dialog.
            showNetworkTypes(((SettingsEvent.ShowCodecs) event).items);
        } else if (event instanceof SettingsEvent.OpenSupport) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("is_video", ((SettingsEvent.OpenSupport) event).isVideo);
            // The isVideo flag is passed to the codecs destination under the key is_video.
            NavHostFragment.findNavController(fragment).navigate(R.id.codecsFragment, arguments);
        } else if (event instanceof SettingsEvent.OpenRingtonePicker) {
            fragment.startActivityForResult(((SettingsEvent.OpenRingtonePicker) event).intent, RINGTONE_REQUEST);
        } else if (event instanceof SettingsEvent.RequestPermissions) {
            // Once granted, the tap that asked for them is repeated.
            fragment.permissionLauncher.setKeys(((SettingsEvent.RequestPermissions) event).permissions)
                    .onGranted(() -> fragment.viewModel.onSettingClick(WRITE_LOGS_ROW))
                    .request();
        } else if (event instanceof SettingsEvent.Recreate) {
            // Rebuilds the activity and, with it, this fragment and its views.
            fragment.requireActivity().recreate();
        }
    }

    private void showInput(SettingsEvent.ShowInput input) {
        // input.isNumber picks NumberItem or TextItem. Both carry the title, current value and
        // position to the MultiActionHandler that takes the entered text.
        MultiActionHandler onSave = input.isNumber
                ? new MultiActionHandler(fragment, new SettingsItem.NumberItem(input.title, input.value, input.position))
                : new MultiActionHandler(fragment, new SettingsItem.TextItem(input.title, input.value, input.position));
        InputDialog.newInstance(input.title, input.value, input.isNumber, onSave)
                .show(fragment.getChildFragmentManager(), "input");
    }

    private void showChoice(SettingsEvent.ShowChoice choice) {
        // Labels are the items' values, but the save uses the key of the tapped index, so labels
        // must stay in the items' order.
        String[] labels = new String[choice.items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = choice.items.get(i).value;
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(choice.title)
                .setItems(labels, (dialog, which) ->
                        fragment.viewModel.saveSettingValue(choice.position, choice.items.get(which).key))
                .show();
    }

    /**
     * Labels come from the item keys and the starting checks from their values; a null value would
     * fail unboxing. checked is changed in place as boxes toggle and is read only on OK, so cancel
     * drops the changes.
     */
    private void showNetworkTypes(List<KeyValueItem<Boolean>> items) {
        String[] labels = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).key;
            checked[i] = items.get(i).value;
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.network_types)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // LinkedHashMap keeps the dialog's order. Two items with the same label give
                    // one entry, at the first one's place, holding the later item's checked state.
                    Map<String, Boolean> types = new LinkedHashMap<>();
                    for (int i = 0; i < labels.length; i++) {
                        types.put(labels[i], checked[i]);
                    }
                    fragment.viewModel.saveNetworkTypes(types);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
