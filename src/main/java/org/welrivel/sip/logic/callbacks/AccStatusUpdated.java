/*
 * Callback that receives an account id together with its new SipStatus.
 */
package org.welrivel.sip.logic.callbacks;

import org.welrivel.sip.logic.models.SipStatus;

public interface AccStatusUpdated {
	void onUpdated(int accId, SipStatus status);
}
