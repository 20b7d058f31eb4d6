package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View-binding holder for R.layout.item_brand_tab. Views are looked up once in bind, and there are
 * no variables.
 */
@SuppressWarnings("unchecked")
public final class ItemBrandTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCategoryTabTitle;

    @NonNull
    public final View vCategoryTabDivider;

    private ItemBrandTabBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCategoryTabTitle, @NonNull View vCategoryTabDivider) {
        this.rootView = rootView;
        this.tvCategoryTabTitle = tvCategoryTabTitle;
        this.vCategoryTabDivider = vCategoryTabDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params; the add
        // happens below.
        View root = inflater.inflate(R.layout.item_brand_tab, parent, false);
        // parent must be non-null when attachToParent is true, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandTabBinding bind(@NonNull View rootView) {
        // id holds the view id that was looked up last, for the error message
        int id;
        // Each lookup sets id first, so a missing view breaks out with id naming it.
        missingId: {
            id = R.id.tv_category_tab_title;
            TextView tvCategoryTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTabTitle == null) {
                break missingId;
            }

            id = R.id.v_category_tab_divider;
            View vCategoryTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (vCategoryTabDivider == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or the cast throws.
            return new ItemBrandTabBinding((RelativeLayout) rootView, tvCategoryTabTitle,
                    vCategoryTabDivider);
        }
        // The message names the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
