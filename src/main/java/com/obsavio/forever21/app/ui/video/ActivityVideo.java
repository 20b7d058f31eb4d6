package com.obsavio.forever21.app.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.DebugUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Plays one YouTube video named by the VIDEO_URL extra and closes itself when playback ends.
 */
public class ActivityVideo extends YouTubeFailureRecoveryActivity {
    public static String TAG = ActivityVideo.class.getSimpleName();

    /**
     * Intent extra key. The value is either a full URL containing "v=" or a bare video id.
     */
    public static final String VIDEO_URL = "VIDEO_URL";
    private boolean fullscreen;
    @Bind(R.id.yTPVVideo) YouTubePlayerView yTPVVideo;
    private YouTubePlayer yTPlayer;

    private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < 9
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    @Override
    protected void onCreate(Bundle savedInstanceBundle){
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // finish() does not end onCreate, so doLayout below still runs when initialization throws.
        try{
            yTPVVideo.initialize(App.applicationContext.getString(R.string.google_public_api), this);
        } catch (Throwable throwable){
            finish();
        }
        // The player is not ready yet, so yTPlayer is null here and only the layout params change.
        doLayout();

    }

    @Override
    public void onInitializationSuccess(final YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        this.yTPlayer = player;
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);

        // A restored player keeps its own video, so the video is cued only on a fresh start.
        if(!wasRestored){

            String videoURL = getIntent().getStringExtra(VIDEO_URL);
            // A value that is not a full URL is treated as a video id
            try{
                new URL(videoURL);
            }catch (MalformedURLException malformedException){
                videoURL = App.applicationContext.getString(R.string.video_url, videoURL);
            }

            DebugUtils.PrintLogMessage(ActivityVideo.class.getSimpleName(), "videoURL: " + videoURL, DebugUtils.DebugMessageType.ERROR);
            String VIDEO_ID = Uri.parse(videoURL).getQueryParameter("v");
            if(TextUtils.isEmpty(VIDEO_ID)){
                finish();
                return;
            }
            player.cueVideo(VIDEO_ID);
        }



        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onLoaded(String s) {
                // cueVideo loads without playing, so playback starts here once loading finishes.
                if(yTPlayer != null){
                    if(!yTPlayer.isPlaying()){
                        yTPlayer.play();
                    }
                }
            }

            @Override
            public void onAdStarted() {

            }

            @Override
            public void onVideoStarted() {
            }

            @Override
            public void onVideoEnded() {
                finish();
            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {

            }
        });
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return yTPVVideo;
    }

    /**
     * Landscape makes the player fill the screen. Otherwise the width is left unchanged and the
     * height wraps content.
     */
    private void doLayout(){
        FrameLayout.LayoutParams playerParams =
                (FrameLayout.LayoutParams) yTPVVideo.getLayoutParams();

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            fullscreen  = true;
        } else {
            fullscreen = false;
        }

        if (fullscreen) {
            if (yTPlayer != null) {
                yTPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            }
            playerParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            playerParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            if (yTPlayer != null) {
               yTPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            }
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playerParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }else{
                playerParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }
}
