/*
 * Binds the price-refine layout: it finds all eight views once, then on each full rebind it fills
 * the title and the apply button from two string-table pairs. The state is one dirty-flag word
 * behind the instance lock. invalidateAll sets bit 0x2 and schedules executeBindings;
 * executeBindings takes and clears the word, then applies the texts. The vm is stored without
 * setting any bit, so replacing it does not rebind.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds the price refine screen. The activity drives the slider and labels; the title and the
 * apply button show string-table texts.
 */
public class ActivityRefinePriceItemBindingImpl extends ActivityRefinePriceItemBinding  {

    /**
     * There are no included layouts; the array holds only this layout's views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map for the views that have no binding expression. Slot 0 (root), 1 (title)
        // and 2 (apply button) are found by their binding tags instead.
        sViewsWithIds.put(R.id.tn_top_navi, 3);
        sViewsWithIds.put(R.id.minPrice, 4);
        sViewsWithIds.put(R.id.maxPrice, 5);
        sViewsWithIds.put(R.id.priceSlider, 6);
        sViewsWithIds.put(R.id.tv_refine_price_error, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefinePriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers slots 0 through 7, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefinePriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's order. For example, maxPrice sits in
        // slot 5 yet comes first, and the title in slot 1 comes last; swapping two of them would
        // assign the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.slider.RangeSlider) bindings[6]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the two views that carry expressions, once mapping has found
        // them.
        this.tvRefineApply.setTag(null);
        this.tvRefinePriceTitle.setTag(null);
        // Marks the root so DataBindingUtil.getBinding on the root returns this binding.
        setRootTag(root);
        // Queues the first bind so the title and apply texts show without any extra call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one bit executeBindings tests; this replaces the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones value before the
            // constructor ends.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; other ids return false and leave the binding unchanged.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.product.RefineByPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no expression of the layout reads it.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.product.RefineByPriceItemViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a request made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> categoryPrice = null;
        kotlin.Pair<java.lang.String, java.lang.String> commonApply = null;
        // Both pairs are read before either view is set, and both are read again on every full
        // rebind. After invalidateAll the word is 0x2, so all four tests pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.category.price
            categoryPrice = com.obsavio.forever21.StringKey.Companion.getCategory().getPrice();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.common.apply
            commonApply = com.obsavio.forever21.StringKey.Companion.getCommon().getApply();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title gets the category price pair and the apply button gets the common apply
            // pair, both passed with false as the last argument.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvRefinePriceTitle, categoryPrice, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvRefineApply, commonApply, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
