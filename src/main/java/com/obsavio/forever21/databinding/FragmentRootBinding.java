package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavio.forever21.R;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  private FragmentRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view by hand, so the returned root is the inflated
    // layout, not the parent. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is mainContainer. Both fields refer to the same FrameLayout.
    FrameLayout mainContainer = (FrameLayout) rootView;

    return new FragmentRootBinding((FrameLayout) rootView, mainContainer);
  }
}
