/*
 * Gives typed access to the top navigation, the scroll container and the web view of
 * R.layout.activity_webview, a layout with no variables. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins create
 * the binding through ViewDataBinding for that layout id. A subclass such as
 * ActivityWebviewBindingImpl finds the views and passes them to the protected constructor.
 */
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
 * Binding for R.layout.activity_webview: the top navigation and the web view inside its scroll container.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView svWebScrollContainer;

  @NonNull
  public final TopNavi topNavi;

  @NonNull
  public final WebView wvContent;

  /**
   * The three fields are final and set once here; the subclass must supply them in this argument
   * order.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView svWebScrollContainer, TopNavi topNavi, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svWebScrollContainer = svWebScrollContainer;
    this.topNavi = topNavi;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only supplies layout
    // parameters; root may be null.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
