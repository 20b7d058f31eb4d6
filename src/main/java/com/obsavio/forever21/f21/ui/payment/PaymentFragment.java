package com.obsavio.forever21.f21.ui.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardBillingAddrRequest;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardListResultModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.address.NewAddressFragment;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.checkout.CheckOutActivity;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the user's saved cards. type (EXTRA_CARD_ENTER_TYPE, default 3) picks the host: 2 runs
 * inside CheckOutActivity and reports through CheckoutEvent, and any other value expects
 * MainActivity. paymentType (default 4, no filtering) narrows the list in classificationCardList.
 */
public class PaymentFragment extends BaseFragment implements onKeyBackPressedListener {

    /**
     * Ids handed to setCallback and returned as callNum, so one handler can tell the three
     * requests apart.
     */
    private static final int CALL_GET_CARD_LIST = 0;
    private static final int CALL_DELETE_CARD = 1;
    private static final int CALL_DEFAULT_PAYMENT = 2;


    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private TextView addNewCardDesc;
    private RecyclerView creditCardList;
    private CreditCardAdapter adapter;
    private ArrayList<F21CreditCardInformationModel> cardData;
    private ServiceGenerator serviceGenerator;
    private int type = 3;
    private int paymentType = 4;

    private View.OnClickListener onClickAddCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In checkout with payment type 0 or 1, card selection is skipped and the billing
            // address screen opens with both values. Every other case opens SelectCardFragment
            // with the enter type only.
            if (type == 2) {
                if (paymentType == 0 || paymentType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);
                    bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);

