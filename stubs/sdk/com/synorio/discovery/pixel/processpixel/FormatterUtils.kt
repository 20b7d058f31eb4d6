// Stand-in for the pixel formatter of the Synorio discovery SDK, which no registry serves: turns a
// pixel's parameters into the query of its request.
package com.synorio.discovery.pixel.processpixel

import android.net.Uri

object FormatterUtils {

    /** A builder holding only the query, one parameter per entry; RestClient adds the host. */
    fun mapToUriBuilder(pixel: Map<String, String>): Uri.Builder {
        val builder = Uri.Builder()
        pixel.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        return builder
    }
}
