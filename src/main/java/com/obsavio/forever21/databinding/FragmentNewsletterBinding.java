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
import com.obsavio.forever21.ui.account.NewsLetterViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Base binding for fragment_newsletter. It exposes the email field, the top navigation and three
 * texts, plus the vm variable.
 */
public abstract class FragmentNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final CustomEdit cetNewsEmail;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvLinkMsg;

  @NonNull
  public final TextView tvNewsInfoTitle;

  @NonNull
  public final TextView tvSubscribe;

  @Bindable
  protected NewsLetterViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks; this class does not fix it.
   */
  protected FragmentNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEdit cetNewsEmail, TopNavi tnTopNavi, TextView tvLinkMsg, TextView tvNewsInfoTitle,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetNewsEmail = cetNewsEmail;
    this.tnTopNavi = tnTopNavi;
    this.tvLinkMsg = tvLinkMsg;
    this.tvNewsInfoTitle = tvNewsInfoTitle;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Implementations store vm and schedule a rebind. Writing mVm directly leaves the views out of
   * date.
   */
  public abstract void setVm(@Nullable NewsLetterViewModel vm);

  @Nullable
  public NewsLetterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsletterBinding>inflateInternal(inflater, R.layout.fragment_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<FragmentNewsletterBinding>inflateInternal(inflater, R.layout.fragment_newsletter, null, false, component);
  }

  public static FragmentNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_newsletter.
    return (FragmentNewsletterBinding)bind(component, view, R.layout.fragment_newsletter);
  }
}
