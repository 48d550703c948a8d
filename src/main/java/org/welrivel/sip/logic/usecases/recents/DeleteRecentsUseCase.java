/*
 * Wipes the whole call log in a single call on the phone object that the held application returns,
 * with no filter by account or date.
 */
package org.welrivel.sip.logic.usecases.recents;

import org.welrivel.sdk.AbtoApplication;

public class DeleteRecentsUseCase {

    private final AbtoApplication abtoApplication;

    public DeleteRecentsUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public void delete() {
        abtoApplication.getAbtoPhone().removeAllCallLogs();
    }
}
