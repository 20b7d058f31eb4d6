/*
 * Shows the signed-in user's saved addresses in a list so one can be picked as the billing address
 * for a card, and lets the user add, edit or delete entries. onCreateView reads the entry type,
 * payment type and card id from the arguments, binds an adapter to a list this fragment owns, and
 * starts the first fetch. Both network calls go through one ServiceGenerator whose single callback
 * branches on the call number. Tapping an item forwards the address id, entry type and card id to
 * the next fragment, which is chosen by payment type. Bus subscriptions reload the list after an
 * address change and pop this screen when a matching card event says so.
 */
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
import com.obsavio.forever21.f21.api.AddressApi;
import com.obsavio.forever21.f21.data.address.F21AddressDeleteRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultListModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.event.AddressEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.address.AddressAdapter;
import com.obsavio.forever21.f21.ui.address.NewAddressFragment;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BillingAddressFragment extends BaseFragment {

    /**
     * The adapter is handed this same list instance, so the positions it reports back index
     * straight into billingAddressData, and replies change the list in place instead of replacing
     * it.
     */
    private AddressAdapter addressAdapter;
    private ArrayList<F21AddressInformationModel> billingAddressData;

    /**
     * Call numbers passed to setCallback and echoed back to onResponse, which uses them to tell
     * the list fetch from the delete.
     */
    private static final int GET_SHIPPING_ADDRESS_CALL = 0;
    private static final int DELETE_ADDRESS_CALL = 1;

    /**
     * Index of the row whose delete request is in flight; onResponse removes this index. Only one
     * value is kept, so a second delete started before the first reply overwrites it.
     */
    private int deletePosition;
    /**
     * type, paymentType and cardId are copied from the arguments in onCreateView and passed on
     * unchanged to the fragments this screen pushes.
     */
    private int paymentType;
    private int type;
    private String cardId;

    private ServiceGenerator serviceGenerator;


    /**
     * The top bar's back button pops this fragment.
     */
    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_add_card_address_new:
                    // Opens an empty address form; onClickEdit sends the same "1" address type, so
                    // adding and editing use the same kind of form.
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);
                    bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", type);
                    bundle.putString("EXTRA_ADDRESS_TYPE", "1");


                    NewAddressFragment newAddressFragment = new NewAddressFragment();
                    newAddressFragment.setArguments(bundle);
                    pushFragment(BillingAddressFragment.this, newAddressFragment, 0);
                    break;
            }
        }
    };


    private AddressAdapter.OnClickAddressItem onClickAddressItem = new AddressAdapter.OnClickAddressItem() {
        @Override
        public void onClickItem(int position) {
            // The position comes from the adapter and indexes billingAddressData, because the
            // adapter holds that same list.
            String billingId = billingAddressData.get(position).getAddressId();
            Bundle bundle = new Bundle();

            bundle.putString("EXTRA_BILLING_ADDRESS_ID", billingId);
            bundle.putInt("EXTRA_CARD_ENTER_TYPE", type);
            bundle.putString("EXTRA_ADDRESS_CARD_ID", cardId);

            // payment type 0 goes through the Chase hosted payment page
            if (paymentType == 0) {
                ChaseWebFragment chaseWebFragment = new ChaseWebFragment();
                chaseWebFragment.setArguments(bundle);
                pushFragment(BillingAddressFragment.this, chaseWebFragment, 0);
            } else {
                // Only this branch adds the payment type; the web fragment reads just the billing
                // address id, card id and entry type.
                bundle.putInt("EXTRA_PAYMENT_TYPE", paymentType);

                EditForeverCreditFragment editForeverCreditFragment = new EditForeverCreditFragment();
                editForeverCreditFragment.setArguments(bundle);
                pushFragment(BillingAddressFragment.this, editForeverCreditFragment, 0);
            }
        }

        @Override
        public void onClickEdit(int position) {
            Bundle bundle = new Bundle();
            // The update flag and address id make the form edit an existing entry; unlike the add
            // button, no payment type is passed here.
            bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", true);
            bundle.putString("EXTRA_ADDRESS_ID", billingAddressData.get(position).getAddressId());
            bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", type);
            bundle.putString("EXTRA_ADDRESS_TYPE", "1");


            NewAddressFragment newAddressFragment = new NewAddressFragment();
            newAddressFragment.setArguments(bundle);
            pushFragment(BillingAddressFragment.this, newAddressFragment, 0);
        }

        @Override
        public void onClickDelete(int position) {
            // Saved before the request so onResponse knows which row to drop; the list itself only
            // changes when the server replies.
            deletePosition = position;
            String addressId = billingAddressData.get(position).getAddressId();
            deleteAddress(addressId);
        }
    };


    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Replies that arrive after the fragment has been removed are dropped, because the
            // adapter and views may no longer be shown.
            if (!isAdded()) {
                return;
            }
            switch (callNum) {
                case GET_SHIPPING_ADDRESS_CALL:
                    // The body is cast by call number, so each call number must be paired with the
                    // call that returns this model type.
                    F21AddressInfoResultListModel billingInfoData = (F21AddressInfoResultListModel) responseResult.body();
                    String billingReturnCode = billingInfoData.getReturnCode();
                    if ("00".equalsIgnoreCase(billingReturnCode)) {
                        // Clearing and refilling keeps the adapter pointing at the same object.
                        // onCreateView always creates the list before any fetch starts.
                        if (billingAddressData != null && !billingAddressData.isEmpty()) {
                            billingAddressData.clear();
                        }
                        billingAddressData.addAll(billingInfoData.getAddressInfoResults());
                        addressAdapter.setData(billingAddressData);
                        addressAdapter.notifyDataSetChanged();
                    } else if ("05".equalsIgnoreCase(billingReturnCode) || "06".equalsIgnoreCase(billingReturnCode)) {
                        // no saved address yet: not an error
                        addressAdapter.notifyDataSetChanged();
                    } else {
                        String errorTitle = billingInfoData.getErrorTitle();
                        String errorMsg = billingInfoData.getErrorMessage();

                        showErrorMsg(errorTitle, errorMsg);
                    }
                    break;
                case DELETE_ADDRESS_CALL:
                    // The reply body is not read; any delete reply removes the row at
                    // deletePosition. For example, removing position 1 from rows 0 to 3 moves the
                    // old rows 2 and 3 down to positions 1 and 2.
                    billingAddressData.remove(deletePosition);
                    addressAdapter.setData(billingAddressData);
                    addressAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Closes the progress indicator that getShippingAddress and deleteAddress open.
            dismissProgress();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_new_card, container, false);
        initTopNavi(v);
        initProgress(v);

        // Supplies the localized text for the add button label and, through setStringModel, for
        // the adapter's rows.
        F21UserInfoStringModel userInfoStringModel = new F21UserInfoStringModel();
        // One generator per created view, shared by the list fetch and the delete, with the single
        // callback routing replies by call number.
        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);


        getTopNavi().setTitle(App.applicationContext.getString(R.string.billing_address));
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        RelativeLayout addNewContainer = (RelativeLayout) v.findViewById(R.id.rl_add_card_container);

        TextView addNewAddressBtn = (TextView) v.findViewById(R.id.tv_add_card_address_new);
        addNewAddressBtn.setText("+ " + userInfoStringModel.getAddNewAddress());
        RecyclerView addressList = (RecyclerView) v.findViewById(R.id.rv_add_card_address_list);
        addressList.setFocusable(false);
        addressList.setFocusableInTouchMode(false);

        LinearLayoutManager billingManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        addressList.setLayoutManager(billingManager);

        // Arguments are read before the adapter is built because setAddressType below needs type.
        // type defaults to 3 when it is missing, and paymentType defaults to 0.
        type = getArguments().getInt("EXTRA_CARD_ENTER_TYPE", 3);
        paymentType = getArguments().getInt("EXTRA_PAYMENT_TYPE");
        cardId = getArguments().getString("EXTRA_ADDRESS_CARD_ID", null);

        // entered from checkout
        if (type == 2) {
            // For entry type 2 the container's bottom margin is set to zero and the app-wide
            // rejectReceive flag is set; onDetach clears the flag only for other entry types.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addNewContainer.getLayoutParams();
            params.bottomMargin = 0;
            addNewContainer.setLayoutParams(params);

            App.rejectReceive = true;
        }

        // A new, empty list is made on every onCreateView, so a recreated view stays empty until
        // the fetch below returns.
        billingAddressData = new ArrayList<>();
        addressAdapter = new AddressAdapter(getActivity());
        addressAdapter.setData(billingAddressData);
        addressAdapter.setStringModel(userInfoStringModel);
        addressAdapter.setOnClickAddressItemListener(onClickAddressItem);
        addressAdapter.setAddressType(type);
        addressList.setAdapter(addressAdapter);

        addNewAddressBtn.setOnClickListener(onClickListener);

        getShippingAddress();

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the same type check as onCreateView, so a type 2 entry leaves rejectReceive as it
        // is.
        if (type != 2) {
            App.rejectReceive = false;
        }
    }

    @Subscribe
    public void getAddressEvent(AddressEvent addressEvent) {
        // Any AddressEvent reloads the whole list from the server, whichever address changed.
        getShippingAddress();
    }

    @Subscribe
    public void refreshCreditCardView(CreditCardEvent creditCardEvent) {
        // Pops only when the event asks for it and carries this screen's entry type, so a card
        // event from another flow leaves this screen open.
        if (creditCardEvent.isPopStack() && type == creditCardEvent.getType()) {
            popFragment();
        }
    }

    private void getShippingAddress() {
        showProgress();

        // Falls back to an empty string when no user id is stored; the request is still built with
        // it.
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());
        Call<F21AddressInfoResultListModel> call = addressApi.getAddressList(userId);
        // The Call is built before the connectivity check; when offline it is never enqueued and
        // noInternetConnection runs instead.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, GET_SHIPPING_ADDRESS_CALL);

        } else {
            noInternetConnection();
        }
    }

    /**
     * Sends the user id and address id. The list row is removed later in onResponse, using the
     * deletePosition that onClickDelete set.
     */
    private void deleteAddress(String addressId) {
        showProgress();

        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());

        F21AddressDeleteRequestModel deleteRequest = new F21AddressDeleteRequestModel();
        deleteRequest.setUserId(userId);
        deleteRequest.setAddressId(addressId);

        Call<F21AddressInfoResultListModel> call = addressApi.deleteAddress(deleteRequest);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, DELETE_ADDRESS_CALL);

        } else {
            noInternetConnection();
        }
    }
}
