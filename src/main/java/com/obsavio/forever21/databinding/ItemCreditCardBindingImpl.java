package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsavio.forever21.R;

/**
 * Binds item_credit_card. It reads type, holder and billing address from the card and hands them,
 * or the card itself, to PaymentAdapterKt helpers.
 */
public class ItemCreditCardBindingImpl extends ItemCreditCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views used only by id take slots 8 to 11. Slots 1 to 7 hold the bound views, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tv_payment_line_two, 8);
        sViewsWithIds.put(R.id.tv_payment_delete_card, 9);
        sViewsWithIds.put(R.id.tv_payment_default_card, 10);
        sViewsWithIds.put(R.id.rb_payment_card_radio, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, seven bound views and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so the slot indices jump around.
        // Each cast must match the view type stored at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the bound views have their tags cleared. The four views found by id
        // keep theirs.
        this.ivPaymentCardImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaymentAddress.setTag(null);
        this.tvPaymentCity.setTag(null);
        this.tvPaymentCountry.setTag(null);
        this.tvPaymentEndingIn.setTag(null);
        this.tvPaymentExpireDate.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag, so the first pass fills every bound view with
                // null values when no card has been set yet.
                mDirtyFlags = 0x2L;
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
        // 5 is the generated id of the "card" variable
        if (5 == variableId) {
            setCard((com.obsavio.forever21.model.azure.wallet.CreditCardInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.obsavio.forever21.model.azure.wallet.CreditCardInformation Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.wallet.CreditCardInformation card = mCard;
        java.lang.String cardCardType = null;
        java.lang.String cardCardHolder = null;
        com.obsavio.forever21.model.azure.address.AddressInformation cardBillingAddress = null;

        // 0x3 covers the card flag and the full-refresh flag. All three values stay null when card
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.cardType
                    cardCardType = card.getCardType();
                    // read card.cardHolder
                    cardCardHolder = card.getCardHolder();
                    // read card.billingAddress
                    cardBillingAddress = card.getBillingAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setCardEnding and setCardExpireDate receive the whole card, which may be null,
            // rather than a single field.
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setCardIcon(this.ivPaymentCardImg, cardCardType);
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setAddressText(this.tvPaymentAddress, cardBillingAddress);
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setCityText(this.tvPaymentCity, cardBillingAddress);
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setCountry(this.tvPaymentCountry, cardBillingAddress);
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setCardEnding(this.tvPaymentEndingIn, card);
            com.obsavio.forever21.ui.payment.PaymentAdapterKt.setCardExpireDate(this.tvPaymentExpireDate, card);
            // The holder name goes straight to the TextView, so a null holder sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, cardCardHolder);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
