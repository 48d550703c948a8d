package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;

/**
 * Сценарий завершения consultative transfer.
 */
public class CallAttendedTransferUseCase {
    private final AbtoApplication abtoApplication;

    public CallAttendedTransferUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    /**
     * После консультации завершает перевод ключевого вызова target-вызову.
     *
     * @param keyCallId идентификатор исходного активного звонка.
     * @param targetCallId идентификатор целевого абонента.
     */
    public void transfer(int keyCallId, int targetCallId) {
        // Both ids go to the SDK unchanged. A RemoteException is only printed, so the caller is
        // not told whether the transfer started.
        try {
            abtoApplication.getAbtoPhone().attendedTransferCall(keyCallId, targetCallId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
