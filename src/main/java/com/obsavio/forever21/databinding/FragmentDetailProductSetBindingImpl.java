package com.obsavio.forever21.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.Product;

import kotlin.Pair;

@SuppressLint("RestrictedApi")
public class FragmentDetailProductSetBindingImpl extends FragmentDetailProductSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the size of the bindings array. Slots 0-16 are tagged views in the layout, slot 17
        // is the included layout, and slots 18-55 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The include sits inside the view in slot 2 (mboundView2), and its binding lands in slot
        // 17.
        sIncludes.setIncludes(2, 
            new String[] {"layout_detail_info"},
            new int[] {17},
            new int[] {com.obsavio.forever21.R.layout.layout_detail_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obsavio.forever21.R.id.layout_slidingPanel, 18);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_detail_img_pager_container, 19);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_detail_top_navi_parent, 20);
        sViewsWithIds.put(com.obsavio.forever21.R.id.btn_pdp_back, 21);
        sViewsWithIds.put(com.obsavio.forever21.R.id.vp_detail_img_pager, 22);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_img_pager_indicator, 23);
        sViewsWithIds.put(com.obsavio.forever21.R.id.pi_detail_img_pager_indicator, 24);
        sViewsWithIds.put(com.obsavio.forever21.R.id.iv_detail_video, 25);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_msg, 26);
        sViewsWithIds.put(com.obsavio.forever21.R.id.iv_detail_melrifen_wear_it, 27);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_pdp_panel_parent, 28);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_panel_button, 29);
        sViewsWithIds.put(com.obsavio.forever21.R.id.detailNestedScrollView, 30);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_product_set_title, 31);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_product_set_promo, 32);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_produc_set_info_divider, 33);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_melrifen_complete_look_divider, 34);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_melrifen_complete_look_container, 35);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rv_detail_melrifen_complete_list, 36);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_complete_look_divider, 37);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_complete_look_container, 38);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_also_like_divider, 39);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_also_like_container, 40);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_often_bought_with_divider, 41);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_often_bought_with_container, 42);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_recently_view_divider, 43);
        sViewsWithIds.put(com.obsavio.forever21.R.id.ll_detail_recently_view_container, 44);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_detail_recently_view_title, 45);
        sViewsWithIds.put(com.obsavio.forever21.R.id.v_detail_bottom_temp, 46);
        sViewsWithIds.put(com.obsavio.forever21.R.id.atc_gray_overlay, 47);
        sViewsWithIds.put(com.obsavio.forever21.R.id.rl_atc_panel, 48);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_close, 49);
        sViewsWithIds.put(com.obsavio.forever21.R.id.iv_atc_image, 50);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_product_title, 51);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_product_color, 52);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_product_size, 53);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_total_count, 54);
        sViewsWithIds.put(com.obsavio.forever21.R.id.tv_atc_subtotal, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDetailProductSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 56 passed here must equal the size given to sIncludes, or the slot numbers used in
        // the cast list below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProductSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, ids 0-11, matching the cases in
        // onFieldChange. Each argument is taken from the bindings slot that the static maps or the
        // layout tags assigned to it.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[21]
            , (com.obsavio.forever21.databinding.LayoutDetailInfoBinding) bindings[17]
            , (com.obsavio.forever21.ui.common.DetailNestedScrollView) bindings[30]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obsavio.forever21.ui.common.PagerIndicator) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[34]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clears the tags used to find these views while mapping bindings, so the views do not
        // keep them afterwards.
        this.btnAtcCheckout.setTag(null);
        this.btnKeepShopping.setTag(null);
        // Attaches detailInfo as a child binding, which is how its changes reach
        // onChangeDetailInfo through flag 8.
        setContainedBinding(this.detailInfo);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parentView.setTag(null);
        this.rvAtcRecommendation.setTag(null);
        this.rvDetailAlsoLikeList.setTag(null);
        this.rvDetailCompleteList.setTag(null);
        this.rvDetailOftenBoughtWithList.setTag(null);
        this.rvDetailProductSetList.setTag(null);
        this.rvDetailRecentlyViewList.setTag(null);
        this.tvAtcRecommendationTitle.setTag(null);
        this.tvAtcTitle.setTag(null);
        this.tvDetailCompleteTitle.setTag(null);
        this.tvDetailMightTitle.setTag(null);
        this.tvDetailOftenBoughtWithTitle.setTag(null);
        this.tvDetailMelrifenCompleteTitle.setTag(null);
        this.tvDetailTopnaviTitle.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4000 is part of every section mask, so one
                // bit forces every value to be reread. The constructor calls this, which replaces
                // the all-ones starting value before the first bind.
                mDirtyFlags = 0x4000L;
        }
        detailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too, because
        // executeBindings runs the child binding.
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here must match those passed to notifyPropertyChanged in the setters.
        // Any other id is rejected by returning false.
        if (28 == variableId) {
            setVm((com.obsavio.forever21.ui.detail.DetailProductSetViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set. Setting the vm bit (0x1000) rereads every
     * vm-backed value on the next pass, since every vm section mask includes it. A null vm leaves
     * all those values null.
     */
    public void setVm(@Nullable com.obsavio.forever21.ui.detail.DetailProductSetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Flag 0x2000 is covered only by the 0x6000 mask, so a new key refreshes the cart and button
     * texts and the included layout, but no vm data.
     */
    public void setStringKey(@Nullable com.obsavio.forever21.StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that LiveData in the included layout is observed with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        detailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 8 for detailInfo.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductData((androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct>) object, fieldId);
            case 1 :
                return onChangeVmRecentlyviewData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 2 :
                return onChangeVmRecommendationData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 3 :
                return onChangeVmAtcRecommendationData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 4 :
                return onChangeVmCompleteLookData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 5 :
                return onChangeVmRecommendationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCompleteLookTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmProductSetData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 8 :
                return onChangeDetailInfo((com.obsavio.forever21.databinding.LayoutDetailInfoBinding) object, fieldId);
            case 9 :
                return onChangeVmOftenBoughtWithData((androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>>) object, fieldId);
            case 10 :
                return onChangeVmOftenBoughtWithTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmAtcRecommendationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty. Any other field id returns false
     * and schedules no rebind.
     */
    private boolean onChangeVmProductData(androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> VmProductData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentlyviewData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecentlyviewData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmRecommendationData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtcRecommendationData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmAtcRecommendationData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompleteLookData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmCompleteLookData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmRecommendationTitle, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompleteLookTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompleteLookTitle, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductSetData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmProductSetData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 is outside every mask in executeBindings. On its own, it only leads to the call
     * at the end that rebinds the included layout.
     */
    private boolean onChangeDetailInfo(com.obsavio.forever21.databinding.LayoutDetailInfoBinding DetailInfo, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOftenBoughtWithData(androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> VmOftenBoughtWithData, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOftenBoughtWithTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmOftenBoughtWithTitle, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtcRecommendationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmAtcRecommendationTitle, int fieldId) {
        if (fieldId == com.obsavio.forever21.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits in mDirtyFlags for the next pass, instead of being wiped out at
        // the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductSetDataGetValue = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmRecentlyviewDataGetValue = null;
        java.lang.String vmRecommendationTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmRecommendationData = null;
        com.obsavio.forever21.ui.detail.DetailProductSetViewModel vm = mVm;
        com.obsavio.forever21.model.azure.product.CatalogProduct vmProductDataGetValue = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmRecommendationDataGetValue = null;
        int vmAtcRecommendationDataGetValueVisibilityVISIBLEVmAtcRecommendationDataGetValueVisibilityGONE = 0;
        java.lang.String vmAtcRecommendationTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOftenBoughtWithTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmAtcRecommendationData = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmOftenBoughtWithDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmCompleteLookData = null;
        com.obsavio.forever21.StringKey.Companion stringKey = mStringKey;
        java.lang.String vmOftenBoughtWithTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obsavio.forever21.model.azure.product.CatalogProduct> vmProductData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRecommendationTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmProductSetData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmOftenBoughtWithData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct>> vmRecentlyviewData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompleteLookTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAtcRecommendationTitle = null;
        java.lang.String vmCompleteLookTitleGetValue = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmAtcRecommendationDataGetValue = null;
        java.lang.String vmProductDataGetValueDisplayName = null;
        java.util.List<com.obsavio.forever21.model.azure.product.CatalogProduct> vmCompleteLookDataGetValue = null;
        Common.Companion common = null;
        Product.Companion product = null;
        Pair<String, String> checkOut = null;
        Pair<String, String> keepShopping = null;
        Pair<String, String> howToWearIt = null;
        Pair<String, String> addedToCartUpper = null;
        java.lang.String globalStringHowToWearIt = null;

        // Bit layout of mDirtyFlags: bits 0-11 track the observed fields, bit 12 (0x1000) is vm,
        // bit 13 (0x2000) is stringKey and bit 14 (0x4000) is invalidate-all. 0x5eff covers bits
        // 0-7, 9-12 and 14, so a change to stringKey (0x2000) or to detailInfo alone (0x100) skips
        // every vm read below.
        if ((dirtyFlags & 0x5effL) != 0) {


            // Each section mask is its own field bit plus vm and invalidate-all. For example,
            // 0x5001 = 0x1 | 0x1000 | 0x4000, so setVm (0x1000) rereads productData, while a
            // recentlyviewData change (0x2) does not, because 0x2 & 0x5001 == 0.
            if ((dirtyFlags & 0x5001L) != 0) {
                    // read vm.productData
                    vmProductData = (vm != null) ? vm.getProductData() : null;
                    // Slot 0 must stay paired with flag 0 and with case 0 in onFieldChange.
                    // Registering a new LiveData here moves the observer off the previous one, so
                    // later changes come from whatever vm now returns.
                    updateLiveDataRegistration(0, vmProductData);
                    // read vm.productData.getValue()
                    vmProductDataGetValue = (vmProductData != null) ? vmProductData.getValue() : null;


                    // The display name is read only when a product is present. Otherwise it stays
                    // null and is passed as null to the title below.
                    if (vmProductDataGetValue != null) {
                        // read vm.productData.getValue().getDisplayName()
                        vmProductDataGetValueDisplayName = vmProductDataGetValue.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {


                    // read vm.recentlyviewData
                    vmRecentlyviewData = (vm != null) ? vm.getRecentlyviewData() : null;
                    updateLiveDataRegistration(1, vmRecentlyviewData);


                    // A null LiveData leaves the list value null, and that null is handed to
                    // replaceAll below.
                    if (vmRecentlyviewData != null) {
                        // read vm.recentlyviewData.getValue()
                        vmRecentlyviewDataGetValue = vmRecentlyviewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {


                    // read vm.recommendationData
                    vmRecommendationData = (vm != null) ? vm.getRecommendationData() : null;
                    updateLiveDataRegistration(2, vmRecommendationData);


                    if (vmRecommendationData != null) {
                        // read vm.recommendationData.getValue()
                        vmRecommendationDataGetValue = vmRecommendationData.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {


                    // read vm.atcRecommendationData
                    vmAtcRecommendationData = (vm != null) ? vm.getAtcRecommendationData() : null;
                    updateLiveDataRegistration(3, vmAtcRecommendationData);


                    if (vmAtcRecommendationData != null) {
                        // read vm.atcRecommendationData.getValue()
                        vmAtcRecommendationDataGetValue = vmAtcRecommendationData.getValue();
                    }


                    // read vm.atcRecommendationData.getValue() != null
                    boolean vmAtcRecommendationDataGetValueJavaLangObjectNull = false;
                    // Only null hides the add-to-cart recommendations. An empty list still counts
                    // as non-null, so the list and its title stay VISIBLE.
                    vmAtcRecommendationDataGetValueJavaLangObjectNull = (vmAtcRecommendationDataGetValue) != (null);
                if((dirtyFlags & 0x5008L) != 0) {
                    if(vmAtcRecommendationDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.atcRecommendationData.getValue() != null ? View.VISIBLE : View.GONE
                    vmAtcRecommendationDataGetValueVisibilityVISIBLEVmAtcRecommendationDataGetValueVisibilityGONE = ((vmAtcRecommendationDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5010L) != 0) {


                    // read vm.completeLookData
                    vmCompleteLookData = (vm != null) ? vm.getCompleteLookData() : null;
                    updateLiveDataRegistration(4, vmCompleteLookData);


                    if (vmCompleteLookData != null) {
                        // read vm.completeLookData.getValue()
                        vmCompleteLookDataGetValue = vmCompleteLookData.getValue();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {


                    // read vm.recommendationTitle
                    vmRecommendationTitle = (vm != null) ? vm.getRecommendationTitle() : null;
                    updateLiveDataRegistration(5, vmRecommendationTitle);


                    if (vmRecommendationTitle != null) {
                        // read vm.recommendationTitle.getValue()
                        vmRecommendationTitleGetValue = vmRecommendationTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {


                    // read vm.completeLookTitle
                    vmCompleteLookTitle = (vm != null) ? vm.getCompleteLookTitle() : null;
                    updateLiveDataRegistration(6, vmCompleteLookTitle);


                    if (vmCompleteLookTitle != null) {
                        // read vm.completeLookTitle.getValue()
                        vmCompleteLookTitleGetValue = vmCompleteLookTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {


                    // read vm.productSetData
                    vmProductSetData = (vm != null) ? vm.getProductSetData() : null;
                    updateLiveDataRegistration(7, vmProductSetData);


                    if (vmProductSetData != null) {
                        // read vm.productSetData.getValue()
                        vmProductSetDataGetValue = vmProductSetData.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {


                    // read vm.oftenBoughtWithData
                    vmOftenBoughtWithData = (vm != null) ? vm.getOftenBoughtWithData() : null;
                    // Slot 8 belongs to detailInfo (see onFieldChange), so the LiveData slots skip
                    // from 7 to 9. Slot, flag bit and case number must all agree.
                    updateLiveDataRegistration(9, vmOftenBoughtWithData);


                    if (vmOftenBoughtWithData != null) {
                        // read vm.oftenBoughtWithData.getValue()
                        vmOftenBoughtWithDataGetValue = vmOftenBoughtWithData.getValue();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {


                    // read vm.oftenBoughtWithTitle
                    vmOftenBoughtWithTitle = (vm != null) ? vm.getOftenBoughtWithTitle() : null;
                    updateLiveDataRegistration(10, vmOftenBoughtWithTitle);


                    if (vmOftenBoughtWithTitle != null) {
                        // read vm.oftenBoughtWithTitle.getValue()
                        vmOftenBoughtWithTitleGetValue = vmOftenBoughtWithTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {


                    // read vm.atcRecommendationTitle
                    vmAtcRecommendationTitle = (vm != null) ? vm.getAtcRecommendationTitle() : null;
                    updateLiveDataRegistration(11, vmAtcRecommendationTitle);


                    if (vmAtcRecommendationTitle != null) {
                        // read vm.atcRecommendationTitle.getValue()
                        vmAtcRecommendationTitleGetValue = vmAtcRecommendationTitle.getValue();
                    }
            }
        }
        // Runs when only stringKey (0x2000) or invalidate-all (0x4000) is set. A null stringKey,
        // or a null common or product, leaves the matching pairs null.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read StringKey.common
                common = (stringKey != null) ? stringKey.getCommon() : null;
                // read StringKey.product
                product = (stringKey != null) ? stringKey.getProduct() : null;


                if (common != null) {
                    // read StringKey.common.checkOut
                    checkOut = common.getCheckOut();
                    // read StringKey.common.keepShopping
                    keepShopping = common.getKeepShopping();
                }


                if (product != null) {
                    // read StringKey.product.howToWearIt
                    howToWearIt = product.getHowToWearIt();
                    // read StringKey.product.addedToCartUpper
                    addedToCartUpper = product.getAddedToCartUpper();
                }


                // read GlobalString(StringKey.product.howToWearIt)
                globalStringHowToWearIt = com.obsavio.forever21.GlobalStringKt.getGlobalString(howToWearIt);
        }

        // Uses the same 0x6000 mask as the read block above. The pairs set here are only
        // meaningful when that block has run in this pass.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnAtcCheckout, checkOut, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnKeepShopping, keepShopping, false);
            // Pushes the key into the included binding before executeBindingsOn(detailInfo) at the
            // end, so the child uses the new key in the same pass.
            this.detailInfo.setStringKey(stringKey);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvAtcTitle, addedToCartUpper, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMelrifenCompleteTitle, globalStringHowToWearIt);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // The recommendation list and its title share one visibility value, so they are shown
            // or hidden together.
            this.rvAtcRecommendation.setVisibility(vmAtcRecommendationDataGetValueVisibilityVISIBLEVmAtcRecommendationDataGetValueVisibilityGONE);
            // The list is refreshed whenever vm, this LiveData or invalidate-all changes, even
            // when it is hidden because the value is null.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvAtcRecommendation, vmAtcRecommendationDataGetValue);
            this.tvAtcRecommendationTitle.setVisibility(vmAtcRecommendationDataGetValueVisibilityVISIBLEVmAtcRecommendationDataGetValueVisibilityGONE);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailAlsoLikeList, vmRecommendationDataGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailCompleteList, vmCompleteLookDataGetValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailOftenBoughtWithList, vmOftenBoughtWithDataGetValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailProductSetList, vmProductSetDataGetValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rvDetailRecentlyViewList, vmRecentlyviewDataGetValue);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtcRecommendationTitle, vmAtcRecommendationTitleGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailCompleteTitle, vmCompleteLookTitleGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMightTitle, vmRecommendationTitleGetValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailOftenBoughtWithTitle, vmOftenBoughtWithTitleGetValue);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTopnaviTitle, vmProductDataGetValueDisplayName);
        }
        // Runs last, so the child binding sees everything this pass handed to it. It also picks up
        // its own pending changes.
        executeBindingsOn(detailInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.productData
        flag 1 (0x2L): vm.recentlyviewData
        flag 2 (0x4L): vm.recommendationData
        flag 3 (0x8L): vm.atcRecommendationData
        flag 4 (0x10L): vm.completeLookData
        flag 5 (0x20L): vm.recommendationTitle
        flag 6 (0x40L): vm.completeLookTitle
        flag 7 (0x80L): vm.productSetData
        flag 8 (0x100L): detailInfo
        flag 9 (0x200L): vm.oftenBoughtWithData
        flag 10 (0x400L): vm.oftenBoughtWithTitle
        flag 11 (0x800L): vm.atcRecommendationTitle
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): stringKey
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): vm.atcRecommendationData.getValue() != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.atcRecommendationData.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
