package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.azure.order.adyen.F21Store;
import com.obsavio.forever21.ui.bopis.findstore.StoreListViewModel;
import com.obsavio.forever21.ui.common.TopNavi;
import com.obsavio.forever21.utils.BindingManagerKt;

import java.util.ArrayList;

public class FragmentStoreListBindingImpl extends FragmentStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array of size 4; 0 is the root and 1 the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNavi, 2);
        sViewsWithIds.put(R.id.tv_store_list_summary, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the storeList LiveData in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TopNavi) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStoreList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the vm variable id; any other id returns false as unhandled.
        if (27 == variableId) {
            setVm((StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StoreListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStoreList((MutableLiveData<ArrayList<F21Store>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStoreList(MutableLiveData<ArrayList<F21Store>> VmStoreList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids are ignored.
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
        // Flags are copied and cleared under the lock, so changes arriving during binding set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<F21Store> vmStoreListGetValue = null;
        StoreListViewModel vm = mVm;
        MutableLiveData<ArrayList<F21Store>> vmStoreList = null;

        // Mask 0x7 covers list, vm and full-invalidate bits, so any of them rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.storeList
                    vmStoreList = vm.getStoreList();
                }
                // Observes the current vm's store list in slot 0, so later value changes set 0x1
                // through onChangeVmStoreList.
                updateLiveDataRegistration(0, vmStoreList);


                if (vmStoreList != null) {
                    // read vm.storeList.getValue()
                    vmStoreListGetValue = vmStoreList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm is null or the LiveData holds no value yet.
            BindingManagerKt.replaceAll(this.rvStoreList, vmStoreListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.storeList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
