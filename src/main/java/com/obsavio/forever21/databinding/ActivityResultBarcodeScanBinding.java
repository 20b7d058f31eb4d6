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

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.barcode.ResultScanViewModel;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding base for the activity_result_barcode_scan layout. It holds one final reference per view
 * that has an id, plus the three bindable variables. The concrete subclass fills the references
 * and implements the setters.
 */
public abstract class ActivityResultBarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSaveItemImg;

  @NonNull
  public final ImageView ivSaveQtyDropdown;

  @NonNull
  public final ImageView ivSaveSizeDropdown;

  @NonNull
  public final ImageView ivSaveVariantDropdown;

  @NonNull
  public final LinearLayout llSaveQtyContainer;

  @NonNull
  public final LinearLayout llSaveVariantSizeContainer;

  @NonNull
  public final LinearLayout llScanFail;

  @NonNull
  public final LinearLayout llScanSuccess;

  @NonNull
  public final LinearLayout llSoldOut;

  @NonNull
  public final RelativeLayout rlSaveContainer;

  @NonNull
  public final RelativeLayout rlSaveItemContainer;

  @NonNull
  public final RelativeLayout rlSaveQtyBtn;

  @NonNull
  public final RelativeLayout rlSaveSizeBtn;

  @NonNull
  public final RelativeLayout rlSaveVariantBtn;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvNoInternetDesc;

  @NonNull
  public final TextView tvNoInternetTitle;

  @NonNull
  public final TextView tvProblemDesc;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvSaveItemPrice;

  @NonNull
  public final TextView tvSaveItemTitle;

  @NonNull
  public final TextView tvSaveQtyTitle;

  @NonNull
  public final TextView tvSaveSizeTitle;

  @NonNull
  public final TextView tvSaveSoldOut;

  @NonNull
  public final TextView tvSaveSoldOutDesc;

  @NonNull
  public final TextView tvSaveVariantTitle;

  @NonNull
  public final TextView tvScanFailDesc;

  @NonNull
  public final TextView tvScanFailTitle;

  @NonNull
  public final TextView tvTryAnotherScan;

  @NonNull
  public final TextView tvTryAnotherScanBlack;

  @Bindable
  protected View mView;

  @Bindable
  protected StringKey mStringKey;

  @Bindable
  protected ResultScanViewModel mVm;

  /**
   * Views must arrive in the same order as the parameters. _localFieldCount is the number of
   * observable slots the subclass watches. The subclass passes 4, one for each LiveData it
   * observes.
   */
  protected ActivityResultBarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSaveItemImg, ImageView ivSaveQtyDropdown, ImageView ivSaveSizeDropdown,
      ImageView ivSaveVariantDropdown, LinearLayout llSaveQtyContainer,
      LinearLayout llSaveVariantSizeContainer, LinearLayout llScanFail, LinearLayout llScanSuccess,
      LinearLayout llSoldOut, RelativeLayout rlSaveContainer, RelativeLayout rlSaveItemContainer,
      RelativeLayout rlSaveQtyBtn, RelativeLayout rlSaveSizeBtn, RelativeLayout rlSaveVariantBtn,
      TopNavi tnTopNavi, TextView tvAddToCart, TextView tvBanner, TextView tvNoInternetDesc,
      TextView tvNoInternetTitle, TextView tvProblemDesc, TextView tvProblemTitle,
      TextView tvSaveItemPrice, TextView tvSaveItemTitle, TextView tvSaveQtyTitle,
      TextView tvSaveSizeTitle, TextView tvSaveSoldOut, TextView tvSaveSoldOutDesc,
      TextView tvSaveVariantTitle, TextView tvScanFailDesc, TextView tvScanFailTitle,
      TextView tvTryAnotherScan, TextView tvTryAnotherScanBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSaveItemImg = ivSaveItemImg;
    this.ivSaveQtyDropdown = ivSaveQtyDropdown;
    this.ivSaveSizeDropdown = ivSaveSizeDropdown;
    this.ivSaveVariantDropdown = ivSaveVariantDropdown;
    this.llSaveQtyContainer = llSaveQtyContainer;
    this.llSaveVariantSizeContainer = llSaveVariantSizeContainer;
    this.llScanFail = llScanFail;
    this.llScanSuccess = llScanSuccess;
    this.llSoldOut = llSoldOut;
    this.rlSaveContainer = rlSaveContainer;
    this.rlSaveItemContainer = rlSaveItemContainer;
    this.rlSaveQtyBtn = rlSaveQtyBtn;
    this.rlSaveSizeBtn = rlSaveSizeBtn;
    this.rlSaveVariantBtn = rlSaveVariantBtn;
    this.tnTopNavi = tnTopNavi;
    this.tvAddToCart = tvAddToCart;
    this.tvBanner = tvBanner;
    this.tvNoInternetDesc = tvNoInternetDesc;
    this.tvNoInternetTitle = tvNoInternetTitle;
    this.tvProblemDesc = tvProblemDesc;
    this.tvProblemTitle = tvProblemTitle;
    this.tvSaveItemPrice = tvSaveItemPrice;
    this.tvSaveItemTitle = tvSaveItemTitle;
    this.tvSaveQtyTitle = tvSaveQtyTitle;
    this.tvSaveSizeTitle = tvSaveSizeTitle;
    this.tvSaveSoldOut = tvSaveSoldOut;
    this.tvSaveSoldOutDesc = tvSaveSoldOutDesc;
    this.tvSaveVariantTitle = tvSaveVariantTitle;
    this.tvScanFailDesc = tvScanFailDesc;
    this.tvScanFailTitle = tvScanFailTitle;
    this.tvTryAnotherScan = tvTryAnotherScan;
    this.tvTryAnotherScanBlack = tvTryAnotherScanBlack;
  }

  /**
   * In the subclass this only stores the value. It neither marks anything dirty nor schedules a
   * rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setStringKey(@Nullable StringKey stringKey);

  @Nullable
  public StringKey getStringKey() {
    return mStringKey;
  }

  /**
   * In the subclass this marks the vm flag dirty, notifies listeners of property 28 and requests a
   * rebind. Every view group is then re-read on the next pass.
   */
  public abstract void setVm(@Nullable ResultScanViewModel vm);

  @Nullable
  public ResultScanViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityResultBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityResultBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_result_barcode_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityResultBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_result_barcode_scan, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_result_barcode_scan layout, or the cast
   * below fails.
   */
  public static ActivityResultBarcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBarcodeScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResultBarcodeScanBinding)bind(component, view, R.layout.activity_result_barcode_scan);
  }
}
