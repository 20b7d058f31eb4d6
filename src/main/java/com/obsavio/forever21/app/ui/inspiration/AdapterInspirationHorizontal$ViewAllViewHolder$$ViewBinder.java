package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Fills the label field of ViewAllViewHolder. The id must exist in the view-all layout.
 */
public class AdapterInspirationHorizontal$ViewAllViewHolder$$ViewBinder<T extends AdapterInspirationHorizontal.ViewAllViewHolder> implements ButterKnife.ViewBinder<T>
    {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source)
        {
            View view;
            view = finder.findRequiredView(source, R.id.tVInspirationHorizontalViewAll, "field 'tVInspirationHorizontalViewAll'");
            target.tVInspirationHorizontalViewAll = finder.castView(view, R.id.tVInspirationHorizontalViewAll, "field 'tVInspirationHorizontalViewAll'");
        }

        /**
         * Clears the label reference so the holder no longer keeps the view.
         */
        @Override
        public void unbind(T target)
        {
            target.tVInspirationHorizontalViewAll = null;
        }
    }
