/*
 * Callback asked to launch the call screen with the given Bundle of extras.
 */
package org.welrivel.sip.logic.callbacks;

import android.os.Bundle;

public interface CallStartCallback {

	void startCallActivity(Bundle bundle);
}
