package com.obsavio.forever21.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventInternet;
import com.obsavio.forever21.app.busevents.events.EventNoInternet;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (!NetworkChangeReceiver.thereIsInternet(context)) {
            BusProvider.getInstance().postOnNonUIThread(new EventNoInternet());
        } else {
            BusProvider.getInstance().postOnNonUIThread(new EventInternet());
        }
    }

    public static boolean thereIsInternet(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) App.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // True when wifi or mobile is available and connected or connecting. If a network type is
        // absent, its info is null and it counts as offline.
        return (wifi != null && wifi.isAvailable() && wifi.isConnected()) ||
                (wifi != null && wifi.isAvailable() && wifi.isConnectedOrConnecting()) ||
                (mobile != null && mobile.isAvailable() && mobile.isConnected()) ||
                (mobile != null && mobile.isAvailable() && mobile.isConnectedOrConnecting());
    }

}
