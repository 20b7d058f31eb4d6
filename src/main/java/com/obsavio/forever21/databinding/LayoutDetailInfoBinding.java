package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.detail.DetailViewModel;

/**
 * Data-binding base for layout_detail_info, with two bindable variables, stringKey and vm, that
 * layout expressions can read.
 */
public abstract class LayoutDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvDetailProductInfoContainer;

  @NonNull
  public final WebView wvProductInfoDesc;

  /**
   * Holds the StringKey companion object, not a StringKey instance. The donation layout uses the
   * same variable name with type StringKey.
   */
  @Bindable
  protected StringKey.Companion mStringKey;

  @Bindable
  protected DetailViewModel mVm;

  protected LayoutDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvDetailProductInfoContainer, WebView wvProductInfoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailProductInfoContainer = tvDetailProductInfoContainer;
    this.wvProductInfoDesc = wvProductInfoDesc;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning a value schedules a rebind.
   */
  public abstract void setStringKey(@Nullable StringKey.Companion stringKey);

  public StringKey.Companion getStringKey() {
    return mStringKey;
  }

  public abstract void setVm(@Nullable DetailViewModel vm);

  public DetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here must stay layout_detail_info, or the returned binding will not be
    // of this type.
    return ViewDataBinding.<LayoutDetailInfoBinding>inflateInternal(inflater, R.layout.layout_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailInfoBinding>inflateInternal(inflater, R.layout.layout_detail_info, null, false, component);
  }

  public static LayoutDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_detail_info for this cast to hold.
    return (LayoutDetailInfoBinding)bind(component, view, R.layout.layout_detail_info);
  }
}
