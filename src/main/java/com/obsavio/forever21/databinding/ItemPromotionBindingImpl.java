/*
 * Builds the binding for one promotion row: mapBindings fills seven slots from sViewsWithIds. The
 * private constructor hands six of them to ItemPromotionBinding and keeps the root LinearLayout. A
 * dirty-flag word guarded by the object's monitor connects invalidateAll, hasPendingBindings and
 * executeBindings. setVariable sends only id 19 to setPromoCode, which neither sets a flag nor
 * requests a rebind, so executeBindings only clears the flags.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds one promotion row. The adapter writes every text and colour, so the promoCode variable is
 * only stored.
 */
public class ItemPromotionBindingImpl extends ItemPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the container, the promotion text, the message, the remove action, the
        // idme error message and the divider; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_cart_summary_promotion_container, 1);
        sViewsWithIds.put(R.id.tv_cart_summary_promotion, 2);
        sViewsWithIds.put(R.id.tv_cart_summary_promotion_message, 3);
        sViewsWithIds.put(R.id.tv_cart_summary_promotion_remove, 4);
        sViewsWithIds.put(R.id.tv_cart_summary_promotion_idme_error_msg, 5);
        sViewsWithIds.put(R.id.v_promotion_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the idme error message before the message and remove views, so slot 5
        // is passed ahead of slots 3 and 4. Slots 2 to 5 are all TextViews, so reordering these
        // casts would silently swap which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 no-variable bit; setPromoCode never sets the promoCode bit
                // 0x1.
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
        // Other ids return false, so the caller knows the variable is not in this layout.
        if (19 == variableId) {
            setPromoCode((com.obsavio.forever21.model.azure.cart.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the promoCode: no expression of the layout reads it.
     */
    public void setPromoCode(@Nullable com.obsavio.forever21.model.azure.cart.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset in one locked step, so an invalidateAll from another thread is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCode
        flag 1 (0x2L): null
    flag mapping end*/
}
