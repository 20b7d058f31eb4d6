package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.GlobalStringKt;
import com.obsavio.forever21.Product;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.model.azure.product.F21TurnToReviewList;
import com.obsavio.forever21.model.azure.product.Sizes;
import com.obsavio.forever21.model.azure.product.Variants;
import com.obsavio.forever21.ui.bopis.selector.SelectorBOPISView;
import com.obsavio.forever21.ui.common.DetailNestedScrollView;
import com.obsavio.forever21.ui.common.PagerIndicator;
import com.obsavio.forever21.ui.detail.DetailViewModel;
import com.obsavio.forever21.utils.BindingManagerKt;
import com.obsavio.forever21.utils.UtilsKt;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Binds DetailViewModel LiveData and string keys to the product detail screen. Each observed value
 * has its own dirty bit, and a pass only touches views whose inputs changed.
 */
@SuppressWarnings("unchecked")
public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 (mboundView4) hosts layout_detail_info, whose binding is stored at index 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(94);
        sIncludes.setIncludes(4, 
            new String[] {"layout_detail_info"},
            new int[] {35},
            new int[] {R.layout.layout_detail_info});
        // Slots 36 to 82 are views found by id only. No expression writes to them in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_slidingPanel, 36);
        sViewsWithIds.put(R.id.rl_detail_img_pager_container, 37);
        sViewsWithIds.put(R.id.rl_detail_top_navi_parent, 38);
        sViewsWithIds.put(R.id.btn_pdp_back, 39);
        sViewsWithIds.put(R.id.vp_detail_img_pager, 40);
        sViewsWithIds.put(R.id.ll_detail_img_pager_indicator, 41);
        sViewsWithIds.put(R.id.pi_detail_img_pager_indicator, 42);
        sViewsWithIds.put(R.id.iv_detail_video, 43);
        sViewsWithIds.put(R.id.tv_detail_msg, 44);
        sViewsWithIds.put(R.id.btn_detail_video, 45);
        sViewsWithIds.put(R.id.rl_pdp_social_proof_parent, 46);
        sViewsWithIds.put(R.id.tv_pdp_social_proof_message, 47);
        sViewsWithIds.put(R.id.iv_pdp_social_proof_close, 48);
        sViewsWithIds.put(R.id.rl_pdp_panel_parent, 49);
        sViewsWithIds.put(R.id.rl_panel_button, 50);
        sViewsWithIds.put(R.id.detailNestedScrollView, 51);
        sViewsWithIds.put(R.id.tv_detail_comp_price, 52);
        sViewsWithIds.put(R.id.tv_detail_cart_msg, 53);
        sViewsWithIds.put(R.id.ll_detail_color_filter, 54);
        sViewsWithIds.put(R.id.ll_detail_fit_container, 55);
        sViewsWithIds.put(R.id.rl_detail_loading, 56);
        sViewsWithIds.put(R.id.tv_detail_select_size_msg, 57);
        sViewsWithIds.put(R.id.detail_bopis_view, 58);
        sViewsWithIds.put(R.id.ll_photo_review_container, 59);
        sViewsWithIds.put(R.id.v_detail_info_pricing_details_divider, 60);
        sViewsWithIds.put(R.id.rl_detail_info_pricing_details_container, 61);
        sViewsWithIds.put(R.id.v_detail_complete_look_divider, 62);
        sViewsWithIds.put(R.id.ll_detail_complete_look_container, 63);
        sViewsWithIds.put(R.id.v_detail_also_like_divider, 64);
        sViewsWithIds.put(R.id.ll_detail_also_like_container, 65);
        sViewsWithIds.put(R.id.v_detail_often_bought_with_divider, 66);
        sViewsWithIds.put(R.id.ll_detail_often_bought_with_container, 67);
        sViewsWithIds.put(R.id.v_detail_recently_view_divider, 68);
        sViewsWithIds.put(R.id.ll_detail_recently_view_container, 69);
        sViewsWithIds.put(R.id.tv_detail_recently_view_title, 70);
        sViewsWithIds.put(R.id.v_detail_bottom_temp, 71);
        sViewsWithIds.put(R.id.ll_pdp_addtocart_parent, 72);
        sViewsWithIds.put(R.id.v_pdp_addtocart_temp, 73);
        sViewsWithIds.put(R.id.atc_gray_overlay, 74);
        sViewsWithIds.put(R.id.rl_atc_panel, 75);
        sViewsWithIds.put(R.id.tv_atc_close, 76);
        sViewsWithIds.put(R.id.iv_atc_image, 77);
        sViewsWithIds.put(R.id.tv_atc_product_title, 78);
        sViewsWithIds.put(R.id.tv_atc_product_color, 79);
        sViewsWithIds.put(R.id.tv_atc_product_size, 80);
        sViewsWithIds.put(R.id.tv_atc_total_count, 81);
        sViewsWithIds.put(R.id.tv_atc_subtotal, 82);
        // Slots 83 to 93: views of the Binding found by id only.
        sViewsWithIds.put(R.id.ll_detail_klarna_parent, 83);
        sViewsWithIds.put(R.id.ll_detail_purchase_container, 84);
        sViewsWithIds.put(R.id.ll_detail_similar_container, 85);
        sViewsWithIds.put(R.id.ll_giftcard_checkbox_parent, 86);
        sViewsWithIds.put(R.id.rv_detail_purchase_list, 87);
        sViewsWithIds.put(R.id.rv_detail_similar_list, 88);
        sViewsWithIds.put(R.id.tv_detail_klarna_msg, 89);
        sViewsWithIds.put(R.id.tv_detail_purchase_title, 90);
        sViewsWithIds.put(R.id.tv_detail_similar_title, 91);
        sViewsWithIds.put(R.id.v_detail_purchase_divider, 92);
        sViewsWithIds.put(R.id.v_detail_similar_divider, 93);
    }
    // views
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final LinearLayout mboundView4;
    private final TextView mboundView7;
    private final TextView mboundView9;

    /**
     * 94 is the number of view slots, 0 to 93, the same size as sIncludes.
     */
    public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed fields, local ids 0 to 18 in onFieldChange. bindings[0] is
        // the root ConstraintLayout.
        super(bindingComponent, root, 19
            , (View) bindings[74]
            , (TextView) bindings[31]
            , (Button) bindings[29]
            , (ImageView) bindings[45]
            , (TextView) bindings[32]
            , (ImageButton) bindings[39]
            , (Button) bindings[3]
            , (SelectorBOPISView) bindings[58]
            , (LayoutDetailInfoBinding) bindings[35]
            , (DetailNestedScrollView) bindings[51]
            , (ImageView) bindings[77]
            , (ImageView) bindings[43]
            , (ImageView) bindings[2]
            , (ImageView) bindings[48]
            , (SlidingUpPanelLayout) bindings[36]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[83]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[84]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[85]
            , (LinearLayout) bindings[86]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[59]
            , (ConstraintLayout) bindings[0]
            , (PagerIndicator) bindings[42]
            , (ConstraintLayout) bindings[75]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[56]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[50]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[46]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[87]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[88]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[76]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[78]
            , (TextView) bindings[33]
            , (TextView) bindings[82]
            , (TextView) bindings[30]
            , (TextView) bindings[81]
            , (TextView) bindings[53]
            , (TextView) bindings[6]
            , (TextView) bindings[52]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[89]
            , (TextView) bindings[24]
            , (TextView) bindings[44]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[90]
            , (TextView) bindings[70]
            , (TextView) bindings[57]
            , (TextView) bindings[91]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[47]
            , (View) bindings[64]
            , (View) bindings[71]
            , (View) bindings[62]
            , (View) bindings[60]
            , (View) bindings[66]
            , (View) bindings[92]
            , (View) bindings[68]
            , (View) bindings[93]
            , (View) bindings[73]
            , (ViewPager) bindings[40]
            );
        // mapBindings found these views by their layout tags. Clearing the tags leaves them free
        // once the views are located.
        this.btnAtcCheckout.setTag(null);
        this.btnDetailCart.setTag(null);
        this.btnKeepShopping.setTag(null);
        this.btnPdpShare.setTag(null);
        // Links the included layout so its changes arrive as local field 18.
        setContainedBinding(this.detailInfo);
        this.ivDetailWish.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentView.setTag(null);
        this.rvAtcRecommendation.setTag(null);
        this.rvDetailAlsoLikeList.setTag(null);
        this.rvDetailColorList.setTag(null);
        this.rvDetailCompleteList.setTag(null);
        this.rvDetailDonationPriceList.setTag(null);
        this.rvDetailOftenBoughtWithList.setTag(null);
        this.rvDetailPhotoReviewList.setTag(null);
        this.rvDetailRecentlyViewList.setTag(null);
        this.rvDetailSizeList.setTag(null);
        this.tvAtcRecommendationTitle.setTag(null);
        this.tvAtcTitle.setTag(null);
        this.tvDetailColorTitle.setTag(null);
        this.tvDetailCompleteTitle.setTag(null);
        this.tvDetailFitPlusSize.setTag(null);
        this.tvDetailFitStandard.setTag(null);
        this.tvDetailItemPrice.setTag(null);
        this.tvDetailMightTitle.setTag(null);
        this.tvDetailOftenBoughtWithTitle.setTag(null);
        this.tvDetailPhotoReviewTitle.setTag(null);
        this.tvDetailSizeGuide.setTag(null);
        this.tvDetailSizeTitle.setTag(null);
        this.tvDetailTopnaviTitle.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Forces a first full bind. It replaces the all-ones initial flag value with 0x200000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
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
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setVm((DetailViewModel) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStringKey(StringKey.Companion StringKey) {
        this.mStringKey = StringKey;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedSizes((MutableLiveData<Sizes>) object, fieldId);
            case 1 :
                return onChangeVmProductData((MutableLiveData<CatalogProduct>) object, fieldId);
            case 2 :
                return onChangeVmRecommendationData((MutableLiveData<List<CatalogProduct>>) object, fieldId);
            case 3 :
                return onChangeVmCompleteLookData((MutableLiveData<List<CatalogProduct>>) object, fieldId);
            case 4 :
                return onChangeVmPhotoreviewData((MutableLiveData<List<F21TurnToReviewList>>) object, fieldId);
            case 5 :
                return onChangeVmRecommendationTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmIsDonations((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsDonations1((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsSizeCartVisible((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeVmSelectedVariants((MutableLiveData<Variants>) object, fieldId);
            case 10 :
                return onChangeVmOftenBoughtWithData((MutableLiveData<List<CatalogProduct>>) object, fieldId);
            case 11 :
                return onChangeVmWishMark((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmOftenBoughtWithTitle((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeVmAtcRecommendationTitle((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeVmRecentlyviewData((MutableLiveData<List<CatalogProduct>>) object, fieldId);
            case 15 :
                return onChangeVmIsGWP((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeVmAtcRecommendationData((MutableLiveData<List<CatalogProduct>>) object, fieldId);
            case 17 :
                return onChangeVmCompleteLookTitle((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeDetailInfo((LayoutDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedSizes(MutableLiveData<Sizes> VmSelectedSizes, int fieldId) {
        // LiveData reports every value change with field id 0. Any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductData(MutableLiveData<CatalogProduct> VmProductData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationData(MutableLiveData<List<CatalogProduct>> VmRecommendationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompleteLookData(MutableLiveData<List<CatalogProduct>> VmCompleteLookData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotoreviewData(MutableLiveData<List<F21TurnToReviewList>> VmPhotoreviewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendationTitle(MutableLiveData<String> VmRecommendationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDonations(MutableLiveData<Boolean> VmIsDonations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDonations1(MutableLiveData<Boolean> VmIsDonations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSizeCartVisible(MutableLiveData<Integer> VmIsSizeCartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedVariants(MutableLiveData<Variants> VmSelectedVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOftenBoughtWithData(MutableLiveData<List<CatalogProduct>> VmOftenBoughtWithData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWishMark(MutableLiveData<Boolean> VmWishMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOftenBoughtWithTitle(MutableLiveData<String> VmOftenBoughtWithTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtcRecommendationTitle(MutableLiveData<String> VmAtcRecommendationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecentlyviewData(MutableLiveData<List<CatalogProduct>> VmRecentlyviewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGWP(MutableLiveData<Boolean> VmIsGWP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtcRecommendationData(MutableLiveData<List<CatalogProduct>> VmAtcRecommendationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompleteLookTitle(MutableLiveData<String> VmCompleteLookTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the included layout only marks this binding dirty. Its effect is the final
     * executeBindingsOn call.
     */
    private boolean onChangeDetailInfo(LayoutDetailInfoBinding DetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another rebind. The change is not lost, and it is not cleared
        // by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailViewModel vm = mVm;
        StringKey.Companion stringKey = mStringKey;
        float noSizePrice = 0.0F;
        String noSizeText = null;
        boolean checkEGiftCard;
        boolean productGwp;
        List oftenBoughtWithValue;
        boolean checkGiftCard;
        MutableLiveData<Boolean> isDonations;
        String atcRecommendationTitleValue;
        boolean isDonationsUnboxed;
        List photoreviewValue;
        float listPrice;
        String completeLookTitleValue;
        boolean productDonation;
        boolean oosProduct;
        String recommendationTitleValue;
        Boolean isDonationsValue;
        List recentlyviewValue;
        float originalPrice;
        String oftenBoughtWithTitleValue;
        Variants selectedVariantsValue;
        int sizeListVisibility;
        int donationPriceListVisibility;
        List completeLookValue;
        String displayName;
        List recommendationValue;
        List atcRecommendationValue;
        String colorName;
        int sizeCartVisibility;
        boolean wishMarkValue;
        int atcRecommendationVisibility;
        ArrayList<Variants> variants;
        // Bits 0x1 to 0x20000 follow the LiveData fields in onFieldChange order. 0x80000 is vm,
        // 0x100000 is stringKey and 0x200000 is invalidateAll. This mask leaves out 0x40000, so a
        // change inside detailInfo alone recomputes none of these values.
        if ((dirtyFlags & 0x3bffffL) != 0L) {
            if ((dirtyFlags & 0x2882c2L) != 0L) {
                MutableLiveData<CatalogProduct> productData;
                if (vm != null) {
                    productData = vm.getProductData();
                } else {
                    productData = null;
                }
                // Re-registering with the current LiveData moves observation to it, so later value
                // changes come back through onFieldChange with id 1. A null LiveData leaves the
                // slot unobserved.
                updateLiveDataRegistration(1, productData);
                CatalogProduct productValue;
                if (productData != null) {
                    productValue = productData.getValue();
                } else {
                    productValue = null;
                }
                // The price inputs are re-read when either the product or the selected variant
                // changes, because setPriceText at 1315 takes both.
                if ((dirtyFlags & 0x280202L) != 0L && productValue != null) {
                    productGwp = productValue.isGWP();
                    productDonation = productValue.isDonation();
                    originalPrice = productValue.getOriginalPrice();
                    oosProduct = productValue.isOOSProduct();
                    listPrice = productValue.getListPrice();
                } else {
                    originalPrice = 0.0F;
                    listPrice = 0.0F;
                    productGwp = false;
                    productDonation = false;
                    oosProduct = false;
                }
                if ((dirtyFlags & 0x280002L) != 0L && productValue != null) {
                    displayName = productValue.getDisplayName();
                    variants = productValue.getVariants();
                } else {
                    displayName = null;
                    variants = null;
                }
                // checkEGiftCard is needed by the wish, color and share decisions. productId is
                // null when there is no product value.
                if ((dirtyFlags & 0x2880c2L) != 0L) {
                    String productId = productValue != null ? productValue.getProductId() : null;
                    if (vm != null) {
                        checkEGiftCard = vm.checkEGiftCard(productId);
                    } else {
                        checkEGiftCard = false;
                    }
                    // The bits set from 0x1000000 upward exist only inside this pass. They record
                    // which branch a decision took, so that later sections fetch only the value
                    // that branch needs: 0x1000000 for the wish donation check, 0x40000000 for the
                    // color donation check and 0x40000000000 for the GWP share check.
                    if ((dirtyFlags & 0x288082L) != 0L) {
                        if (checkEGiftCard) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x280042L) != 0L) {
                        dirtyFlags |= checkEGiftCard ? 0x80000000L : 0x40000000L;
                    }
                    if ((dirtyFlags & 0x288002L) != 0L) {
                        dirtyFlags |= checkEGiftCard ? 0x80000000000L : 0x40000000000L;
                    }
                } else {
                    checkEGiftCard = false;
                }
            } else {
                originalPrice = 0.0F;
                listPrice = 0.0F;
                displayName = null;
                variants = null;
                checkEGiftCard = false;
                productGwp = false;
                productDonation = false;
                oosProduct = false;
            }
            if ((dirtyFlags & 0x280004L) != 0L) {
                MutableLiveData<List<CatalogProduct>> recommendationData;
                if (vm != null) {
                    recommendationData = vm.getRecommendationData();
                } else {
                    recommendationData = null;
                }
                updateLiveDataRegistration(2, recommendationData);
                if (recommendationData != null) {
                    recommendationValue = recommendationData.getValue();
                } else {
                    recommendationValue = null;
                }
            } else {
                recommendationValue = null;
            }
            if ((dirtyFlags & 0x280008L) != 0L) {
                MutableLiveData<List<CatalogProduct>> completeLookData;
                if (vm != null) {
                    completeLookData = vm.getCompleteLookData();
                } else {
                    completeLookData = null;
                }
                updateLiveDataRegistration(3, completeLookData);
                if (completeLookData != null) {
                    completeLookValue = completeLookData.getValue();
                } else {
                    completeLookValue = null;
                }
            } else {
                completeLookValue = null;
            }
            if ((dirtyFlags & 0x280010L) != 0L) {
                MutableLiveData<List<F21TurnToReviewList>> photoreviewData;
                if (vm != null) {
                    photoreviewData = vm.getPhotoreviewData();
                } else {
                    photoreviewData = null;
                }
                updateLiveDataRegistration(4, photoreviewData);
                if (photoreviewData != null) {
                    // The photo review list is replaced only when its own field, vm or a full
                    // invalidation is dirty.
                    photoreviewValue = photoreviewData.getValue();
                } else {
                    photoreviewValue = null;
                }
            } else {
                photoreviewValue = null;
            }
            if ((dirtyFlags & 0x280020L) != 0L) {
                MutableLiveData<String> recommendationTitle;
                if (vm != null) {
                    recommendationTitle = vm.getRecommendationTitle();
                } else {
                    recommendationTitle = null;
                }
                updateLiveDataRegistration(5, recommendationTitle);
                if (recommendationTitle != null) {
                    recommendationTitleValue = recommendationTitle.getValue();
                } else {
                    recommendationTitleValue = null;
                }
            } else {
                recommendationTitleValue = null;
            }
            // checkGiftCard takes no LiveData, so its result is recomputed only when vm,
            // stringKey, donations, selected variants or a full invalidation is dirty. A change in
            // its answer alone redraws nothing.
            if ((dirtyFlags & 0x380242L) != 0L) {
                if (vm != null) {
                    checkGiftCard = vm.checkGiftCard();
                } else {
                    checkGiftCard = false;
                }
                if ((dirtyFlags & 0x380040L) != 0L) {
                    dirtyFlags |= checkGiftCard ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x280200L) != 0L) {
                    if (checkGiftCard) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                checkGiftCard = false;
            }
            // Donations are read when the donation field or the selected size changes, because the
            // size text at 1236 depends on both.
            long donationsDirty = dirtyFlags & 0x280041L;
            if (donationsDirty != 0L) {
                if (vm != null) {
                    isDonations = vm.isDonations();
                } else {
                    isDonations = null;
                }
                updateLiveDataRegistration(6, isDonations);
                if (isDonations != null) {
                    isDonationsValue = isDonations.getValue();
                } else {
                    isDonationsValue = null;
                }
                isDonationsUnboxed = ViewDataBinding.safeUnbox(isDonationsValue);
                if (donationsDirty != 0L) {
                    if (isDonationsUnboxed) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x280040L) != 0L) {
                    dirtyFlags |= isDonationsUnboxed ? 0x208000000000L : 0x104000000000L;
                }
                // The donation price list and the size list are exclusive. A donation shows the
                // price list (0, VISIBLE) and hides the size list (8, GONE), and the reverse
                // otherwise.
                if ((dirtyFlags & 0x280040L) != 0L) {
                    if (isDonationsUnboxed) {
                        donationPriceListVisibility = 0;
                    } else {
                        donationPriceListVisibility = 8;
                    }
                    if (isDonationsUnboxed) {
                        sizeListVisibility = 8;
                    } else {
                        sizeListVisibility = 0;
                    }
                } else {
                    donationPriceListVisibility = 0;
                    sizeListVisibility = 0;
                }
            } else {
                isDonations = null;
                isDonationsValue = null;
                donationPriceListVisibility = 0;
                isDonationsUnboxed = false;
                sizeListVisibility = 0;
            }
            if ((dirtyFlags & 0x280100L) != 0L) {
                MutableLiveData<Integer> sizeCartVisible;
                if (vm != null) {
                    sizeCartVisible = vm.isSizeCartVisible();
                } else {
                    sizeCartVisible = null;
                }
                updateLiveDataRegistration(8, sizeCartVisible);
                // safeUnbox turns a null value into 0, so a missing LiveData or value shows
                // mboundView14.
                sizeCartVisibility = ViewDataBinding.safeUnbox(sizeCartVisible != null ? sizeCartVisible.getValue() : null);
            } else {
                sizeCartVisibility = 0;
            }
            if ((dirtyFlags & 0x280202L) != 0L) {
                MutableLiveData<Variants> selectedVariants;
                if (vm != null) {
                    selectedVariants = vm.getSelectedVariants();
                } else {
                    selectedVariants = null;
                }
                updateLiveDataRegistration(9, selectedVariants);
                if (selectedVariants != null) {
                    selectedVariantsValue = selectedVariants.getValue();
                } else {
                    selectedVariantsValue = null;
                }
                if ((dirtyFlags & 0x280200L) != 0L && selectedVariantsValue != null) {
                    colorName = selectedVariantsValue.getColorName();
                } else {
                    colorName = null;
                }
            } else {
                selectedVariantsValue = null;
                colorName = null;
            }
            if ((dirtyFlags & 0x280400L) != 0L) {
                MutableLiveData<List<CatalogProduct>> oftenBoughtWithData;
                if (vm != null) {
                    oftenBoughtWithData = vm.getOftenBoughtWithData();
                } else {
                    oftenBoughtWithData = null;
                }
                updateLiveDataRegistration(10, oftenBoughtWithData);
                if (oftenBoughtWithData != null) {
                    oftenBoughtWithValue = oftenBoughtWithData.getValue();
                } else {
                    oftenBoughtWithValue = null;
                }
            } else {
                oftenBoughtWithValue = null;
            }
            if ((dirtyFlags & 0x280800L) != 0L) {
                MutableLiveData<Boolean> wishMark;
                if (vm != null) {
                    wishMark = vm.getWishMark();
                } else {
                    wishMark = null;
                }
                updateLiveDataRegistration(11, wishMark);
                // safeUnbox turns a null wish mark into false, so the icon is drawn unselected.
                wishMarkValue = ViewDataBinding.safeUnbox(wishMark != null ? wishMark.getValue() : null);
            } else {
                wishMarkValue = false;
            }
            if ((dirtyFlags & 0x281000L) != 0L) {
                MutableLiveData<String> oftenBoughtWithTitle;
                if (vm != null) {
                    oftenBoughtWithTitle = vm.getOftenBoughtWithTitle();
                } else {
                    oftenBoughtWithTitle = null;
                }
                updateLiveDataRegistration(12, oftenBoughtWithTitle);
                if (oftenBoughtWithTitle != null) {
                    oftenBoughtWithTitleValue = oftenBoughtWithTitle.getValue();
                } else {
                    oftenBoughtWithTitleValue = null;
                }
            } else {
                oftenBoughtWithTitleValue = null;
            }
            if ((dirtyFlags & 0x282000L) != 0L) {
                MutableLiveData<String> atcRecommendationTitle;
                if (vm != null) {
                    atcRecommendationTitle = vm.getAtcRecommendationTitle();
                } else {
                    atcRecommendationTitle = null;
                }
                updateLiveDataRegistration(13, atcRecommendationTitle);
                if (atcRecommendationTitle != null) {
                    atcRecommendationTitleValue = atcRecommendationTitle.getValue();
                } else {
                    atcRecommendationTitleValue = null;
                }
            } else {
                atcRecommendationTitleValue = null;
            }
            if ((dirtyFlags & 0x284000L) != 0L) {
                MutableLiveData<List<CatalogProduct>> recentlyviewData;
                if (vm != null) {
                    recentlyviewData = vm.getRecentlyviewData();
                } else {
                    recentlyviewData = null;
                }
                updateLiveDataRegistration(14, recentlyviewData);
                if (recentlyviewData != null) {
                    recentlyviewValue = recentlyviewData.getValue();
                } else {
                    recentlyviewValue = null;
                }
            } else {
                recentlyviewValue = null;
            }
            long atcDataDirty = dirtyFlags & 0x290000L;
            if (atcDataDirty != 0L) {
                MutableLiveData<List<CatalogProduct>> atcRecommendationData;
                if (vm != null) {
                    atcRecommendationData = vm.getAtcRecommendationData();
                } else {
                    atcRecommendationData = null;
                }
                updateLiveDataRegistration(16, atcRecommendationData);
                if (atcRecommendationData != null) {
                    atcRecommendationValue = atcRecommendationData.getValue();
                } else {
                    atcRecommendationValue = null;
                }
                int hasAtcRecommendation;
                // Only null hides the recommendation row and title. An empty list still leaves
                // them VISIBLE.
                if (atcRecommendationValue != null) {
                    hasAtcRecommendation = 1;
                } else {
                    hasAtcRecommendation = 0;
                }
                if (atcDataDirty != 0L) {
                    // Null and non-null atc recommendation data set different bits; only the
                    // visibility value is applied.
                    dirtyFlags |= hasAtcRecommendation != 0 ? 0x8000000L : 0x4000000L;
                }
                if (hasAtcRecommendation == 0) {
                    atcRecommendationVisibility = 8;
                } else {
                    atcRecommendationVisibility = 0;
                }
            } else {
                atcRecommendationValue = null;
                atcRecommendationVisibility = 0;
            }
            // The complete-look title updates under its own bit 0x20000 as well as vm and full
            // invalidation.
            if ((dirtyFlags & 0x2a0000L) != 0L) {
                MutableLiveData<String> completeLookTitle;
                if (vm != null) {
                    completeLookTitle = vm.getCompleteLookTitle();
                } else {
                    completeLookTitle = null;
                }
                updateLiveDataRegistration(17, completeLookTitle);
                if (completeLookTitle != null) {
                    completeLookTitleValue = completeLookTitle.getValue();
                } else {
                    completeLookTitleValue = null;
                }
            } else {
                completeLookTitleValue = null;
            }
        } else {
            originalPrice = 0.0F;
            listPrice = 0.0F;
            recommendationValue = null;
            atcRecommendationValue = null;
            displayName = null;
            completeLookValue = null;
            colorName = null;
            variants = null;
            isDonations = null;
            isDonationsValue = null;
            oftenBoughtWithTitleValue = null;
            recommendationTitleValue = null;
            completeLookTitleValue = null;
            atcRecommendationTitleValue = null;
            recentlyviewValue = null;
            photoreviewValue = null;
            oftenBoughtWithValue = null;
            selectedVariantsValue = null;
            wishMarkValue = false;
            sizeCartVisibility = 0;
            sizeListVisibility = 0;
            donationPriceListVisibility = 0;
            atcRecommendationVisibility = 0;
            isDonationsUnboxed = false;
            checkGiftCard = false;
            checkEGiftCard = false;
            oosProduct = false;
            productDonation = false;
            productGwp = false;
        }
        Product.Companion product;
        String colorTitle;
        String fitTitle;
        Pair<String, String> keepShopping;
        Pair<String, String> pricingDetails;
        Pair<String, String> checkOut;
        String addToCartText;
        Pair<String, String> plusSizeUpper;
        Pair<String, String> addedToCartUpper;
        Pair<String, String> standardUpper;
        String sizeGuideText;
        Pair<String, String> howYouWearIt;
        // All string-key texts are resolved only when stringKey or a full invalidation is dirty;
        // otherwise they stay null and are not written.
        if ((dirtyFlags & 0x300000L) != 0L) {
            Common.Companion common;
            if (stringKey != null) {
                common = stringKey.getCommon();
                product = stringKey.getProduct();
            } else {
                common = null;
                product = null;
            }
            Pair<String, String> addToCart;
            Pair<String, String> color;
            if (common != null) {
                howYouWearIt = common.getHowYouWearIt();
                keepShopping = common.getKeepShopping();
                pricingDetails = common.getPricingDetails();
                checkOut = common.getCheckOut();
                addToCart = common.getAddToCart();
                color = common.getColor();
            } else {
                color = null;
                howYouWearIt = null;
                keepShopping = null;
                pricingDetails = null;
                checkOut = null;
                addToCart = null;
            }
            Pair<String, String> sizeGuide;
            Pair<String, String> fit;
            if (product != null) {
                plusSizeUpper = product.getPlusSizeUpper();
                addedToCartUpper = product.getAddedToCartUpper();
                sizeGuide = product.getSizeGuide();
                standardUpper = product.getStandardUpper();
                fit = product.getFit();
            } else {
                plusSizeUpper = null;
                addedToCartUpper = null;
                sizeGuide = null;
                standardUpper = null;
                fit = null;
            }
            addToCartText = GlobalStringKt.getGlobalString(addToCart);
            String colorText = GlobalStringKt.getGlobalString(color);
            sizeGuideText = GlobalStringKt.getGlobalString(sizeGuide);
            String fitText = GlobalStringKt.getGlobalString(fit);
            // For example, a resolved text X becomes "X: ". The fit title follows the same rule.
            colorTitle = colorText + ": ";
            fitTitle = fitText + ": ";
        } else {
            pricingDetails = null;
            standardUpper = null;
            addedToCartUpper = null;
            checkOut = null;
            colorTitle = null;
            howYouWearIt = null;
            fitTitle = null;
            sizeGuideText = null;
            plusSizeUpper = null;
            addToCartText = null;
            keepShopping = null;
            product = null;
        }
        boolean wishHidden;
        MutableLiveData<Boolean> isGwpData;
        Boolean isGwpBoxed;
        boolean isGwpValue;
        // Color visibility and the size title still need the donation state even when the read at
        // 711 was skipped, for instance when only the product changed. This block re-reads it.
        // With a null vm it falls back to the values from the first read.
        if ((dirtyFlags & 0x1040041000000L) != 0L) {
            if ((dirtyFlags & 0x1000040000000L) != 0L) {
                MutableLiveData<Boolean> donationsData = vm != null ? vm.isDonations() : isDonations;
                updateLiveDataRegistration(6, donationsData);
                isDonationsUnboxed = ViewDataBinding.safeUnbox(donationsData != null ? donationsData.getValue() : isDonationsValue);
                if ((dirtyFlags & 0x280041L) != 0L) {
                    if (isDonationsUnboxed) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x280040L) != 0L) {
                    dirtyFlags |= isDonationsUnboxed ? 0x208000000000L : 0x104000000000L;
                }
            }
            // Field id 7 is a second registration on the same vm.isDonations() LiveData, used only
            // for wish visibility. One value change therefore sets both 0x40 and 0x80. Flag
            // 0x1000000 is set at 606 only when checkEGiftCard is false.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                MutableLiveData<Boolean> donationsForWish;
                if (vm != null) {
                    donationsForWish = vm.isDonations();
                } else {
                    donationsForWish = null;
                }
                updateLiveDataRegistration(7, donationsForWish);
                wishHidden = ViewDataBinding.safeUnbox(donationsForWish != null ? donationsForWish.getValue() : null);
            } else {
                wishHidden = false;
            }
            // isGWP is read for share visibility only when checkEGiftCard is false, marked by bit
            // 0x40000000000.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (vm != null) {
                    isGwpData = vm.isGWP();
                } else {
                    isGwpData = null;
                }
                updateLiveDataRegistration(15, isGwpData);
                if (isGwpData != null) {
                    isGwpBoxed = isGwpData.getValue();
                } else {
                    isGwpBoxed = null;
                }
                isGwpValue = ViewDataBinding.safeUnbox(isGwpBoxed);
            } else {
                isGwpBoxed = null;
                isGwpData = null;
                isGwpValue = false;
            }
        } else {
            isGwpBoxed = null;
            isGwpData = null;
            isGwpValue = false;
            wishHidden = false;
        }
        // Each read depends on the gift-card bit set at 701, so at most one of these is non-null.
        ArrayList sortSizes = (dirtyFlags & 0x4000000000000L) != 0L && selectedVariantsValue != null ? selectedVariantsValue.getSortSizes() : null;
        ArrayList giftSortSizes = (dirtyFlags & 0x8000000000000L) != 0L && selectedVariantsValue != null ? selectedVariantsValue.getGiftSortSizes() : null;
        // An e-gift product always hides the wish button. When it is not hidden, 0x1000000000 asks
        // the block at 1180 to read isGWP, which can still hide it.
        long wishDirty = dirtyFlags & 0x288082L;
        if (wishDirty != 0L) {
            if (checkEGiftCard) {
                wishHidden = true;
            }
            if (wishDirty != 0L) {
                dirtyFlags |= wishHidden ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            wishHidden = false;
        }
        // Color name, color list and color title are hidden when checkEGiftCard is true, and
        // otherwise when the donation flag is true.
        long colorDirty = dirtyFlags & 0x280042L;
        int colorVisibility;
        if (colorDirty != 0L) {
            boolean hideColor;
            if (checkEGiftCard) {
                hideColor = true;
            } else {
                hideColor = isDonationsUnboxed;
            }
            if (colorDirty != 0L) {
                // Only hideColor's value is applied; the bit records the branch taken.
                dirtyFlags |= hideColor ? 0x20000000L : 0x10000000L;
            }
            colorVisibility = hideColor ? 8 : 0;
        } else {
            colorVisibility = 0;
        }
        // Share visibility must be worked out before the block at 1210 forces isGwpValue to true
        // for a hidden wish button. If this block moved below that one, share would be hidden
        // whenever the wish button is hidden.
        long shareDirty = dirtyFlags & 0x288002L;
        int shareVisibility;
        if (shareDirty != 0L) {
            boolean hideShare;
            if (checkEGiftCard) {
                hideShare = true;
            } else {
                hideShare = isGwpValue;
            }
            if (shareDirty != 0L) {
                dirtyFlags |= hideShare ? 0x800000000000L : 0x400000000000L;
            }
            shareVisibility = hideShare ? 8 : 0;
        } else {
            shareVisibility = 0;
        }
        // The size title switches to the amount text for gift cards or donations. Its bit,
        // 0x200000000 or 0x100000000, decides which string is fetched at 1196.
        long sizeTitleDirty = dirtyFlags & 0x380040L;
        boolean showAmountTitle;
        if (sizeTitleDirty != 0L) {
            if (checkGiftCard) {
                showAmountTitle = true;
            } else {
                showAmountTitle = isDonationsUnboxed;
            }
            // The chosen bit drives which title string is fetched at 1196 and 1197.
            if (sizeTitleDirty != 0L) {
                dirtyFlags |= showAmountTitle ? 0x200000000L : 0x100000000L;
            }
        } else {
            showAmountTitle = false;
        }
        // Only one size list is read per pass. Bit 0x8000000000000 (gift card) fetches
        // giftSortSizes and 0x4000000000000 fetches sortSizes; the other stays null.
        ArrayList sizeList;
        if ((dirtyFlags & 0x280200L) != 0L) {
            sizeList = checkGiftCard ? giftSortSizes : sortSizes;
        } else {
            sizeList = null;
        }
        Sizes selectedSize;
        String sizeName;
        int noSelectedSize;
        // The selected size is fetched only after the donation branch is known. 0x800000000
        // (donation) needs its price and 0x400000000 (not a donation) needs its size name.
        if ((dirtyFlags & 0x1c00000000L) != 0L) {
            if ((dirtyFlags & 0xc00000000L) != 0L) {
                MutableLiveData<Sizes> selectedSizes;
                if (vm != null) {
                    selectedSizes = vm.getSelectedSizes();
                } else {
                    selectedSizes = null;
                }
                // Id 0 must stay in step with case 0 of onFieldChange and with bit 0x1.
                updateLiveDataRegistration(0, selectedSizes);
                if (selectedSizes != null) {
                    selectedSize = selectedSizes.getValue();
                } else {
                    selectedSize = null;
                }
                // The price path is taken only for donations. 0x20000000000 marks no selected size
                // and 0x10000000000 marks a selected one.
                long selectedSizeDirty = dirtyFlags & 0x800000000L;
                if (selectedSizeDirty != 0L) {
                    if (selectedSize == null) {
                        noSelectedSize = 1;
                    } else {
                        noSelectedSize = 0;
                    }
                    if (selectedSizeDirty != 0L) {
                        // The bit selects between the empty text at 1229 and a formatted price at
                        // 1223.
                        dirtyFlags |= noSelectedSize != 0 ? 0x20000000000L : 0x10000000000L;
                    }
                } else {
                    noSelectedSize = 0;
                }
                if ((dirtyFlags & 0x400000000L) != 0L && selectedSize != null) {
                    sizeName = selectedSize.getSizeName();
                } else {
                    sizeName = null;
                }
            } else {
                selectedSize = null;
                sizeName = null;
                noSelectedSize = 0;
            }
            // The isGWP value read here replaces the one from 1063 only when the wish button is
            // not already hidden.
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                MutableLiveData<Boolean> gwpData = vm != null ? vm.isGWP() : isGwpData;
                updateLiveDataRegistration(15, gwpData);
                isGwpValue = ViewDataBinding.safeUnbox(gwpData != null ? gwpData.getValue() : isGwpBoxed);
            }
        } else {
            selectedSize = null;
            sizeName = null;
            noSelectedSize = 0;
        }
        Pair amountUpper;
        Pair sizeUpper;
        // product is fetched again because it is still null when only donation or gift-card bits,
        // and not stringKey, caused this pass.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            if (stringKey != null) {
                product = stringKey.getProduct();
            }
            amountUpper = (dirtyFlags & 0x200000000L) != 0L && product != null ? product.getAmountUpper() : null;
            sizeUpper = (dirtyFlags & 0x100000000L) != 0L && product != null ? product.getSizeUpper() : null;
        } else {
            amountUpper = null;
            sizeUpper = null;
        }
        // For example, when showAmountTitle is true and the amount text resolves to X, the title
        // reads "X: "; otherwise the size text is used.
        String sizeTitle;
        if ((dirtyFlags & 0x380040L) != 0L) {
            sizeTitle = GlobalStringKt.getGlobalString(!showAmountTitle ? sizeUpper : amountUpper) + ": ";
        } else {
            sizeTitle = null;
        }
        // The wish button and mboundView20 are GONE (8) when wishHidden is set or isGWP holds.
        // isGwpValue is overwritten here, so nothing after this point may read it as the plain GWP
        // value.
        long wishVisibilityDirty = dirtyFlags & 0x288082L;
        int wishVisibility;
        if (wishVisibilityDirty != 0L) {
            if (wishHidden) {
                isGwpValue = true;
            }
            if (wishVisibilityDirty != 0L) {
                dirtyFlags |= isGwpValue ? 0x800000L : 0x400000L;
            }
            wishVisibility = isGwpValue ? 8 : 0;
        } else {
            wishVisibility = 0;
        }
        String priceString;
        // The price comes from the selected size only when one is selected, which is what bit
        // 0x10000000000 marks.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            priceString = UtilsKt.getPriceString(selectedSize != null ? selectedSize.getPrice() : noSizePrice, 1);
        } else {
            priceString = null;
        }
        // With no selected size the donation text is empty rather than a formatted zero price.
        // Outside the donation branch priceString is null because sizeText does not use it.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (noSelectedSize != 0) {
                priceString = "";
            }
        } else {
            priceString = null;
        }
        // donations show the selected price, other products the size name
        boolean sizeTextDirty = (dirtyFlags & 0x280041L) != 0L;
        String sizeText = sizeTextDirty ? isDonationsUnboxed ? priceString : sizeName : noSizeText;
        // Each apply block below uses the same mask as the section that computed its value. A
        // skipped section leaves null, false or 0 in its variables, and 0 is View.VISIBLE. Writing
        // a view under a wider mask than its computation would therefore blank text or show a
        // hidden view.
        if ((dirtyFlags & 0x300000L) != 0L) {
            BindingManagerKt.setTextAndCapitalizeWord(this.btnAtcCheckout, checkOut, false);
            TextViewBindingAdapter.setText(this.btnDetailCart, addToCartText);
            BindingManagerKt.setTextAndCapitalizeWord(this.btnKeepShopping, keepShopping, false);
            this.detailInfo.setStringKey(stringKey);
            BindingManagerKt.setTextAndCapitalizeWord(this.mboundView21, pricingDetails, false);
            TextViewBindingAdapter.setText(this.mboundView9, fitTitle);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvAtcTitle, addedToCartUpper, false);
            TextViewBindingAdapter.setText(this.tvDetailColorTitle, colorTitle);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDetailFitPlusSize, plusSizeUpper, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDetailFitStandard, standardUpper, false);
            BindingManagerKt.setTextAndCapitalizeWord(this.tvDetailPhotoReviewTitle, howYouWearIt, false);
            TextViewBindingAdapter.setText(this.tvDetailSizeGuide, sizeGuideText);
        }
        if ((dirtyFlags & 0x288002L) != 0L) {
            this.btnPdpShare.setVisibility(shareVisibility);
        }
        // The included layout gets vm only when vm changes or on a full invalidation.
        if ((dirtyFlags & 0x280000L) != 0L) {
            this.detailInfo.setVm(vm);
        }
        if ((dirtyFlags & 0x288082L) != 0L) {
            // Both views share one visibility value.
            this.ivDetailWish.setVisibility(wishVisibility);
            this.mboundView20.setVisibility(wishVisibility);
        }
        if ((dirtyFlags & 0x280800L) != 0L) {
            // The selected state follows wishMarkValue, which is false when the LiveData or its
            // value is null.
            BindingManagerKt.setSelected(this.ivDetailWish, wishMarkValue);
        }
        if (sizeTextDirty) {
            TextViewBindingAdapter.setText(this.mboundView13, sizeText);
        }
        if ((dirtyFlags & 0x280100L) != 0L) {
            // mboundView14 takes the raw integer from isSizeCartVisible as its visibility.
            this.mboundView14.setVisibility(sizeCartVisibility);
        }
        if ((dirtyFlags & 0x280200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, colorName);
            BindingManagerKt.replaceAll(this.rvDetailSizeList, sizeList);
        }
        if ((dirtyFlags & 0x280042L) != 0L) {
            this.mboundView7.setVisibility(colorVisibility);
            this.rvDetailColorList.setVisibility(colorVisibility);
            this.tvDetailColorTitle.setVisibility(colorVisibility);
        }
        if ((dirtyFlags & 0x290000L) != 0L) {
            this.rvAtcRecommendation.setVisibility(atcRecommendationVisibility);
            // Visibility is applied before the list is replaced, under the same mask as the null
            // check at 882.
            BindingManagerKt.replaceAll(this.rvAtcRecommendation, atcRecommendationValue);
            this.tvAtcRecommendationTitle.setVisibility(atcRecommendationVisibility);
        }
        if ((dirtyFlags & 0x280004L) != 0L) {
            BindingManagerKt.replaceAll(this.rvDetailAlsoLikeList, recommendationValue);
        }
        if ((dirtyFlags & 0x280002L) != 0L) {
            // The same variants list feeds both the color list and the donation price list.
            // Visibility at 1296 and 1276 decides which one the user sees.
            BindingManagerKt.replaceAll(this.rvDetailColorList, variants);
            BindingManagerKt.replaceAll(this.rvDetailDonationPriceList, variants);
            // The top navigation title follows the product's display name and is null when there
            // is no product value.
            TextViewBindingAdapter.setText(this.tvDetailTopnaviTitle, displayName);
        }
        if ((dirtyFlags & 0x280008L) != 0L) {
            BindingManagerKt.replaceAll(this.rvDetailCompleteList, completeLookValue);
        }
        if ((dirtyFlags & 0x280040L) != 0L) {
            this.rvDetailDonationPriceList.setVisibility(donationPriceListVisibility);
            // Exactly one of these two lists is VISIBLE after this step.
            this.rvDetailSizeList.setVisibility(sizeListVisibility);
        }
        if ((dirtyFlags & 0x280400L) != 0L) {
            BindingManagerKt.replaceAll(this.rvDetailOftenBoughtWithList, oftenBoughtWithValue);
        }
        if ((dirtyFlags & 0x280010L) != 0L) {
            BindingManagerKt.replaceAll(this.rvDetailPhotoReviewList, photoreviewValue);
        }
        if ((dirtyFlags & 0x284000L) != 0L) {
            BindingManagerKt.replaceAll(this.rvDetailRecentlyViewList, recentlyviewValue);
        }
        if ((dirtyFlags & 0x282000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAtcRecommendationTitle, atcRecommendationTitleValue);
        }
        if ((dirtyFlags & 0x2a0000L) != 0L) {
            // Written only when its title bit, vm or a full invalidation is dirty.
            TextViewBindingAdapter.setText(this.tvDetailCompleteTitle, completeLookTitleValue);
        }
        if ((dirtyFlags & 0x280202L) != 0L) {
            // Runs whenever the product or the selected variant changes. The gift-card flag comes
            // from line 692.
            BindingManagerKt.setPriceText(this.tvDetailItemPrice, originalPrice, listPrice, checkGiftCard, null, selectedVariantsValue,
                    true, false, oosProduct, productDonation, false, productGwp);
        }
        if ((dirtyFlags & 0x280020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDetailMightTitle, recommendationTitleValue);
        }
        if ((dirtyFlags & 0x281000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDetailOftenBoughtWithTitle, oftenBoughtWithTitleValue);
        }
        if ((dirtyFlags & 0x380040L) != 0L) {
            // The title always ends in ": " whichever string was chosen.
            TextViewBindingAdapter.setText(this.tvDetailSizeTitle, sizeTitle);
        }
        // The included layout is bound last, so the setVm and setStringKey calls above reach it
        // within the same pass.
        executeBindingsOn(detailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
