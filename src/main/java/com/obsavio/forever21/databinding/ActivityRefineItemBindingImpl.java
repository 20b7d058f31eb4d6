/*
 * Binds the refine-option layout: it finds the views once at construction, then sets the apply
 * button's text on each full rebind. All of its state is one dirty-flag word guarded by the
 * instance lock. invalidateAll sets the word and calls requestRebind, which schedules
 * executeBindings; executeBindings takes and clears the bits before it touches any view. Storing
 * the vm sets no bit, so a new vm causes no rebind.
 */
package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds one refine group's screen. The activity fills the list; the apply button shows the
 * string table's apply text.
 */
public class ActivityRefineItemBindingImpl extends ActivityRefineItemBinding  {

    /**
     * There are no included layouts, so the bindings array holds only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0, the root, and slot 1, the apply
        // button, are not listed here; they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_navi, 2);
        sViewsWithIds.put(R.id.rv_refine_item_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3: the root, the apply button, the top navigation
        // and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRefineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the count of observed local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to find these views, now that mapping is done.
        this.mboundView0.setTag(null);
        this.tvRefineApply.setTag(null);
        // Marks the root with this binding so DataBindingUtil.getBinding on the root can return
        // it.
        setRootTag(root);
        // Queues the first bind so the apply text appears without any extra call from the
        // activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just bit 0x2, the only bit that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones value the word holds
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable accepted here; any other id returns false so the caller knows
        // nothing was applied.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.product.RefineByItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no expression of the layout reads it.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.product.RefineByItemViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a request made while views are
            // updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> commonApply = null;
        // Bit 0x2 is set only by invalidateAll, so the pair is read again on every full rebind.
        // For example, after invalidateAll the word is 0x2, both tests pass and the button gets
        // the current pair.
        if ((dirtyFlags & 0x2L) != 0) {
            // read StringKey.common.apply
            commonApply = com.obsavio.forever21.StringKey.Companion.getCommon().getApply();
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
