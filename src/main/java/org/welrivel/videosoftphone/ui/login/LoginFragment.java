/*
 * Builds the login screen by inflating a layout and checking that each of six required children
 * exists, then connects the views to a LoginViewModel fetched in onCreate. onCreate must run
 * before onViewCreated, because onViewCreated reads the view model's account name provider and
 * event channel. While the fragment is resumed, the window resizes for the soft keyboard and asks
 * for the keyboard to start hidden; on pause it switches back to no adjustment. Clicks on two
 * buttons and one text view go to LoginClickListener instances told apart by an integer, and
 * LoginEvent values from the channel go to a LoginEventObserver.
 */
package org.welrivel.videosoftphone.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import unnamed.LoginBinding;
import unnamed.LoginClickListener;
import unnamed.LoginEvent;
import unnamed.LoginEventObserver;
import unnamed.LoginFragmentBase;
import unnamed.ViewFinder;

public class LoginFragment extends LoginFragmentBase {
    /**
     * Set in onCreate and null before it, so only lifecycle steps that come after onCreate may
     * read it.
     */
    public LoginViewModel viewModel;

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is later cast to ScrollView, so
        // the layout's root must be one.
        View view = inflater.inflate(2131427389, container, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131230819;
        // missingId is updated before each lookup, so when a check fails it already holds that
        // child's id; e.g. if the button and first text view are found but the third lookup
        // returns null, the third id is reported.
        Button button = (Button) ViewFinder.findChildViewById(view, 2131230819);
        if (button != null) {
            missingId = 2131230820;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131230820);
            if (textView != null) {
                missingId = 2131230824;
                Button secondButton = (Button) ViewFinder.findChildViewById(view, 2131230824);
                if (secondButton != null) {
                    missingId = 2131230917;
                    EditText editText = (EditText) ViewFinder.findChildViewById(view, 2131230917);
                    if (editText != null) {
                        missingId = 2131230992;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131230992);
                        if (imageView != null) {
                            missingId = 2131231263;
                            TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131231263);
                            if (secondTextView != null) {
                                // Reached only when all six lookups returned a view.
                                return new LoginBinding((ScrollView) view, button, textView, secondButton, editText, imageView, secondTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, in
        // place of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so a fragment recreated
        // after a configuration change gets the same instance back.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the resume setting while the fragment is not in front, so the window is neither
        // resized nor panned for the keyboard.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizing lets the scroll view shrink above the keyboard; STATE_HIDDEN asks for the
        // keyboard to be hidden when the window is entered.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LoginBinding) binding).nameText.setText(viewModel.accountNameProvider.get());
        ((LoginBinding) binding).firstButton.setOnClickListener(new LoginClickListener(this, 0));
        ((LoginBinding) binding).secondButton.setOnClickListener(new LoginClickListener(this, 1));
        ((LoginBinding) binding).linkText.setOnClickListener(new LoginClickListener(this, 2));

        // Tied to the view's lifecycle owner rather than the fragment's, so a recreated view does
        // not leave an earlier observer attached.
        viewModel.eventChannel.events.observe(getViewLifecycleOwner(), LoginEvent.class, new LoginEventObserver(this));
    }
}
