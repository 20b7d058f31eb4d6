package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds a StoreDetailViewModel to the store detail layout. Its three click listeners all call back
 * into _internalCallbackOnClick, which tells them apart by source id.
 */
public class FragmentShipToStoreDetailBindingImpl extends FragmentShipToStoreDetailBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression, so they are located by id. Their slot numbers
        // (9 to 13) must match the bindings[] indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tn_top_navi, 9);
        sViewsWithIds.put(R.id.nsv_detail_scroll, 10);
        sViewsWithIds.put(R.id.rl_detail_map_link, 11);
        sViewsWithIds.put(R.id.rl_call_container, 12);
        sViewsWithIds.put(R.id.rl_detail_open_call, 13);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public FragmentShipToStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 is the root, and slots 1 to 13 are the
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShipToStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located through their layout tags in mapBindings. The tags are cleared
        // once the views are held in fields.
        this.ivStoreDetailCallLink.setTag(null);
        this.ivStoreDetailMapLink.setTag(null);
        this.rlStoreContainer.setTag(null);
        this.tvStoreDetailAddressInfo.setTag(null);
        this.tvStoreDetailAddressTitle.setTag(null);
        this.tvStoreDetailCallLink.setTag(null);
        this.tvStoreDetailMapLink.setTag(null);
        this.tvStoreDetailOpenDateInfo.setTag(null);
        this.tvStoreDetailSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 flag so the first executeBindings attaches the click listeners and fills
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 already covers everything. It is inside
                // both the 0x4 mask and the 0x5 mask (0x4 & 0x5 = 0x4), so both blocks run.
                mDirtyFlags = 0x4L;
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
        // 28 is the vm variable id and 26 is the view id. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Only stores the view. No dirty flag is set and no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setVm that arrives during binding
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStoreDataDescription = null;
        com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel vm = mVm;
        kotlin.Pair<java.lang.String, java.lang.String> vmCommonStringFindStoreMap = null;
        java.lang.String vmStoreDataOpenInfo = null;
        com.obsavio.forever21.Common.Companion vmCommonString = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmCheckoutStringSelectThisStore = null;
        com.obsavio.forever21.model.azure.order.adyen.F21Store vmStoreData = null;
        java.lang.String vmStoreDataLocation = null;
        kotlin.Pair<java.lang.String, java.lang.String> vmCheckoutStringFindStoreCallUpper = null;
        com.obsavio.forever21.Checkout.Companion vmCheckoutString = null;

        // 0x5 is vm (0x1) plus a full invalidate (0x4). With a null vm, or null nested values,
        // every text below is set from null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm
                    vmCommonString = vm.getCommonString();
                    vmStoreData = vm.getStoreData();
                    vmCheckoutString = vm.getCheckoutString();
                }


                if (vmCommonString != null) {
                    // read vm.commonString.findStoreMap
                    vmCommonStringFindStoreMap = vmCommonString.getFindStoreMap();
                }
                if (vmStoreData != null) {
                    // read vm.storeData.description
                    vmStoreDataDescription = vmStoreData.getDescription();
                    // read vm.storeData.location
                    vmStoreDataLocation = vmStoreData.getLocation();
                    // read vm.storeData.openInfo
                    vmStoreDataOpenInfo = vmStoreData.getOpenInfo();
                }
                if (vmCheckoutString != null) {
                    // read vm.checkoutString.findStoreCallUpper
                    vmCheckoutStringFindStoreCallUpper = vmCheckoutString.getFindStoreCallUpper();
                    // read vm.checkoutString.selectThisStore
                    vmCheckoutStringSelectThisStore = vmCheckoutString.getSelectThisStore();
                }
        }
        // Listeners are attached only on a full invalidate. They read mVm at click time, so
        // replacing the vm needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivStoreDetailCallLink.setOnClickListener(mCallback14);
            this.ivStoreDetailMapLink.setOnClickListener(mCallback13);
            this.tvStoreDetailSelect.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDetailAddressInfo, vmStoreDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDetailAddressTitle, vmStoreDataLocation);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvStoreDetailCallLink, vmCheckoutStringFindStoreCallUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvStoreDetailMapLink, vmCommonStringFindStoreMap, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDetailOpenDateInfo, vmStoreDataOpenInfo);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvStoreDetailSelect, vmCheckoutStringSelectThisStore, false);
        }
    }
    /**
     * mVm is read into a local once per click, so the null check and the call see the same object.
     * A click while vm is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel vm = mVm;
                if (vm != null) {

                    vm.selectStore();
                }
                break;
            }
            case 1: {
                com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel vm = mVm;
                if (vm != null) {

                    vm.linkToMap();
                }
                break;
            }
            case 2: {
                com.obsavio.forever21.ui.checkout.adyen.StoreDetailViewModel vm = mVm;
                if (vm != null) {

                    vm.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
