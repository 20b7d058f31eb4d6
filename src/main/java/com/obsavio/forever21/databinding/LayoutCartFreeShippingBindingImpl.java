package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavio.forever21.Basket;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

public class LayoutCartFreeShippingBindingImpl extends LayoutCartFreeShippingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are the root and the text
        // view set by an expression. These slot numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.ll_free_shipping_container, 2);
        sViewsWithIds.put(R.id.tv_free_shipping_text, 3);
        sViewsWithIds.put(R.id.pb_free_shipping, 4);
        sViewsWithIds.put(R.id.tv_free_shipping_cart_price, 5);
        sViewsWithIds.put(R.id.tv_free_shipping_max_price, 6);
        sViewsWithIds.put(R.id.ll_free_shipping_pass_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCartFreeShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCartFreeShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. Setting it forces the free shipping
                // text to be rebound on the next pass.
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
        // 22 is the generated id of the stringKey variable. Any other id is reported back as not
        // set.
        if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringKey(@Nullable StringKey StringKey) {
        // This only stores the value. The bound text reads StringKey.Companion directly, so no
        // rebind is requested here.
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. An invalidation that arrives during binding
        // then schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Basket.Companion basket = StringKey.Companion.getBasket();
            // When there is no basket, null is passed to getGlobalString.
            String freeShippingInfo = GlobalStringKt.getGlobalString(basket != null ? basket.getFreeShippingInfo() : null);
            TextViewBindingAdapter.setText(this.mboundView1, freeShippingInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
