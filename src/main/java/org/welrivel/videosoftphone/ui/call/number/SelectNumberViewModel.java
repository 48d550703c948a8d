/*
 * Reads the call type from the saved navigation arguments and keeps it with a string provider and
 * an event channel for the number selection screen; nothing else happens at construction.
 */
package org.welrivel.videosoftphone.ui.call.number;

import androidx.lifecycle.SavedStateHandle;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.EventChannel;
import unnamed.StringProvider;

public class SelectNumberViewModel extends BaseViewModel {

    public final CallType callType;
    public final StringProvider resourceProvider;
    public final EventChannel events;

    public SelectNumberViewModel(SavedStateHandle args,
                                 StringProvider resourceProvider,
                                 EventChannel events) {
        // The cast gives null when no "type" argument was passed.
        this.callType = (CallType) args.get("type");
        this.resourceProvider = resourceProvider;
        this.events = events;
    }

}
