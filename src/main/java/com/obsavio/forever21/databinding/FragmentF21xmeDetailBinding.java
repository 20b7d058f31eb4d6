package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.f21xme.F21XmeDetailViewModel;

/**
 * Typed view holder for fragment_f21xme_detail: header image, thumbnail, text fields and the
 * product list. The subclass binds them from the detail view model.
 */
public abstract class FragmentF21xmeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductXmeImg;

  @NonNull
  public final ImageView ivProductXmeThumb;

  /**
   * The field name mirrors the layout id rl_prodcut_xme_container used in the subclass id map.
   * Keep the two spellings in step.
   */
  @NonNull
  public final RelativeLayout rlProdcutXmeContainer;

  /**
   * This is a RecyclerView despite the rl prefix. The subclass fills it through replaceAll.
   */
  @NonNull
  public final RecyclerView rlProductList;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvProductXmeCount;

  @NonNull
  public final TextView tvProductXmeDate;

  @NonNull
  public final TextView tvProductXmeDesc;

  @NonNull
  public final TextView tvProductXmeName;

  /**
   * Read in executeBindings. Assign it through setVm so the dirty flag and observers are updated.
   */
  @Bindable
  protected F21XmeDetailViewModel mVm;

  /**
   * Parameters follow field-name order and must match the subclass's casts. Four TextViews sit
   * side by side, so a swap still compiles but binds the wrong text.
   */
  protected FragmentF21xmeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductXmeImg, ImageView ivProductXmeThumb,
      RelativeLayout rlProdcutXmeContainer, RecyclerView rlProductList, TopNavi tnTopNavi,
      TextView tvProductXmeCount, TextView tvProductXmeDate, TextView tvProductXmeDesc,
      TextView tvProductXmeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductXmeImg = ivProductXmeImg;
    this.ivProductXmeThumb = ivProductXmeThumb;
    this.rlProdcutXmeContainer = rlProdcutXmeContainer;
    this.rlProductList = rlProductList;
    this.tnTopNavi = tnTopNavi;
    this.tvProductXmeCount = tvProductXmeCount;
    this.tvProductXmeDate = tvProductXmeDate;
    this.tvProductXmeDesc = tvProductXmeDesc;
    this.tvProductXmeName = tvProductXmeName;
  }

  public abstract void setVm(@Nullable F21XmeDetailViewModel vm);

  @Nullable
  public F21XmeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentF21xmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF21xmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource here and in bind must stay the same, or the cast to this type fails.
    return ViewDataBinding.<FragmentF21xmeDetailBinding>inflateInternal(inflater, R.layout.fragment_f21xme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentF21xmeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF21xmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<FragmentF21xmeDetailBinding>inflateInternal(inflater, R.layout.fragment_f21xme_detail, null, false, component);
  }

  public static FragmentF21xmeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF21xmeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentF21xmeDetailBinding)bind(component, view, R.layout.fragment_f21xme_detail);
  }
}
