package org.welrivel.videosoftphone.ui.main.recents;

import java.util.List;

import org.welrivel.sip.logic.usecases.recents.DeleteRecentsUseCase;
import org.welrivel.sip.logic.usecases.recents.MissedCallsUseCase;

import unnamed.BaseViewModel;
import unnamed.ObservableValue;
import unnamed.RecentItem;
import unnamed.SipRecentsMapper;
import unnamed.ThreadScheduler;

/**
 * The constructor only stores dependencies; recentsList has no value until the screen calls
 * loadRecents.
 */
public class RecentsViewModel extends BaseViewModel {

	public final ThreadScheduler threads;
	public final SipRecentsMapper recentsRepository;
	public final DeleteRecentsUseCase deleteRecentsUseCase;
	public final MissedCallsUseCase missedCallsUseCase;

	public final ObservableValue<List<RecentItem>> recentsList = new ObservableValue<>();

	public RecentsViewModel(SipRecentsMapper recentsRepository,
							ThreadScheduler threads,
							DeleteRecentsUseCase deleteRecentsUseCase,
							MissedCallsUseCase missedCallsUseCase) {
		this.recentsRepository = recentsRepository;
		this.threads = threads;
		this.deleteRecentsUseCase = deleteRecentsUseCase;
		this.missedCallsUseCase = missedCallsUseCase;
	}

	/**
	 * Rebuilds the rows from the call log of the primary account.
	 */
	public final void loadRecents() {
		recentsList.setValue(recentsRepository.buildItems());
	}

	public final void callBack(String number, boolean video) {
		threads.startCall(number, video);
	}

	/**
	 * Clears the whole call log, then shows it empty.
	 */
	public final void deleteAll() {
		deleteRecentsUseCase.delete();
		loadRecents();
	}

	/**
	 * Seen recents: the missed-calls count starts again and its notification goes.
	 */
	public final void clearMissedCalls() {
		missedCallsUseCase.clear();
	}
}
