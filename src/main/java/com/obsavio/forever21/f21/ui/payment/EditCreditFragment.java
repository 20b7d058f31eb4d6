package com.obsavio.forever21.f21.ui.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AddressApi;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.checkout.ChaseResponseData;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInfoResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardRequestModel;
import com.obsavio.forever21.f21.event.ChaseEvent;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.checkout.CheckOutActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a card returned by Chase (JSON in EXTRA_CHASE_CARD_DATA) with its billing address, and
 * submits it with insertCreditCardInfo. Type 2 runs inside CheckOutActivity; every other type runs
 * inside MainActivity.
 */
public class EditCreditFragment extends BaseFragment implements onKeyBackPressedListener{

    private final static int CALL_ADDRESS_INFO = 0;
    private final static int CALL_ADD_CREDIT_CARD = 1;

    private final static int ENDING_IN_LENGTH = 4;
    private final static int EXP_DATE_YEAR_LENGTH = 2;

    /**
     * Entry type from EXTRA_CARD_ENTER_TYPE, default 3. It picks the host activity cast in the
     * lifecycle methods, the checkbox title, whether the card is always saved, and whether a
     * CheckoutEvent follows a successful save.
     */
    private int type = 3;

    private TextView address, addressOption, country;
    private CheckBox saveCardCheck;

    private ServiceGenerator serviceGenerator;

