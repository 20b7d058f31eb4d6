package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.common.Type;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.product.CategoryCarouselView;
import com.obsavio.forever21.ui.product.ProductViewModel;
import com.obsavio.forever21.ui.search.SearchBar;

/**
 * Base type for the fragment_product layout. It exposes the views that have ids as fields and
 * holds the three bindable variables, while the subclass tracks which of them changed.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductListContainer;

  @NonNull
  public final CategoryCarouselView cvCarousel;

  @NonNull
  public final View dividerCarousel;

  @NonNull
  public final View dividerProductRefine;

  @NonNull
  public final HorizontalScrollView hsProductTabScroll;

  @NonNull
  public final LinearLayout llProductRefine;

  @NonNull
  public final LinearLayout llProductSortBtn;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RecyclerView rlProductList;

  @NonNull
  public final RelativeLayout rlProductRefineBtn;

  @NonNull
  public final SearchBar sbSearchBar;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvProductRefine;

  @NonNull
  public final TextView tvProductSortTitle;

  /**
   * Bindable variables are changed only through the abstract setters below. The getters return
   * whatever was last set, and null before any set.
   */
  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected Type.ProductViewType mType;

  @Bindable
  protected ProductViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * must arrive in the same order as the field assignments that follow.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductListContainer, CategoryCarouselView cvCarousel,
      View dividerCarousel, View dividerProductRefine, HorizontalScrollView hsProductTabScroll,
      LinearLayout llProductRefine, LinearLayout llProductSortBtn, LinearLayout llTabContainer,
      RecyclerView rlProductList, RelativeLayout rlProductRefineBtn, SearchBar sbSearchBar,
      TopNavi tnTopNavi, TextView tvProductRefine, TextView tvProductSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductListContainer = clProductListContainer;
    this.cvCarousel = cvCarousel;
    this.dividerCarousel = dividerCarousel;
    this.dividerProductRefine = dividerProductRefine;
    this.hsProductTabScroll = hsProductTabScroll;
    this.llProductRefine = llProductRefine;
    this.llProductSortBtn = llProductSortBtn;
    this.llTabContainer = llTabContainer;
    this.rlProductList = rlProductList;
    this.rlProductRefineBtn = rlProductRefineBtn;
    this.sbSearchBar = sbSearchBar;
    this.tnTopNavi = tnTopNavi;
    this.tvProductRefine = tvProductRefine;
    this.tvProductSortTitle = tvProductSortTitle;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  public abstract void setType(@Nullable Type.ProductViewType type);

  @Nullable
  public Type.ProductViewType getType() {
    return mType;
  }

  public abstract void setVm(@Nullable ProductViewModel vm);

  @Nullable
  public ProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. The four-argument overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied and the view is
    // not attached.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_product layout.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
