/*
 * Click handler for the contacts screen, where one class serves several buttons and the kind
 * number chosen at construction picks the action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel;

public final class ContactsClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactsFragment fragment;

    public ContactsClickListener(ContactsFragment contactsFragment, int i) {
        this.kind = i;
        this.fragment = contactsFragment;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 turns the search mode on through the view model's searchActive state, and
                // kind 2 below turns it off again.
                this.fragment.viewModel.searchActive.update(Boolean.TRUE);
                return;
            case 1:
                ContactsViewModel contactsViewModel = this.fragment.viewModel;
                EventChannel eventChannel = contactsViewModel.eventSender;
                // Kind 1 asks the fragment, through the view model's event channel, to start a
                // VIEW activity on the URI read from a string resource.
                eventChannel.sender.sendValue(new ContactsEvent.StartActivity(new Intent("android.intent.action.VIEW", Uri.parse(contactsViewModel.resources.getString(2131820850)))));
                return;
            case 2:
                this.fragment.viewModel.searchActive.update(Boolean.FALSE);
                return;
            default:
                ContactsViewModel contactsViewModel2 = this.fragment.viewModel;
                EventChannel eventChannel2 = contactsViewModel2.eventSender;
                // Every kind other than 0, 1 or 2 sends a request for the permissions the
                // check-permissions use case lists for contacts.
                eventChannel2.sender.sendValue(new MainEvent.RequestPermissionsAlt(contactsViewModel2.checkPermissionsUseCase.getContactsPermissions()));
                return;
        }
    }
}
