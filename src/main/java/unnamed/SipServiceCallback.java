/*
 * Binder interface through which a service reports a ServiceEvent together with its
 * ServiceMessage.
 */
package unnamed;

import android.os.IInterface;

public interface SipServiceCallback extends IInterface {
    public void onEvent(ServiceEvent event, ServiceMessage sipMessage);
}
