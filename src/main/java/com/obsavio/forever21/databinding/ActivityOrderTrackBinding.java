package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Abstract view holder for activity_order_track. It has no variables and exposes only
 * mainContainer.
 */
public abstract class ActivityOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The local field count is passed up unchanged. The subclass passes 0.
   */
  protected ActivityOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. Attaching to root follows attachToRoot.
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view.
    return ViewDataBinding.<ActivityOrderTrackBinding>inflateInternal(inflater, R.layout.activity_order_track, null, false, component);
  }

  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ActivityOrderTrackBinding)bind(component, view, R.layout.activity_order_track);
  }
}
