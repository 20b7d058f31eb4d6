package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.Product;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;

import kotlin.Pair;

/**
 * Binds the BOPIS selector layout to SelectorBOPISViewModel. The two radio buttons follow the view
 * model's selection LiveData, and the labels come from its string keys.
 */
public class LayoutSelectorBopisBindingImpl extends LayoutSelectorBopisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are listed here, at indexes 10 to 16. Indexes 0
        // to 9 are the tagged views, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bopis_home_delivery, 10);
        sViewsWithIds.put(R.id.ll_home_delivery_default, 11);
        sViewsWithIds.put(R.id.rl_home_delivery_edd, 12);
        sViewsWithIds.put(R.id.tv_home_delivery_edd_zipcode, 13);
        sViewsWithIds.put(R.id.ll_bopis_store_pickup, 14);
        sViewsWithIds.put(R.id.ll_bopis_store_pickup_text_container, 15);
        sViewsWithIds.put(R.id.tv_store_pickup_addr, 16);
    }

    public LayoutSelectorBopisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the ten tagged views plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSelectorBopisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for selectedStorePickup and 1 for
        // selectedHomeDelivery.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[7]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        this.clBopisContainer.setTag(null);
        this.rbHomeDelivery.setTag(null);
        this.rbStorePickup.setTag(null);
        this.tvDetailSizeMessage.setTag(null);
        this.tvHomeDelivery.setTag(null);
        this.tvHomeDeliveryEdd.setTag(null);
        this.tvHomeDeliveryEddStatus.setTag(null);
        this.tvHomeDeliveryStatus.setTag(null);
        this.tvStorePickup.setTag(null);
        this.tvStorePickupStatus.setTag(null);
        setRootTag(root);
        // Field initializers set every flag; this narrows them to 0x10. That bit still lies inside
        // every mask executeBindings tests, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in 0x14, 0x15, 0x16 and 0x17, so every branch of
                // executeBindings runs.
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
        // 28 and 22 are the generated ids for vm and stringKey. Any other id is refused with
        // false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.bopis.selector.SelectorBOPISViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm, so all three groups rebind: both radio buttons re-register their
            // LiveData and the labels are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * The value is only stored. executeBindings takes the string keys from vm, so this setter
     * marks no flag and requests no rebind.
     */
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is store pickup and 1 is
        // home delivery.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedStorePickup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedHomeDelivery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedStorePickup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectedStorePickup, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedHomeDelivery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectedHomeDelivery, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // them again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedStorePickupValue = false;
        boolean vmSelectedHomeDeliveryValue = false;
        MutableLiveData<Boolean> vmSelectedStorePickup = null;
        MutableLiveData<Boolean> vmSelectedHomeDelivery = null;
        SelectorBOPISViewModel vm = mVm;
        StringKey.Companion stringKey = null;
        Common.Companion stringKeyCommon = null;
        Product.Companion stringKeyProduct = null;
        Pair<String, String> stringKeyCommonGetInStock = null;
        Pair<String, String> stringKeyCommonGetShipToMe = null;
        Pair<String, String> stringKeyCommonGetPickUpinStore = null;
        Pair<String, String> stringKeyCommonGetBopisAvailable = null;
        Pair<String, String> stringKeyProductGetAvailabilityMsgSelectSize = null;
        String stringKeyCommonGetPickUpinStoreGlobalString = null;

        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                vmSelectedStorePickup = (vm) != (null) ? (vm.getSelectedStorePickup()) : (null);
                // This re-registers slot 0 on the current LiveData. With a null vm the slot holds
                // nothing, so a previous LiveData is no longer observed.
                updateLiveDataRegistration(0, vmSelectedStorePickup);
                // safeUnbox turns a null LiveData or a null value into false, so with no vm the
                // store pickup button is unchecked.
                vmSelectedStorePickupValue = ViewDataBinding.safeUnbox((vmSelectedStorePickup) != (null) ? (vmSelectedStorePickup.getValue()) : (null));
            }

            if ((dirtyFlags & 0x14L) != 0) {
                // the string keys are taken from the view model
                stringKey = (vm) != (null) ? (vm.getStringKey()) : (null);

                stringKeyCommon = (stringKey) != (null) ? (stringKey.getCommon()) : (null);
                stringKeyProduct = (stringKey) != (null) ? (stringKey.getProduct()) : (null);

                stringKeyCommonGetInStock = (stringKeyCommon) != (null) ? (stringKeyCommon.getInStock()) : (null);
                stringKeyCommonGetShipToMe = (stringKeyCommon) != (null) ? (stringKeyCommon.getShipToMe()) : (null);
                stringKeyCommonGetPickUpinStore = (stringKeyCommon) != (null) ? (stringKeyCommon.getPickUpinStore()) : (null);
                stringKeyCommonGetBopisAvailable = (stringKeyCommon) != (null) ? (stringKeyCommon.getBopisAvailable()) : (null);

                stringKeyProductGetAvailabilityMsgSelectSize = (stringKeyProduct) != (null) ? (stringKeyProduct.getAvailabilityMsg_SelectSize()) : (null);

                // The store pickup label goes through getGlobalString and is set as plain text.
                // The other labels are capitalized by setTextAndCapitalizeWord instead.
                stringKeyCommonGetPickUpinStoreGlobalString = GlobalStringKt.getGlobalString(stringKeyCommonGetPickUpinStore);
            }

            if ((dirtyFlags & 0x16L) != 0) {
                vmSelectedHomeDelivery = (vm) != (null) ? (vm.getSelectedHomeDelivery()) : (null);
                updateLiveDataRegistration(1, vmSelectedHomeDelivery);
                vmSelectedHomeDeliveryValue = ViewDataBinding.safeUnbox((vmSelectedHomeDelivery) != (null) ? (vmSelectedHomeDelivery.getValue()) : (null));
            }
        }

        // Each view is written only when its own group is dirty. A home delivery change (0x2)
        // leaves the store pickup button and the labels untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbHomeDelivery, vmSelectedHomeDeliveryValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbStorePickup, vmSelectedStorePickupValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The size message and the home delivery EDD status show the same availability key.
            // tvHomeDelivery and tvHomeDeliveryEdd share the ship-to-me key.
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDetailSizeMessage, stringKeyProductGetAvailabilityMsgSelectSize, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeDelivery, stringKeyCommonGetShipToMe, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeDeliveryEdd, stringKeyCommonGetShipToMe, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeDeliveryEddStatus, stringKeyProductGetAvailabilityMsgSelectSize, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvHomeDeliveryStatus, stringKeyCommonGetInStock, false);
            TextViewBindingAdapter.setText(this.tvStorePickup, stringKeyCommonGetPickUpinStoreGlobalString);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvStorePickupStatus, stringKeyCommonGetBopisAvailable, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedStorePickup
        flag 1 (0x2L): vm.selectedHomeDelivery
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
