package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.order.MyOrderViewModel;

import kotlin.Pair;

/**
 * Binds order history to the list, isOnlineOrderTab to the list's visibility, and StringKey texts
 * to the three empty-state views.
 */
public class FragmentMyorderBindingImpl extends FragmentMyorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the three texts and the list, which carry binding expressions. topNavi
        // and the empty container are only looked up, so the seven slots run from 0 to 6.
        sViewsWithIds.put(R.id.topNavi, 5);
        sViewsWithIds.put(R.id.ll_my_order_empty_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyOrderList.setTag(null);
        this.tvMyOrderEmptyDesc.setTag(null);
        this.tvMyOrderEmptyShopNow.setTag(null);
        this.tvMyOrderEmptyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is part of the 0xd, 0xe and 0xc masks, so every
                // binding runs.
                mDirtyFlags = 0x8L;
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
            setVm((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm as replaced. All three inner masks include it, so the list, visibility
            // and texts are all refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is orderHistoryData (flag 0x1). Local field 1 is isOnlineOrderTab
                // (flag 0x2).
                return onChangeVmOrderHistoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.OrderHistoryInfo>>) object, fieldId);
            case 1 :
                return onChangeVmIsOnlineOrderTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderHistoryData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.OrderHistoryInfo>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOnlineOrderTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.obsavio.forever21.StringKey.Companion vmStringKey = null;
        java.util.ArrayList<com.obsavio.forever21.model.azure.order.OrderHistoryInfo> vmOrderHistoryDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOnlineOrderTab = null;
        boolean vmIsOnlineOrderTabGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.obsavio.forever21.model.azure.order.OrderHistoryInfo>> vmOrderHistoryData = null;
        int vmIsOnlineOrderTabGetValueInt0Int8 = 0;
        Pair vmStringKeyGetCommonShopNowUpper = null;
        Pair<String, String> vmStringKeyGetUserInfoMyOrderAlertText = null;
        Pair<String, String> vmStringKeyGetUserInfoMyOrderAlertTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.order.MyOrderViewModel vm = mVm;
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x1|0x4|0x8: the history value, vm, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.orderHistoryData
                            vmOrderHistoryData = vm.getOrderHistoryData();
                        }
                        // Registration runs even when the LiveData is null, so the old vm's source
                        // stops being observed.
                        updateLiveDataRegistration(0, vmOrderHistoryData);


                        if (vmOrderHistoryData != null) {
                            // read vm.orderHistoryData.getValue()
                            vmOrderHistoryDataGetValue = vmOrderHistoryData.getValue();
                        }
            }
            // 0xe is 0x2|0x4|0x8: the tab value, vm, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.isOnlineOrderTab
                            vmIsOnlineOrderTab = vm.isOnlineOrderTab();
                        }
                        updateLiveDataRegistration(1, vmIsOnlineOrderTab);


                        if (vmIsOnlineOrderTab != null) {
                            // read vm.isOnlineOrderTab.getValue()
                            vmIsOnlineOrderTabGetValue = ViewDataBinding.safeUnbox(vmIsOnlineOrderTab.getValue());
                        }
                // 0x20 records the true branch and 0x10 the false branch. Both are set only on the
                // local copy of the flags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsOnlineOrderTabGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read vm.isOnlineOrderTab.getValue() ? View.VISIBLE : View.GONE
                        vmIsOnlineOrderTabGetValueInt0Int8 = ((vmIsOnlineOrderTabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is 0x4|0x8. The string keys are not observed, so these texts change only when vm
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (vm != null) {
                            // read vm.stringKey
                            vmStringKey = vm.getStringKey();
                        }


                        // read vm.stringKey.getCommon()
                        com.obsavio.forever21.Common.Companion vmStringKeyGetCommon = (vmStringKey != null) ? vmStringKey.getCommon() : null;


                        // read vm.stringKey.getCommon().getShopNowUpper()
                        vmStringKeyGetCommonShopNowUpper = (vmStringKeyGetCommon != null) ? vmStringKeyGetCommon.getShopNowUpper() : null;


                        // read vm.stringKey.getUserInfo()
                        com.obsavio.forever21.UserInfo.Companion vmStringKeyGetUserInfo = (vmStringKey != null) ? vmStringKey.getUserInfo() : null;


                        // read vm.stringKey.getUserInfo().getMyOrderAlertText()
                        vmStringKeyGetUserInfoMyOrderAlertText = (vmStringKeyGetUserInfo != null) ? vmStringKeyGetUserInfo.getMyOrderAlertText() : null;


                        // read vm.stringKey.getUserInfo().getMyOrderAlertTitle()
                        vmStringKeyGetUserInfoMyOrderAlertTitle = (vmStringKeyGetUserInfo != null) ? vmStringKeyGetUserInfo.getMyOrderAlertTitle() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvMyOrderList, vmOrderHistoryDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the list's visibility is bound. The empty container is left as the layout sets
            // it.
            this.rvMyOrderList.setVisibility(vmIsOnlineOrderTabGetValueInt0Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three texts pass false as the last argument.
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvMyOrderEmptyDesc, vmStringKeyGetUserInfoMyOrderAlertText, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvMyOrderEmptyShopNow, vmStringKeyGetCommonShopNowUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvMyOrderEmptyTitle, vmStringKeyGetUserInfoMyOrderAlertTitle, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderHistoryData
        flag 1 (0x2L): vm.isOnlineOrderTab
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isOnlineOrderTab.getValue() ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): vm.isOnlineOrderTab.getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
