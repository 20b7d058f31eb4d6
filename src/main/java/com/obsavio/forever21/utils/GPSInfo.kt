package com.obsavio.forever21.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obsavio.forever21.App
import java.util.Locale

/**
 * The listener callbacks are empty. Updates are registered only so that a last-known location is
 * available to read at call time.
 */
class GPSInfo(private val locationManager: LocationManager?) : LocationListener {

    private var location: Location? = null
    private var lat = 0.0
    private var lon = 0.0

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L // 10 meters
        private const val MIN_TIME_BW_UPDATES = (1000 * 60 * 1 // 1 minute
                ).toLong()
    }

    override fun onLocationChanged(location: Location) {}

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    fun getLocation(): Location? {
        try {
            if (locationManager != null) {
                // getting GPS status
                val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                // getting network status
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // Either fine or coarse permission is enough. With neither, no provider is
                // touched.
                if (ContextCompat.checkSelfPermission(App.mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(App.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
                if (isGPSEnabled || isNetworkEnabled) {
                    // The network provider is tried first. GPS is queried only when the network
                    // gave no fix.
                    if (isNetworkEnabled) {
                        // Registration lasts until stopUsingGPS and uses a minimum of 60,000 ms
                        // and 10 m between updates.
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                        )
                        location =
                            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        if (location != null) {
                            lat = location!!.latitude
                            lon = location!!.longitude
                        }
                    }
                    // If GPS enabled, get latitude/longitude using GPS Services
                    if (isGPSEnabled) {
                        if (location == null) {
                            locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                            )
                            location =
                                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                            if (location != null) {
                                lat = location!!.latitude
                                lon = location!!.longitude
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and whatever fix was found so far is returned.
            e.printStackTrace()
        }

        return location
    }

    fun stopUsingGPS() {
        if (ContextCompat.checkSelfPermission(App.mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(App.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager?.removeUpdates(this)
        }
    }

    /**
     * This returns the last fix, or 0.0 if none was ever obtained.
     */
    fun getLatitude(): Double {
        if (location != null) {
            lat = location!!.latitude
        }
        return lat
    }

    fun getLongitude(): Double {
        if (location != null) {
            lon = location!!.longitude
        }
        return lon
    }

    interface ZipCodeListener {
        fun onZipCode(zipcode: String)
    }

    fun getPostalCodeFromLatLng(
        context: Context,
        listener: ZipCodeListener,
    ) {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val loc = getLocation()
            // On SDK 34 and up the callback overload is used. Older levels use the blocking call,
            // which runs on the calling thread.
            if (Build.VERSION.SDK_INT > 33) {
                if (loc != null) {
                    geocoder.getFromLocation(loc.latitude, loc.longitude, 1) { listOfAddress ->
                        if (listOfAddress.isNotEmpty()) {
                            val postalCode = listOfAddress[0].postalCode
                            // The listener is called only when the first address has a postal code.
                            // It is not called for an empty result or an error.
                            if (postalCode != null) {
                                listener.onZipCode(postalCode)
                            }
                        }
                    }
                }
            } else {
                if (loc != null) {
                    val listOfAddress =
                        geocoder.getFromLocation(getLatitude(), getLongitude(), 1)
                    if (listOfAddress != null && listOfAddress.isNotEmpty()) {
                        val postalCode = listOfAddress[0].postalCode
                        listener.onZipCode(postalCode)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
