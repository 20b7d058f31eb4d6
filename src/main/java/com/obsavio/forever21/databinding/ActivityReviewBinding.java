/*
 * Exposes the review screen's top navigation and web view as final fields, with no data variables.
 * Static factories inflate the layout or attach to a view that is already inflated, and all of
 * them end in the ViewDataBinding base with this layout's id, which builds the concrete subclass.
 * Loading content into wvContent is left to the caller; the binding never touches it.
 */
package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for R.layout.activity_review: the top navigation and the web view that shows the reviews.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final TopNavi topNavi;

  /**
   * The WebView is handed over as found; this binding sets no URL, settings or client on it.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * The views arrive from the subclass already found and are stored once as final fields.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TopNavi topNavi, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavi = topNavi;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params; a
    // null root gives neither.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout params until it is added.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; a view already bound returns its existing binding.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
