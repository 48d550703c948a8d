/*
 * Routes a more-options action. show reads the fragment's own arguments, so setArguments must come
 * first; it then either shows this dialog or goes straight to openPicker. The dialog asks for a
 * phone number and passes it on with the mode from its arguments. openPicker builds a new picker
 * with new arguments and shows it under the tag "slots".
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.welrivel.videosoftphone.ui.call.atnd_transfer.AttendedTransferFragment;
import org.welrivel.videosoftphone.ui.call.slots.SlotsFragment;

/**
 * Next step of a more-options action, by its arguments "type" (a RecordMode) and "number": a
 * transfer without a number first asks for one here; then the call picker opens (the two-call
 * picker for an attended transfer) with the same arguments.
 */
public class NumberDialogFragment extends AppCompatDialogFragment {
    public static final String TAG = "number_dialog";

    public void show(FragmentActivity activity) {
        Bundle args = requireArguments();
        // A missing "type" gives a null mode, which matches neither transfer case, so it falls
        // through to SlotsFragment.
        RecordMode mode = (RecordMode) args.getSerializable("type");
        String number = args.getString("number");
        // Only a plain transfer without a number asks first. For example, TRANSFER with "" or null
        // shows the dialog, while TRANSFER with "100" opens the picker at once.
        if (mode == RecordMode.TRANSFER && TextUtils.isEmpty(number)) {
            show(activity.getSupportFragmentManager(), TAG);
        } else {
            openPicker(activity, mode, number);
        }
    }

    public static void openPicker(FragmentActivity activity, RecordMode mode, String number) {
        // An attended transfer needs the two-call picker; every other mode, null included, gets
        // the slot list.
        DialogFragment picker = mode == RecordMode.ATTENDED_TRANSFER ? new AttendedTransferFragment() : new SlotsFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", mode);
        args.putString("number", number);
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "slots");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecordMode mode = (RecordMode) requireArguments().getSerializable("type");
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint(R.string.call_enter_number);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.transfer_to_number)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The input is trimmed, so input made only of spaces counts as empty.
                    String number = input.getText().toString().trim();
                    if (number.isEmpty()) {
                        // The toast only prompts for a number; the dialog still closes, because
                        // AlertDialog dismisses itself after a button click.
                        Toast.makeText(requireContext(), R.string.call_enter_number, Toast.LENGTH_SHORT).show();
                    } else {
                        openPicker(requireActivity(), mode, number);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
