package com.obsavio.forever21.app.ui.inspiration;

import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

public class AdapterInspirationHorizontal$ShopsViewHolder$$ViewBinder<T extends AdapterInspirationHorizontal.ShopsViewHolder> implements ButterKnife.ViewBinder<T>
    {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source)
        {
            View view;
            view = finder.findRequiredView(source, R.id.iVInspirationHorizontalOutfit, "field 'iVInspirationHorizontalOutfit'");
            target.iVInspirationHorizontalOutfit = finder.castView(view, R.id.iVInspirationHorizontalOutfit, "field 'iVInspirationHorizontalOutfit'");
        }

        /**
         * Clears the reference so the holder no longer keeps the view.
         */
        @Override
        public void unbind(T target)
        {
            target.iVInspirationHorizontalOutfit = null;
        }
    }
