/*
 * Keeps the contacts screen's list and its state in observable values. refreshContacts reads the
 * provider's current list, publishes it, and then picks a state from the permission check and
 * whether the list is empty. A repository update triggers the same refresh through a listener
 * posted to the main thread, and search filters the provider before refreshing. The listener that
 * the constructor adds has to be removed in onCleared, or the repository keeps calling into a
 * cleared view model.
 */
package org.welrivel.videosoftphone.ui.main.contacts;

import java.util.List;

import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.usecases.CheckContactsPermissionsUseCase;
import org.welrivel.contacts.logic.usecases.UpdateContactsUseCase;

import unnamed.BaseViewModel;
import unnamed.ContactsProvider;
import unnamed.ContactsState;
import unnamed.EventChannel;
import unnamed.HeaderItem;
import unnamed.ObservableValue;
import unnamed.StringProvider;
import unnamed.ThreadScheduler;

public class ContactsViewModel extends BaseViewModel {

	/**
	 * Kept in a field so that onCleared removes the same instance it added, because a newly built
	 * lambda would not match it in the listener list.
	 */
	public final Runnable updateListener;

	public final ContactsProvider contactsProvider;
	public final EventChannel eventSender;
	public final ThreadScheduler threads;
	public final StringProvider resources;
	public final ContactsRepository contactsRepository;
	public final CheckContactsPermissionsUseCase checkPermissionsUseCase;

	public final ObservableValue<ContactsState> permissionState = new ObservableValue<>();
	public final ObservableValue<Boolean> permissionGranted = new ObservableValue<>();
	public final ObservableValue<List<HeaderItem>> contactsList = new ObservableValue<>();
	/**
	 * Whether the search field is open. It is the value the screen observes as permissionGranted:
	 * the search buttons set it, and nothing else sets either.
	 */
	public final ObservableValue<Boolean> searchActive = permissionGranted;

	public ContactsViewModel(CheckContactsPermissionsUseCase checkPermissionsUseCase,
							 EventChannel eventSender,
							 StringProvider resources,
							 ContactsRepository contactsRepository,
							 ThreadScheduler threads,
							 ContactsProvider contactsProvider,
							 UpdateContactsUseCase updateContactsUseCase) {
		this.checkPermissionsUseCase = checkPermissionsUseCase;
		this.eventSender = eventSender;
		this.resources = resources;
		this.contactsRepository = contactsRepository;
		this.threads = threads;
		this.contactsProvider = contactsProvider;
		// The refresh is not run on the thread that reports the update: it is posted to the main
		// thread.
		updateListener = () ->
				this.threads.postOnMain(this::refreshContacts);
		contactsRepository.updateListeners.add(updateListener);
	}


	@Override
	public void onCleared() {
		contactsRepository.updateListeners.remove(updateListener);
	}

	public void refreshContacts() {
		List<HeaderItem> contacts = contactsProvider.getContacts();
		// The list is published before the state is chosen, so observers of contactsList see it
		// even when the state becomes PERMISSION_NOT_GRANTED.
		contactsList.setValue(contacts);

		// Permission is checked first, so a missing permission wins over a non-empty list. Only a
		// granted permission leads to LIST_IS_EMPTY or SHOW_LIST.
		if (!checkPermissionsUseCase.isContactsPermissionsGranted()) {
			permissionState.setValue(ContactsState.PERMISSION_NOT_GRANTED);
		} else if (contacts.isEmpty()) {
			permissionState.setValue(ContactsState.LIST_IS_EMPTY);
		} else {
			permissionState.setValue(ContactsState.SHOW_LIST);
		}
	}

	/**
	 * Narrows the list to the contacts whose name or number contains the text.
	 */
	public void search(String text) {
		contactsProvider.filter(text);
		refreshContacts();
	}

	public void call(String number, boolean video) {
		// The number is passed on as given, and nothing here checks it.
		threads.startCall(number, video);
	}

}
