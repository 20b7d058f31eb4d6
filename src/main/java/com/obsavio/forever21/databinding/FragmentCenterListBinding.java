package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.ui.notification.CenterListViewModel;

public abstract class FragmentCenterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEditItemContainer;

  @NonNull
  public final RecyclerView rVInbox;

  @NonNull
  public final RelativeLayout rlNoMessageContainer;

  @NonNull
  public final AppCompatTextView tVInboxNoMessages;

  @NonNull
  public final TextView tVInboxNoMessagesLine2;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvEditItemDelete;

  @NonNull
  public final TextView tvEditItemRead;

  @Bindable
  protected CenterListViewModel mVm;

  protected FragmentCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEditItemContainer, RecyclerView rVInbox, RelativeLayout rlNoMessageContainer,
      AppCompatTextView tVInboxNoMessages, TextView tVInboxNoMessagesLine2, TopNavi tnTopNavi,
      TextView tvEditItemDelete, TextView tvEditItemRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditItemContainer = llEditItemContainer;
    this.rVInbox = rVInbox;
    this.rlNoMessageContainer = rlNoMessageContainer;
    this.tVInboxNoMessages = tVInboxNoMessages;
    this.tVInboxNoMessagesLine2 = tVInboxNoMessagesLine2;
    this.tnTopNavi = tnTopNavi;
    this.tvEditItemDelete = tvEditItemDelete;
    this.tvEditItemRead = tvEditItemRead;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the bound views
   * then fall back to their empty state.
   */
  public abstract void setVm(@Nullable CenterListViewModel vm);

  @Nullable
  public CenterListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
    // with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCenterListBinding>inflateInternal(inflater, R.layout.fragment_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCenterListBinding>inflateInternal(inflater, R.layout.fragment_center_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_center_list layout.
   */
  public static FragmentCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCenterListBinding)bind(component, view, R.layout.fragment_center_list);
  }
}
