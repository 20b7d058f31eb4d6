package com.synorio.discovery.pixel.submitpixel

import android.net.Uri
import com.synorio.discovery.pixel.network.RestClient
import com.synorio.discovery.pixel.processpixel.FormatterUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PixelJob {
    private val restClient = RestClient()
    var isInProgress: Boolean = false

    fun pushPixels() {
        val pixels = PixelQueue.get()
        if(pixels != null) {
            isInProgress = true
            val uriBuilder: Uri.Builder = FormatterUtils.mapToUriBuilder(PixelQueue.get()!!)
            // Submit off the main thread, then keep draining the queue until it is empty
            CoroutineScope(Dispatchers.IO).launch {
                // Pixels queued while this submit runs are caught by the re-check below.
                restClient.submitPixel(uriBuilder)
                if(PixelQueue.get() != null) {
                    // Each call launches a fresh coroutine and returns at once, so draining does
                    // not deepen the stack; isInProgress stays true until the queue reads empty.
                    pushPixels()
                } else {
                    isInProgress = false
                }
            }
        } else {
            isInProgress = false
        }
    }
}
