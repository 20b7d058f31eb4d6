// Stand-in for the YouTube Android Player API's YouTubePlayerView (the API is not served by Maven
// Central). Video playback is not rebuilt: the view is an empty frame, and its player keeps what
// it is given (the cued video, style, flags, listener) and whether it was told to play.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private static final class Player implements YouTubePlayer {
        private PlayerStyle style;
        private int fullscreenFlags;
        private String videoId;
        private PlayerStateChangeListener listener;
        private boolean playing;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void addFullscreenControlFlag(int flag) {
            fullscreenFlags |= flag;
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void play() {
            playing = videoId != null;
        }
    }
}
