package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obsavio.forever21.Basket;
import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.cart.Donations;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.utils.BindingManagerKt;
import com.obsavio.forever21.utils.UtilsKt;

import java.util.List;

import kotlin.Pair;

public class FragmentMainCartBindingImpl extends FragmentMainCartBinding implements com.obsavio.forever21.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 matches the bindings array size given to mapBindings. The include at index 5 is
        // placed at index 39. Ids mapped to 40-48 are views with no bound expressions, reached
        // only through their fields.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(5, 
            new String[] {"layout_cart_order_summary"},
            new int[] {39},
            new int[] {com.obsavio.forever21.R.layout.layout_cart_order_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_top_container, 40);
        sViewsWithIds.put(com.obsavio.forever21.R.id.topNavi, 41);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_some_items_available_alert, 42);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_top_remove_all_container, 43);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ssv_container, 44);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_gwp_message_container, 45);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_free_gift_message, 46);
        sViewsWithIds.put(com.obsavio.forever21.R.id.layout_free_shipping_view, 47);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_cart_recentlyview_title, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentMainCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentMainCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed slots. It matches the cases in onFieldChange and the
        // indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (com.obsavio.forever21.databinding.LayoutCartOrderSummaryBinding) bindings[39]
            , (com.obsavio.forever21.ui.cart.FreeShippingView) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.obsavio.forever21.ui.common.StickyScrollView) bindings[44]
            , (com.obsavio.forever21.ui.common.TopNavi) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Registers the included binding, so its changes come back through onFieldChange slot 6.
        setContainedBinding(this.layoutCartOrderSummary);
        // Clears the tags mapBindings used to locate each view, so the views' tags start empty.
        this.llCartContainer.setTag(null);
        this.llCartEmptyContainer.setTag(null);
        this.llCartRecentlyContainer.setTag(null);
        this.llCartRecommendationContainer.setTag(null);
        this.llGwpContainer.setTag(null);
        this.llSaveInfoContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.rlCartDonationContainer.setTag(null);
        this.rlCheckoutContainer.setTag(null);
        this.rlGwpMessageContainer.setTag(null);
        this.rlSaveContainer.setTag(null);
        this.rvCart.setTag(null);
        this.rvDonations.setTag(null);
        this.rvGwpList.setTag(null);
        this.rvRecentluviewList.setTag(null);
        this.rvRecommendationList.setTag(null);
        this.rvSaveForLater.setTag(null);
        this.tvCartDonationTitle.setTag(null);
        this.tvCartEmptyShopNow.setTag(null);
        this.tvCartEmptyTitle.setTag(null);
        this.tvCartRemoveAll.setTag(null);
        this.tvCartTab.setTag(null);
        this.tvCartTotal.setTag(null);
        this.tvCheckoutBtn.setTag(null);
        this.tvHasmatMsg.setTag(null);
        this.tvSaveSignin.setTag(null);
        this.tvSaveTab.setTag(null);
        this.tvTopRemoveAllMsg.setTag(null);
        this.vCartDonationTopDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is the remove-all
        // tap and 2 is the checkout tap.
        mCallback16 = new com.obsavio.forever21.generated.callback.OnClickListener(this, 2);
        // The field initializer set every bit; invalidateAll replaces that with 0x4000 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 is set, yet every per-field mask below also includes 0x6000, so all
                // groups rerun. Bit 14 on its own is what attaches the click listeners and the
                // initial total text.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the order
        // summary.
        layoutCartOrderSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (layoutCartOrderSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obsavio.forever21.ui.cart.CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 28 as setVariable, so observers of the vm property are notified before
        // the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its LiveData values are not observed.
        layoutCartOrderSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration. Each handler sets
        // the bit with the same number, e.g. slot 8 (cart count) sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSaveCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsHazmat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSaveList((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 3 :
                return onChangeVmRecommendationData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 4 :
                return onChangeVmIsCartTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmGWPProducts((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 6 :
                return onChangeLayoutCartOrderSummary((com.obsavio.forever21.databinding.LayoutCartOrderSummaryBinding) object, fieldId);
            case 7 :
                return onChangeVmRecommendationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmRecentlyData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 10 :
                return onChangeVmDonationData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.cart.Donations>>) object, fieldId);
            case 11 :
                return onChangeVmIsSignIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmCartList((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSaveCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSaveCount, int fieldId) {
        // Only fieldId 0 marks the bit. Other field ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHazmat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHazmat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveList(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmSaveList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecommendationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCartTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCartTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGWPProducts(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmGWPProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartOrderSummary(com.obsavio.forever21.databinding.LayoutCartOrderSummaryBinding LayoutCartOrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecommendationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentlyData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecentlyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDonationData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.cart.Donations>> VmDonationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSignIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartList(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmCartList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock. A LiveData change arriving during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.ui.cart.CartViewModel vm = mVm;
        String cartTabText = null;
        boolean notSignedIn = false;
        List vmCartListValue = null;
        String cartEmptyText = null;
        Pair<String, String> hazmatNoticeInfo = null;
        Pair<String, String> removeCartInfo = null;
        boolean isCartTab = false;
        int saveContainerVisibility = 0;
        String saveLaterEmptyTitleText = null;
        Integer vmSaveCountValue = null;
        List vmRecommendationDataValue = null;
        String chooseFreeGiftText = null;
        List vmRecentlyDataValue = null;
        int recommendationVisibility = 0;
        String shopNowUpperText = null;
        int saveInfoVisibility = 0;
        boolean isSaveTab = false;
        String saveForLaterText = null;
        MutableLiveData<List<CatalogProduct>> vmSaveList = null;
        boolean cartCountIsZero = false;
        List vmGWPProductsValue = null;
        Integer vmCartCountValue = null;
        StringKey.Companion stringKey = null;
        boolean cartListIsNull = false;
        String cartText = null;
        Pair<String, String> checkOut = null;
        String signInText = null;
        boolean saveCountIsZero = false;
        List vmDonationDataValue = null;
        Pair<String, String> removeAll = null;
        int recentlyVisibility = 0;
        Pair<String, String> donate = null;
        int signedInVisibility = 0;
        String vmRecommendationTitleValue = null;
        int hazmatVisibility = 0;
        Pair<String, String> estimatedTotal = null;
        Pair<String, String> saveLaterNotice = null;
        String saveLaterEmptyText = null;
        String saveLaterEmptyforGuestText = null;
        List vmSaveListValue = null;
        int cartContainerVisibility = 0;
        int donationVisibility = 0;

        // Mask 0x7fbf covers every flag except 0x40. A change reported only by the included order
        // summary therefore skips all recomputation here and is handled only by executeBindingsOn
        // at the end.
        if ((dirtyFlags & 0x7fbfL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<Integer> vmSaveCount = null;
                if (vm != null) {
                    // read vm.saveCount
                    vmSaveCount = vm.getSaveCount();
                }
                // This replaces the observer in slot 0, so after a vm swap the old LiveData no
                // longer triggers this binding.
                updateLiveDataRegistration(0, vmSaveCount);

                if (vmSaveCount != null) {
                    // read vm.saveCount.value
                    vmSaveCountValue = vmSaveCount.getValue();
                }

                // safeUnbox turns a missing count into 0, so a null count takes the zero branch.
                // Only the non-zero bit 0x8000 builds the " (n)" suffix, so String.format never
                // receives null.
                saveCountIsZero = ViewDataBinding.safeUnbox(vmSaveCountValue) == 0;
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (saveCountIsZero) {
                            // Bits above 0x4000 are never stored in mDirtyFlags. They live only in
                            // this local copy and record which side of a condition was taken, so
                            // later steps know what still has to be computed.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> vmIsHazmat = null;
                if (vm != null) {
                    // read vm.isHazmat
                    vmIsHazmat = vm.isHazmat();
                }
                updateLiveDataRegistration(1, vmIsHazmat);

                Boolean vmIsHazmatValue = null;
                if (vmIsHazmat != null) {
                    // read vm.isHazmat.value
                    vmIsHazmatValue = vmIsHazmat.getValue();
                }
                // A null Boolean counts as false, so the hazmat message stays GONE until the value
                // is true.
                boolean isHazmat = vmIsHazmatValue != null && vmIsHazmatValue;
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (isHazmat) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                hazmatVisibility = isHazmat ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                if (vm != null) {
                    // read vm.saveList
                    vmSaveList = vm.getSaveList();
                }
                updateLiveDataRegistration(2, vmSaveList);

                if (vmSaveList != null) {
                    // read vm.saveList.value
                    vmSaveListValue = vmSaveList.getValue();
                }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<List<CatalogProduct>> vmRecommendationData = null;
                if (vm != null) {
                    // read vm.recommendationData
                    vmRecommendationData = vm.getRecommendationData();
                }
                updateLiveDataRegistration(3, vmRecommendationData);

                if (vmRecommendationData != null) {
                    // read vm.recommendationData.value
                    vmRecommendationDataValue = vmRecommendationData.getValue();
                }
                // Only null hides the recommendation container. An empty list keeps it VISIBLE
                // with no items.
                boolean recommendationIsNull = vmRecommendationDataValue == null;
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (recommendationIsNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                recommendationVisibility = recommendationIsNull ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> vmIsCartTab = null;
                if (vm != null) {
                    // read vm.isCartTab
                    vmIsCartTab = vm.isCartTab();
                }
                updateLiveDataRegistration(4, vmIsCartTab);

                Boolean vmIsCartTabValue = null;
                if (vmIsCartTab != null) {
                    // read vm.isCartTab.value
                    vmIsCartTabValue = vmIsCartTab.getValue();
                }
                // A null tab flag selects the save tab. The cart containers become GONE and the
                // save container becomes VISIBLE.
                boolean cartTabSelected = vmIsCartTabValue != null ? vmIsCartTabValue : false;
                isCartTab = cartTabSelected;
                isSaveTab = !cartTabSelected;
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (isCartTab) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (isSaveTab) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                cartContainerVisibility = isCartTab ? View.VISIBLE : View.GONE;
                saveContainerVisibility = isSaveTab ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<List<CatalogProduct>> vmGWPProducts = null;
                if (vm != null) {
                    // read vm.GWPProducts
                    vmGWPProducts = vm.getGWPProducts();
                }
                updateLiveDataRegistration(5, vmGWPProducts);

                if (vmGWPProducts != null) {
                    // read vm.GWPProducts.value
                    vmGWPProductsValue = vmGWPProducts.getValue();
                }
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<String> vmRecommendationTitle = null;
                if (vm != null) {
                    // read vm.recommendationTitle
                    vmRecommendationTitle = vm.getRecommendationTitle();
                }
                updateLiveDataRegistration(7, vmRecommendationTitle);

                if (vmRecommendationTitle != null) {
                    // read vm.recommendationTitle.value
                    vmRecommendationTitleValue = vmRecommendationTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<Integer> vmCartCount = null;
                if (vm != null) {
                    // read vm.cartCount
                    vmCartCount = vm.getCartCount();
                }
                updateLiveDataRegistration(8, vmCartCount);

                if (vmCartCount != null) {
                    // read vm.cartCount.value
                    vmCartCountValue = vmCartCount.getValue();
                }

                cartCountIsZero = ViewDataBinding.safeUnbox(vmCartCountValue) == 0;
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (cartCountIsZero) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<List<CatalogProduct>> vmRecentlyData = null;
                if (vm != null) {
                    // read vm.recentlyData
                    vmRecentlyData = vm.getRecentlyData();
                }
                updateLiveDataRegistration(9, vmRecentlyData);

                if (vmRecentlyData != null) {
                    // read vm.recentlyData.value
                    vmRecentlyDataValue = vmRecentlyData.getValue();
                }

                // Only null hides the recently viewed container; an empty list keeps it VISIBLE.
                boolean recentlyIsNull = vmRecentlyDataValue == null;
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (recentlyIsNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                recentlyVisibility = recentlyIsNull ? View.GONE : View.VISIBLE;
            }

            // Mask 0x6101 means the string keys are also read when either count changes, because
            // both tab labels are rebuilt from Basket strings.
            if ((dirtyFlags & 0x6101L) != 0) {
                if (vm != null) {
                    // read vm.getStringKey()
                    stringKey = vm.getStringKey();
                }
                // Common texts and most Basket texts are refreshed only when vm is replaced or
                // everything is invalidated. stringKey itself is not observed, so changing it
                // under the same vm does not refresh them.
                if ((dirtyFlags & 0x6000L) != 0) {
                    Common.Companion common = null;
                    if (stringKey != null) {
                        common = stringKey.getCommon();
                    }
                    Pair<String, String> signIn = null;
                    Pair<String, String> shopNowUpper = null;
                    if (common != null) {
                        donate = common.getDonate();
                        signIn = common.getSignIn();
                        shopNowUpper = common.getShopNowUpper();
                        checkOut = common.getCheckOut();
                    }
                    signInText = GlobalStringKt.getGlobalString(signIn);
                    shopNowUpperText = GlobalStringKt.getGlobalString(shopNowUpper);
                }

                Basket.Companion basket = null;
                if (stringKey != null) {
                    basket = stringKey.getBasket();
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    Pair<String, String> saveLaterEmptyTitle = null;
                    Pair<String, String> saveLaterEmptyforGuest = null;
                    Pair<String, String> chooseFreeGift = null;
                    Pair<String, String> saveLaterEmpty = null;
                    Pair<String, String> cartEmpty = null;
                    if (basket != null) {
                        estimatedTotal = basket.getEstimatedTotal();
                        saveLaterEmptyTitle = basket.getSaveLaterEmptyTitle();
                        saveLaterEmptyforGuest = basket.getSaveLaterEmptyforGuest();
                        chooseFreeGift = basket.getChooseFreeGift();
                        removeAll = basket.getRemoveAll();
                        saveLaterEmpty = basket.getSaveLaterEmpty();
                        cartEmpty = basket.getCartEmpty();
                        hazmatNoticeInfo = basket.getHazmatNoticeInfo();
                        removeCartInfo = basket.getRemoveCartInfo();
                        saveLaterNotice = basket.getSaveLaterNotice();
                    }
                    saveLaterEmptyTitleText = GlobalStringKt.getGlobalString(saveLaterEmptyTitle);
                    saveLaterEmptyforGuestText = GlobalStringKt.getGlobalString(saveLaterEmptyforGuest);
                    chooseFreeGiftText = GlobalStringKt.getGlobalString(chooseFreeGift);
                    saveLaterEmptyText = GlobalStringKt.getGlobalString(saveLaterEmpty);
                    cartEmptyText = GlobalStringKt.getGlobalString(cartEmpty);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    // read Basket.getCart()
                    cartText = GlobalStringKt.getGlobalString(basket != null ? basket.getCart() : null);
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                    // read Basket.getSaverForLater()
                    saveForLaterText = GlobalStringKt.getGlobalString(basket != null ? basket.getSaverForLater() : null);
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<List<Donations>> vmDonationData = null;
                if (vm != null) {
                    // read vm.donationData
                    vmDonationData = vm.getDonationData();
                }
                updateLiveDataRegistration(10, vmDonationData);

                if (vmDonationData != null) {
                    // read vm.donationData.value
                    vmDonationDataValue = vmDonationData.getValue();
                }

                // Only null hides the donation views; an empty list keeps them VISIBLE.
                boolean donationIsNull = vmDonationDataValue == null;
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (donationIsNull) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                donationVisibility = donationIsNull ? View.GONE : View.VISIBLE;
            }

            // Mask 0x6804 includes the save-list bit because the save-list views combine sign-in
            // state with list contents. A save-list change alone therefore re-reads sign-in as
            // well.
            if ((dirtyFlags & 0x6804L) != 0) {
                MutableLiveData<Boolean> vmIsSignIn = null;
                if (vm != null) {
                    // read vm.isSignIn
                    vmIsSignIn = vm.isSignIn();
                }
                updateLiveDataRegistration(11, vmIsSignIn);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSignIn.value)
                boolean signedIn = ViewDataBinding.safeUnbox(vmIsSignIn != null ? vmIsSignIn.getValue() : null);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if ((dirtyFlags & 0x6800L) != 0) {
                        if (signedIn) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    // Signed in hides mboundView26, and signed out shows it.
                    signedInVisibility = signedIn ? View.GONE : View.VISIBLE;
                }

                notSignedIn = !signedIn;
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (notSignedIn) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6804L) != 0) {
                    if (notSignedIn) {
                            // Signed out sets 0x1000000040000000 and skips every save-list check.
                            // Signed in sets 0x800000020000000, and that is what lets the
                            // save-list recheck below run.
                            dirtyFlags |= 0x1000000040000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000020000000L;
                    }
                }
                // The 0x6800 test yields VISIBLE when only the save list changed.
                // llSaveInfoContainer is updated only under 0x6800, so that value is never
                // applied. When it is applied, signed out gives GONE and signed in gives VISIBLE.
                saveInfoVisibility = (dirtyFlags & 0x6800L) != 0 && notSignedIn ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<List<CatalogProduct>> vmCartList = null;
                if (vm != null) {
                    // read vm.cartList
                    vmCartList = vm.getCartList();
                }
                updateLiveDataRegistration(12, vmCartList);

                if (vmCartList != null) {
                    // read vm.cartList.value
                    vmCartListValue = vmCartList.getValue();
                }

                cartListIsNull = vmCartListValue == null;
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (cartListIsNull) {
                            dirtyFlags |= 0x140000000000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000000000L;
                    }
                }
            }
        }

        // isOperatedByGlobalE() is called here and again below. Both calls must agree within one
        // pass, or the branch bits will not match the final hideGwp.
        if ((dirtyFlags & 0x6020L) != 0) {
            if (UtilsKt.isOperatedByGlobalE()) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }

        boolean saveListIsNull = false;
        if ((dirtyFlags & 0x800000020000000L) != 0) {
            // The save list is read again because a sign-in change alone leaves the earlier
            // save-list block (mask 0x6004) skipped and vmSaveListValue unset. Registering slot 2
            // again keeps the save list observed in that case too.
            MutableLiveData<List<CatalogProduct>> vmSaveListData = vm != null ? vm.getSaveList() : vmSaveList;
            updateLiveDataRegistration(2, vmSaveListData);
            if (vmSaveListData != null) {
                vmSaveListValue = vmSaveListData.getValue();
            }
            saveListIsNull = vmSaveListValue == null;
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (saveListIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (saveListIsNull) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }

        String saveCountSuffix = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            // A save count of 3 gives " (3)", and the tab reads the save-for-later text plus "
            // (3)". A count of 0 never reaches this line.
            saveCountSuffix = String.format(" (%1$d)", vmSaveCountValue);
        }

        // This starts true only when isOperatedByGlobalE() is false and the gift list is null. The
        // later check forces it true when isOperatedByGlobalE() is true. Either way, the gift
        // container and its message end up GONE.
        boolean hideGwp = (dirtyFlags & 0x2000000000L) != 0 && vmGWPProductsValue == null;

        int cartEmptyListVisibility = 0;
        int cartListVisibility = 0;
        // Only a non-null cart list reaches the size check. A null list is handled directly when
        // the final visibilities are picked.
        if ((dirtyFlags & 0xa0000000000L) != 0) {
            boolean cartListIsEmpty = vmCartListValue == null || vmCartListValue.size() == 0;
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (cartListIsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (cartListIsEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            cartEmptyListVisibility = (dirtyFlags & 0x80000000000L) != 0 && !cartListIsEmpty ? View.GONE : View.VISIBLE;
            cartListVisibility = (dirtyFlags & 0x20000000000L) != 0 && cartListIsEmpty ? View.GONE : View.VISIBLE;
        }

        String cartCountSuffix = null;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            cartCountSuffix = String.format(" (%1$d)", vmCartCountValue);
        }

        String saveTabText = null;
        if ((dirtyFlags & 0x6001L) != 0) {
            // the count is left out when nothing is saved
            saveTabText = saveForLaterText + (saveCountIsZero ? "" : saveCountSuffix);
        }

        if ((dirtyFlags & 0x6020L) != 0) {
            if (UtilsKt.isOperatedByGlobalE()) {
                hideGwp = true;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (hideGwp) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            hideGwp = false;
        }

        int rvCartVisibility = 0;
        int cartEmptyVisibility = 0;
        if ((dirtyFlags & 0x7000L) != 0) {
            // A null or empty cart list shows the empty container and hides rvCart. A list of 2
            // shows rvCart and hides the empty container.
            rvCartVisibility = cartListIsNull ? View.GONE : cartListVisibility;
            cartEmptyVisibility = cartListIsNull ? View.VISIBLE : cartEmptyListVisibility;
        }

        if ((dirtyFlags & 0x6100L) != 0) {
            // A cart count of 2 gives the cart text plus " (2)". A zero or null count gives the
            // cart text alone, and the unset suffix is never appended.
            cartTabText = cartText + (cartCountIsZero ? "" : cartCountSuffix);
        }

        int saveListVisibility = 0;
        int saveEmptyVisibility = 0;
        if ((dirtyFlags & 0x20000000800000L) != 0) {
            boolean saveListIsEmpty = vmSaveListValue == null || vmSaveListValue.size() == 0;
            if ((dirtyFlags & 0x800000L) != 0) {
                if (saveListIsEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (saveListIsEmpty) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // An empty save list leaves rvSaveForLater INVISIBLE rather than GONE, so it keeps its
            // layout space.
            saveListVisibility = (dirtyFlags & 0x800000L) != 0 && saveListIsEmpty ? View.INVISIBLE : View.VISIBLE;
            saveEmptyVisibility = (dirtyFlags & 0x20000000000000L) != 0 && !saveListIsEmpty ? View.GONE : View.VISIBLE;
        }

        int gwpListVisibility = 0;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // A non-null but empty gift list also hides both gift views. For example, 0 items
            // gives GONE, and 2 items gives VISIBLE unless hidden above.
            boolean gwpIsEmpty = vmGWPProductsValue == null || vmGWPProductsValue.size() == 0;
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (gwpIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            gwpListVisibility = gwpIsEmpty ? View.GONE : View.VISIBLE;
        }

        // Without the signed-in bit this resets to VISIBLE. The signed-out case is still
        // overridden to INVISIBLE when the final value is chosen below.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (saveListIsNull) {
                saveListVisibility = View.INVISIBLE;
            }
        }
        else {
            saveListVisibility = View.VISIBLE;
        }

        int gwpVisibility = 0;
        if ((dirtyFlags & 0x6020L) != 0) {
            gwpVisibility = hideGwp ? View.GONE : gwpListVisibility;
        }

        // Signed out, or a null list, defaults the empty state to VISIBLE; the sign-in override
        // below then picks the final value.
        if ((dirtyFlags & 0x800000000000000L) == 0 || saveListIsNull) {
            saveEmptyVisibility = View.VISIBLE;
        }

        int saveEmptyContainerVisibility = 0;
        int rvSaveVisibility = 0;
        // Final save-tab outcomes: signed out gives empty container GONE and list INVISIBLE.
        // Signed in with a null or empty list gives empty container VISIBLE and list INVISIBLE.
        // Signed in with items gives list VISIBLE and empty container GONE.
        if ((dirtyFlags & 0x6804L) != 0) {
            saveEmptyContainerVisibility = notSignedIn ? View.GONE : saveEmptyVisibility;
            rvSaveVisibility = notSignedIn ? View.INVISIBLE : saveListVisibility;
        }

        // These texts, and the vm and stringKey pushed into the included binding, change only on
        // vm replacement or full invalidate.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.layoutCartOrderSummary.setVm(vm);
            this.layoutCartOrderSummary.setStringKey(stringKey);
            TextViewBindingAdapter.setText(this.mboundView13, chooseFreeGiftText);
            TextViewBindingAdapter.setText(this.mboundView27, saveLaterEmptyTitleText);
            TextViewBindingAdapter.setText(this.mboundView28, saveLaterEmptyforGuestText);
            TextViewBindingAdapter.setText(this.mboundView31, saveLaterEmptyTitleText);
            TextViewBindingAdapter.setText(this.mboundView32, saveLaterEmptyText);
                BindingManagerKt.setTextAndCapitalizeWord(this.mboundView34, saveLaterNotice, false);
                BindingManagerKt.setTextAndCapitalizeWord(this.mboundView36, estimatedTotal, false);
                BindingManagerKt.setTextAndCapitalizeWord(this.tvCartDonationTitle, donate, false);
            TextViewBindingAdapter.setText(this.tvCartEmptyShopNow, shopNowUpperText);
            TextViewBindingAdapter.setText(this.tvCartEmptyTitle, cartEmptyText);
                BindingManagerKt.setTextAndCapitalizeWord(this.tvCartRemoveAll, removeAll, false);
                BindingManagerKt.setTextAndCapitalizeWord(this.tvCheckoutBtn, checkOut, false);
                BindingManagerKt.setTextAndCapitalizeWord(this.tvHasmatMsg, hazmatNoticeInfo, false);
            TextViewBindingAdapter.setText(this.tvSaveSignin, signInText);
                BindingManagerKt.setTextAndCapitalizeWord(this.tvTopRemoveAllMsg, removeCartInfo, false);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.llCartContainer.setVisibility(cartContainerVisibility);
            this.rlCheckoutContainer.setVisibility(cartContainerVisibility);
            this.rlSaveContainer.setVisibility(saveContainerVisibility);
                BindingManagerKt.setSelected(this.tvCartTab, isCartTab);
                BindingManagerKt.setSelected(this.tvSaveTab, isSaveTab);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.llCartEmptyContainer.setVisibility(cartEmptyVisibility);
            this.rvCart.setVisibility(rvCartVisibility);
                BindingManagerKt.replaceAll(this.rvCart, vmCartListValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.llCartRecentlyContainer.setVisibility(recentlyVisibility);
                BindingManagerKt.replaceAll(this.rvRecentluviewList, vmRecentlyDataValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.llCartRecommendationContainer.setVisibility(recommendationVisibility);
                BindingManagerKt.replaceAll(this.rvRecommendationList, vmRecommendationDataValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.llGwpContainer.setVisibility(gwpVisibility);
            this.rlGwpMessageContainer.setVisibility(gwpVisibility);
                BindingManagerKt.replaceAll(this.rvGwpList, vmGWPProductsValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.llSaveInfoContainer.setVisibility(saveInfoVisibility);
            this.mboundView26.setVisibility(signedInVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, vmRecommendationTitleValue);
        }
        if ((dirtyFlags & 0x6804L) != 0) {
            this.mboundView30.setVisibility(saveEmptyContainerVisibility);
            this.rvSaveForLater.setVisibility(rvSaveVisibility);
        }
        // Container, list and divider share one visibility value.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.rlCartDonationContainer.setVisibility(donationVisibility);
            this.rvDonations.setVisibility(donationVisibility);
                BindingManagerKt.replaceAll(this.rvDonations, vmDonationDataValue);
            this.vCartDonationTopDivider.setVisibility(donationVisibility);
        }
        // Save-list items are rebound only for a list change, a vm change or a full invalidate. A
        // sign-in change alone updates visibility but not the items.
        if ((dirtyFlags & 0x6004L) != 0) {
                BindingManagerKt.replaceAll(this.rvSaveForLater, vmSaveListValue);
        }
        // Bit 0x4000 comes only from invalidateAll. The click listeners and the zero total from
        // getPriceString(0.0f, 1) are set here, and no LiveData change in this class alters them
        // afterwards.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.tvCartRemoveAll.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setText(this.tvCartTotal, UtilsKt.getPriceString(0.0f, 1));
            this.tvCheckoutBtn.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                TextViewBindingAdapter.setText(this.tvCartTab, cartTabText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.tvHasmatMsg.setVisibility(hazmatVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                TextViewBindingAdapter.setText(this.tvSaveTab, saveTabText);
        }
        // The included order summary runs its own pending bindings only after this class has
        // pushed vm and stringKey into it.
        executeBindingsOn(layoutCartOrderSummary);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback15 on tvCartRemoveAll, and 2 comes from mCallback16 on
        // tvCheckoutBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.obsavio.forever21.ui.cart.CartViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // With no vm set, the tap does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestDeleteOutOfStock();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.obsavio.forever21.ui.cart.CartViewModel vm1 = mVm;

                // With no vm set, the checkout tap does nothing.
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {
                    vm1.clickCheckOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.saveCount
        flag 1 (0x2L): vm.isHazmat
        flag 2 (0x4L): vm.saveList
        flag 3 (0x8L): vm.recommendationData
        flag 4 (0x10L): vm.isCartTab
        flag 5 (0x20L): vm.GWPProducts
        flag 6 (0x40L): layoutCartOrderSummary
        flag 7 (0x80L): vm.recommendationTitle
        flag 8 (0x100L): vm.cartCount
        flag 9 (0x200L): vm.recentlyData
        flag 10 (0x400L): vm.donationData
        flag 11 (0x800L): vm.isSignIn
        flag 12 (0x1000L): vm.cartList
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
