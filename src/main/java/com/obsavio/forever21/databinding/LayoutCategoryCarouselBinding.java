package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.product.CategoryCarouselViewModel;

/**
 * Abstract binding for layout_category_carousel. It exposes the item_carousel TextView and holds
 * the CategoryCarouselViewModel. Create instances through inflate or bind so the matching layout
 * id is used.
 */
public abstract class LayoutCategoryCarouselBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCarousel;
    @Bindable
    protected CategoryCarouselViewModel mVm;

    protected LayoutCategoryCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemCarousel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCarousel = itemCarousel;
    }
    public abstract void setVm(@Nullable CategoryCarouselViewModel Vm);
    @Nullable
    public CategoryCarouselViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static LayoutCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoryCarouselBinding>inflateInternal(inflater, R.layout.layout_category_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoryCarouselBinding>inflateInternal(inflater, R.layout.layout_category_carousel, null, false, component);
    }
    @NonNull
    public static LayoutCategoryCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategoryCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_category_carousel. The result is cast to this type.
        return (LayoutCategoryCarouselBinding)bind(component, view, R.layout.layout_category_carousel);
    }
}
