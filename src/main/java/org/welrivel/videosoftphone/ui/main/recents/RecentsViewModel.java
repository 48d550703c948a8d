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
 * The constructor only stores dependencies, and no code in this class fills recentsList, so it
 * starts with no value.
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

}
