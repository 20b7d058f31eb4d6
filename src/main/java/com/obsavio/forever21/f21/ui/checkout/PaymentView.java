package com.obsavio.forever21.f21.ui.checkout;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Checkout block for the chosen payment: a credit card, PayPal, or an add-new button. Changes are
 * reported through OnClickPaymentItem.
 */
public class PaymentView extends FrameLayout {

    private F21CheckoutStringModel stringModel;
    private ImageView paymentTypeImage;

    private TextView paymentTitle, cardEndNum, cardExpDate, cardUserName, billingTitle, billingAddress, cvvTitle;
    private EditText cvvEdit;
    private RelativeLayout cardContainer, paypalContainer, cvvContainer, billingContainer;
    private TextView addNewPaymentBtn;
    private OnClickPaymentItem onClickPaymentItem;

    private boolean isPayPal = false;

    public PaymentView(@NonNull Context context) {
        this(context, null);
    }

    public PaymentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // The layout is inflated without a parent and then added as a child, so layout params on
        // its root element are not applied.
        View v = View.inflate(getContext(), R.layout.layout_checkout_payment, null);

        paymentTitle = (TextView) v.findViewById(R.id.tv_checkout_payment_title);
        paymentTypeImage = (ImageView) v.findViewById(R.id.iv_checkout_payment_type_img);

        cardContainer = (RelativeLayout) v.findViewById(R.id.rl_checkout_payment_credit_container);
        cardEndNum = (TextView) v.findViewById(R.id.tv_checkout_card_end_number);
        cardExpDate = (TextView) v.findViewById(R.id.tv_checkout_card_exp_date);
        cardUserName = (TextView) v.findViewById(R.id.tv_checkout_card_user_name);
        TextView creditCardEditBtn = (TextView) v.findViewById(R.id.iv_credit_card_change_btn);
        TextView paypalEditBtn = (TextView) v.findViewById(R.id.iv_paypal_change_btn);

        billingContainer = (RelativeLayout) v.findViewById(R.id.rl_checkout_billing_container);
        billingTitle = (TextView) v.findViewById(R.id.tv_checkout_billing_title);
        billingAddress = (TextView) v.findViewById(R.id.tv_checkout_billing_address);

        cvvContainer = (RelativeLayout) v.findViewById(R.id.rl_checkout_cvv_container);
        cvvTitle = (TextView) v.findViewById(R.id.tv_checkout_cvv_title);
        cvvEdit = (EditText) v.findViewById(R.id.et_checkout_cvv);
        // Any CVV change, including setText calls in this class, reaches the listener.
        // setOnClickPaymentItem must therefore be called before the setPayment methods run.
        cvvEdit.addTextChangedListener(textWatcher);

        paypalContainer = (RelativeLayout) v.findViewById(R.id.rl_checkout_paypal_container);
        addNewPaymentBtn = (TextView) v.findViewById(R.id.tv_checkout_add_new_payment);

        creditCardEditBtn.setOnClickListener(onClickListener);
        paypalEditBtn.setOnClickListener(onClickListener);
        addNewPaymentBtn.setOnClickListener(onClickListener);

