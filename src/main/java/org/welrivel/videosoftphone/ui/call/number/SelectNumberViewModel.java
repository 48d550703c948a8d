package org.welrivel.videosoftphone.ui.call.number;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.EventChannel;
import unnamed.NavArgs;
import unnamed.StringProvider;

public class SelectNumberViewModel extends BaseViewModel {

    public final CallType callType;
    public final StringProvider resourceProvider;
    public final EventChannel events;

    public SelectNumberViewModel(NavArgs args,
                                 StringProvider resourceProvider,
                                 EventChannel events) {
        // The "type" argument must hold a CallType. Any other type throws ClassCastException here,
        // and a missing key leaves callType null.
        this.callType = (CallType) args.values.get("type");
        this.resourceProvider = resourceProvider;
        this.events = events;
    }

}
