package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Asks for one line of text, shown with the current value. OK hands the text to callback (through
 * MultiActionHandler) and closes the dialog; Cancel only closes it.
 */
public class InputDialog extends AppCompatDialogFragment {
    /**
     * View id of the text field, so the field keeps its text when the dialog is recreated.
     */
    public static final int layoutId = android.R.id.edit;

    private static final String KEY_TITLE = "title";
    private static final String KEY_VALUE = "value";
    private static final String KEY_IS_NUMBER = "is_number";

    public Callback<String> callback;

    public static InputDialog newInstance(String title, String value, boolean isNumber, Callback<String> callback) {
        InputDialog dialog = new InputDialog();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_VALUE, value);
        arguments.putBoolean(KEY_IS_NUMBER, isNumber);
        dialog.setArguments(arguments);
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        EditText inputView = new EditText(requireContext());
        inputView.setId(layoutId);
        inputView.setSingleLine(true);
        inputView.setInputType(arguments.getBoolean(KEY_IS_NUMBER)
                ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT);
        inputView.setText(arguments.getString(KEY_VALUE));
        inputView.setSelection(inputView.length());
        // The keyboard opens once the field is shown (DispatchRunnable kind 12).
        inputView.post(new DispatchRunnable(new InputViewBinding(inputView, inputView)));

        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString(KEY_TITLE))
                .setView(inputView)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // A dialog recreated by the system has lost its callback and only closes.
                    if (callback != null) {
                        new MultiActionHandler(this, callback).onValue(inputView.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
