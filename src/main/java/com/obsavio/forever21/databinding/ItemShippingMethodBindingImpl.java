package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds one shipping option: cost, delivery date and method name.
 */
public class ItemShippingMethodBindingImpl extends ItemShippingMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0-3 hold the root and the three text views, found by tag; the ID-mapped views take
        // slots 4-7.
        sViewsWithIds.put(R.id.iv_shipping_item_radio, 4);
        sViewsWithIds.put(R.id.ll_shipping_content, 5);
        sViewsWithIds.put(R.id.iv_shipping_item_question, 6);
        sViewsWithIds.put(R.id.v_shipping_item_divider, 7);
    }

    public ItemShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four found by tag plus the four listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The root is rlShippingItemContainer itself, so no separate root field is kept.
        this.rlShippingItemContainer.setTag(null);
        this.tvShippingItemCost.setTag(null);
        this.tvShippingItemMethodDelieveryDate.setTag(null);
        this.tvShippingItemMethodTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag below, inside mask 0x3, so a full invalidate rewrites all
                // three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the shippingMethod variable; other ids return false.
        if (20 == variableId) {
            setShippingMethod((com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingMethod(@Nullable com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList ShippingMethod) {
        this.mShippingMethod = ShippingMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null shipping method, cost stays 0f and both texts stay null.
        float shippingMethodShippingCost = 0f;
        java.lang.String shippingMethodMethodName = null;
        com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList shippingMethod = mShippingMethod;
        java.lang.String shippingMethodDeliveryDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (shippingMethod != null) {
                    // read shippingMethod.shippingCost
                    shippingMethodShippingCost = shippingMethod.getShippingCost();
                    // read shippingMethod.methodName
                    shippingMethodMethodName = shippingMethod.getMethodName();
                    // read shippingMethod.deliveryDate
                    shippingMethodDeliveryDate = shippingMethod.getDeliveryDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cost is passed as the raw float; any formatting happens inside setAddressText.
            com.obsavio.forever21.ui.checkout.adyen.ShippingAdapterKt.setAddressText(this.tvShippingItemCost, shippingMethodShippingCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingItemMethodDelieveryDate, shippingMethodDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingItemMethodTitle, shippingMethodMethodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingMethod
        flag 1 (0x2L): null
    flag mapping end*/
}
