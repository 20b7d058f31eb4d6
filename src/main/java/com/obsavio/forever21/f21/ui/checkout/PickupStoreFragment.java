package com.obsavio.forever21.f21.ui.checkout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.store.FindStoreFragment;
import com.obsavio.forever21.f21.ui.store.StoreDetailFragment;
import com.obsavio.forever21.f21.ui.store.StoreListAdapter;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.GPSInfo;
import com.obsavio.forever21.f21.utils.GeoDistance;
import com.obsavio.forever21.utils.LogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists pickup stores for a postal code. A chosen store goes back to checkout as a type-4
 * CheckoutEvent. Leaving without a choice may post type 6 to fall back to standard shipping.
 */
public class PickupStoreFragment extends BaseFragment implements onKeyBackPressedListener{
    private F21CheckoutStringModel stringModel;

    private RecyclerView storeList;

    // store data list
    private ArrayList<StoreModel> storeData;

    // Postal code
    private String postalCode;

    // current location
    private double currentLatitude = 0;
    private double currentLongitude = 0;

    // 픽업스토어를 변경중
    private boolean isChangePickupStore = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pickup_store, container, false);
        // Stays true while this fragment is attached and is reset to false in onDetach.
        App.rejectReceive = true;

        initTopNavi(v);
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                LogUtils.LOGE("isChangePickupStore : " + isChangePickupStore);
                // The EXTRA_PICKUP_STORE_CHANGE argument decides what back does. If it is true,
                // the screen only closes. If it is false, shipping is reset to standard first.
                if(isChangePickupStore) {
                    // 픽업스토어를 클릭했을때임
                    popFragment();
                }else {
                    // 스탠다드 쉬핑을 클릭했을때임
                    setStandardShipping();
                }
            }
        });

        // Arguments are required here. A fragment created without a bundle throws a
        // NullPointerException on the next line.
        Bundle bundle = getArguments();
        postalCode = bundle.getString("EXTRA_POSTAL_CODE");
        isChangePickupStore = bundle.getBoolean("EXTRA_PICKUP_STORE_CHANGE", false);

        stringModel = new F21CheckoutStringModel();

        TextView findStoreBtn = (TextView)v.findViewById(R.id.tv_pickup_find_btn);
        storeList = (RecyclerView)v.findViewById(R.id.rv_pickup_store_list);

        getTopNavi().setTitle(stringModel.getSelectStore());
        findStoreBtn.setText(stringModel.getFindStore());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        storeList.setLayoutManager(llm);

        findStoreBtn.setOnClickListener(onClickListener);

        // 거리 계산하기 위해서 현재 위치를 가져옴
        getCurrentLocationInfo();

        // Location is read before the request is sent, so the distances computed in onResponse use
        // it. If it is never read, both coordinates stay 0.
        getStoreList();

        return v;
    }

    /**
     * 픽업 스토어가 선택되면 화면을 닫는다
     */
    @Subscribe
    public void getCheckOutEvent(CheckoutEvent event) {
        // Type 4 is the same store-selected event that onClickStore posts. Any type-4 event on the
        // bus closes this screen.
        if(event.getEventType() == Define.EventType.STORE) {
            popFragment();
        }
    }

    @Override
    public void onStart() {
        // The back-key listener is registered only while this screen is started and not hidden.
        // The cast requires the host to be CheckOutActivity.
        super.onStart();
        ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onPause() {
        // The listener is cleared on pause so back presses stop reaching this fragment once it is
        // no longer in front.
        super.onPause();
        ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        App.rejectReceive = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a pushed screen hides this one, back handling is released. It is taken again when
        // this screen is shown.
        if(hidden) {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(null);
        }else {
            ((CheckOutActivity)getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public boolean canGoBack() {
        // Back is always handled here, the same way as the top back button, and the method always
        // returns false.
        if(isChangePickupStore) {
            // 픽업스토어를 클릭했을때임
            popFragment();
        }else {
            // 스탠다드 쉬핑을 클릭했을때임
            setStandardShipping();
        }

        return false;
    }

    /**
     * store list 정보를 서버에서 가져옴
     */
    private void getStoreList() {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<StoreListModel> call = orderServiceApi.getPickupStore(postalCode);
        // Without a network connection the call is built but never sent.
        if(NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, 0);
        }else {
            noInternetConnection();
        }
    }

    /**
     * 픽업 스토어가 아닐때 상태 변화
     */
    private void setStandardShipping() {
        CheckoutEvent event = new CheckoutEvent();
        // Type 6 tells checkout to switch to standard shipping. It is posted before the screen is
        // popped.
        event.setEventType(Define.EventType.STANDARD_SHIPPING);
        BusProvider.getInstance().post(event);
        popFragment();
    }

    /**
     * 스토어 리스트 클릭 리스너
     */
    private StoreListAdapter.OnClickPickUpStoreItem onClickPickUpStoreItem = new StoreListAdapter.OnClickPickUpStoreItem() {
        @Override
        public void onClickStore(int position) {
            // 버스이벤트로 스토어에 대한 정보를 보낸다.
            popFragment();
            // The position indexes the same storeData list that was handed to the adapter.
            StoreModel storeModel = storeData.get(position);

            CheckoutEvent checkoutEvent = new CheckoutEvent();
            checkoutEvent.setEventType(Define.EventType.STORE);
            checkoutEvent.setStoreModel(storeModel);

            BusProvider.getInstance().post(checkoutEvent);
        }
    };

    /**
     * 스토어 상세 페이지
     */
    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            Bundle bundle = new Bundle();
            // Store type 1 is the value this screen also passes to the adapter and to the
            // find-store screen.
            bundle.putInt("EXTRA_STORE_TYPE", 1);
            bundle.putString("storeID", storeData.get(position).getStoreID());
            bundle.putString("EXTRA_POSTAL_CODE", postalCode);

            StoreDetailFragment storeDetailFragment = new StoreDetailFragment();
            storeDetailFragment.setArguments(bundle);
            pushFragment(PickupStoreFragment.this, storeDetailFragment, 0);
        }
    };

    /**
     * 파인스토어
     * store find 페이지로
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_STORE_TYPE", 1);
            bundle.putString("EXTRA_POSTAL_CODE", postalCode);

            FindStoreFragment findStoreFragment = new FindStoreFragment();
            findStoreFragment.setArguments(bundle);
            pushFragment(PickupStoreFragment.this, findStoreFragment, 0);
        }
    };

    /**
     * 거리를 계산하고 리스트도 만들어줌
     */
    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // A response that arrives after the user has left is dropped: the adapter and the
            // dialog need the activity.
            if (!isAdded()) {
                return;
            }
            // The body is cast to the type requested in getStoreList.
            StoreListModel storeListModel = (StoreListModel)responseResult.body();
            String returnCode = storeListModel.getReturnCode();

            // Only "00" counts as success. Any other code shows the server's error, and OK on that
            // dialog falls back to standard shipping.
            if(("00").equalsIgnoreCase(returnCode)) {
                storeData = storeListModel.getStoreModelList();

                HashMap<String, String> distanceMap = new HashMap<>();
                for (StoreModel storeModel : storeData) {
                    // Distances are keyed by store ID and rounded to one decimal, so 3.456 becomes
                    // "3.5". String.format uses the default locale, so the separator may be a
                    // comma.
                    distanceMap.put(storeModel.getStoreID(), String.format("%.1f", calculateDistance(storeModel)));
                }
                StoreListAdapter adapter = new StoreListAdapter(getActivity(), storeData, distanceMap);
                adapter.setType(1);
                adapter.setOnClickPickUpStoreItem(onClickPickUpStoreItem);
                adapter.setOnClickPositionListener(onClickPositionListener);
                storeList.setAdapter(adapter);

            }else {
                String errorTitle = storeListModel.getErrorTitle();
                String errorMsg = storeListModel.getErrorMessage();

                final CommonDialog commonDialog = new CommonDialog(getActivity());
                // A title is shown only when it is non-blank. A null or whitespace-only title
                // hides it.
                if(errorTitle != null && errorTitle.trim().length() > 0) {
                    commonDialog.setTitle(true, errorTitle);
                }else {
                    commonDialog.setTitle(false, "");
                }

                commonDialog.setDescriptionString(errorMsg);
                commonDialog.setNegativeBtn(false, "", null);
                commonDialog.setPositiveBtn(true, stringModel.getOk(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                        setStandardShipping();
                    }
                });

                commonDialog.show();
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

    /**
     * 현재 위치와 store 간의 거리 계산을 한다.
     */
    private double calculateDistance(StoreModel data) {
        // Coordinates arrive as strings. A null or non-numeric value gives an infinite distance.
        try {
            double firstLat = Double.parseDouble(data.getLatitude());
            double firstLon = Double.parseDouble(data.getLongitude());

            return calculateDistance(firstLat, firstLon);
        } catch (NullPointerException | NumberFormatException e) {
            return Double.POSITIVE_INFINITY;
        }
    }

    private double calculateDistance(double storeLat, double storeLon) {
        GeoDistance geoDistance = new GeoDistance(currentLatitude, currentLongitude, storeLat, storeLon);
        return geoDistance.getDistanceMile();
    }

    private void getCurrentLocationInfo() {
        GPSInfo gpsInfo = new GPSInfo(getContext());
        currentLatitude = gpsInfo.getLatitude();
        currentLongitude = gpsInfo.getLongitude();
        // GPS is stopped right after a single read, so distances reflect the location at screen
        // creation.
        gpsInfo.stopUsingGPS();
    }
}
