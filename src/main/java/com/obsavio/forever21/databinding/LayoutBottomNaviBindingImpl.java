package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Home;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;

import kotlin.Pair;

/**
 * Tab index map used throughout: 0 home, 1 offers, 2 cart, 3 account, 4 shop. selectedTab colors
 * the titles, the counts drive the badges, and clicks write the index back.
 */
public class LayoutBottomNaviBindingImpl extends LayoutBottomNaviBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom_navi, 14);
        sViewsWithIds.put(R.id.bottom_container, 15);
        sViewsWithIds.put(R.id.iv_bottom_home, 16);
        sViewsWithIds.put(R.id.iv_bottom_shop, 17);
        sViewsWithIds.put(R.id.iv_bottom_offers, 18);
        sViewsWithIds.put(R.id.iv_bottom_account, 19);
        sViewsWithIds.put(R.id.iv_bottom_cart, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutBottomNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: indices 0 to 13 are the tagged bound views and 14 to 20 the plain
        // ids listed above. The casts in the next constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields. It matches registration slots 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccountContainer.setTag(null);
        this.rlCartContainer.setTag(null);
        this.rlHomeContainer.setTag(null);
        this.rlOffersContainer.setTag(null);
        this.rlShopContainer.setTag(null);
        this.tvBottomAccountTitle.setTag(null);
        this.tvBottomCartCount.setTag(null);
        this.tvBottomCartTitle.setTag(null);
        this.tvBottomHomeTitle.setTag(null);
        this.tvBottomNotiCount.setTag(null);
        this.tvBottomNotiExist.setTag(null);
        this.tvBottomOffersTitle.setTag(null);
        this.tvBottomShopTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches click listeners, and it is in every other
                // mask, so this forces a complete rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id used for vm both here and in notifyPropertyChanged, so the two must stay
        // equal.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.common.BottomNaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obsavio.forever21.ui.common.BottomNaviViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every section mask, so a new model recomputes all views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmNotiExist((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNotiCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedTab, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the section dirty. Any other id
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotiExist(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNotiExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotiCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNotiCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> vmSelectedTab = null;
        int vmSelectedTabValue = 0;
        boolean vmSelectedTabValueInt0 = false;
        boolean vmSelectedTabValueInt1 = false;
        boolean vmSelectedTabValueInt2 = false;
        boolean vmSelectedTabValueInt3 = false;
        boolean vmSelectedTabValueInt4 = false;
        int tvBottomHomeTitleColor = 0;
        int tvBottomOffersTitleColor = 0;
        int tvBottomCartTitleColor = 0;
        int tvBottomAccountTitleColor = 0;
        int tvBottomShopTitleColor = 0;
        StringKey.Companion stringKey = null;
        Home.Companion home = null;
        Pair<String, String> homeTab_Home = null;
        Pair<String, String> homeTab_Shop = null;
        Pair<String, String> homeTab_Offers = null;
        Pair<String, String> homeTab_Cart = null;
        Pair<String, String> homeTab_Me = null;
        MutableLiveData<java.lang.Boolean> vmNotiExist = null;
        boolean vmNotiExistValue = false;
        int vmNotiExistVisibility = 0;
        MutableLiveData<java.lang.Integer> vmNotiCount = null;
        int vmNotiCountValue = 0;
        boolean vmNotiCountValueIsZero = false;
        int vmNotiCountVisibility = 0;
        MutableLiveData<java.lang.Integer> vmCartCount = null;
        int vmCartCountValue = 0;
        boolean vmCartCountValueIsZero = false;
        int vmCartCountVisibility = 0;

        // Every section mask includes 0x10 and 0x20, so a new vm or invalidateAll recomputes every
        // value, while a LiveData change recomputes only its own section. For example, a cartCount
        // change sets 0x8, and 0x8 & 0x31 is 0, so the title colors are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.selectedTab
                    vmSelectedTab = (mVm != null) ? mVm.getSelectedTab() : null;
                    // Registration happens on every pass, so slot 0 follows the current model's
                    // LiveData. A null model registers null.
                    updateLiveDataRegistration(0, vmSelectedTab);


                    // read vm.selectedTab.getValue()
                    vmSelectedTabValue = androidx.databinding.ViewDataBinding.safeUnbox((vmSelectedTab != null) ? vmSelectedTab.getValue() : null);


                    vmSelectedTabValueInt2 = vmSelectedTabValue == 2;
                    vmSelectedTabValueInt3 = vmSelectedTabValue == 3;
                    vmSelectedTabValueInt4 = vmSelectedTabValue == 4;
                    vmSelectedTabValueInt0 = vmSelectedTabValue == 0;
                    vmSelectedTabValueInt1 = vmSelectedTabValue == 1;
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedTabValueInt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedTabValueInt3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedTabValueInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedTabValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmSelectedTabValueInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.selectedTab == 2 ? @color/F21Black : @color/F21Gray_A6B0B9
                    tvBottomCartTitleColor = ((vmSelectedTabValueInt2) ? (getColorFromResource(tvBottomCartTitle, R.color.F21Black)) : (getColorFromResource(tvBottomCartTitle, R.color.F21Gray_A6B0B9)));


                    // read vm.selectedTab == 3 ? @color/F21Black : @color/F21Gray_A6B0B9
                    tvBottomAccountTitleColor = ((vmSelectedTabValueInt3) ? (getColorFromResource(tvBottomAccountTitle, R.color.F21Black)) : (getColorFromResource(tvBottomAccountTitle, R.color.F21Gray_A6B0B9)));


                    // read vm.selectedTab == 4 ? @color/F21Black : @color/F21Gray_A6B0B9
                    tvBottomShopTitleColor = ((vmSelectedTabValueInt4) ? (getColorFromResource(tvBottomShopTitle, R.color.F21Black)) : (getColorFromResource(tvBottomShopTitle, R.color.F21Gray_A6B0B9)));


                    // read vm.selectedTab == 0 ? @color/F21Black : @color/F21Gray_A6B0B9
                    tvBottomHomeTitleColor = ((vmSelectedTabValueInt0) ? (getColorFromResource(tvBottomHomeTitle, R.color.F21Black)) : (getColorFromResource(tvBottomHomeTitle, R.color.F21Gray_A6B0B9)));


                    // read vm.selectedTab == 1 ? @color/F21Black : @color/F21Gray_A6B0B9
                    tvBottomOffersTitleColor = ((vmSelectedTabValueInt1) ? (getColorFromResource(tvBottomOffersTitle, R.color.F21Black)) : (getColorFromResource(tvBottomOffersTitle, R.color.F21Gray_A6B0B9)));
            }
            // Titles depend only on the model's StringKey, not on LiveData, so they refresh only
            // on a new vm or a full refresh. With no model, all five receive null.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read StringKey
                    stringKey = (mVm != null) ? mVm.getStringKey() : null;

                    // read StringKey.getHome()
                    home = (stringKey != null) ? stringKey.getHome() : null;

                    // read StringKey.getHome().getTab_Cart()
                    homeTab_Cart = (home != null) ? home.getTab_Cart() : null;

                    // read StringKey.getHome().getTab_Home()
                    homeTab_Home = (home != null) ? home.getTab_Home() : null;

                    // read StringKey.getHome().getTab_Me()
                    homeTab_Me = (home != null) ? home.getTab_Me() : null;

                    // read StringKey.getHome().getTab_Offers()
                    homeTab_Offers = (home != null) ? home.getTab_Offers() : null;

                    // read StringKey.getHome().getTab_Shop()
                    homeTab_Shop = (home != null) ? home.getTab_Shop() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.notiExist
                    vmNotiExist = (mVm != null) ? mVm.getNotiExist() : null;
                    updateLiveDataRegistration(1, vmNotiExist);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notiExist.getValue())
                    vmNotiExistValue = androidx.databinding.ViewDataBinding.safeUnbox((vmNotiExist != null) ? vmNotiExist.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmNotiExistValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notiExist.getValue()) ? View.VISIBLE : View.GONE
                    vmNotiExistVisibility = ((vmNotiExistValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.notiCount
                    vmNotiCount = (mVm != null) ? mVm.getNotiCount() : null;
                    updateLiveDataRegistration(2, vmNotiCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notiCount.getValue())
                    vmNotiCountValue = androidx.databinding.ViewDataBinding.safeUnbox((vmNotiCount != null) ? vmNotiCount.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notiCount.getValue()) == 0
                    vmNotiCountValueIsZero = vmNotiCountValue == 0;
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmNotiCountValueIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.notiCount.getValue()) == 0 ? View.GONE : View.VISIBLE
                    vmNotiCountVisibility = ((vmNotiCountValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.cartCount
                    vmCartCount = (mVm != null) ? mVm.getCartCount() : null;
                    updateLiveDataRegistration(3, vmCartCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cartCount.getValue())
                    vmCartCountValue = androidx.databinding.ViewDataBinding.safeUnbox((vmCartCount != null) ? vmCartCount.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cartCount.getValue()) == 0
                    vmCartCountValueIsZero = vmCartCountValue == 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmCartCountValueIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cartCount.getValue()) == 0 ? View.GONE : View.VISIBLE
                    vmCartCountVisibility = ((vmCartCountValueIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only when selectedTab or the model changed. At most one title is black, and none is
        // when the value lies outside 0 to 4.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvBottomAccountTitle.setTextColor(tvBottomAccountTitleColor);
            this.tvBottomCartTitle.setTextColor(tvBottomCartTitleColor);
            this.tvBottomHomeTitle.setTextColor(tvBottomHomeTitleColor);
            this.tvBottomOffersTitle.setTextColor(tvBottomOffersTitleColor);
            this.tvBottomShopTitle.setTextColor(tvBottomShopTitleColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvBottomNotiExist.setVisibility(vmNotiExistVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvBottomNotiCount.setVisibility(vmNotiCountVisibility);
            com.obsavio.forever21.utils.BindingManagerKt.setTextInt(this.tvBottomNotiCount, vmNotiCountValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvBottomCartCount.setVisibility(vmCartCountVisibility);
            com.obsavio.forever21.utils.BindingManagerKt.setTextInt(this.tvBottomCartCount, vmCartCountValue);
        }
        // Listeners are attached only on a full refresh, not on a model change. They read mVm at
        // click time, so a model set later is still reached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlAccountContainer.setOnClickListener(mCallback34);
            this.rlCartContainer.setOnClickListener(mCallback35);
            this.rlHomeContainer.setOnClickListener(mCallback31);
            this.rlOffersContainer.setOnClickListener(mCallback33);
            this.rlShopContainer.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBottomAccountTitle, homeTab_Me, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBottomCartTitle, homeTab_Cart, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBottomHomeTitle, homeTab_Home, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBottomOffersTitle, homeTab_Offers, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvBottomShopTitle, homeTab_Shop, false);
        }
    }
    /**
     * Source to tab: 1 home to 0, 3 offers to 1, 5 cart to 2, 4 account to 3, 2 shop to 4. These
     * values must match the ones tested in executeBindings, or a tapped tab would not turn black.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // vm
                com.obsavio.forever21.ui.common.BottomNaviViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The model was read once into a local, so a setVm(null) from another thread
                // between the check and the call cannot cause a NullPointerException. With no
                // model the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedTabIndex(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.obsavio.forever21.ui.common.BottomNaviViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedTabIndex(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obsavio.forever21.ui.common.BottomNaviViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedTabIndex(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obsavio.forever21.ui.common.BottomNaviViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedTabIndex(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obsavio.forever21.ui.common.BottomNaviViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedTabIndex(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
