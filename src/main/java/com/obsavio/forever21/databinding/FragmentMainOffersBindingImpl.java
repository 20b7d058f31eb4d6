package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.offers.OfferData;

/**
 * Binds OffersViewModel.selectedOfferDataList into the offers RecyclerView. Dirty bits: 0x1 list
 * changed, 0x2 vm replaced, 0x4 full invalidate. 0x7 covers all three.
 */
public class FragmentMainOffersBindingImpl extends FragmentMainOffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slot 0 (root) and slot 1 (the RecyclerView) take bound values. Slots 2 to 8 are
        // found by id only. Every slot must stay below the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.topNavi, 2);
        sViewsWithIds.put(R.id.ll_error_view, 3);
        sViewsWithIds.put(R.id.tv_error_title, 4);
        sViewsWithIds.put(R.id.tv_error_desc, 5);
        sViewsWithIds.put(R.id.tl_offer_type_list, 6);
        sViewsWithIds.put(R.id.divider_contents, 7);
        sViewsWithIds.put(R.id.ll_offers_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, slot 0, which holds the selected offer list.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSpecialoffersContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass re-reads the list.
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
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.offer.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.offer.OffersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any vm change, including to null, re-reads the list and moves the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedOfferDataList((androidx.lifecycle.MutableLiveData<java.util.List<OfferData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedOfferDataList(androidx.lifecycle.MutableLiveData<java.util.List<OfferData>> VmSelectedOfferDataList, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<OfferData>> vmSelectedOfferDataList = null;
        com.obsavio.forever21.ui.offer.OffersViewModel vm = mVm;
        java.util.List<OfferData> vmSelectedOfferDataListValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selectedOfferDataList
                    vmSelectedOfferDataList = vm.getSelectedOfferDataList();
                }
                // With a null vm this registers null, which drops the observer on any earlier
                // list.
                updateLiveDataRegistration(0, vmSelectedOfferDataList);


                if (vmSelectedOfferDataList != null) {
                    // read vm.selectedOfferDataList.getValue()
                    vmSelectedOfferDataListValue = vmSelectedOfferDataList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any set bit passes the list on as read, null included.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rlSpecialoffersContents, vmSelectedOfferDataListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
