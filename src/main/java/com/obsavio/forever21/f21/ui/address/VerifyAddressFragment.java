package com.obsavio.forever21.f21.ui.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AddressApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.address.F21AddressDeleteRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultListModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.event.AddUpdateCheckEvent;
import com.obsavio.forever21.f21.event.AddressVerifyEvent;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.payment.ChaseWebFragment;
import com.obsavio.forever21.f21.ui.payment.EditForeverCreditFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the address the user entered beside the service's suggestion, if there is one, and saves
 * whichever is tapped by an insert or an update. What follows a successful save depends on the
 * enter type read from the arguments.
 */
public class VerifyAddressFragment  extends BaseFragment {

    private F21AddressInformationModel addressInfo, suggestInfo;
    private boolean isUpdate = false;
    private boolean isBillingAddress = false;
    private boolean isDefaultShippingAddress = false;
    private int type = 0;
    private F21UserInfoStringModel stringModel;
    private ImageView verifyRadioBtn, suggestRadioBtn;

    private TextView verifyAddressEdit;

    private int paymentType;
    private String cardHolder, cardNumber, cardId;
    private String addressId;

    private ServiceGenerator serviceGenerator;

    /**
     * Each id tags one request so that onResponse can cast the body to the model that request
     * returns. DELETE and SET_DEFAULT_SHIPPING return the list model; UPDATE and INSERT return a
     * single result.
     */
    private static final int DELETE_ADDRESS_CALL = 0;
    private static final int UPDATE_ADDRESS_CALL = 1;
    private static final int INSERT_ADDRESS_CALL = 2;
    private static final int SET_DEFAULT_SHIPPING = 3;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_verify_address, container, false);
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        Bundle bundle = getArguments();
        // The arguments must be present and must hold EXTRA_VERIFY_ADDRESS, since addressInfo is
        // dereferenced below with no null check. The suggestion may be absent.
        addressInfo = (F21AddressInformationModel) bundle.getParcelable("EXTRA_VERIFY_ADDRESS");
        suggestInfo = (F21AddressInformationModel) bundle.getParcelable("EXTRA_SUGGEST_ADDRESS");
        isUpdate = bundle.getBoolean("EXTRA_ADDRESS_IS_UPDATE", false);
        isBillingAddress = bundle.getBoolean("EXTRA_SAME_AS_BILLING", false);
        isDefaultShippingAddress = bundle.getBoolean("EXTRA_DEFAULT_SHIPPING", false);
        type = bundle.getInt("EXTRA_ADDRESS_ENTER_TYPE", 0);
        // Payment fields are read only for types 2 and 3; for other types they stay 0 or null. A
        // missing EXTRA_PAYMENT_TYPE reads as 0.
        if(type == 2 || type == 3) {

            paymentType = bundle.getInt("EXTRA_PAYMENT_TYPE");
            cardId = bundle.getString("EXTRA_ADDRESS_CARD_ID");
            // Card number and holder are read only for payment type 1, defaulting to an empty
            // string. For other nonzero types they are later forwarded as null.
            if(paymentType == 1) {
                cardNumber = bundle.getString("EXTRA_ADDRESS_CARD_NUMBER", "");
                cardHolder = bundle.getString("EXTRA_ADDRESS_CARD_HOLDER", "");
            }
        }

        // Types 1 and 2 raise this global flag here, and onDetach leaves it raised for them; every
        // other type clears it on detach.
        if(type == 1 || type == 2) {
            App.rejectReceive = true;
        }

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        verifyRadioBtn = (ImageView) v.findViewById(R.id.iv_verify_add_radio);
        suggestRadioBtn = (ImageView) v.findViewById(R.id.iv_verify_suggest_add_radio);

        TextView suggestWarning = (TextView) v.findViewById(R.id.tv_verify_suggest_warning);
        RelativeLayout suggestContainer = (RelativeLayout) v.findViewById(R.id.ll_address_suggest_item_container);
        verifyAddressEdit  = (TextView) v.findViewById(R.id.tv_verify_address_edit);

        TextView verifyAddress = (TextView) v.findViewById(R.id.tv_verify_address);
        TextView suggestAddress = (TextView) v.findViewById(R.id.tv_verify_suggest_address);

        // The entered address's id is kept apart so that an update sent with the suggested model
        // still targets the stored record.
        addressId = addressInfo.getAddressId();
        verifyAddress.setText(getAddressString(addressInfo));

        // This must run after verifyAddressEdit is looked up, because initString sets its text.
        initString(v);

        // With no suggestion the suggestion row is hidden, so its radio can't be tapped, and
        // suggestInfo is never null when it is tapped.
        if(suggestInfo != null) {
            suggestAddress.setText(getAddressString(suggestInfo));
            suggestContainer.setVisibility(View.VISIBLE);
            suggestWarning.setVisibility(View.GONE);
        }else{
            suggestContainer.setVisibility(View.GONE);
            suggestWarning.setVisibility(View.VISIBLE);
        }

        verifyRadioBtn.setOnClickListener(onClickListener);
        suggestRadioBtn.setOnClickListener(onClickListener);
        verifyAddressEdit.setOnClickListener(onClickListener);

        return v;
    }

    @Subscribe
    public void editCreditCard(CreditCardEvent event){

        // The type check keeps an event from another flow from popping this screen. Events posted
        // with popStack false, such as the one sent after an update, are ignored here.
        if(event.isPopStack() && type == event.getType()) {
            popFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if(type != 1 && type != 2) {
            App.rejectReceive = false;
        }
    }

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private void initString(View v){

        stringModel = new F21UserInfoStringModel();

        TextView enteredTitle = (TextView) v.findViewById(R.id.tv_verify_entered_title);
        TextView suggestionTitle = (TextView) v.findViewById(R.id.tv_verify_suggestion_title);

        getTopNavi().setTitle(stringModel.getVerifyAddress());
        enteredTitle.setText(stringModel.getYouEntered());
        suggestionTitle.setText(stringModel.getSuggestion());
        verifyAddressEdit.setText(stringModel.getEdit());
    }

    /**
     * Builds two lines as "line1 line2\ncity region postal country", for example "12 Main St Apt
     * 4\nSpringfield CA 90001 US". A null field is appended as the text "null", and an empty line2
     * leaves a trailing space on the first line.
     */
    private String getAddressString(F21AddressInformationModel addressInfo){

        StringBuilder sb = new StringBuilder();

        String address = addressInfo.getLine1();
        String optional = addressInfo.getLine2();
        String city = addressInfo.getCity();
        String regionCode = addressInfo.getRegionCode();
        String postal = addressInfo.getPostalCode();
        String countryCode = addressInfo.getCountryCode();

        sb.append(address).append(" ").append(optional).append("\n").append(city).append(" ").append(regionCode).append(" ")
                .append(postal).append(" ").append(countryCode);

        return sb.toString();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.iv_verify_add_radio:
                    verifyRadioBtn.setSelected(true);
                    // Both radios change the model they send, so a second tap sends the entered or
                    // suggested model with the flags left by the first tap.
                    if(isUpdate) {
                        updateAddress(addressInfo, false);
                    }else{
                        insertAddress(addressInfo, false);
                    }
                    break;

                case R.id.iv_verify_suggest_add_radio:
                    suggestRadioBtn.setSelected(true);
                    if(isUpdate) {
                        updateAddress(suggestInfo, true);
                    }else{
                        insertAddress(suggestInfo, true);
                    }

                    break;

                case R.id.tv_verify_address_edit:
                    popFragment();
                    break;
            }
        }
    };

    private void deleteAddress() {

        showProgress();
        // The user id defaults to an empty string when none is stored, and the request is still
        // sent with it.
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());

        F21AddressDeleteRequestModel deleteRequest = new F21AddressDeleteRequestModel();
        deleteRequest.setUserId(userId);
        deleteRequest.setAddressId(addressId);

        Call<F21AddressInfoResultListModel> call = addressApi.deleteAddress(deleteRequest);
        // The call is built before the connectivity check but is enqueued only when online.
        // showProgress has already run either way.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, DELETE_ADDRESS_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void updateAddress(F21AddressInformationModel addInfo, boolean isSuggestion) {

        showProgress();
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());

        F21AddressInfoRequestModel addRequest = new F21AddressInfoRequestModel();
        addRequest.setUserId(userId);
        addRequest.setUseSuggestion(isSuggestion);

        // A blank stored id is not copied, so the sent model keeps whatever id it already carries.
        if(addressId != null && addressId.trim().length() > 0) {
            addInfo.setAddressId(addressId);
        }
        // The valid-address flag mirrors the choice: it is true only when the suggested address is
        // sent.
        addInfo.setValidAddress(isSuggestion);
        addRequest.setAddressInformation(addInfo);

        Call<F21AddressInfoResultModel> call = addressApi.updateAddress(addRequest);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, UPDATE_ADDRESS_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void insertAddress(F21AddressInformationModel addInfo, boolean isSuggestion) {

        showProgress();
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());

        F21AddressInfoRequestModel addRequest = new F21AddressInfoRequestModel();
        addRequest.setUserId(userId);
        addRequest.setUseSuggestion(isSuggestion);

        addInfo.setValidAddress(isSuggestion);
        // Only inserts set the billing flag; updates send the model's billing flag as it is.
        addInfo.setBillingAddress(isBillingAddress);
        addRequest.setAddressInformation(addInfo);

        Call<F21AddressInfoResultModel> call = addressApi.insertAddress(addRequest);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, INSERT_ADDRESS_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void setDefaultShippingAddress(String addId){

        showProgress();
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("AddressId", addId);
        params.put("UserId", userId);

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());

        Call<F21AddressInfoResultListModel> call = addressApi.setDefaultShipping(params);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, SET_DEFAULT_SHIPPING);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {

        @Override
        public void onResponse(Response responseResult, int callNum) {

            switch (callNum) {
                case DELETE_ADDRESS_CALL:
                    popFragment();
                    break;

                case UPDATE_ADDRESS_CALL:
                    // The body is used without a null check. The cast holds only while
                    // UPDATE_ADDRESS_CALL stays paired with updateAddress.
                    F21AddressInfoResultModel addressUpdateResultModel = (F21AddressInfoResultModel) responseResult.body();
                    F21AddressInformationModel addressUpdateInfoModel = addressUpdateResultModel.getAddressInformation();
                    String updateResultCode = addressUpdateResultModel.getReturnCode();

                    if("00".equalsIgnoreCase(updateResultCode)) {

                        // Types 2 and 3 go on to card entry instead of closing. Only type 2 also
                        // sends the updated address to checkout.
                        if(type == 3 || type == 2) {

                            if(type == 2) {
                                CheckoutEvent checkoutEvent = new CheckoutEvent();
                                checkoutEvent.setEventType(Define.EventType.UPDATE_BILLING_ADDRESS);
                                checkoutEvent.setAddressInformationModel(addressUpdateResultModel.getAddressInformation());

                                BusProvider.getInstance().post(checkoutEvent);
                            }

                            CreditCardEvent event = new CreditCardEvent();
                            event.setType(type);
                            // With popStack false, this class's own handler does not pop on this
                            // event.
                            event.setPopStack(false);

                            BusProvider.getInstance().post(event);

                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_BILLING_ADDRESS_ID", addressUpdateInfoModel.getAddressId());
                            bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);
                            bundle.putString("EXTRA_ADDRESS_CARD_ID", cardId);

                            // Payment type 0 goes to ChaseWebFragment. Any other type goes to
                            // EditForeverCreditFragment with the card number and holder.
                            if(paymentType == 0) {
                                ChaseWebFragment chaseWebFragment = new ChaseWebFragment();
                                chaseWebFragment.setArguments(bundle);

                                pushFragment(VerifyAddressFragment.this, chaseWebFragment, 0);
                            }else{
                                bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);
                                bundle.putString("EXTRA_ADDRESS_CARD_NUMBER", cardNumber);
                                bundle.putString("EXTRA_ADDRESS_CARD_HOLDER", cardHolder);

                                EditForeverCreditFragment fragment = new EditForeverCreditFragment();
                                fragment.setArguments(bundle);

                                pushFragment(VerifyAddressFragment.this, fragment, 0);
                            }
                        }else {
                            AddUpdateCheckEvent checkEvent = new AddUpdateCheckEvent();
                            checkEvent.setType(type);
                            checkEvent.setInformationModel(addressUpdateInfoModel);

                            // The screen is popped before the event is posted, so subscribers
                            // handle it with this fragment already gone.
                            popFragment();

                            BusProvider.getInstance().post(checkEvent);
                        }
                    }else {
                        String errorTitle;
                        String errorMsg;
                        // Code "101" shows the app's own duplicate-address strings. Any other code
                        // except "00" shows the title and message the service returned.
                        if ("101".equalsIgnoreCase(updateResultCode)) {
                            errorTitle = stringModel.getDuplicateAddressTitle();
                            errorMsg = stringModel.getDuplicateAddressMessage();
                        } else {
                            errorTitle = addressUpdateResultModel.getErrorTitle();
                            errorMsg = addressUpdateResultModel.getErrorMessage();
                        }

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;


                case INSERT_ADDRESS_CALL:
                    F21AddressInfoResultModel addressInsertResultModel = (F21AddressInfoResultModel) responseResult.body();
                    F21AddressInformationModel addressInsertInfoModel = addressInsertResultModel.getAddressInformation();
                    String insertResultCode = addressInsertResultModel.getReturnCode();

                    if("00".equalsIgnoreCase(insertResultCode)) {

                        // Unlike the update path, a successful insert for types 2 and 3 posts no
                        // CheckoutEvent or CreditCardEvent before moving on.
                        if(type == 3 || type == 2) {

                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_BILLING_ADDRESS_ID", addressInsertInfoModel.getAddressId());
                            bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);
                            bundle.putString("EXTRA_ADDRESS_CARD_ID", cardId);

                            if(paymentType == 0) {
                                ChaseWebFragment chaseWebFragment = new ChaseWebFragment();
                                chaseWebFragment.setArguments(bundle);

                                pushFragment(VerifyAddressFragment.this, chaseWebFragment, 0);
                            }else{
                                bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);
                                bundle.putString("EXTRA_ADDRESS_CARD_NUMBER", cardNumber);
                                bundle.putString("EXTRA_ADDRESS_CARD_HOLDER", cardHolder);

                                EditForeverCreditFragment fragment = new EditForeverCreditFragment();
                                fragment.setArguments(bundle);

                                pushFragment(VerifyAddressFragment.this, fragment, 0);
                            }
                        }else if(isDefaultShippingAddress) {
                            String addId = addressInsertResultModel.getAddressInformation().getAddressId();
                            setDefaultShippingAddress(addId);
                        }else {

                            String addId = addressInsertResultModel.getAddressInformation().getAddressId();

                            popFragment();

                            AddressVerifyEvent insertEvent = new AddressVerifyEvent();
                            insertEvent.setType(type);
                            insertEvent.setAddressId(addId);

                            BusProvider.getInstance().post(insertEvent);
                        }
                    }else {

                        String errorTitle;
                        String errorMsg;

                        if("101".equalsIgnoreCase(insertResultCode)) {
                            errorTitle = stringModel.getDuplicateAddressTitle();
                            errorMsg = stringModel.getDuplicateAddressMessage();
                        }else{
                            errorTitle = addressInsertResultModel.getErrorTitle();
                            errorMsg = addressInsertResultModel.getErrorMessage();
                        }

                        showErrorMsg(errorTitle, errorMsg);
                    }

                    break;

                case SET_DEFAULT_SHIPPING:

                    F21AddressInfoResultListModel setDefaultInfo = (F21AddressInfoResultListModel) responseResult.body();
                    String defaultReturnCode = setDefaultInfo.getReturnCode();
                    if("00".equalsIgnoreCase(defaultReturnCode)){

                        popFragment();

                        AddressVerifyEvent insertEvent = new AddressVerifyEvent();
                        insertEvent.setType(type);
                        // The id reported is the preferred address id from the response, not the
                        // id just inserted.
                        insertEvent.setAddressId(setDefaultInfo.getPreferredAddressId());

                        BusProvider.getInstance().post(insertEvent);
                    }else{
                        String errorTitle;
                        String errorMsg;
                        // Code "81" shows the app's address-incorrect strings instead of the
                        // service text.
                        if("81".equalsIgnoreCase(defaultReturnCode)) {
                            errorTitle = getString(R.string.address_incorrect);
                            errorMsg = getString(R.string.address_incorrect_desc);
                        }else {
                            errorTitle = setDefaultInfo.getErrorTitle();
                            errorMsg = setDefaultInfo.getErrorMessage();
                        }

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;

            }
        }

        // A failure does nothing here; hiding the progress is left to onFinish.
        @Override
        public void onFailure() {}

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };
}
