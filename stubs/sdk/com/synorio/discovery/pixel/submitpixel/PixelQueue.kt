// Stand-in for the pixel queue of the Synorio discovery SDK, which no registry serves: pixels wait
// here, oldest first, until PixelJob has submitted them.
package com.synorio.discovery.pixel.submitpixel

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * get() only looks at the oldest pixel; RestClient.submitPixel takes it off with remove() once it
 * has been sent (or failed to), so PixelJob's next get() sees the one after it.
 */
object PixelQueue {
    private val pixels = ConcurrentLinkedQueue<Map<String, String>>()

    fun add(pixel: Map<String, String>) {
        pixels.add(pixel)
    }

    fun get(): Map<String, String>? = pixels.peek()

    fun remove() {
        pixels.poll()
    }
}
