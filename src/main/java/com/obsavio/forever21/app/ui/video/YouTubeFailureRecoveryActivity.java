package com.obsavio.forever21.app.ui.video;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base of the screens that play a YouTube video: when no player can be made, it says why and
 * closes.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, String.valueOf(result), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * The view that makes this screen's player.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
