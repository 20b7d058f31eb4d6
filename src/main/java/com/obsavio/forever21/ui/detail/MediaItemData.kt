package com.obsavio.forever21.ui.detail

/**
 * A pager entry. isVideo selects VideoView playback instead of Glide image loading.
 */
data class MediaItemData(val url: String, val isVideo: Boolean)
