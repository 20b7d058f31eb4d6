package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * View holder for fragment_web_view. Exposes the scroll container, top bar and WebView; no
 * variables are declared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView svWebScrollContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final WebView wvContent;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView svWebScrollContainer, TopNavi topNavi, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svWebScrollContainer = svWebScrollContainer;
    this.topNavi = topNavi;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so layout params on the layout's root element are not applied.
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of a fragment_web_view layout.
    return (FragmentWebViewBinding)bind(bindingComponent, view, R.layout.fragment_web_view);
  }
}
