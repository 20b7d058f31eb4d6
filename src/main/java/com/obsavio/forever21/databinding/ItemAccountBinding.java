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
import com.obsavio.forever21.model.core.account.AccountListData;

/**
 * View holder for item_account. A single AccountListData variable drives all visible state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTrackorder;

  @NonNull
  public final TextView tvAccountTrackOrderDesc;

  @NonNull
  public final TextView tvAccountTrackOrderTitle;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final View vDorderDivider;

  // Written only by the subclass's setAccount. Null is allowed and leaves the row in its default
  // state.
  @Bindable
  protected AccountListData mAccount;

  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTrackorder, TextView tvAccountTrackOrderDesc, TextView tvAccountTrackOrderTitle,
      TextView tvNotificationCount, View vDorderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTrackorder = dividerTrackorder;
    this.tvAccountTrackOrderDesc = tvAccountTrackOrderDesc;
    this.tvAccountTrackOrderTitle = tvAccountTrackOrderTitle;
    this.tvNotificationCount = tvNotificationCount;
    this.vDorderDivider = vDorderDivider;
  }

  // Implementations must mark the binding dirty and request a rebind, not just store the value.
  public abstract void setAccount(@Nullable AccountListData account);

  @Nullable
  public AccountListData getAccount() {
    return mAccount;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return (ItemAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout params on the root element are ignored.
    return (ItemAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_account, null, false, bindingComponent);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_account layout.
    return (ItemAccountBinding)bind(bindingComponent, view, R.layout.item_account);
  }
}
