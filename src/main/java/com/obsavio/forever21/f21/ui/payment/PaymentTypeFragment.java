package com.obsavio.forever21.f21.ui.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.squareup.otto.Subscribe;

/**
 * Lets the user switch the checkout payment method. The current method arrives as
 * EXTRA_PAYMENT_TYPE and decides which radio starts selected and where each tap leads.
 */
public class PaymentTypeFragment extends BaseFragment {

    private RelativeLayout foreverBtn;

    private ImageView creditCardRadioBtn;
    private ImageView foreverRadioBtn;
    private ImageView paypalRadioBtn;

    private int paymentType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_type, container, false);

        initTopNavi(v);
        getTopNavi().setTitle(R.string.payment_type);
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                popFragment();
            }
        });

        // Set when this screen opens and never cleared here; SelectCardFragment resets it on
        // detach only when its enter type is not 2.
        App.rejectReceive = true;

        Bundle args = getArguments();
        // Arguments must be present or this throws. A missing key reads as 0, the credit card
        // case.
        paymentType = args.getInt("EXTRA_PAYMENT_TYPE");

        RelativeLayout creditCardBtn = (RelativeLayout)v.findViewById(R.id.rl_checkout_type_credit);
        RelativeLayout paypalBtn = (RelativeLayout)v.findViewById(R.id.rl_checkout_type_paypal);
        foreverBtn = (RelativeLayout)v.findViewById(R.id.rl_checkout_type_forever_card);

        creditCardRadioBtn = (ImageView)v.findViewById(R.id.iv_checkout_type_credit_radio);
        foreverRadioBtn = (ImageView)v.findViewById(R.id.iv_checkout_type_forever_radio);
        paypalRadioBtn = (ImageView)v.findViewById(R.id.iv_checkout_type_paypal_radio);

        creditCardBtn.setOnClickListener(onClickListener);
        paypalBtn.setOnClickListener(onClickListener);
        foreverBtn.setOnClickListener(onClickListener);

        initialize();

        return v;
    }

    /**
     * Pops on exactly the event a PayPal tap posts (event type 1, credit type 1). Events with
     * credit type 2 leave this screen open.
     */
    @Subscribe
    public void getCheckOutEvent(CheckoutEvent event) {
        if(event.getEventType() == Define.EventType.PAYMENT &&
                event.getCreditType() != 2) {
            popFragment();
        }
    }

    private void initialize() {
        // PayPal selected: the Forever card option is hidden
        if(paymentType == 2) foreverBtn.setVisibility(View.GONE);
        setPaymentRadio(paymentType);
    }

    // 0 = credit card, 1 = Forever card, 2 = PayPal, 3 = none selected
    private void setPaymentRadio(int type) {
        // Any value outside 0–3 leaves all three radios unchanged.
        switch (type) {
            case 0:
                creditCardRadioBtn.setSelected(true);
                foreverRadioBtn.setSelected(false);
                paypalRadioBtn.setSelected(false);
                break;
            case 1:
                creditCardRadioBtn.setSelected(false);
                foreverRadioBtn.setSelected(true);
                paypalRadioBtn.setSelected(false);
                break;
            case 2:
                creditCardRadioBtn.setSelected(false);
                foreverRadioBtn.setSelected(false);
                paypalRadioBtn.setSelected(true);
                break;
            case 3:
                creditCardRadioBtn.setSelected(false);
                foreverRadioBtn.setSelected(false);
                paypalRadioBtn.setSelected(false);
                break;
        }
    }

    private void setPayment(int type) {

        switch (type) {
            case 0 :
            case 1 :
                // Tapping the method already in use changes nothing and just goes back.
                if(type == paymentType) popFragment();
                else {
                    // With no current method, the flow goes to billing address entry first instead
                    // of straight to card entry.
                    if(paymentType == 3) {
                        Bundle args = new Bundle();
                        args.putInt("EXTRA_CARD_ENTER_TYPE", 2);
                        args.putInt("EXTRA_PAYMENT_TYPE", type);
                        BillingAddressFragment fragment = new BillingAddressFragment();
                        fragment.setArguments(args);
                        pushFragment(PaymentTypeFragment.this, fragment, 0);
                    } else {
                        Bundle args = new Bundle();
                        args.putInt("EXTRA_CARD_ENTER_TYPE", 2);
                        // Coming from PayPal, card entry gets 4 instead of the tapped type, so the
                        // tapped card choice is not forwarded on this path.
                        if(paymentType == 2) {
                            args.putInt("EXTRA_PAYMENT_TYPE", 4);
                        } else args.putInt("EXTRA_PAYMENT_TYPE", type);
                        PaymentFragment paymentFragment = new PaymentFragment();
                        paymentFragment.setArguments(args);
                        pushFragment(PaymentTypeFragment.this, paymentFragment, 0);
                    }
                }
                break;
            // PayPal pushes no further screen; the choice is reported over the bus instead.
            case 2 :
                CheckoutEvent checkoutEvent = new CheckoutEvent();
                checkoutEvent.setEventType(Define.EventType.PAYMENT);
                checkoutEvent.setCreditType(1);
                BusProvider.getInstance().post(checkoutEvent);
                break;
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_checkout_type_credit :
                    setPayment(0);
                    break;
                case R.id.rl_checkout_type_forever_card :
                    setPayment(1);
                    break;
                case R.id.rl_checkout_type_paypal :
                    setPayment(2);
                    break;
            }
        }
    };
}
