package org.welrivel.videosoftphone.ui.call.number.dialpad;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.NavArgs;
import unnamed.NumbersRepository;

public class CallDialPadViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null, so it can be read before anything is entered.
     */
    public String number = "";

    public final CallType callType;
    public final NumbersRepository repository;

    public CallDialPadViewModel(NavArgs args,
                                NumbersRepository repository) {
        this.callType = (CallType) args.values.get("type");
        this.repository = repository;
    }

}