                    BillingAddressFragment fragment = new BillingAddressFragment();
                    fragment.setArguments(bundle);
                    pushFragment(PaymentFragment.this, fragment, 0);
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);

                    SelectCardFragment selectCardFragment = new SelectCardFragment();
                    selectCardFragment.setArguments(bundle);
                    pushFragment(PaymentFragment.this, selectCardFragment, 0);
                }
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);

                SelectCardFragment selectCardFragment = new SelectCardFragment();
                selectCardFragment.setArguments(bundle);
                pushFragment(PaymentFragment.this, selectCardFragment, 0);
            }
        }
    };

    private CreditCardAdapter.OnClickCardItem onClickCardItem = new CreditCardAdapter.OnClickCardItem() {

        @Override
        public void onClickDefault(int position) {
            String cardId = cardData.get(position).getCreditCardId();

            setDefaultPayment(cardId);

        }

        @Override
        public void onClickEdit(int position) {

            F21CreditCardInformationModel cardInfo = cardData.get(position);

            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", true);
            bundle.putString("EXTRA_ADDRESS_ID", cardInfo.getBillingAddressId());
            bundle.putString("EXTRA_ADDRESS_CARD_ID", cardInfo.getCreditCardId());
            bundle.putString("EXTRA_ADDRESS_TYPE", "1");

            // This local shadows the field. It is 1 when Utils.isForeverCard accepts the card type
            // and 0 otherwise, whatever filter the list uses.
            int paymentType = 0;
            String cardType = cardInfo.getCardType();

            if (Utils.isForeverCard(cardType)) {
                paymentType = 1;

                // Only those cards pass their display name and holder on.
                bundle.putString("EXTRA_ADDRESS_CARD_NUMBER", cardInfo.getDisplayName());
                bundle.putString("EXTRA_ADDRESS_CARD_HOLDER", cardInfo.getCardHolder());
            }

            bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);
            bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", type);

            NewAddressFragment newAddressFragment = new NewAddressFragment();
            newAddressFragment.setArguments(bundle);
            pushFragment(PaymentFragment.this, newAddressFragment, 0);

        }

        @Override
        public void onClickDelete(int position) {
            // Ignores negative or out-of-range positions and a list that has not loaded yet.
            if (position > -1 && cardData != null && cardData.size() > position) {
                F21CreditCardInformationModel deleteCardInfo = cardData.get(position);

                deleteCard(deleteCardInfo);
            }

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_payment, container, false);

        initTopNavi(v);
        initProgress(v);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        F21UserInfoStringModel stringModel = new F21UserInfoStringModel();
        serviceGenerator = new ServiceGenerator();
        // getArguments() must not be null. The defaults 3 and 4 apply only when a key is absent.
        type = getArguments().getInt("EXTRA_CARD_ENTER_TYPE", 3);
        paymentType = getArguments().getInt("EXTRA_PAYMENT_TYPE", 4 );

        RelativeLayout paymentContainer = (RelativeLayout)v.findViewById(R.id.rl_payment_container);
        // The container's parent must be a FrameLayout for this cast to hold.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)paymentContainer.getLayoutParams();
        addNewCardDesc = (TextView) v.findViewById(R.id.tv_credit_card_add_new_desc);
        creditCardList = (RecyclerView) v.findViewById(R.id.rv_credit_card_list);
        TextView addNewCardBtn = (TextView)v.findViewById(R.id.tv_credit_card_add_new);


        if (type == 2) {
            getTopNavi().setTitle(App.applicationContext.getString(R.string.credit_card_list));

            addNewCardBtn.setText(App.applicationContext.getString(R.string.plus_add_new_card));

            params.bottomMargin = 0;
            paymentContainer.setLayoutParams(params);

            // In checkout mode the flag is raised here, and onDetach leaves it raised.
            App.rejectReceive = true;
        }
        else {
            getTopNavi().setTitle(stringModel.getWallet());

            addNewCardBtn.setText(App.applicationContext.getString(R.string.plus_add_new_credit_card));
        }

        addNewCardDesc.setText(stringModel.getWalletNoData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        creditCardList.setLayoutManager(layoutManager);

        addNewCardBtn.setOnClickListener(onClickAddCardListener);

        adapter = new CreditCardAdapter(getActivity(), stringModel);
        adapter.setEnterType(type);
        adapter.setOnClickCardItem(onClickCardItem);

        creditCardList.setAdapter(adapter);

        getCreditCardList();

        return v;
    }



    @Override
    public void onDetach() {
        super.onDetach();

        // Only non-checkout instances reset the flag.
        if (type != 2) {
            App.rejectReceive = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The hosting activity must match type, or the cast throws ClassCastException. The back
        // listener is set on resume and when unhidden, and cleared on pause and when hidden.
        if (type == 2) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
        }
        else {
            ((MainActivity)getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (type == 2) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(null);
        }
        else {
            ((MainActivity)getActivity()).setOnKeyBackPressedListener(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (type == 2) {
            if (hidden) {
                ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(null);
            }
            else {
                ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
            }
        }
        else {
            if (hidden) {
                ((MainActivity)getActivity()).setOnKeyBackPressedListener(null);
            }
            else {
                ((MainActivity)getActivity()).setOnKeyBackPressedListener(this);
            }
        }

    }

    @Override
    public boolean canGoBack() {
        // Back presses are always allowed to proceed.
        return true;
    }

    @Subscribe
    public void refreshCreditCardView(CreditCardEvent event) {
        // Events for another enter type are ignored.
        if (type == event.getType()) {
            getCreditCardList();
        }
    }

    @Subscribe
    public void getCheckOutEvent(CheckoutEvent event) {
        // In checkout, an event of type 1 closes this list unless it is the no-card event (credit
        // type 2).
        if (type == 2) {
            if (event.getEventType() == Define.EventType.PAYMENT) {
                if (event.getCreditType() != 2) {
                    popFragment();
                }
            }
        }
    }

    private void emptyCardList() {
        // Clears cardData in place and hands it back to the adapter. The empty message is shown
        // even when there was nothing to clear.
        if (cardData != null && !cardData.isEmpty()) {
            cardData.clear();

            adapter.setCardData(cardData);
            adapter.notifyDataSetChanged();
        }
        addNewCardDesc.setVisibility(View.VISIBLE);
        creditCardList.setVisibility(View.GONE);
    }

    private void refreshCardList(ArrayList<F21CreditCardInformationModel> cardListData) {
        // Stores the response list itself, so emptyCardList later clears this same list.
        cardData = cardListData;
        adapter.setCardData(cardData);
        adapter.notifyDataSetChanged();
        creditCardList.setVisibility(View.VISIBLE);
        addNewCardDesc.setVisibility(View.GONE);
    }

    private void eventCheckOutPayment( ArrayList<F21CreditCardInformationModel> cardListData) {
        if (type == 2) {
            CheckoutEvent event = new CheckoutEvent();

            if (cardListData != null && !cardListData.isEmpty()) {

                F21CreditCardInformationModel defaultCard = null;

                // There is no break, so if several cards are marked "Y" the last one wins. If none
                // is marked, no event is posted.
                for (F21CreditCardInformationModel model : cardListData){

                    if (model.getDefaultString().equalsIgnoreCase("Y")) {
                        defaultCard = model;
                    }
                }

                if (defaultCard != null) {
                    event.setCreditCardInfo(defaultCard);
                    event.setEventType(Define.EventType.PAYMENT);
                    event.setCreditType(0);
                    BusProvider.getInstance().post(event);
                }
            }
            else {
                // A null or empty list reports the no-card case (credit type 2).
                event.setEventType(Define.EventType.PAYMENT);
                event.setCreditType(2);
                BusProvider.getInstance().post(event);
            }
        }
    }


    private void getCreditCardList() {
        showProgress();

        // All three requests share one ServiceGenerator and handler. The handler is re-set before
        // each call.
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getContext());
        // An empty user id is used when none is saved, and the request is still sent.
        String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");
        Call<F21CreditCardListResultModel> call = appBaseApi.getCreditCardList(userId);

        // The Call is always built but is enqueued only when a connection exists.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_GET_CARD_LIST);
        }
        else {
            noInternetConnection();
        }
    }

    private void setDefaultPayment(String creditCardId) {
        showProgress();

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getContext());
        String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("CreditCardId", creditCardId);

        Call<F21CreditCardListResultModel> call = appBaseApi.setDefaultPayment(params);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_DEFAULT_PAYMENT);
        }
        else {
            noInternetConnection();
        }
    }

    private void deleteCard( F21CreditCardInformationModel cardInfo) {
        String userId = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_USER_ID", "");

        F21CreditCardBillingAddrRequest f21CreditCardBillingAddrRequest = new F21CreditCardBillingAddrRequest();
        f21CreditCardBillingAddrRequest.setUserId(userId);

        // A null card still sends a request carrying only the user id.
        if (cardInfo != null) {
            f21CreditCardBillingAddrRequest.setBillingAddressId(cardInfo.getBillingAddressId());
            f21CreditCardBillingAddrRequest.setCreditCardId(cardInfo.getCreditCardId());
        }

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getContext());
        Call<F21CreditCardListResultModel> call = appBaseApi.deleteCreditCardInfo(f21CreditCardBillingAddrRequest);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_DELETE_CARD);
        }
        else {
            noInternetConnection();
        }
    }

    // Drops cards that do not match the requested payment type (0: regular cards only, 1: PLCC only)
    private ArrayList<F21CreditCardInformationModel> classificationCardList( ArrayList<F21CreditCardInformationModel> cardListData) {

        // With paymentType 0 and card types [VISA, PLCC, MC, PLCC], positions [1, 3] are collected
        // and removed as 3 then 1, leaving [VISA, MC]. The list passed in is modified and returned
        // as the same object.
        ArrayList<Integer> deletePositionArray = new ArrayList<>();

        if (paymentType != 4) {
            for (int i = 0 ; i < cardListData.size(); i ++) {
                if (paymentType == 0 && cardListData.get(i).getCardType().equalsIgnoreCase("PLCC")) {
                    deletePositionArray.add(i);
                }
                else if (paymentType == 1 && !cardListData.get(i).getCardType().equalsIgnoreCase("PLCC")) {
                    deletePositionArray.add(i);
                }
            }

            // remove from the end so the remaining indices stay valid
            for (int index = deletePositionArray.size() - 1; index >= 0; index--) {
                // Unboxing to int makes remove() take an index. Passing the Integer would call
                // remove(Object), which matches no card.
                int position = deletePositionArray.get(index);
                cardListData.remove(position);
            }
        }

        return cardListData;
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Responses that arrive after the fragment is detached are dropped, since its views
            // and activity may be gone.
            if (isAdded()) {
                switch (callNum){
                    case CALL_GET_CARD_LIST:
                        F21CreditCardListResultModel cardListInfo = (F21CreditCardListResultModel)responseResult.body();

                        String listReturnCode = cardListInfo.getReturnCode();

                        // "00" means success, and "07" is handled exactly like an empty list. Any
                        // other code shows the server's error title and message.
                        if ("00".equalsIgnoreCase(listReturnCode)) {
                            ArrayList<F21CreditCardInformationModel> cardListData = cardListInfo.getCreditCardList();

                            if (cardListData != null && !cardListData.isEmpty()) {
                                // Filtering can empty a non-empty list, e.g. only PLCC cards with
                                // paymentType 0, which leads to the empty view.
                                ArrayList<F21CreditCardInformationModel> resultCardListData = classificationCardList(cardListData);

                                if (resultCardListData != null && !resultCardListData.isEmpty() ) {
                                    refreshCardList(resultCardListData);
                                }
                                else {
                                    emptyCardList();
                                }
                            }
                            else {
                                emptyCardList();
                            }

                        }
                        else if ("07".equalsIgnoreCase(listReturnCode)) {
                            emptyCardList();
                        }
                        else {
                            String errorTitle = cardListInfo.getErrorTitle();
                            String errorMsg = cardListInfo.getErrorMessage();

                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                    case CALL_DEFAULT_PAYMENT:
                        F21CreditCardListResultModel cardDefaultInfo = (F21CreditCardListResultModel)responseResult.body();

                        String defaultReturnCode = cardDefaultInfo.getReturnCode();

                        if ("00".equalsIgnoreCase(defaultReturnCode)) {
                            ArrayList<F21CreditCardInformationModel> cardListData = cardDefaultInfo.getCreditCardList();
                            if (cardListData != null && !cardListData.isEmpty()) {

                                // In checkout, the currently shown cardData, not the response
                                // list, is scanned for the "Y" default, and the screen is not
                                // refreshed.
                                if (type == 2) {
                                    eventCheckOutPayment(cardData);
                                }
                                else {
                                    refreshCardList(cardListData);
                                }
                            }
                            else {
                                emptyCardList();
                            }

                        }
                        else if ("07".equalsIgnoreCase(defaultReturnCode)) {
                            emptyCardList();
                        }
                        else {
                            String errorTitle = cardDefaultInfo.getErrorTitle();
                            String errorMsg = cardDefaultInfo.getErrorMessage();

                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                    case CALL_DELETE_CARD:
                        F21CreditCardListResultModel deleteListInfo = (F21CreditCardListResultModel)responseResult.body();

                        String deleteReturnCode = deleteListInfo.getReturnCode();

                        if ("00".equalsIgnoreCase(deleteReturnCode)) {
                            ArrayList<F21CreditCardInformationModel> cardListData = deleteListInfo.getCreditCardList();
                            // Only a null list triggers the no-card event, not an empty one.
                            if (cardListData == null && type == 2) {
                                CheckoutEvent event = new CheckoutEvent();
                                event.setEventType(Define.EventType.PAYMENT);
                                event.setCreditType(2);
                                BusProvider.getInstance().post(event);
                            }

                        }

                        // The list reloads after every delete response, whatever the return code.
                        getCreditCardList();
                        break;
                }
            }

        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            // Progress is hidden here for every request rather than in each response branch.
            dismissProgress();
        }
    };

}
