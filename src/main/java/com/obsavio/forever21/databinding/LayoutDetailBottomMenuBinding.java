package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.detail.DetailViewModel;

/**
 * Exposes every view of the detail bottom menu together with two bindable variables, vm and
 * stringKey.
 */
public abstract class LayoutDetailBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefaultColorCover;

  @NonNull
  public final ImageView ivDefaultColorImg;

  @NonNull
  public final ImageView ivDefaultWish;

  @NonNull
  public final ImageView ivDetailWish;

  @NonNull
  public final LinearLayout llDetailBottomDefaultContainer;

  @NonNull
  public final LinearLayout llDetailBottomDetailContainer;

  @NonNull
  public final LinearLayout llDetailBottomParent;

  @NonNull
  public final LinearLayout llDetailColorFilter;

  @NonNull
  public final LinearLayout llDetailWaitList;

  @NonNull
  public final RelativeLayout rlBottomMenuClose;

  @NonNull
  public final RelativeLayout rlBottomMenuOpen;

  @NonNull
  public final RelativeLayout rlDefaultColorParent;

  @NonNull
  public final RecyclerView rvDetailColorList;

  @NonNull
  public final RecyclerView rvDetailSizeList;

  @NonNull
  public final TextView tvDefaultCartBtn;

  @NonNull
  public final TextView tvDefaultColorMore;

  @NonNull
  public final TextView tvDefaultColorName;

  @NonNull
  public final TextView tvDetailCartBtn;

  @NonNull
  public final TextView tvDetailColorTitle;

  @NonNull
  public final TextView tvDetailWaitListTitle;

  /**
   * The subclass reads the view model during binding; it is null until setVm is called.
   */
  @Bindable
  protected DetailViewModel mVm;

  /**
   * The string key companion can be bound so the layout resolves its labels through it; it is null
   * until set.
   */
  @Bindable
  protected StringKey.Companion mStringKey;

  /**
   * The subclass passes the views in exactly this parameter order, so adding or reordering a view
   * changes every argument after it.
   */
  protected LayoutDetailBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDefaultColorCover, ImageView ivDefaultColorImg,
      ImageView ivDefaultWish, ImageView ivDetailWish,
      LinearLayout llDetailBottomDefaultContainer, LinearLayout llDetailBottomDetailContainer,
      LinearLayout llDetailBottomParent, LinearLayout llDetailColorFilter,
      LinearLayout llDetailWaitList, RelativeLayout rlBottomMenuClose,
      RelativeLayout rlBottomMenuOpen, RelativeLayout rlDefaultColorParent,
      RecyclerView rvDetailColorList, RecyclerView rvDetailSizeList, TextView tvDefaultCartBtn,
      TextView tvDefaultColorMore, TextView tvDefaultColorName, TextView tvDetailCartBtn,
      TextView tvDetailColorTitle, TextView tvDetailWaitListTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefaultColorCover = ivDefaultColorCover;
    this.ivDefaultColorImg = ivDefaultColorImg;
    this.ivDefaultWish = ivDefaultWish;
    this.ivDetailWish = ivDetailWish;
    this.llDetailBottomDefaultContainer = llDetailBottomDefaultContainer;
    this.llDetailBottomDetailContainer = llDetailBottomDetailContainer;
    this.llDetailBottomParent = llDetailBottomParent;
    this.llDetailColorFilter = llDetailColorFilter;
    this.llDetailWaitList = llDetailWaitList;
    this.rlBottomMenuClose = rlBottomMenuClose;
    this.rlBottomMenuOpen = rlBottomMenuOpen;
    this.rlDefaultColorParent = rlDefaultColorParent;
    this.rvDetailColorList = rvDetailColorList;
    this.rvDetailSizeList = rvDetailSizeList;
    this.tvDefaultCartBtn = tvDefaultCartBtn;
    this.tvDefaultColorMore = tvDefaultColorMore;
    this.tvDefaultColorName = tvDefaultColorName;
    this.tvDetailCartBtn = tvDetailCartBtn;
    this.tvDetailColorTitle = tvDetailColorTitle;
    this.tvDetailWaitListTitle = tvDetailWaitListTitle;
  }

  /**
   * The subclass decides which dirty bit to set and whether a rebind is scheduled.
   */
  public abstract void setVm(@Nullable DetailViewModel vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }

  /**
   * As with setVm, rebinding is left to the subclass.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  @Nullable
  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static LayoutDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the menu is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutDetailBottomMenuBinding>inflateInternal(inflater, R.layout.layout_detail_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<LayoutDetailBottomMenuBinding>inflateInternal(inflater, R.layout.layout_detail_bottom_menu, null, false, component);
  }

  @NonNull
  public static LayoutDetailBottomMenuBinding bind(@NonNull View view) {
    // Binds with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from layout_detail_bottom_menu.
    return (LayoutDetailBottomMenuBinding)bind(component, view, R.layout.layout_detail_bottom_menu);
  }
}
