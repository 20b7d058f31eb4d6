package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.common.swipe.SwipeLayout;

/**
 * A view binding class for the layout file {@code item_msg_center.xml}
 */
public final class ItemMsgCenterBinding implements ViewBinding {
  /**
   * The root itself is the SwipeLayout. slMsgInboxSwipe refers to this same object.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox cbNotificationCheck;

  @NonNull
  public final ImageView iVNotificationReadMark;

  @NonNull
  public final LinearLayout llMsgBottomContainer;

  @NonNull
  public final LinearLayout llMsgItemAction;

  /**
   * Declared as TextView despite its ll prefix, so the view with ll_msg_item_delete_btn must be a
   * TextView.
   */
  @NonNull
  public final TextView llMsgItemDeleteBtn;

  @NonNull
  public final SwipeLayout slMsgInboxSwipe;

  @NonNull
  public final TextView tVInboxTime;

  @NonNull
  public final TextView tVInboxTitle;

  private ItemMsgCenterBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox cbNotificationCheck,
      @NonNull ImageView iVNotificationReadMark, @NonNull LinearLayout llMsgBottomContainer,
      @NonNull LinearLayout llMsgItemAction, @NonNull TextView llMsgItemDeleteBtn,
      @NonNull SwipeLayout slMsgInboxSwipe, @NonNull TextView tVInboxTime,
      @NonNull TextView tVInboxTitle) {
    this.rootView = rootView;
    this.cbNotificationCheck = cbNotificationCheck;
    this.iVNotificationReadMark = iVNotificationReadMark;
    this.llMsgBottomContainer = llMsgBottomContainer;
    this.llMsgItemAction = llMsgItemAction;
    this.llMsgItemDeleteBtn = llMsgItemDeleteBtn;
    this.slMsgInboxSwipe = slMsgInboxSwipe;
    this.tVInboxTime = tVInboxTime;
    this.tVInboxTitle = tVInboxTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id holds the one being searched. The error names the
    // first missing view even when later ones are missing too.
    missingId: {
      id = R.id.cb_notification_check;
      CheckBox cbNotificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbNotificationCheck == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name iV_Notification_Read_Mark. Renaming it in the
      // layout means changing this lookup too.
      id = R.id.iV_Notification_Read_Mark;
      ImageView iVNotificationReadMark = ViewBindings.findChildViewById(rootView, id);
      if (iVNotificationReadMark == null) {
        break missingId;
      }

      id = R.id.ll_msg_bottom_container;
      LinearLayout llMsgBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_msg_item_action;
      LinearLayout llMsgItemAction = ViewBindings.findChildViewById(rootView, id);
      if (llMsgItemAction == null) {
        break missingId;
      }

      id = R.id.ll_msg_item_delete_btn;
      TextView llMsgItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMsgItemDeleteBtn == null) {
        break missingId;
      }

      // This view is not looked up by id. The cast throws ClassCastException if the layout root is
      // not a SwipeLayout, before the remaining lookups run.
      SwipeLayout slMsgInboxSwipe = (SwipeLayout) rootView;

      id = R.id.tVInboxTime;
      TextView tVInboxTime = ViewBindings.findChildViewById(rootView, id);
      if (tVInboxTime == null) {
        break missingId;
      }

      id = R.id.tVInboxTitle;
      TextView tVInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tVInboxTitle == null) {
        break missingId;
      }

      // rootView and slMsgInboxSwipe are passed as the same instance.
      return new ItemMsgCenterBinding((SwipeLayout) rootView, cbNotificationCheck,
          iVNotificationReadMark, llMsgBottomContainer, llMsgItemAction, llMsgItemDeleteBtn,
          slMsgInboxSwipe, tVInboxTime, tVInboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
