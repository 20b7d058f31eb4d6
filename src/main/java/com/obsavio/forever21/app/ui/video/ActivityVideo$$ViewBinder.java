package com.obsavio.forever21.app.ui.video;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayerView;
import com.obsavio.forever21.R;

/**
 * findRequiredView fails if the layout has no view with the id yTPVVideo.
 */
public class ActivityVideo$$ViewBinder<T extends com.obsavio.forever21.app.ui.video.ActivityVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yTPVVideo, "field 'yTPVVideo'");
    target.yTPVVideo = finder.castView(view, R.id.yTPVVideo, "field 'yTPVVideo'");
  }

  /**
   * Clears the field so the activity no longer holds the view.
   */
  @Override public void unbind(final T target) {
    target.yTPVVideo = null;
  }
}
