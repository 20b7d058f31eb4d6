package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.Checkout;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList;
import com.obsavio.forever21.ui.checkout.adyen.ShippingMethodViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Binds layout_shipping_method to ShippingMethodViewModel. The RecyclerView follows
 * vm.shippingMethod, and two labels come from the view model's string keys.
 */
public class LayoutShippingMethodBindingImpl extends LayoutShippingMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 4 to 12 are views reached by id. Indexes 0 to 3 are tagged views, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_checkout_shipping_method_icon, 4);
        sViewsWithIds.put(R.id.tv_checkout_shipping_method_count, 5);
        sViewsWithIds.put(R.id.rl_store_list_linear, 6);
        sViewsWithIds.put(R.id.rl_store_content_container, 7);
        sViewsWithIds.put(R.id.rl_store_list_linear_container_title, 8);
        sViewsWithIds.put(R.id.tv_store_list_linear_location, 9);
        sViewsWithIds.put(R.id.iv_store_list_linear_detail, 10);
        sViewsWithIds.put(R.id.tv_store_list_linear_description, 11);
        sViewsWithIds.put(R.id.tv_store_list_linear_distance, 12);
    }

    public LayoutShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for vm.shippingMethod.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        this.ivStoreChangeBtn.setTag(null);
        this.rlCheckoutShippingMethodContainer.setTag(null);
        this.rvCheckoutShippingMethod.setTag(null);
        this.tvCheckoutShippingMethodTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x7, so the next pass writes both the labels and
                // the list.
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
        // 28 is the generated id for vm; other ids return false.
        if (28 == variableId) {
            setVm((ShippingMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ShippingMethodViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm, which rebinds both the list registration and the labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShippingMethod((MutableLiveData<ArrayList<ShippingMethodList>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShippingMethod(MutableLiveData<ArrayList<ShippingMethodList>> VmShippingMethod, int fieldId) {
        // fieldId 0 means the list value changed. Only the list part rebinds (0x1 is within 0x7
        // but not 0x6); the labels do not.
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
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<ShippingMethodList> vmShippingMethodGetValue = null;
        Pair<String, String> stringKeyCommonGetShipping = null;
        Pair<String, String> stringKeyCheckoutChangeStoreUpper = null;
        Common.Companion stringKeyCommon = null;
        ShippingMethodViewModel vm = mVm;
        MutableLiveData<ArrayList<ShippingMethodList>> vmShippingMethod = null;
        StringKey.Companion stringKey = null;
        Checkout.Companion stringKeyCheckout = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmShippingMethod = vm.getShippingMethod();
                }
                // Called even when vmShippingMethod is null, which drops the observer on a
                // previous vm's LiveData.
                updateLiveDataRegistration(0, vmShippingMethod);

                if (vmShippingMethod != null) {
                    vmShippingMethodGetValue = vmShippingMethod.getValue();
                }

            // String keys are read again only when vm changes or everything is invalidated. A list
            // update alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    stringKey = vm.getStringKey();
                }

                stringKeyCheckout = stringKey != null ? stringKey.getCheckout() : null;
                stringKeyCommon = stringKey != null ? stringKey.getCommon() : null;

                stringKeyCommonGetShipping = stringKeyCommon != null ? stringKeyCommon.getShipping() : null;

                // Stays null when there are no checkout keys, and that null pair is still passed
                // on as the button text.
                if (stringKeyCheckout != null) {
                    stringKeyCheckoutChangeStoreUpper = stringKeyCheckout.getChangeStoreUpper();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingManagerKt.setTextAndCapitalizeWord(this.ivStoreChangeBtn, stringKeyCheckoutChangeStoreUpper, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutShippingMethodTitle, stringKeyCommonGetShipping, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three flags. With no vm or no list value, replaceAll receives
            // null.
            BindingManagerKt.replaceAll(this.rvCheckoutShippingMethod, vmShippingMethodGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shippingMethod
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
