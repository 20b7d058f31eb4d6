package com.obsavio.forever21.f21.ui.address;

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
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.address.F21AddressDeleteRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultListModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.cart.ShippingAddressField;
import com.obsavio.forever21.f21.data.checkout.UpdateShippingData;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.order.F21ShippingInfoRequest;
import com.obsavio.forever21.f21.event.AddressEvent;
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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the user's saved addresses. The entry type comes from the arguments. Types 1 and 2 assume
 * the host is CheckOutActivity, and all others assume MainActivity. Tapping a row in type 1
 * updates the checkout shipping address. In type 0 it sets the default shipping address.
 */
public class AddressFragment extends BaseFragment implements onKeyBackPressedListener {

    private int type = 0;

    private RelativeLayout addressContainer;
    private RecyclerView addressList;
    private TextView newAddressBtn;
    private TextView emptyView;

    private ArrayList<F21AddressInformationModel> addressData;
    private AddressAdapter addressAdapter;

    private String selectedAddressId;
    /**
     * -1 means no confirmed selection.
     */
    private int selectPosition = -1;
    private ServiceGenerator serviceGenerator;

    private boolean isDeleting = false;

    /**
     * Request codes given to setCallback, which come back as callNum in onResponse.
     */
    private static final int GET_ADDRESS_LIST_CALL = 0;
    private static final int DELETE_ADDRESS_CALL = 1;
    private static final int UPDATE_CHECKOUT_ADDRESS_CALL = 2;
    private static final int SET_DEFAULT_SHIPPING = 3;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            setBackUpdateAddress();
            popFragment();
        }
    };

    private View.OnClickListener onClickAddNewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", false);
            bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", type);
            // Both adding and editing pass address type "0".
            bundle.putString("EXTRA_ADDRESS_TYPE", "0");
            NewAddressFragment newAddressFragment = new NewAddressFragment();
            newAddressFragment.setArguments(bundle);
            pushFragment(AddressFragment.this, newAddressFragment, 0);
        }
    };

    private AddressAdapter.OnClickAddressItem onClickAddressItem = new AddressAdapter.OnClickAddressItem() {
        @Override
        public void onClickDelete(int position) {
            String addId = addressData.get(position).getAddressId();
            deleteAddress(addId);
        }

        @Override
        public void onClickEdit(int position) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_ADDRESS_IS_UPDATE", true);
            bundle.putString("EXTRA_ADDRESS_ID", addressData.get(position).getAddressId());
            bundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", type);
            bundle.putString("EXTRA_ADDRESS_TYPE", "0");
            // The selected-edit flag is only added in checkout mode.
            if (type == 1) {
                if (addressData.get(position).isSelected()) {
                    bundle.putBoolean("EXTRA_ADDRESS_SELECTED_EDIT", true);
                } else {
                    bundle.putBoolean("EXTRA_ADDRESS_SELECTED_EDIT", false);
                }
            }
            NewAddressFragment newAddressFragment = new NewAddressFragment();
            newAddressFragment.setArguments(bundle);
            pushFragment(AddressFragment.this, newAddressFragment, 0);
        }

        @Override
        public void onClickItem(int position) {
            // The selection is shown before the request returns. Only the checkout response path
            // reverts it on failure.
            selectAddress(position);
            addressAdapter.notifyDataSetChanged();
            if (type == 1) {
                updateCheckoutAddress(addressData.get(position).getAddressId());
            } else if (type == 0) {

                setDefaultShippingAddress(addressData.get(position).getAddressId());
            }
        }
    };


    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response response, int callNum) {

            // Responses can arrive after the fragment is detached. Without this guard, getString
            // and the view calls below would run with no host.
            if (isAdded()) {
                switch (callNum) {
                    case GET_ADDRESS_LIST_CALL:

                        F21AddressInfoResultListModel addressInfoData = (F21AddressInfoResultListModel) response.body();
                        String addReturnCode = addressInfoData.getReturnCode();
                        if ("00".equalsIgnoreCase(addReturnCode)) {
                            addressList.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            addressData.clear();
                            addressData.addAll(addressInfoData.getAddressInfoResults());
                            addressAdapter.setAddressType(type);
                            // In checkout mode, the address id passed in the arguments becomes the
                            // preferred entry, and its index is kept in selectPosition for back
                            // navigation and for restoring the selection. If ids repeat, the last
                            // match wins. If nothing matches, selectPosition is reset to -1.
                            if (type == 1 && selectedAddressId != null && !selectedAddressId.trim().isEmpty()) {
                                selectPosition = -1;
                                for (int i = 0; i < addressData.size(); i++) {
                                    String addressId = addressData.get(i).getAddressId();
                                    if (addressId.equalsIgnoreCase(selectedAddressId)) {
                                        addressData.get(i).setPreferredAddress(true);
                                        selectPosition = i;
                                    } else {
                                        addressData.get(i).setPreferredAddress(false);
                                    }
                                }
                            }
                            addressAdapter.setData(addressData);
                            addressAdapter.notifyDataSetChanged();
                        } else if ("05".equalsIgnoreCase(addReturnCode) || "06".equalsIgnoreCase(addReturnCode)) {
                            addressAdapter.notifyDataSetChanged();
                            addressList.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            String errorTitle = addressInfoData.getErrorTitle();
                            String errorMsg = addressInfoData.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                    case DELETE_ADDRESS_CALL:
                        // Clear the flag before reloading so the next delete tap is accepted.
                        // deleteAddress also clears it when offline, because in that case no
                        // response ever comes.
                        isDeleting = false;
                        getAddressList();
                        break;
                    case UPDATE_CHECKOUT_ADDRESS_CALL:
                        UpdateShippingData updateModel = (UpdateShippingData) response.body();
                        String updateReturnCode = updateModel.getReturnCode();
                        if ("00".equalsIgnoreCase(updateReturnCode)) {
                            // Leave this screen first, then hand the updated shipping data to
                            // checkout listeners as event type 2.
                            popFragment();
                            CheckoutEvent checkoutEvent = new CheckoutEvent();
                            checkoutEvent.setEventType(Define.EventType.ADDRESS);
                            checkoutEvent.setUpdateShippingData(updateModel);
                            BusProvider.getInstance().post(checkoutEvent);
                        } else {

                            // A failed checkout update undoes the selection that onClickItem
                            // already showed. It goes back to the last confirmed index, or clears
                            // all rows when none is known.
                            if (selectPosition != -1) {
                                selectAddress(selectPosition);
                            } else {
                                unSelectAll();
                            }
                            addressAdapter.notifyDataSetChanged();
                            String errorTitle;
                            String errorMsg;
                            // "81" uses the local incorrect-address strings. Other failures use
                            // the server's title and message.
                            if ("81".equalsIgnoreCase(updateReturnCode)) {
                                errorTitle = getString(R.string.address_incorrect);
                                errorMsg = getString(R.string.address_incorrect_desc);
                            } else {
                                errorTitle = updateModel.getErrorTitle();
                                errorMsg = updateModel.getErrorMessage();
                            }

                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                    case SET_DEFAULT_SHIPPING:
                        F21AddressInfoResultListModel setDefaultInfo = (F21AddressInfoResultListModel) response.body();
                        String defaultReturnCode = setDefaultInfo.getReturnCode();
                        if ("00".equalsIgnoreCase(defaultReturnCode)) {

                            // After a successful change, reload so the list reflects the new
                            // default.
                            getAddressList();

                        } else {
                            String errorTitle;
                            String errorMsg;
                            if ("81".equalsIgnoreCase(defaultReturnCode)) {
                                errorTitle = getString(R.string.address_incorrect);
                                errorMsg = getString(R.string.address_incorrect_desc);
                            } else {
                                errorTitle = setDefaultInfo.getErrorTitle();
                                errorMsg = setDefaultInfo.getErrorMessage();
                            }

                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailure() {
            isDeleting = false;
            if (isAdded() && type == 1) {
                if (selectPosition != -1) {
                    selectAddress(selectPosition);
                } else {
                    unSelectAll();
                }
                addressAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFinish() {
            // Runs after every call, so progress is dismissed whatever the outcome.
            dismissProgress();
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_address, container, false);

        initTopNavi(v);
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        Bundle bundle = getArguments();
        addressData = new ArrayList<>();

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        addressContainer = (RelativeLayout) v.findViewById(R.id.rl_address_container);
        newAddressBtn = (TextView) v.findViewById(R.id.tv_add_address);
        addressList = (RecyclerView) v.findViewById(R.id.rv_address_list);
        emptyView = (TextView) v.findViewById(R.id.tv_address_empty);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        llm.setAutoMeasureEnabled(true);
        addressList.setLayoutFrozen(true);
        addressList.setHasFixedSize(true);
        addressList.setNestedScrollingEnabled(false);
        addressList.setLayoutManager(llm);

        newAddressBtn.setOnClickListener(onClickAddNewListener);

        // This runs after the view lookups, because initialize uses those views. It also runs
        // before getAddressList, so type and the adapter are set first.
        initialize(bundle);
        getAddressList();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast must match the host chosen by type, or it throws ClassCastException.
        if (type == 1 || type == 2) {
            ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(this);
        } else {
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister while paused so back presses are not routed to a fragment that is off screen.
        if (type == 1 || type == 2) {
            ((CheckOutActivity) getActivity()).setOnKeyBackPressedListener(null);
        } else {
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (type != 1 && type != 2) {
            // The App flag is reset only when this screen was opened outside checkout.
            App.rejectReceive = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A hidden fragment gives up back-press handling, and a shown one takes it back.
        if (type == 1 || type == 2) {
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

        // Posts the current selection before allowing the back navigation.
        setBackUpdateAddress();
        return true;
    }

    /**
     * Every AddressEvent reloads the list, whatever the event contains.
     */
    @Subscribe
    public void getAddressEvent(AddressEvent event) {
        getAddressList();
    }

    @Subscribe
    public void refreshCreditCardView(CreditCardEvent event) {
        // Close only when the event's type matches this screen's entry type.
        if (type == event.getType()) {
            popFragment();
        }
    }

    private void initialize(Bundle bundle) {

        F21UserInfoStringModel stringModel = new F21UserInfoStringModel();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addressContainer.getLayoutParams();


        // Arguments are required, because a null bundle fails on this call. A missing entry type
        // defaults to 0.
        type = bundle.getInt("EXTRA_ADDRESS_ENTER_TYPE", 0);
        addressAdapter = new AddressAdapter(getActivity());
        addressAdapter.setOnClickAddressItemListener(onClickAddressItem);
        addressAdapter.setAddressType(type);

        if (type == 1) {
            // Only checkout mode reads the preselected id and drops the bottom margin.
            selectedAddressId = bundle.getString("EXTRA_ADDRESS_ID", null);
            params.bottomMargin = 0;
            addressContainer.setLayoutParams(params);
        }

        getTopNavi().setTitle(stringModel.getAddressBook());
        newAddressBtn.setText(stringModel.getAddNewAddress());
        emptyView.setText(stringModel.getAddressNoData());
        addressAdapter.setStringModel(stringModel);
        addressList.setAdapter(addressAdapter);
    }

    private void getAddressList() {
        showProgress();
        // When no user id is stored, an empty string is sent.
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getActivity());
        Call<F21AddressInfoResultListModel> call = addressApi.getAddressList(userId);
        // When offline, the call is built but never enqueued. Progress is dismissed and the empty
        // text is shown.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, GET_ADDRESS_LIST_CALL);
        } else {
            dismissProgress();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void updateCheckoutAddress(String addId) {
        showProgress();
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        F21ShippingInfoRequest updateShippingData = new F21ShippingInfoRequest();
        updateShippingData.setUserId(userId);
        updateShippingData.setShippingAddressId(addId);
        // Email and shipping method are sent as empty strings. The request carries only the user
        // id and the address id.
        updateShippingData.setEmail("");
        updateShippingData.setShippingMethodId("");

        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<UpdateShippingData> call = orderServiceApi.updateShippingInformation(updateShippingData);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, UPDATE_CHECKOUT_ADDRESS_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void setDefaultShippingAddress(String addId) {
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

    private void deleteAddress(String addressId) {

        // Taps on delete are ignored while a delete request is in flight.
        if (!isDeleting) {
            isDeleting = true;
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
                isDeleting = false;
                noInternetConnection();
            }
        }
    }

    private void setBackUpdateAddress() {
        // Reports the selection back to checkout only in type 1, with a non-empty list and a known
        // index. selectPosition must still index the current addressData.
        if (type == 1 && !addressData.isEmpty() && selectPosition != -1) {
            F21AddressInformationModel addInfo = addressData.get(selectPosition);
            ShippingAddressField sInfo = new ShippingAddressField();
            sInfo.setAddressId(addInfo.getAddressId());
            // The address name is filled from line 1.
            sInfo.setAddressName(addInfo.getLine1());
            sInfo.setAddressType(addInfo.getAddressType());
            sInfo.setCity(addInfo.getCity());
            sInfo.setCountryCode(addInfo.getCountryCode());
            sInfo.setCountryName(addInfo.getCountryName());
            sInfo.setFirstName(addInfo.getFirstName());
            sInfo.setLastName(addInfo.getLastName());
            sInfo.setLine1(addInfo.getLine1());
            sInfo.setLine2(addInfo.getLine2());
            sInfo.setPostalCode(addInfo.getPostalCode());
            sInfo.setRegionCode(addInfo.getRegionCode());
            sInfo.setRegionName(addInfo.getRegionName());
            sInfo.setTel(addInfo.getTel());
            sInfo.setValidAddress(addInfo.isValidAddress());

            CheckoutEvent checkoutEvent = new CheckoutEvent();
            checkoutEvent.setEventType(Define.EventType.BACK_ADDRESS);
            checkoutEvent.setShippingAddressField(sInfo);
            BusProvider.getInstance().post(checkoutEvent);
        }
    }

    /**
     * The parameter shadows the field. Exactly the row at that index is marked, and any
     * out-of-range index clears every row. With 3 rows, position 1 gives [false, true, false], and
     * -1 gives all false.
     */
    private void selectAddress(int selectPosition) {

        for (int i = 0; i < addressData.size(); i++) {
            if (i == selectPosition) {
                addressData.get(i).setSelected(true);
            } else {
                addressData.get(i).setSelected(false);
            }
        }
    }

    private void unSelectAll() {

        for (F21AddressInformationModel model : addressData) {
            model.setSelected(false);
        }
    }
}
