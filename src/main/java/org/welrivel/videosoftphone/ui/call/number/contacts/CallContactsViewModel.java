/*
 * Loads the contact list for the requested call type once, at construction. The call type from the
 * "type" argument picks a source from the numbers repository. That source is set on contactsSource
 * before load is called, and the loaded rows are published through contacts with no later reload.
 */
package org.welrivel.videosoftphone.ui.call.number.contacts;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.ContactsSource;
import unnamed.HeaderItem;
import unnamed.NumbersRepository;
import unnamed.ObservableValue;

public class CallContactsViewModel extends BaseViewModel {

    public final NumbersRepository repository;
    public final ContactsSource contactsSource;
    public final CallType callType;

    public final ObservableValue<List<HeaderItem>> contacts = new ObservableValue<>();

    public CallContactsViewModel(SavedStateHandle args,
                                 NumbersRepository repository,
                                 ContactsSource contactsSource) {
        this.callType = (CallType) args.get("type");
        this.repository = repository;
        this.contactsSource = contactsSource;

        this.contactsSource.source = repository.forType(callType);
        List<HeaderItem> items = this.contactsSource.load();
        contacts.setValue(items);
    }

}
