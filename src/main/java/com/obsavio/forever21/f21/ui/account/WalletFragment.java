package com.obsavio.forever21.f21.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.payment.F21CreditCardBillingAddrRequest;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInfoResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardListResultModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the user's default saved card, opened either as the account wallet (WALLET_TYPE) or as a
 * payment picker during checkout (CHECKOUT_TYPE), chosen by the "EXTRA_WALLET_TYPE" argument.
 */
public class WalletFragment extends BaseFragment {

    public static final int WALLET_TYPE = 0x00;
    public static final int CHECKOUT_TYPE = 0x01;

    public static final int CREDIT = 0x00;
    public static final int PAYPAL = 0x01;

    /**
     * Only the last four characters of the card's display name are shown.
     */
    private static int ENDING_IN_LENGTH = 4;
    private static int EXP_DATE_YEAR_LENGTH = 2;

    private boolean isDeleteMode = false;
    private int type = WALLET_TYPE;
    private RelativeLayout paypalInfoContainer;

    private TextView endingIn;
    private TextView expDate;
    private ImageView myCardImage;
    private TextView cardName;

    private TextView addNewCard;
    private TextView deleteCard;

    private LinearLayout addNewCardLayout;
    private LinearLayout cardInfoLayout;

    private ImageView cardRadioBtn;
    private ImageView paypalRadioBtn;

    private F21CreditCardInformationModel myCardInfo;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_credit_radio:
                    setPayTypeSelect(CREDIT);
                    break;

