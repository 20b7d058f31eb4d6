// Stand-in for the pixel settings of the Synorio discovery SDK, which no registry serves: who
// sends the pixels, added to each one by PixelTracker.
package com.synorio.discovery.pixel.model

/**
 * url is the site the app stands for; deviceChannel tells app pixels from web ones.
 */
data class BrPixel(
    val accountId: String,
    val uuid: String,
    val visitorType: VisitorType,
    val url: String,
    val domainKey: String,
    val deviceChannel: String
)
