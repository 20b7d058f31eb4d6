package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.utils.BindingManagerKt;

/**
 * Binds the "my bag" and "view more" titles to strings reached through the vm's stringKey. The
 * count text and the list are only looked up by id and get no expression.
 */
public class LayoutCheckoutMybagBindingImpl extends LayoutCheckoutMybagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 3 and 4. Slots 0 to 2 are the root and the
        // two titles, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_checkout_mybag_count, 3);
        sViewsWithIds.put(R.id.rv_checkout_mybag, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCheckoutMybagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count and must stay above the highest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCheckoutMybagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckoutMybag.setTag(null);
        this.tvCheckoutMybagMore.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass sets both titles even before any
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the vm bit raised in setVm. Both lie
                // inside the 0x3 mask checked in executeBindings, so either one reruns the whole
                // update.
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
        // 28 is the binding id of the "vm" variable
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.MyBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.MyBagViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flags change only under this lock, because executeBindings reads and clears them
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Reading and resetting happen in one locked step. A vm set during the pass then
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.checkout.adyen.MyBagViewModel vm = mVm;
        com.obsavio.forever21.Checkout.Companion checkout = null;
        com.obsavio.forever21.StringKey.Companion stringKey = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewMore = null;
        com.obsavio.forever21.Common.Companion common = null;
        kotlin.Pair<java.lang.String, java.lang.String> myBag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm, stringKey, common or checkout leaves the pair null, and that null is
                // still passed to the text setter.
                if (vm != null) {
                    // read vm.stringKey
                    stringKey = vm.getStringKey();
                }


                if (stringKey != null) {
                    // read stringKey.common
                    common = stringKey.getCommon();
                    // read stringKey.checkout
                    checkout = stringKey.getCheckout();
                }


                if (common != null) {
                    // read common.viewMore
                    viewMore = common.getViewMore();
                }
                if (checkout != null) {
                    // read checkout.myBag
                    myBag = checkout.getMyBag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutMybag, myBag, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutMybagMore, viewMore, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