        addView(v);
    }

    /**
     * Must be called before setPaymentCreditCard, which reads stringModel. The "-" values are
     * placeholders until a payment is set.
     */
    public void initString(F21CheckoutStringModel model) {
        stringModel = model;

        paymentTitle.setText(stringModel.getPayment());

        cardEndNum.setText(stringModel.getEndingIn() + "-");
        cardExpDate.setText(stringModel.getExpDate() + "-/-");
        cardUserName.setText("-");

        billingTitle.setText(stringModel.getBillingAddress());
        billingAddress.setText("-");

        cvvTitle.setText(stringModel.getSecurityCode());
    }

    public void setOnClickPaymentItem(OnClickPaymentItem onClickPaymentItem) {
        this.onClickPaymentItem = onClickPaymentItem;
    }

    /**
     * Only the title's opacity changes; the buttons stay clickable.
     */
    public void setEnablePaymentView(boolean enable) {
        if (enable) {
            paymentTitle.setAlpha(1.0f);
        } else {
            paymentTitle.setAlpha(0.4f);
        }
    }

    public String getCvv() {
        return cvvEdit.getText().toString();
    }

    /**
     * Allowed for PayPal, or for a trimmed CVV of at least 3 characters. For example, "12" fails
     * and "123" passes.
     */
    public boolean isAvailablePlaceOrder() {
        return isPayPal || cvvEdit.getText().toString().trim().length() > 2;
    }

    public boolean isPayPal() {
        return isPayPal;
    }

    /**
     * The CVV field is left as it is; isAvailablePlaceOrder ignores it once isPayPal is true.
     */
    public void setPayPal() {
        addNewPaymentBtn.setVisibility(View.GONE);
        cardContainer.setVisibility(View.GONE);
        paypalContainer.setVisibility(View.VISIBLE);
        isPayPal = true;
        onClickPaymentItem.onAvailablePayment();
    }

    public void setEmptyPayment() {
        addNewPaymentBtn.setVisibility(View.VISIBLE);
        cardContainer.setVisibility(View.GONE);
        paypalContainer.setVisibility(View.GONE);
        cvvEdit.setText("");
        paymentTypeImage.setImageResource(0);
        isPayPal = false;
        onClickPaymentItem.onAvailablePayment();
    }

    /**
     * Hides every payment option but leaves isPayPal and the CVV unchanged, and does not notify
     * the listener.
     */
    public void setPaymentGiftOnly() {
        addNewPaymentBtn.setVisibility(View.GONE);
        cardContainer.setVisibility(View.GONE);
        paypalContainer.setVisibility(View.GONE);
    }

    public void setPaymentCreditCard(F21CreditCardInformationModel model) {
        // A card without a billing address is shown as no card, with the add-new button. The
        // listener is still notified below.
        if (model.getBillingAddress() == null) {
            addNewPaymentBtn.setVisibility(View.VISIBLE);
            cardContainer.setVisibility(View.GONE);
            paypalContainer.setVisibility(View.GONE);

        } else {
            addNewPaymentBtn.setVisibility(View.GONE);
            cardContainer.setVisibility(View.VISIBLE);
            paypalContainer.setVisibility(View.GONE);

            String cardName = model.getCardHolder();
            String cardType = model.getCardType();
            String cardNum = model.getDisplayName();
            String cardMonth = model.getExpirationMonth();
            String cardYear = model.getExpirationYear();

            // Keeps the last 4 characters of the trimmed display name, e.g. "XXXX-5678" gives
            // "5678"; a shorter value throws. The year keeps its last 2 characters, giving
            // "MM/YY".
            String card_end_number = stringModel.getEndingIn() + cardNum.trim().substring(cardNum.trim().length() - 4);
            String card_exp_date = cardMonth + "/" + cardYear.trim().substring(cardYear.trim().length() - 2);

            String billingLine1 = model.getBillingAddress().getLine1();
            String billingCity = model.getBillingAddress().getCity();
            String billingState = model.getBillingAddress().getRegionCode();
            String billingCountryCode = model.getBillingAddress().getCountryCode();
            String billingZipCode = model.getBillingAddress().getPostalCode();
            String billingTel = "Tel : " + model.getBillingAddress().getTel();

            String billing_address = billingLine1 + " " + billingCity + " "
                    + billingState + " " + billingCountryCode + " " + billingZipCode + " " + billingTel;

            // Forever cards need no security code, so a filler value is set and the field hidden
            if (cardType == null || Utils.isForeverCard(cardType)) {
                // The filler is 4 characters long, so isAvailablePlaceOrder passes without user
                // input. A null card type also takes this branch.
                cvvEdit.setText("1234");
                cvvContainer.setVisibility(View.GONE);
                paymentTypeImage.setImageResource(R.drawable.icon_card_f21);
            } else {
                cvvEdit.setText("");
                cvvContainer.setVisibility(View.VISIBLE);
                paymentTypeImage.setImageResource(Utils.getCardIconRes(cardType));
            }

            // The trailing comma separates the card number from the expiry date on screen.
            cardEndNum.setText(card_end_number + ",");
            cardExpDate.setText(card_exp_date);
            cardUserName.setText(cardName);
            billingAddress.setText(billing_address);
        }

        isPayPal = false;
        onClickPaymentItem.onAvailablePayment();
    }

    /**
     * Replaces only the address text. It does not change the card, isPayPal, or notify the
     * listener.
     */
    public void setPaymentBillingAddress(F21AddressInformationModel model) {
        String billingLine1 = model.getLine1();
        String billingCity = model.getCity();
        String billingState = model.getRegionCode();
        String billingCountryCode = model.getCountryCode();
        String billingZipCode = model.getPostalCode();
        String billingTel = "Tel : " + model.getTel();

        String billing_address = billingLine1 + " " + billingCity + " "
                + billingState + " " + billingCountryCode + " " + billingZipCode + " " + billingTel;

        billingAddress.setText(billing_address);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The listener is called without a null check, so it must already be set.
            onClickPaymentItem.onAvailablePayment();
        }
    };

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks made before a listener is set are ignored.
            if (onClickPaymentItem != null) {
                switch (view.getId()) {
                    case R.id.iv_credit_card_change_btn:
                        onClickPaymentItem.onClickCreditEdit();
                        break;

                    case R.id.iv_paypal_change_btn:
                        onClickPaymentItem.onClickPaypalEdit();
                        break;

                    case R.id.tv_checkout_add_new_payment:
                        onClickPaymentItem.onClickNewPayment();
                        break;
                }
            }
        }
    };

    interface OnClickPaymentItem {
        void onClickCreditEdit();

        void onClickPaypalEdit();

        void onClickNewPayment();

        void onAvailablePayment();
    }
}
