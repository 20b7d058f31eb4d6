package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Concrete binding in which only the cancel and tracking rows have bound expressions. Both rows
 * take their visibility from mOrder.
 */
public class ItemMyorderBindingImpl extends ItemMyorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 are views found by id. Slots 0 to 2 are the root and the two tagged rows,
        // which makes 17 slots in mapBindings.
        sViewsWithIds.put(R.id.ll_order_item_parent, 3);
        sViewsWithIds.put(R.id.tv_order_date, 4);
        sViewsWithIds.put(R.id.tv_order_info, 5);
        sViewsWithIds.put(R.id.tv_receipts_number, 6);
        sViewsWithIds.put(R.id.tv_original_receipts_number, 7);
        sViewsWithIds.put(R.id.tv_order_sub_info, 8);
        sViewsWithIds.put(R.id.tv_order_view_btn, 9);
        sViewsWithIds.put(R.id.ll_order_item_list_parent, 10);
        sViewsWithIds.put(R.id.rv_order_item_list, 11);
        sViewsWithIds.put(R.id.ll_order_item_button_parent, 12);
        sViewsWithIds.put(R.id.iv_order_list_arrow, 13);
        sViewsWithIds.put(R.id.tv_order_list_track_order_title, 14);
        sViewsWithIds.put(R.id.iv_order_list_cancel_arrow, 15);
        sViewsWithIds.put(R.id.tv_order_list_order_cancel_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2 is
        // the cancel row and slot 1 is the tracking row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rlOrderListItemOrderCancel.setTag(null);
        this.rlOrderListItemTrackOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate recomputes both rows even
                // when the order is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for order. The same id is passed to notifyPropertyChanged.
        if (15 == variableId) {
            setOrder((com.obsavio.forever21.model.azure.order.OrderHistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.obsavio.forever21.model.azure.order.OrderHistoryInfo Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Flag 0x1 marks the order as changed. The lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setOrder arriving during binding then sets
            // fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.order.OrderHistoryInfo order = mOrder;
        java.lang.String orderShipmentTrackingUrl = null;
        boolean orderIsAvailableCancel = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancel = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancelRlOrderListItemOrderCancelAndroidVisibilityInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmptyRlOrderListItemTrackOrderAndroidVisibilityInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order both values keep their defaults. Cancel false gives GONE, and
                // a null URL leaves isEmpty false, so the tracking row stays VISIBLE.
                if (order != null) {
                    // read order.isAvailableCancel()
                    orderIsAvailableCancel = order.isAvailableCancel();
                    // read order.getShipmentTrackingUrl()
                    orderShipmentTrackingUrl = order.getShipmentTrackingUrl();
                }

                androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancel = orderIsAvailableCancel;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancel) {
                        // Flags 0x4 to 0x20 are set on the local copy only, and nothing in this
                        // method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null URL counts as non-empty. "" hides the tracking row, while null or any
                // non-empty string shows it.
                if (orderShipmentTrackingUrl != null) {
                    // read order.getShipmentTrackingUrl().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmpty = orderShipmentTrackingUrl.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // cancel row is shown only for cancellable orders
                androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancelRlOrderListItemOrderCancelAndroidVisibilityInt = ((androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // tracking row is hidden when the tracking URL is empty
                androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmptyRlOrderListItemTrackOrderAndroidVisibilityInt = ((androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when the order changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlOrderListItemOrderCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderIsAvailableCancelRlOrderListItemOrderCancelAndroidVisibilityInt);
            this.rlOrderListItemTrackOrder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderShipmentTrackingUrlIsEmptyRlOrderListItemTrackOrderAndroidVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.isAvailableCancel() is false
        flag 3 (0x8L): order.isAvailableCancel() is true
        flag 4 (0x10L): order.getShipmentTrackingUrl().isEmpty() is false
        flag 5 (0x20L): order.getShipmentTrackingUrl().isEmpty() is true
    flag mapping end*/
}
