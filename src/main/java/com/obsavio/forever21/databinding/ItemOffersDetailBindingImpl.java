package com.obsavio.forever21.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.offers.OfferData;

import kotlin.Pair;

/**
 * Dirty bits: 0x2 means offerData was set and 0x4 means a full refresh. Offer fields bind under
 * mask 0x6 and the StringKey texts bind only under 0x4.
 */
public class ItemOffersDetailBindingImpl extends ItemOffersDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound values. 7, 8 and 9 are their slots in the
        // bindings array, after slots 0 to 6 for the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_offer_image, 7);
        sViewsWithIds.put(R.id.ll_view_more, 8);
        sViewsWithIds.put(R.id.iv_view_more, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOffersDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOffersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must line up with the super constructor's parameter order. For example,
        // bindings[6] becomes btnShopNow and bindings[1] becomes tvNoImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already found these views, so their tags are cleared.
        this.btnShopNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPromoCode.setTag(null);
        this.tvNoImage.setTag(null);
        this.tvOffersDesc.setTag(null);
        this.tvOffersTitle.setTag(null);
        this.tvViewMore.setTag(null);
        // Links the root view to this binding so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Sets 0x4 so the first executeBindings fills every view. The StringKey texts refresh on
        // nothing else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the initial all-ones value with 0x4,
                // which satisfies both the 0x4 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 13 are the only variable ids handled here. Any other id is ignored and reported
        // by returning false.
        if (22 == variableId) {
            setStringKey((com.obsavio.forever21.StringKey) variable);
        }
        else if (13 == variableId) {
            setOfferData((com.obsavio.forever21.model.azure.offers.OfferData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable StringKey StringKey) {
        // Only stores the field, with no dirty bit and no rebind. executeBindings reads the texts
        // through StringKey.Companion.getCommon(), not through this field.
        this.mStringKey = StringKey;
    }
    @Override
    public void setOfferData(@Nullable OfferData OfferData) {
        this.mOfferData = OfferData;
        synchronized(this) {
            // 0x2 triggers the offer branch (mask 0x6) without redoing the StringKey texts (mask
            // 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair<java.lang.String,java.lang.String> stringKeyCommonShopNowUpper = null;
        java.util.List<java.lang.String> offerDataPromoCode = null;
        Pair<java.lang.String,java.lang.String> stringKeyCommonImagePlaceHolder = null;
        com.obsavio.forever21.model.azure.offers.OfferData offerData = mOfferData;
        Common.Companion stringKeyCommon = null;
        java.lang.String offerDataTitle = null;
        java.lang.String offerDataDescription = null;
        Pair<java.lang.String,java.lang.String> stringKeyCommonToggleViewMore = null;

        // 0x6 = 0x2 | 0x4, so this runs when offerData is set or on a full refresh. If offerData
        // is null, all three values stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (offerData != null) {
                    // read offerData.promoCode
                    offerDataPromoCode = offerData.getPromoCode();
                    // read offerData.title
                    offerDataTitle = offerData.getTitle();
                    // read offerData.description
                    offerDataDescription = offerData.getDescription();
                }
        }
        // Runs only on a full refresh. If getCommon() returns null, the three pairs stay null and
        // are still passed on.
        if ((dirtyFlags & 0x4L) != 0) {

                // read StringKey.common
                stringKeyCommon = StringKey.Companion.getCommon();
                if (stringKeyCommon != null) {
                    // read StringKey.common.ShopNowUpper
                    stringKeyCommonShopNowUpper = stringKeyCommon.getShopNowUpper();
                    // read StringKey.common.imagePlaceHolder
                    stringKeyCommonImagePlaceHolder = stringKeyCommon.getImagePlaceHolder();
                    // read StringKey.common.toggleViewMore
                    stringKeyCommonToggleViewMore = stringKeyCommon.getToggleViewMore();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.btnShopNow, stringKeyCommonShopNowUpper, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvNoImage, stringKeyCommonImagePlaceHolder, false);
            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvViewMore, stringKeyCommonToggleViewMore, false);
        }
        // Same mask as the reads above, so views are written only when their values were re-read
        // in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The promo list may be null here, either from a null offerData or from getPromoCode
            // itself.
            com.obsavio.forever21.utils.BindingManagerKt.replaceAll(this.rlPromoCode, offerDataPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffersDesc, offerDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffersTitle, offerDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
