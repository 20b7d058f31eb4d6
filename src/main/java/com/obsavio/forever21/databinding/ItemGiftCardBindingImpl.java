package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Concrete item_gift_card binding. Indexes 0 to 2 are tagged views, and index 3 is the remove text
 * view, located by id.
 */
public class ItemGiftCardBindingImpl extends ItemGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove view has no bound expression, so it is found through this id map and placed
        // at index 3 of the bindings array.
        sViewsWithIds.put(R.id.tv_cart_summary_promotion_remove, 3);
    }

    public ItemGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tag-located views have their tags cleared. The remove view at index 3 was
        // found by id.
        this.rlCartSummaryPromotionContainer.setTag(null);
        this.tvCartSummaryPromotion.setTag(null);
        this.tvCartSummaryPromotionMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value, leaving only the invalidation
                // bit pending.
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
        // 12 is the generated id of the "model" variable
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.order.adyen.GiftCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obsavio.forever21.model.azure.order.adyen.GiftCard Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses OR so that an earlier invalidation bit survives the model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a model set during binding triggers a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCardId = null;
        // With a null model, setText gets null and setPriceText gets 0 for both amount arguments.
        float modelUsedBalance = 0f;
        com.obsavio.forever21.model.azure.order.adyen.GiftCard model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.cardId
                    modelCardId = model.getCardId();
                    // read model.usedBalance
                    modelUsedBalance = model.getUsedBalance();
                }
        }
        // Either a model change or invalidateAll (mask 0x3) rewrites both text views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartSummaryPromotion, modelCardId);
            // The same usedBalance value is passed as both price arguments, and every later
            // argument is fixed at false or null.
            com.obsavio.forever21.utils.BindingManagerKt.setPriceText(this.tvCartSummaryPromotionMessage, modelUsedBalance, modelUsedBalance, false, null, null, false, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