    private ChaseResponseData chaseResponseData;
    private F21AddressInformationModel addressInfo;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
            // The back button, system back and missing card data all pop and post ChaseEvent with
            // the entry type, so every exit carries the same notification.
            BusProvider.getInstance().post(new ChaseEvent(type));
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_credit, container, false);
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle(R.string.verify_information);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        F21UserInfoStringModel stringModel = new F21UserInfoStringModel();

        serviceGenerator = new ServiceGenerator();

        TextView saveCheckTitle = (TextView) v.findViewById(R.id.tv_edit_credit_default_title);
        ImageView cardImg = (ImageView) v.findViewById(R.id.iv_edit_credit_card_img);
        TextView cardEndingIn = (TextView) v.findViewById(R.id.tv_edit_credit_ending_in);
        TextView cardExpDate = (TextView) v.findViewById(R.id.tv_edit_credit_expiration);
        TextView cardHolderName = (TextView) v.findViewById(R.id.tv_edit_credit_name);
        TextView continueBtn = (TextView) v.findViewById(R.id.tv_edit_credit_continue);

        address = (TextView) v.findViewById(R.id.tv_edit_credit_address);
        addressOption = (TextView) v.findViewById(R.id.tv_edit_credit_address_op);
        country = (TextView) v.findViewById(R.id.tv_edit_credit_country);

        saveCardCheck = (CheckBox) v.findViewById(R.id.cb_edit_credit_default);

        Bundle bundle = getArguments();
        // getArguments() must be non-null. Gson returns null for null input, so a missing card
        // extra ends in the pop-back branch below.
        String cardData = bundle.getString("EXTRA_CHASE_CARD_DATA");
        type = bundle.getInt("EXTRA_CARD_ENTER_TYPE", 3);

        Gson gson = new Gson();

        chaseResponseData = gson.fromJson(cardData, ChaseResponseData.class);

        if (chaseResponseData != null) {

            // The checkbox state lives in setSelected, not setChecked. onSaveCheckListener toggles
            // it by hand and addCreditCard reads isSelected. It starts selected.
            saveCardCheck.setSelected(true);
            saveCardCheck.setOnClickListener(onSaveCheckListener);

            String displayName = chaseResponseData.getCardNumber().trim();
            String expirationYear = chaseResponseData.getExpirationYear().trim();

            if (displayName.length() >= ENDING_IN_LENGTH) {
                String endingNumber = displayName.substring(displayName.length() - ENDING_IN_LENGTH);
                cardEndingIn.setText(String.format(stringModel.getEndingIn() + "%s", endingNumber));
            }

            if (expirationYear.length() >= EXP_DATE_YEAR_LENGTH) {
                cardExpDate.setText(", " + chaseResponseData.getExpirationMonth() + "/" + expirationYear.substring(expirationYear.length() - EXP_DATE_YEAR_LENGTH));
            }
            cardHolderName.setText(chaseResponseData.getCustomerName());
            cardImg.setImageResource(Utils.getCardIconRes(chaseResponseData.getCardType()));

            // When Chase returns no address object, it is fetched by id. Until that call succeeds,
            // addressInfo stays null and a submit sends only the billing address id, without the
            // address object.
            if (chaseResponseData.getBillingAddress() != null) {
                setBillingAddress(chaseResponseData.getBillingAddress());
            } else {
                getAddressInfo(chaseResponseData.getBillingAddressId());
            }
        } else {
            //  If credit card info is null, Pop back to previous screen
            popFragment();
            BusProvider.getInstance().post(new ChaseEvent(type));
        }

        continueBtn.setText(stringModel.getSubmit());

        // Type 3 always saves the card (see addCreditCard), so the checkbox only decides the
        // default. Other types ask whether to save the card as default.
        if (type == 3) {
            saveCheckTitle.setText(stringModel.getDefaultPayment());
        } else {
            saveCheckTitle.setText(stringModel.getSaveDefaultPayment());
        }

        continueBtn.setOnClickListener(onClickListener);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast must match the host. Type 2 requires CheckOutActivity and any other type
        // requires MainActivity, or a ClassCastException is thrown.
        if (type == 2) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
        } else {
            ((MainActivity)getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 2) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
        } else {
            ((MainActivity)getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (type == 2) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(null);
        } else {
            ((MainActivity)getActivity()).setOnKeyBackPressedListener(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only non-checkout entries reset App.rejectReceive on detach.
        if (type != 2) {
            App.rejectReceive = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hide() and show() transactions don't run onStart or onPause, so the back listener is
        // dropped and restored here as the fragment is hidden and shown.
        super.onHiddenChanged(hidden);
        if (type == 2) {
            if (hidden) {
                ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(null);
            } else {
                ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(this);
            }
        } else {
            if (hidden) {
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
            } else {
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
            }
        }
    }

    @Override
    public boolean canGoBack() {
        popFragment();
        BusProvider.getInstance().post(new ChaseEvent(type));
        return false;
    }

    /**
     * Keeps the model in addressInfo so the submit and the checkout event can reuse it. For
     * example, city "Austin", region "TX" and postal "78701" give "Austin, TX 78701".
     */
    private void setBillingAddress(F21AddressInformationModel model) {
        addressInfo = model;

        String addressName = model.getLine1();
        String countryName = model.getCountryName();
        String city = model.getCity();
        String regionCd = model.getRegionCode();
        String postalCd = model.getPostalCode();
        String addressOp = city +", "+ regionCd + " " + postalCd;

        address.setText(addressName);
        addressOption.setText(addressOp);
        country.setText(countryName);
    }

    private void getAddressInfo(String addressId) {
        showProgress();
        // The shared ServiceGenerator gets this fragment's callback before every call. callNum
        // tells the address and card responses apart in onResponse.
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getContext());
        Call<F21AddressInfoResultModel> call = addressApi.getAddress(addressId);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_ADDRESS_INFO);
        } else {
            noInternetConnection();
        }
    }

    private void addCreditCard() {
        showProgress();

        F21CreditCardRequestModel requestModel = new F21CreditCardRequestModel();

        String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");
        String email = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_EMAIL", "");

        String cardNumber = chaseResponseData.getCardNumber();
        String cardHolder = chaseResponseData.getCustomerName();
        String cardType = chaseResponseData.getCardType();
        String expMonth = chaseResponseData.getExpirationMonth();
        String expYear = chaseResponseData.getExpirationYear();
        String addressId = chaseResponseData.getBillingAddressId();
        String tokenNumber = chaseResponseData.getTokenNumber();

        requestModel.setEmail(email);
        requestModel.setUserId(userId);
        requestModel.setCreditCardId("");
        requestModel.setCardNumber(cardNumber);
        requestModel.setCardHolder(cardHolder);
        requestModel.setExpirationMonth(expMonth);
        requestModel.setExpirationYear(expYear);
        requestModel.setBillingAddressId(addressId);
        requestModel.setTokenNumber(tokenNumber);
        // The same selection sets the default flag and, outside type 3, the save flag.
        requestModel.setDefault(saveCardCheck.isSelected());
        requestModel.setTokenize(true);
        requestModel.setCardType(cardType);

        if (addressInfo != null) {
            requestModel.setBillingAddress(addressInfo);
        }

        // Type 3 always saves; other types save only when the checkbox is selected.
        if (type == 3) {
            requestModel.setSaveYn(true);
        } else {
            requestModel.setSaveYn(saveCardCheck.isSelected());
        }

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getContext());

        Call<F21CreditCardInfoResultModel> call = appBaseApi.insertCreditCardInfo(requestModel);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_ADD_CREDIT_CARD);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case CALL_ADDRESS_INFO:
                    // callNum selects the body type, so the cast must match the call started with
                    // that number.
                    F21AddressInfoResultModel addressResult = (F21AddressInfoResultModel) responseResult.body();

                    // Only return code "00" counts as success; anything else shows the server's
                    // error title and message.
                    if ("00".equalsIgnoreCase(addressResult.getReturnCode())) {
                        setBillingAddress(addressResult.getAddressInformation());
                    } else {
                        String errorTitle = addressResult.getErrorTitle();
                        String errorMsg = addressResult.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
                case CALL_ADD_CREDIT_CARD:
                    F21CreditCardInfoResultModel cardResult = (F21CreditCardInfoResultModel) responseResult.body();

                    if ("00".equalsIgnoreCase(cardResult.getReturnCode())) {
                        // The fragment pops before posting, and CreditCardEvent goes out for every
                        // type. Type 2 also needs the CheckoutEvent below.
                        popFragment();

                        CreditCardEvent event = new CreditCardEvent();
                        event.setType(type);
                        BusProvider.getInstance().post(event);

                        //  If user goes to credit card screen in check out screen, must send card info to send payment info
                        if (type == 2) {
                            CheckoutEvent checkOutEvent = new CheckoutEvent();

                            F21CreditCardInformationModel cardInfo = cardResult.getCardInfo();

                            //  Fill in the card number if the response has none
                            if (cardInfo.getCardNumber() == null || cardInfo.getCardNumber().trim().isEmpty()) {
                                cardInfo.setCardNumber(chaseResponseData.getCardNumber());
                            }

                            // set billing address
                            if (cardInfo.getBillingAddress() == null && addressInfo != null) {
                                cardInfo.setBillingAddress(addressInfo);
                            }

                            checkOutEvent.setCreditCardInfo(cardInfo);
                            checkOutEvent.setEventType(Define.EventType.PAYMENT);
                            checkOutEvent.setCreditType(0);

                            BusProvider.getInstance().post(checkOutEvent);
                        }
                    } else {
                        String errorTitle = cardResult.getErrorTitle();
                        String errorMsg = cardResult.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Dismisses the progress shown by getAddressInfo and addCreditCard.
            dismissProgress();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addCreditCard();
        }
    };

    private View.OnClickListener onSaveCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (saveCardCheck.isSelected()) {
                saveCardCheck.setSelected(false);
            } else {
                saveCardCheck.setSelected(true);
            }
        }
    };
}
