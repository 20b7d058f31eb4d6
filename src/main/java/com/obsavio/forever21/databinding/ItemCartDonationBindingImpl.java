package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.Common;
import com.obsavio.forever21.R;
import com.obsavio.forever21.StringKey;
import com.obsavio.forever21.model.azure.cart.Donations;

import kotlin.Pair;

/**
 * mDirtyFlags is a bit set. 0x1 means the donation changed and 0x8 means a full refresh. stringKey
 * and view set no bit.
 */
public class ItemCartDonationBindingImpl extends ItemCartDonationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. They take slots 6 to 11, after the root
        // at 0 and the bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_save_container, 6);
        sViewsWithIds.put(R.id.iv_cart_donation_infomation, 7);
        sViewsWithIds.put(R.id.ll_cart_donation_price_container, 8);
        sViewsWithIds.put(R.id.rl_cart_donation_price_btn, 9);
        sViewsWithIds.put(R.id.iv_cart_donation_price_dropdown, 10);
        sViewsWithIds.put(R.id.v_donation_divider, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCartDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, five bound views and six id-only views. The casts in the next
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCartDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // The bound views' layout tags are cleared once mapBindings has used them, so the tags
        // don't stay on the views.
        this.ivCartDonationImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartDonationAdd.setTag(null);
        this.tvCartDonationDesc.setTag(null);
        this.tvCartDonationName.setTag(null);
        this.tvCartDonationPriceTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone passes both the 0x9 and the 0x8 checks,
                // so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        if (10 == variableId) {
            setDonation((Donations) variable);
        }
        else if (22 == variableId) {
            setStringKey((StringKey) variable);
        }
        else if (26 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDonation(@Nullable Donations Donation) {
        this.mDonation = Donation;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the change can't be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value. No flag is set and no rebind is requested, so the views don't change
     * until a later rebind reads it.
     */
    public void setStringKey(@Nullable StringKey StringKey) {
        this.mStringKey = StringKey;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter call during the rest of the pass marks
            // the flags again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String donationDisplayName = null;
        java.lang.String donationDescription = null;
        java.lang.String donationSelectPriceText = null;
        com.obsavio.forever21.model.azure.cart.Donations donation = mDonation;
        java.lang.String donationImage1 = null;
        Pair<java.lang.String,java.lang.String> commonAddDonation = null;
        Common.Companion common = null;

        // 0x9 is the donation bit plus the full-refresh bit. A null donation leaves all four
        // values null, and the image and text views are set with null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (donation != null) {
                    // read donation.displayName
                    donationDisplayName = donation.getDisplayName();
                    // read donation.description
                    donationDescription = donation.getDescription();
                    // read donation.selectPriceText
                    donationSelectPriceText = donation.getSelectPriceText();
                    // read donation.image1
                    donationImage1 = donation.getImage1();
                }
        }
        // The add-donation text comes from StringKey.Companion.getCommon(), not from mStringKey.
        // It is read only on a full refresh and is null when common is null.
        if ((dirtyFlags & 0x8L) != 0) {



                // read StringKey.Companion.common
                common = StringKey.Companion.getCommon();


                if (common != null) {
                    // read stringKey.common.addDonation
                    commonAddDonation = common.getAddDonation();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivCartDonationImage, donationImage1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartDonationDesc, donationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartDonationName, donationDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartDonationPriceTitle, donationSelectPriceText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.obsavio.forever21.utils.BindingManagerKt.setTextAndCapitalizeWord(this.tvCartDonationAdd, commonAddDonation, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donation
        flag 3 (0x8L): null
    flag mapping end*/
}
