package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.OrderHistoryInfo;

/**
 * Abstract data-binding base for the order-history item. The generated subclass fills the view
 * fields once from the mapped bindings array, and mOrder is the only bound variable.
 */
public abstract class ItemMyorderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOrderListArrow;
    @NonNull
    public final ImageView ivOrderListCancelArrow;
    @NonNull
    public final LinearLayout llOrderItemButtonParent;
    @NonNull
    public final LinearLayout llOrderItemListParent;
    @NonNull
    public final LinearLayout llOrderItemParent;
    @NonNull
    public final RelativeLayout rlOrderListItemOrderCancel;
    @NonNull
    public final RelativeLayout rlOrderListItemTrackOrder;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderItemList;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderInfo;
    @NonNull
    public final TextView tvOrderListOrderCancelTitle;
    @NonNull
    public final TextView tvOrderListTrackOrderTitle;
    @NonNull
    public final TextView tvOrderSubInfo;
    @NonNull
    public final TextView tvOrderViewBtn;
    @NonNull
    public final TextView tvOriginalReceiptsNumber;
    @NonNull
    public final TextView tvReceiptsNumber;
    /**
     * Written only through setOrder. getOrder returns whatever was last set, possibly null.
     */
    @Bindable
    protected OrderHistoryInfo mOrder;

    protected ItemMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOrderListArrow
        , ImageView ivOrderListCancelArrow
        , LinearLayout llOrderItemButtonParent
        , LinearLayout llOrderItemListParent
        , LinearLayout llOrderItemParent
        , RelativeLayout rlOrderListItemOrderCancel
        , RelativeLayout rlOrderListItemTrackOrder
        , androidx.recyclerview.widget.RecyclerView rvOrderItemList
        , TextView tvOrderDate
        , TextView tvOrderInfo
        , TextView tvOrderListOrderCancelTitle
        , TextView tvOrderListTrackOrderTitle
        , TextView tvOrderSubInfo
        , TextView tvOrderViewBtn
        , TextView tvOriginalReceiptsNumber
        , TextView tvReceiptsNumber
    ) {
        // _localFieldCount is the number of observable fields tracked. The implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderListArrow = ivOrderListArrow;
        this.ivOrderListCancelArrow = ivOrderListCancelArrow;
        this.llOrderItemButtonParent = llOrderItemButtonParent;
        this.llOrderItemListParent = llOrderItemListParent;
        this.llOrderItemParent = llOrderItemParent;
        this.rlOrderListItemOrderCancel = rlOrderListItemOrderCancel;
        this.rlOrderListItemTrackOrder = rlOrderListItemTrackOrder;
        this.rvOrderItemList = rvOrderItemList;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderListOrderCancelTitle = tvOrderListOrderCancelTitle;
        this.tvOrderListTrackOrderTitle = tvOrderListTrackOrderTitle;
        this.tvOrderSubInfo = tvOrderSubInfo;
        this.tvOrderViewBtn = tvOrderViewBtn;
        this.tvOriginalReceiptsNumber = tvOriginalReceiptsNumber;
        this.tvReceiptsNumber = tvReceiptsNumber;
    }
    /**
     * Implementations store the order and schedule a rebind. The visibility of the cancel and
     * tracking rows depends on it.
     */
    public abstract void setOrder(@Nullable OrderHistoryInfo order);
    @Nullable
    public OrderHistoryInfo getOrder() {
        return mOrder;
    }
    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_myorder and returns the binding registered for
        // that layout, cast to this type.
        return ViewDataBinding.<ItemMyorderBinding>inflateInternal(inflater, R.layout.item_myorder, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyorderBinding>inflateInternal(inflater, R.layout.item_myorder, null, false, component);
    }
    public static ItemMyorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_myorder layout. The result is cast to this type.
        return (ItemMyorderBinding)bind(component, view, R.layout.item_myorder);
    }
}
