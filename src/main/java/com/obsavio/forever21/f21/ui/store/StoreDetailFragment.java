package com.obsavio.forever21.f21.ui.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one store's address, hours and map marker. With type 1 the store list is fetched by postal
 * code and a select button is shown; otherwise the store comes from the list cached in
 * SharedPrefManager.
 */
public class StoreDetailFragment extends BaseFragment implements OnMapReadyCallback {

    private NestedScrollView parentsScroll;
    private TextView addressTitle;
    private TextView addressInfo;
    private TextView dateInfo;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private View.OnClickListener onClickSelectStore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckoutEvent checkoutEvent = new CheckoutEvent();
            // Type 4 carries the chosen store. getCheckOutStoreEvent reacts to the same type by
            // closing this screen when type is 1.
            checkoutEvent.setEventType(Define.EventType.STORE);
            // storeModel is null here if initData found no store with storeId.
            checkoutEvent.setStoreModel(storeModel);

            BusProvider.getInstance().post(checkoutEvent);
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.iv_store_detail_call_link:
                    String phone = storeModel != null ? storeModel.getPhone() : null;
                    if (phone != null && !phone.isEmpty()) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_store_detail_map_link:
                    if (storeModel == null) return;
                    String longitud = storeModel.getLongitude();
                    String latitude = storeModel.getLatitude();
                    // Returns rather than breaks, because the geo URI needs both coordinates.
                    if (longitud == null || longitud.isEmpty() || latitude == null || latitude.isEmpty()) return;

