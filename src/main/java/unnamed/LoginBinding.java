/*
 * Holds the views of the login layout as fields so callers reach them without lookups; getRoot
 * returns the scroll view that holds the whole layout.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_login: login and sign-up buttons, the link, the account input, the logo and
 * the version text.
 */
public final class LoginBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button firstButton;
    public final TextView linkText;
    public final Button secondButton;
    /**
     * LoginClickListener reads the typed user name from this field when the login button is
     * clicked.
     */
    public final EditText nameInput;
    public final ImageView logoImage;
    public final TextView nameText;

    /**
     * The views are stored without checks, so a null view shows up only when its field is used.
     */
    public LoginBinding(ScrollView rootView, Button firstButton, TextView linkText, Button secondButton, EditText nameInput, ImageView logoImage, TextView nameText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.linkText = linkText;
        this.secondButton = secondButton;
        this.nameInput = nameInput;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
