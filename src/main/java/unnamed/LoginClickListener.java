package unnamed;

import android.net.Uri;
import android.view.View;

import org.welrivel.videosoftphone.ui.login.LoginFragment;
import org.welrivel.videosoftphone.ui.login.LoginViewModel;

/**
 * The login screen's three clickable views, told apart by kind: 0 logs in with the typed user
 * name, 1 opens the settings, any other value opens the web site.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int kind;

    public LoginClickListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoginViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0:
                viewModel.login(((LoginBinding) fragment.binding).nameInput.getText().toString());
                return;
            case 1:
                viewModel.eventChannel.events.sendValue(new MediaRequest.EmptyRequest());
                return;
            default:
                viewModel.eventChannel.events.sendValue(new MediaRequest.UriRequest(Uri.parse(viewModel.resourceProvider.getString(R.string.website_url))));
        }
    }
}
