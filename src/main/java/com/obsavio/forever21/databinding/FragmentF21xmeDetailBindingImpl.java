package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;

/**
 * Binds the detail model's three LiveData values to the views. Each LiveData drives its own group
 * of views, keyed by a dirty bit.
 */
public class FragmentF21xmeDetailBindingImpl extends FragmentF21xmeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are views with ids but no expressions. Slots 1 to 7 are expression views
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.tn_top_navi, 8);
        sViewsWithIds.put(R.id.rl_prodcut_xme_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentF21xmeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentF21xmeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the observed LiveData: 0 itemCount, 1 dataItems, 2 dataHeader.
        // These indices must match onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on expression views only serve to locate them during mapping. They are cleared
        // here.
        this.ivProductXmeImg.setTag(null);
        this.ivProductXmeThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlProductList.setTag(null);
        this.tvProductXmeCount.setTag(null);
        this.tvProductXmeDate.setTag(null);
        this.tvProductXmeDesc.setTag(null);
        this.tvProductXmeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x19, 0x1a and 0x1c), so a full invalidation recomputes
                // all three groups.
                mDirtyFlags = 0x10L;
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
        if (22 == variableId) {
            setVm((com.obsavio.forever21.ui.f21xme.F21XmeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.f21xme.F21XmeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is also in every mask. A new model, including null, re-reads all three LiveData
            // and moves the observers onto the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These unchecked casts hold only because slot 0 is always registered with
                // vm.getItemCount(), slot 1 with getDataItems() and slot 2 with getDataHeader().
                return onChangeVmItemCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDataItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem>>) object, fieldId);
            case 2 :
                return onChangeVmDataHeader((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemCount, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. Other ids return false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem>> VmDataItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataHeader(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader> VmDataHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the flags under the lock. A change that arrives mid-bind sets
            // fresh bits and another pass runs instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem>> vmDataItems = null;
        java.lang.String vmDataHeaderDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemCount = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader> vmDataHeader = null;
        com.obsavio.forever21.model.azure.f21xme.F21xMeProductHeader vmDataHeaderValue = null;
        java.lang.String vmDataHeaderThumbUrl = null;
        java.lang.String vmDataHeaderDate = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem> vmDataItemsGetValue = null;
        java.lang.String vmDataHeaderImgUrl = null;
        java.lang.String vmDataHeaderName = null;
        java.lang.String vmItemCountValue = null;
        com.obsavio.forever21.ui.f21xme.F21XmeDetailViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is itemCount (0x1), vm (0x8) and null (0x10). If only dataItems changes, dirty
            // is 0x2, so only the 0x1a group runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.itemCount
                    vmItemCount = vm.getItemCount();
                }
                // Called even with null, so the observer on a previous model's LiveData is
                // dropped.
                updateLiveDataRegistration(0, vmItemCount);


                if (vmItemCount != null) {
                    // read vm.itemCount.getValue()
                    vmItemCountValue = vmItemCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.dataItems
                    vmDataItems = vm.getDataItems();
                }
                // Same re-registration for dataItems, which fits the unchecked cast in slot 1.
                updateLiveDataRegistration(1, vmDataItems);


                if (vmDataItems != null) {
                    // read vm.dataItems.getValue()
                    vmDataItemsGetValue = vmDataItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.dataHeader
                    vmDataHeader = vm.getDataHeader();
                }
                // Slot 2 observes the header LiveData itself, not its fields. Changing a field
                // inside the header object without posting a new value is not seen.
                updateLiveDataRegistration(2, vmDataHeader);


                if (vmDataHeader != null) {
                    // read vm.dataHeader.getValue()
                    vmDataHeaderValue = vmDataHeader.getValue();
                }


                // If the model, the LiveData or its value is null, all five strings stay null and
                // the views are cleared.
                if (vmDataHeaderValue != null) {
                    // read vm.dataHeader.getValue().desc
                    vmDataHeaderDesc = vmDataHeaderValue.getDesc();
                    // read vm.dataHeader.getValue().thumbUrl
                    vmDataHeaderThumbUrl = vmDataHeaderValue.getThumbUrl();
                    // read vm.dataHeader.getValue().date
                    vmDataHeaderDate = vmDataHeaderValue.getDate();
                    // read vm.dataHeader.getValue().imgUrl
                    vmDataHeaderImgUrl = vmDataHeaderValue.getImgUrl();
                    // read vm.dataHeader.getValue().name
                    vmDataHeaderName = vmDataHeaderValue.getName();
                }
            }
        }
        // Views are written after the lock is released, and only for the groups whose bits were
        // set.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivProductXmeImg, vmDataHeaderImgUrl, (java.lang.String)null);
            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivProductXmeThumb, vmDataHeaderThumbUrl, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductXmeDate, vmDataHeaderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductXmeDesc, vmDataHeaderDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductXmeName, vmDataHeaderName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // replaceAll can receive a null list when the model or the value is missing.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rlProductList, vmDataItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductXmeCount, vmItemCountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemCount
        flag 1 (0x2L): vm.dataItems
        flag 2 (0x4L): vm.dataHeader
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
