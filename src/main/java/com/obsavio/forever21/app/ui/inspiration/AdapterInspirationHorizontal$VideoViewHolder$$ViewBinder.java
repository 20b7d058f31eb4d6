package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterInspirationHorizontal$VideoViewHolder$$ViewBinder<T extends AdapterInspirationHorizontal.VideoViewHolder> implements ButterKnife.ViewBinder<T>
    {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source)
        {
            View view;
            view = finder.findRequiredView(source, R.id.iVInspirationHorizontalVideo, "field 'iVInspirationHorizontalVideo'");
            target.iVInspirationHorizontalVideo = finder.castView(view, R.id.iVInspirationHorizontalVideo, "field 'iVInspirationHorizontalVideo'");
            // Fails when the video layout lacks the mask id.
            view = finder.findRequiredView(source, R.id.iVInspirationHorizontalVideoMask, "field 'iVInspirationHorizontalVideoMask'");
            target.iVInspirationHorizontalVideoMask = finder.castView(view, R.id.iVInspirationHorizontalVideoMask, "field 'iVInspirationHorizontalVideoMask'");
        }

        /**
         * Clears both references taken in bind.
         */
        @Override
        public void unbind(T target)
        {
            target.iVInspirationHorizontalVideo = null;
            target.iVInspirationHorizontalVideoMask = null;
        }
    }
