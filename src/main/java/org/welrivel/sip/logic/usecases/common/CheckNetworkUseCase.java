package org.welrivel.sip.logic.usecases.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkUseCase {
    private final Context context;

    public CheckNetworkUseCase(Context context) {
        this.context = context;
    }

    /**
     * True when the device has a connected network; it does not probe the internet beyond it.
     */
    public boolean isInternetAccess() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
