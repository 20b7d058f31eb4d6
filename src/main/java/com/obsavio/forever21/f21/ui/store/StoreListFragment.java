package com.obsavio.forever21.f21.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.MapDetailEvent;
import com.obsavio.forever21.f21.event.SearchStoreEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.GPSInfo;
import com.obsavio.forever21.f21.utils.GeoDistance;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows stores sorted nearest-first from the device position. Type 0 uses the store list cached by
 * SharedPrefManager. Type 1 fetches pickup stores for a postal code and also wires the
 * pickup-store click.
 */
public class StoreListFragment extends BaseFragment {
    private RecyclerView rvStoreList;
    private StoreListAdapter storeListAdapter;
    private ArrayList<StoreModel> storeList;
    private RelativeLayout searchLabel;
    private TextView tvSearchValue;
    private Map<String, String> distanceMap;

    /**
     * Distances are measured from here. The position is read once in onCreate and never refreshed,
     * so the order stays fixed while the fragment lives.
     */
    private double currentLatitude = 0;
    private double currentLongitude = 0;

    int type = 0; //0:STORE_DETAIL_LIST 1:PICK_UP_STORE_LIST


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the position is set before onCreateView sorts the cached list.
        getCurrentLocationInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_list, container, false);

        searchLabel = (RelativeLayout) v.findViewById(R.id.rl_store_search_by);
        tvSearchValue = (TextView) v.findViewById(R.id.tv_search_value);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStoreList = (RecyclerView) v.findViewById(R.id.rv_store_list);
        rvStoreList.setLayoutManager(linearLayoutManager);

        Bundle bundle = getArguments();
        // Needs arguments to be set; a null bundle throws here.
        type = bundle.getInt("EXTRA_STORE_TYPE", 0);
        if(type == 1) {   //리스트 타입이 PICKUP STOE 일때 처리 로직!!!!!!
            String postalCode = bundle.getString("EXTRA_POSTAL_CODE", "");
            getStoreList(postalCode);
        } else {
            StoreListModel storeListModel =  SharedPrefManager.getInstance(getContext()).getStoreListModelData();
            if(storeListModel != null) {
                storeList = storeListModel.getStoreModelList();
                // Sorts in place before the adapter is built, so the list starts with the nearest
                // store.
                sortStoreList();
                setDistance();
                // Type 0 gets no pickup-item listener and no setType; only the network path sets
                // those.
                storeListAdapter = new StoreListAdapter(getActivity(), storeList, distanceMap);
                storeListAdapter.setOnClickPositionListener(onClickListPositionListener);
                rvStoreList.setAdapter(storeListAdapter);
            }
        }

        return v;
    }

    @Subscribe
    public void getSearchStoreEvent(SearchStoreEvent event) {
        updateListBy(event.getSearchValue() );
    }

    /**
     * The position is used as an index into the adapter's current list, which may be filtered.
     */
    private StoreListAdapter.OnClickPickUpStoreItem onClickPickUpStoreItem = new StoreListAdapter.OnClickPickUpStoreItem() {
        @Override
        public void onClickStore(int position) {
            StoreModel storeModel = storeListAdapter.getStroeListData().get(position);
            CheckoutEvent event = new CheckoutEvent();
            event.setEventType(Define.EventType.STORE);
            event.setStoreModel(storeModel);
            BusProvider.getInstance().post(event);
        }
    };

    /**
     * Reads the adapter's current list, so after a search the position refers to the filtered
     * rows. Does nothing before an adapter exists.
     */
    private OnClickPositionListener onClickListPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            if(storeListAdapter != null) {
                List<StoreModel> listStoreModel = storeListAdapter.getStroeListData();
                String storeID = listStoreModel.get(position).getStoreID();

                MapDetailEvent mapDetailEvent = new MapDetailEvent();
                mapDetailEvent.setModelListIndex(position);
                mapDetailEvent.setStoreID(storeID);
                BusProvider.getInstance().post(mapDetailEvent);
            }
        }
    };

    /**
     * Keeps stores whose state, city or zip contains the text, ignoring case. Else-if adds a store
     * once even if several fields match. Null fields count as empty, and an empty search keeps
     * every store. storeList itself is not changed; the adapter gets a filtered copy.
     */
    private void updateListBy(String searchValue) {
        searchLabel.setVisibility(View.VISIBLE);
        tvSearchValue.setText(searchValue);
        String s = searchValue.toLowerCase();

        ArrayList<StoreModel> storeModelListTemp = new ArrayList<>();

        if(null != storeList) {
            for (StoreModel storeModel : storeList) {
                String stateValue = storeModel.getState() == null ? "" : storeModel.getState().toLowerCase();
                String cityValue =  storeModel.getCity() == null ? "" :storeModel.getCity().toLowerCase();
                String zipValue = storeModel.getZip()  == null ? "" : storeModel.getZip().toLowerCase();

                if(stateValue.contains(s)) {
                   storeModelListTemp.add(storeModel);
                } else if(cityValue.contains(s)) {
                    storeModelListTemp.add(storeModel);
                } else if(zipValue.contains(s)) {
                    storeModelListTemp.add(storeModel);
                }
            }
            LogUtils.LOGD("Search Result Size : "+storeModelListTemp.size());
            if(null != storeListAdapter) {
                storeListAdapter.updateStoreList(storeModelListTemp);
                storeListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * One decimal place, e.g. 3.456 miles becomes "3.5". The default locale may use a comma. Keyed
     * by store ID, so a repeated ID keeps the last value.
     */
    private void setDistance() {
        distanceMap = new HashMap<>();
        for(StoreModel storeModel : storeList) {
            distanceMap.put(storeModel.getStoreID(), String.format("%.1f", calculateDistance(storeModel)));
        }
    }

    private void sortStoreList() {
        if(storeList != null) {

                StoreListFragment.DistanceComparator disComp = new  StoreListFragment.DistanceComparator();

                Collections.sort(storeList, disComp);
        }
    }

    /**
     * Recomputes both distances on every comparison. A store without a usable coordinate is
     * infinitely far, so it sorts after every other and equal to another such store.
     */
    private class DistanceComparator implements Comparator<StoreModel> {

        @Override
        public int compare(StoreModel first, StoreModel second) {
            int returnValue = 0;
            try  {
                double firstDistance = calculateDistance(first);
                double secondDistance = calculateDistance(second);

                if(firstDistance > secondDistance) {
                    returnValue = 1;
                } else if(firstDistance < secondDistance) {
                    returnValue = -1;
                } else {
                    returnValue = 0 ;
                }
            } catch(Exception e) {
            }

            return returnValue;
        }
    }
    //위경도 정보 획득
    private void getCurrentLocationInfo() {
        GPSInfo gpsInfo = new GPSInfo(getContext());
        currentLatitude = gpsInfo.getLatitude();
        currentLongitude = gpsInfo.getLongitude();
        gpsInfo.stopUsingGPS();
    }

    /**
     * A null or non-numeric coordinate gives an infinite distance.
     */
    private double calculateDistance(StoreModel data) {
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


    //PICKUP STORE LIST 조회
    private void getStoreList(String postalCode) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());
        Call<StoreListModel> call = orderServiceApi.getPickupStore(postalCode);

        // Offline, the call is never enqueued.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            // The 0 comes back as callNum in onResponse.
            serviceGenerator.setCallback(call, 0);
        } else {
            noInternetConnection();
        }
    }



    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            StoreListModel storeListModel = (StoreListModel) responseResult.body();
            String returnCode = storeListModel.getReturnCode();

            // Only return code "00" fills the list; any other code leaves the screen unchanged
            // without a message.
            if ("00".equalsIgnoreCase(returnCode)) {
                storeList = storeListModel.getStoreModelList();

                sortStoreList();
                setDistance();
                storeListAdapter = new StoreListAdapter(getActivity(), storeList, distanceMap);
                storeListAdapter.setOnClickPositionListener(onClickListPositionListener);
                storeListAdapter.setOnClickPickUpStoreItem(onClickPickUpStoreItem);
                storeListAdapter.setType(type);
                rvStoreList.setAdapter(storeListAdapter);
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
}
