package com.obsavio.forever21.ui.detail

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseActivity

/**
 * Plays the product video from the extra "video_url" full screen, with the system media
 * controls. Without a URL there is nothing to play and it closes.
 */
class VideoPlayerActivity : BaseActivity() {

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        val url = intent.getStringExtra("video_url")
        if (url.isNullOrBlank()) {
            finish()
            return
        }

        videoView = findViewById(R.id.videoView)
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setOnPreparedListener { videoView.start() }
        videoView.setVideoURI(Uri.parse(url))
        videoView.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        if (::videoView.isInitialized) videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::videoView.isInitialized) videoView.stopPlayback()
    }
}
