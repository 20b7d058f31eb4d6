package com.obsavio.forever21.f21.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * The device's last known position, read once when this is made (network provider first, then
 * GPS), through the app's location helper. stopUsingGPS ends the location updates it asked for.
 */
public class GPSInfo {
    private final com.obsavio.forever21.utils.GPSInfo gpsInfo;

    public GPSInfo(Context context) {
        gpsInfo = new com.obsavio.forever21.utils.GPSInfo((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gpsInfo.getLocation();
    }

    /**
     * 0.0 when no position was found.
     */
    public double getLatitude() {
        return gpsInfo.getLatitude();
    }

    public double getLongitude() {
        return gpsInfo.getLongitude();
    }

    public void stopUsingGPS() {
        gpsInfo.stopUsingGPS();
    }
}