                    StringBuilder uri = new StringBuilder();
                    // Latitude comes first, e.g. "geo:34.05,-118.24".
                    uri.append("geo:").append(latitude).append(",");
                    uri.append(longitud);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
                    // Only the Google Maps app package can handle this intent.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                    break;
                case R.id.tv_store_detail_select:
                    CheckoutEvent checkoutEvent = new CheckoutEvent();
                    checkoutEvent.setStoreModel(storeModel);
                    checkoutEvent.setEventType(Define.EventType.STORE);
                    BusProvider.getInstance().post(checkoutEvent);
                    break;
            }
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            StoreListModel storeListModel = (StoreListModel)responseResult.body();
            String resultCode = storeListModel.getReturnCode();
            // The constant comes first, so a null return code counts as a failure instead of
            // throwing. Any other code leaves the screen empty.
            if ("00".equalsIgnoreCase(resultCode)) {
                // initData must run first, because initLayout reads the storeModel it sets.
                initData(storeListModel.getStoreModelList());
                initLayout();
            }


        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Hides the progress shown by getStoreList.
            dismissProgress();
        }
    };

    private String storeId;
    private StoreModel storeModel;
    /**
     * 1 means a pickup store is being chosen. Any other value reads the cached list.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_store_detail_native, container, false);

        F21CheckoutStringModel f21CheckoutStringModel = new F21CheckoutStringModel();
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle(f21CheckoutStringModel.getStoreDetail());
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        parentsScroll = (NestedScrollView) v.findViewById(R.id.nsv_detail_scroll);
        addressTitle = (TextView) v.findViewById(R.id.tv_store_detail_address_title);
        addressInfo = (TextView) v.findViewById(R.id.tv_store_detail_address_info);
        dateInfo = (TextView) v.findViewById(R.id.tv_store_detail_open_date_info);

        TextView selectStoreBtn = (TextView) v.findViewById(R.id.tv_store_detail_select);

        ImageView ivCall = (ImageView) v.findViewById(R.id.iv_store_detail_call_link);
        ImageView ivMap = (ImageView) v.findViewById(R.id.iv_store_detail_map_link);

        TextView mapTitle = (TextView) v.findViewById(R.id.tv_store_detail_map_link);
        TextView callTitle = (TextView) v.findViewById(R.id.tv_store_detail_call_link);

        mapTitle.setText(f21CheckoutStringModel.getFindStoreMap());
        callTitle.setText(f21CheckoutStringModel.getFindStoreCall());

        ivCall.setOnClickListener(onClickListener);
        ivMap.setOnClickListener(onClickListener);

        Bundle bundle = getArguments();
        // The fragment must be created with arguments; the "storeID" key picks the store to show.
        storeId = bundle.getString("storeID");
        type = bundle.getInt("EXTRA_STORE_TYPE", 0);
        // type 1: store is being chosen as a pickup store, so the list is fetched by postal code
        if (type == 1) {
            App.rejectReceive = true;

            RelativeLayout storeDetailContainer = (RelativeLayout) v.findViewById(R.id.rl_store_container);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) storeDetailContainer.getLayoutParams();
            // The bottom margin is cleared only in pickup mode, where the select button becomes
            // visible.
            params.bottomMargin = 0;

            storeDetailContainer.setLayoutParams(params);
            selectStoreBtn.setVisibility(View.VISIBLE);
            selectStoreBtn.setOnClickListener(onClickSelectStore);

            String potalCode = bundle.getString("EXTRA_POSTAL_CODE", "");
            getStoreList(potalCode);
        } else {
            SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(getContext());
            // An empty or missing cached list makes initData close this screen.
            StoreListModel storeListModel = sharedPrefManager.getStoreListModelData();
            List<StoreModel> listStoreModel = storeListModel.getStoreModelList();
            initData(listStoreModel);
            initLayout();
        }

        return v;
    }

    /**
     * In pickup mode, once a store is chosen, close the detail screen.
     */
    @Subscribe
    public void getCheckOutStoreEvent(CheckoutEvent event) {
        if (type == 1 && event.getEventType() == Define.EventType.STORE) {
            popFragment();
        }
    }

    /**
     * Sets storeModel to the first store whose id matches storeId, ignoring case. A null or empty
     * list closes the screen. No match leaves storeModel null and the text fields unset.
     */
    private void initData(List<StoreModel> listStoreModel) {
        if (listStoreModel == null || listStoreModel.isEmpty()) {
            popFragment();
            return;
        }

        for (StoreModel temp : listStoreModel) {
            String tempStoreStoreID = temp.getStoreID();
            // Entries without an id can never match.
            if (tempStoreStoreID == null) continue;

            if (tempStoreStoreID.equalsIgnoreCase(storeId)) {
                storeModel = temp;
                break;
            }
        }
    }

    private void initLayout() {
        if (storeModel != null) {
            StringBuilder address = new StringBuilder();

            if (storeModel.getAddress() != null) {
                address.append(storeModel.getAddress());
            }

            if (storeModel.getCity() != null) {
                // Lines are address, city and phone, each added only when non-null. A null address
                // makes the text start with a newline.
                address.append("\n" + storeModel.getCity());
            }
            if (storeModel.getPhone() != null) {
                address.append("\n" + storeModel.getPhone());
            }

            String titleStr = address.toString();
            addressTitle.setText(storeModel.getLocation());
            addressInfo.setText(address.toString());
            dateInfo.setText(getBusinessDay());
        }

        // The layout must contain fg_detail_map as a WrapperMapFragment.
        WrapperMapFragment mapFragment = (WrapperMapFragment) getChildFragmentManager().findFragmentById(R.id.fg_detail_map);
        mapFragment.setOnTouchListener(new WrapperMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Keeps the NestedScrollView from taking over drag gestures meant for the map.
                parentsScroll.requestDisallowInterceptTouchEvent(true);
            }
        });

        // The marker is placed later, in onMapReady.
        mapFragment.getMapAsync(this);
    }

    /**
     * Builds one line per day or per run of days with the same hours, using calendar_day_list in
     * Monday-first order to match listDay. Example: Mon–Sat "10-9" and Sun "11-7" gives "day0 ~
     * day5 : 10-9" and "day6 : 11-7". Each day's hours are compared with the days after it; a
     * null day is shown alone.
     */
    private String getBusinessDay() {
        StringBuilder businessDay = new StringBuilder();

        List<String> listDay = new ArrayList<>();
        listDay.add(storeModel.getMonday());
        listDay.add(storeModel.getTuesday());
        listDay.add(storeModel.getWednesday());
        listDay.add(storeModel.getThursday());
        listDay.add(storeModel.getFriday());
        listDay.add(storeModel.getSaturday());
        listDay.add(storeModel.getSunday());

        String[] dayNameList = getResources().getStringArray(R.array.calendar_day_list);

        String compareDay = storeModel.getMonday();

        for (int i = 1; i <= listDay.size(); i++) {
            compareDay = listDay.get(i - 1);
            int sameCount = compareDay == null ? 0 : getSameCount(listDay, compareDay, i);
            if (sameCount > 0) {
                businessDay.append(dayNameList[i - 1] + " ~ " + dayNameList[i + sameCount - 1] + " : " + listDay.get(i - 1));
                businessDay.append("\n");
                // i lands one past the run; the loop's i++ makes the next day the new start.
                i = i + sameCount;
                continue;
            }

            businessDay.append(dayNameList[i - 1] + " : " + listDay.get(i - 1));
            businessDay.append("\n");
        }

        return businessDay.toString();
    }

    /**
     * Counts consecutive entries from offset that equal compString, ignoring case, and stops at
     * the first that differs. Example: [A, A, A, B] with A and offset 1 gives 2.
     */
    private int getSameCount(List<String> list, String compString, int offset) {
        int result = 0;

        for (int i = offset; i < list.size(); i++) {
            if (compString.equalsIgnoreCase(list.get(i))) {
                result++;
            } else {
                return result;
            }
        }
        return result;
    }

    private void getStoreList(String potalCode) {
        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<StoreListModel> call = orderServiceApi.getPickupStore(potalCode);
        if(NetworkChangeReceiver.thereIsInternet(getContext())) {
            // Call number 0 is passed back as callNum, which onResponse does not read.
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }

    /**
     * Without a storeModel no marker is placed; its latitude and longitude must be numeric strings, because
     * Double.parseDouble throws on anything else.
     */
    @Override
    public void onMapReady(GoogleMap gMap) {
        if (storeModel == null) return;
        BitmapDescriptor icon = null;

        icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store);

        double latitude = Double.parseDouble(storeModel.getLatitude());
        double longitude = Double.parseDouble(storeModel.getLongitude());

        LatLng latLngLocation = new LatLng(latitude, longitude);

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(latLngLocation);
        markerOptions.draggable(false);
        markerOptions.icon(icon);

        gMap.addMarker(markerOptions);
        // At zoom 10 the map shows roughly a city around the store.
        float zoom = 10;
        gMap.addMarker(markerOptions);
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngLocation, zoom));
    }
}
