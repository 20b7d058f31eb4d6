package com.obsavio.forever21.app.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

public class GeoUtils {

    /**
     * Returns {1000, 1000} when nothing is found or the lookup throws. That value is outside valid
     * latitude and longitude, so callers can tell it apart.
     */
    public static double[] getGeoLatLng(Context context, String address){
        double[] latLng = {1000, 1000};
        Geocoder coder = new Geocoder(context);
        List<Address> addresses;

        try {
            // Only the first match is requested and used.
            addresses = coder.getFromLocationName(address, 1);
            if(addresses != null && !addresses.isEmpty()) {
                latLng[0] = addresses.get(0).getLatitude();
                latLng[1] = addresses.get(0).getLongitude();
            }
        } catch (IOException ex) {
            DebugUtils.PrintLogMessage("GeoUtils", "GeoUtils IOException" , DebugUtils.DebugMessageType.ERROR);

        }
        DebugUtils.PrintLogMessage("GeoUtils", "lat: " + latLng[0] + " lng: " + latLng[1] , DebugUtils.DebugMessageType.ERROR);

        return  latLng;
    }

}