                case R.id.iv_paypal_radio:
                    setPayTypeSelect(PAYPAL);
                    break;
            }
        }
    };

    /**
     * When a delete succeeds, the default card is fetched again with isDeleteMode set. If the
     * server still returns a card ("00"), getResponse deletes that one too. The cycle repeats
     * until a non-"00" code ends it and clears the flag, so one tap removes every card the server
     * reports as default.
     */
    private ServiceGenerator.OnCallBackResponse deleteResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response response, int flag) {
            if (!isAdded()) {
                return;
            }
            F21CreditCardListResultModel f21PaymentInformationModel = (F21CreditCardListResultModel) response.body();

            String returnCode = f21PaymentInformationModel.getReturnCode();

            // Any code other than "00" leaves the layouts and isDeleteMode unchanged.
            if ("00".equalsIgnoreCase(returnCode)) {
                if(addNewCardLayout != null) {
                    addNewCardLayout.setVisibility(View.VISIBLE);
                }

                if(cardInfoLayout != null) {
                    cardInfoLayout.setVisibility(View.GONE);
                }

                isDeleteMode = true;
                getCardInfo();
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Progress is dismissed here, whatever the outcome, because onFailure does nothing.
            dismissProgress();
        }
    };

    private ServiceGenerator.OnCallBackResponse getResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(Response response, int flag) {
            // The response can arrive after the fragment is detached. The guard stops getString
            // and view updates from running on a detached fragment.
            if(isAdded()) {
                F21CreditCardInfoResultModel f21CreditCardInfoResultModel = (F21CreditCardInfoResultModel) response.body();

                String returnCode = f21CreditCardInfoResultModel.getReturnCode();

                // PAYPAL and CHECKOUT_TYPE are both 0x01, so this branch runs for checkout
                // screens.
                if(type == PAYPAL) {
                    addNewCardLayout.setVisibility(View.GONE);
                    paypalInfoContainer.setVisibility(View.VISIBLE);
                }

                if ("00".equalsIgnoreCase(returnCode)) {
                    myCardInfo = f21CreditCardInfoResultModel.getCardInfo();

                    // In delete mode the fetched card is deleted, not displayed (see
                    // deleteResponse).
                    if (isDeleteMode) {
                        deleteCardInfo();
                    } else {
                        addNewCardLayout.setVisibility(View.GONE);
                        if (myCardInfo != null) {
                            // set card information
                            String cardNumber = myCardInfo.getDisplayName().trim();
                            String expDateYear = myCardInfo.getExpirationYear().trim();

                            // A name shorter than four characters leaves the label's layout text
                            // untouched. For example, "Visa 1234" gives "1234".
                            if (cardNumber.length() >= ENDING_IN_LENGTH) {
                                endingIn.setText(getString(R.string.ending_in) + " " +
                                        cardNumber.substring(cardNumber.length() - ENDING_IN_LENGTH));
                            }

                            // Keeps the last two digits of the year, so "2027" with month 5 shows
                            // "5/27". A year shorter than two characters leaves the label
                            // unchanged.
                            if (expDateYear.length() >= EXP_DATE_YEAR_LENGTH) {
                                expDate.setText(
                                        getString(R.string.exp_date) + " : " + myCardInfo.getExpirationMonth() + "/" +
                                                expDateYear.substring(expDateYear.length() - EXP_DATE_YEAR_LENGTH));
                            }
                            cardName.setText(myCardInfo.getCardHolder());

                            setMyCardImage(myCardInfo.getCardType());

                            addNewCardLayout.setVisibility(View.GONE);
                            cardInfoLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else if ("07".equalsIgnoreCase(returnCode)) {
                    isDeleteMode = false;

                    addNewCardLayout.setVisibility(View.VISIBLE);

                } else {
                    isDeleteMode = false;

                    // network error message
                    String errorMsgTitle = f21CreditCardInfoResultModel.getErrorTitle();
                    String errorMsg = f21CreditCardInfoResultModel.getErrorMessage();
                    showErrorMsg(errorMsgTitle, errorMsg);
                }
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_wallet, container, false);

        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle(getString(R.string.wallet));
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        // handle margin when checkout fragment
        RelativeLayout walletContainer = (RelativeLayout) v.findViewById(R.id.rl_wallet_container);
        // The cast requires the container's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)walletContainer.getLayoutParams();

        // getArguments() must not be null; the fragment has to be created with an arguments
        // bundle.
        type = getArguments().getInt("EXTRA_WALLET_TYPE", WALLET_TYPE);

        if(type == CHECKOUT_TYPE) {
            params.bottomMargin = 0;
            walletContainer.setLayoutParams(params);
            // Only wallet-type screens clear this flag in onDetach, so a checkout-type screen
            // leaves it true after it is detached.
            App.rejectReceive = true;
        }

        addNewCardLayout = (LinearLayout)v.findViewById(R.id.ll_new_card_msg);
        cardInfoLayout = (LinearLayout)v.findViewById(R.id.ll_card_info);
        paypalInfoContainer = (RelativeLayout)v.findViewById(R.id.rl_paypal_info);
        endingIn = (TextView) v.findViewById(R.id.tv_ending_in);
        expDate = (TextView) v.findViewById(R.id.tv_exp_date);
        cardName = (TextView) v.findViewById(R.id.tv_wallet_card_name);
        myCardImage = (ImageView) v.findViewById(R.id.iv_wallet_my_card);
        cardRadioBtn = (ImageView)v.findViewById(R.id.iv_credit_radio);
        paypalRadioBtn = (ImageView)v.findViewById(R.id.iv_paypal_radio);

        addNewCard = (TextView) v.findViewById(R.id.tv_add_new_card);
        addNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The wallet type is passed on as the card type, so the add-card screen knows
                // whether it was opened from checkout.
                bundle.putInt("EXTRA_CARD_TYPE", type);

                CreditCardFragment creditCardFragment = new CreditCardFragment();
                creditCardFragment.setArguments(bundle);

                pushFragment(WalletFragment.this, creditCardFragment, 0);
            }
        });

        deleteCard = (TextView) v.findViewById(R.id.tv_delete_card);
        deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(myCardInfo != null) {
                    deleteCardInfo();
                }
            }
        });

        // Checkout mode hides deletion and shows the radio buttons used to pick a payment method.
        if(type == CHECKOUT_TYPE) {
            deleteCard.setVisibility(View.GONE);
            cardRadioBtn.setVisibility(View.VISIBLE);
            paypalInfoContainer.setVisibility(View.VISIBLE);
            cardRadioBtn.setOnClickListener(onClickListener);
            paypalRadioBtn.setOnClickListener(onClickListener);

        } else {
            deleteCard.setVisibility(View.VISIBLE);
            cardRadioBtn.setVisibility(View.GONE);
            paypalInfoContainer.setVisibility(View.GONE);
        }

        getCardInfo();

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if(type != CHECKOUT_TYPE) {
            App.rejectReceive = false;
        }
    }

    /**
     * Reached through the Otto bus for any CreditCardEvent; it reloads the default card so the
     * display follows changes made elsewhere.
     */
    @Subscribe
    public void getChangeCard(CreditCardEvent creditCardEvent) {
        getCardInfo();
    }

    private void getCardInfo() {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(getResponse);

        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());

        String userId = SharedPrefManager.getInstance(getActivity()).
                getStringSharedKey("SHARED_USER_ID", "");

        Call<F21CreditCardInfoResultModel> call = appBaseApi.getDefaultCreditCardInfo(userId);

        // The call is built before the connectivity check, but it is only enqueued when a
        // connection exists.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    private void deleteCardInfo() {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(deleteResponse);

        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());

        String userId = SharedPrefManager.getInstance(getActivity()).
                getStringSharedKey("SHARED_USER_ID", "");

        F21CreditCardBillingAddrRequest f21CreditCardBillingAddrRequestModel =
                new F21CreditCardBillingAddrRequest();
        f21CreditCardBillingAddrRequestModel.setUserId(userId);

        // The card id is set only when a card is loaded; the delete button checks this before
        // calling.
        if(myCardInfo != null) {
            f21CreditCardBillingAddrRequestModel.setCreditCardId(myCardInfo.getCreditCardId());
        }

        Call<F21CreditCardListResultModel> call = appBaseApi.
                deleteCreditCardInfo(f21CreditCardBillingAddrRequestModel);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }


    /**
     * Posts a CheckoutEvent of type 1 after popping this screen. Credit type 0 carries the loaded
     * card, which can be null if none was fetched; credit type 1 means PayPal.
     */
    private void setPayTypeSelect(int selected) {
        CheckoutEvent checkoutEvent = new CheckoutEvent();
        checkoutEvent.setEventType(Define.EventType.PAYMENT);

        if (selected == CREDIT) {
            cardRadioBtn.setSelected(true);
            paypalRadioBtn.setSelected(false);

            checkoutEvent.setCreditCardInfo(myCardInfo);
            checkoutEvent.setCreditType(0);
            popFragment();
        } else {
            cardRadioBtn.setSelected(false);
            paypalRadioBtn.setSelected(true);
            checkoutEvent.setCreditType(1);

            popFragment();
        }
        BusProvider.getInstance().post(checkoutEvent);
    }

    /**
     * Matches cardType against string resources without regard to case, so cardType must not be
     * null. An unknown type makes the image INVISIBLE, which keeps its layout space.
     */
    private void setMyCardImage(String cardType) {

        if (myCardImage != null) {
            myCardImage.setVisibility(View.VISIBLE);
            if (cardType.equalsIgnoreCase(getString(R.string.wallet_visa))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_visa));
            } else if (cardType.equalsIgnoreCase(getString(R.string.wallet_amex))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_amex));
            } else if (cardType.equalsIgnoreCase(getString(R.string.wallet_discover))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_discover));
            } else if (cardType.equalsIgnoreCase(getString(R.string.wallet_f21))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_f21));
            } else if (cardType.equalsIgnoreCase(getString(R.string.wallet_master))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_master));
            } else if (cardType.equalsIgnoreCase(getString(R.string.wallet_paypal))) {
                myCardImage.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_card_paypal));
            } else {
                myCardImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
