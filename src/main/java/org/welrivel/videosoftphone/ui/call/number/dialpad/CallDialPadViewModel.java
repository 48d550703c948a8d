/*
 * Keeps the dialled digits in number, along with the call type from the "type" argument and the
 * numbers repository, for the dial pad screen.
 */
package org.welrivel.videosoftphone.ui.call.number.dialpad;

import androidx.lifecycle.SavedStateHandle;

import unnamed.BaseViewModel;
import unnamed.CallType;
import unnamed.NumbersRepository;

public class CallDialPadViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, never null, and stays open to writes from outside.
     */
    public String number = "";

    public final CallType callType;
    public final NumbersRepository repository;

    public CallDialPadViewModel(SavedStateHandle args,
                                NumbersRepository repository) {
        this.callType = (CallType) args.get("type");
        this.repository = repository;
    }

}
