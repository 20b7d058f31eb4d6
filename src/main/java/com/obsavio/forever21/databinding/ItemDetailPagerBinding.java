package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;

/**
 * View binding for item_detail_pager. It holds no data, only the RelativeLayout root and its image
 * and video children.
 */
public final class ItemDetailPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetailPagerImg;

  @NonNull
  public final VideoView vvDetailPagerVideo;

  private ItemDetailPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDetailPagerImg,
      @NonNull VideoView vvDetailPagerVideo) {
    this.rootView = rootView;
    this.ivDetailPagerImg = ivDetailPagerImg;
    this.vvDetailPagerVideo = vvDetailPagerVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added below when requested. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. After a break, id names the first missing
    // view for the message.
    missingId: {
      id = R.id.iv_detail_pager_img;
      ImageView ivDetailPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPagerImg == null) {
        break missingId;
      }

      id = R.id.vv_detail_pager_video;
      VideoView vvDetailPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvDetailPagerVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a RelativeLayout.
      return new ItemDetailPagerBinding((RelativeLayout) rootView, ivDetailPagerImg,
          vvDetailPagerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
