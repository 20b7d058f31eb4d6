// Stand-in for the connectivity check of the Melrifen (Stylitics) data SDK, which no registry
// serves: NetworkInterceptor asks it before each request.
package com.melrifen.styliticsdata.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

internal object CheckInternetConnection {

    @Suppress("DEPRECATION")
    fun hasInternetConnection(application: Application): Boolean {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
