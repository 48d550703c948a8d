/*
 * Builds the recent-calls rows once at construction and publishes them through recents. The list
 * comes from the mapper's buildItems alone. The call type read from the "type" argument and the
 * repository are kept as fields but take no part in building it.
 */
package org.welrivel.videosoftphone.ui.call.number.recents;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.NumbersRepository;
import unnamed.ObservableValue;
import unnamed.RecentItem;
import unnamed.SipRecentsMapper;

public class CallRecentsViewModel extends BaseViewModel {

    public final CallType callType;
    public final SipRecentsMapper recentsSource;
    public final NumbersRepository repository;

    public final ObservableValue<List<RecentItem>> recents = new ObservableValue<>();

    public CallRecentsViewModel(SavedStateHandle args,
                                NumbersRepository repository,
                                SipRecentsMapper sipRecentsMapper) {
        this.callType = (CallType) args.get("type");
        this.repository = repository;
        this.recentsSource = sipRecentsMapper;

        List<RecentItem> items = this.recentsSource.buildItems();
        recents.setValue(items);
    }
}
