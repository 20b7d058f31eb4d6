package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterInspirationHorizontal$LookBooksViewHolder$$ViewBinder<T extends AdapterInspirationHorizontal.LookBooksViewHolder> implements ButterKnife.ViewBinder<T>
    {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source)
        {
            View view;
            // findRequiredView fails when the id is absent from the inflated layout. The string
            // names the field in that error.
            view = finder.findRequiredView(source, R.id.tVInspirationHorizontalLookbook, "field 'tVInspirationHorizontalLookbook'");
            target.tVInspirationHorizontalLookbook = finder.castView(view, R.id.tVInspirationHorizontalLookbook, "field 'tVInspirationHorizontalLookbook'");
            view = finder.findRequiredView(source, R.id.iVInspirationHorizontalLookbook, "field 'iVInspirationHorizontalLookbook'");
            target.iVInspirationHorizontalLookbook = finder.castView(view, R.id.iVInspirationHorizontalLookbook, "field 'iVInspirationHorizontalLookbook'");
        }

        /**
         * Drops the view references so the holder no longer keeps them.
         */
        @Override
        public void unbind(T target)
        {
            target.tVInspirationHorizontalLookbook = null;
            target.iVInspirationHorizontalLookbook = null;
        }
    }
