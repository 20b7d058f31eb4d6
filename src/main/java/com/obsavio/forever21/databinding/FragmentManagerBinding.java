package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Binding for fragment_manager. It holds only views that carry ids and declares no bindable
 * variables, so it has no setters or getters.
 */
public abstract class FragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProductSetPdp;

  @NonNull
  public final Button btnProductSetTest;

  @NonNull
  public final Button btnTestMode;

  @NonNull
  public final EditText etProductsetProduct;

  @NonNull
  public final LinearLayout llManagerContentParent;

  @NonNull
  public final EditText managerPasswordEdit;

  @NonNull
  public final RadioButton rbManagerCustom;

  @NonNull
  public final RadioButton rbManagerLive;

  @NonNull
  public final RadioButton rbManagerProduction;

  @NonNull
  public final RadioButton rbManagerSandbox;

  @NonNull
  public final RadioButton rbManagerStaging;

  @NonNull
  public final RadioButton rbManagerTest;

  @NonNull
  public final RelativeLayout rlManagerPasswordParent;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvBaseUrl;

  /**
   * Typed as EditText despite the tv prefix.
   */
  @NonNull
  public final EditText tvDeviceId;

  @NonNull
  public final EditText tvDyDeviceId;

  @NonNull
  public final EditText tvDySession;

  /**
   * Arguments are assigned by position. Swapping two of the same type, such as the EditTexts or
   * RadioButtons, still compiles but wires the wrong view into a field.
   */
  protected FragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProductSetPdp, Button btnProductSetTest, Button btnTestMode,
      EditText etProductsetProduct, LinearLayout llManagerContentParent, EditText managerPasswordEdit,
      RadioButton rbManagerCustom, RadioButton rbManagerLive, RadioButton rbManagerProduction,
      RadioButton rbManagerSandbox, RadioButton rbManagerStaging, RadioButton rbManagerTest,
      RelativeLayout rlManagerPasswordParent, TopNavi tnTopNavi, TextView tvBaseUrl, EditText tvDeviceId,
      EditText tvDyDeviceId, EditText tvDySession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductSetPdp = btnProductSetPdp;
    this.btnProductSetTest = btnProductSetTest;
    this.btnTestMode = btnTestMode;
    this.etProductsetProduct = etProductsetProduct;
    this.llManagerContentParent = llManagerContentParent;
    this.managerPasswordEdit = managerPasswordEdit;
    this.rbManagerCustom = rbManagerCustom;
    this.rbManagerLive = rbManagerLive;
    this.rbManagerProduction = rbManagerProduction;
    this.rbManagerSandbox = rbManagerSandbox;
    this.rbManagerStaging = rbManagerStaging;
    this.rbManagerTest = rbManagerTest;
    this.rlManagerPasswordParent = rlManagerPasswordParent;
    this.tnTopNavi = tnTopNavi;
    this.tvBaseUrl = tvBaseUrl;
    this.tvDeviceId = tvDeviceId;
    this.tvDyDeviceId = tvDyDeviceId;
    this.tvDySession = tvDySession;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to the fragment_manager layout id.
    return ViewDataBinding.<FragmentManagerBinding>inflateInternal(inflater, R.layout.fragment_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentManagerBinding>inflateInternal(inflater, R.layout.fragment_manager, null, false, component);
  }

  public static FragmentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_manager layout; the cast depends on that.
    return (FragmentManagerBinding)bind(component, view, R.layout.fragment_manager);
  }
}
