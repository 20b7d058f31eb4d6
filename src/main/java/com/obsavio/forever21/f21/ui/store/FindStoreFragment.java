package com.obsavio.forever21.f21.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.StoreApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.store.StoreListModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.MapDetailEvent;
import com.obsavio.forever21.f21.event.SearchStoreEvent;
import com.obsavio.forever21.f21.event.StoreSearchKeyEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 매장 찾기 메인 프래그먼트 ( 맵뷰, 리스트, 검색 )
 * <p/>
 */
public class FindStoreFragment extends BaseFragment {
    /** 매장찾기 탭  */
    public static final int MAP_TAB = 0;
    public static final int LIST_TAB = 1;
    public static final int SEARCH_TAB = 2;
    private static final int FRAGMENT_SIZE = 3;
    public static final int CHECK_OUT = 1;
    public static final int STORE_TYPE = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store, container, false);
        F21CheckoutStringModel stringModel = new F21CheckoutStringModel();
        initTopNavi(v);
        initProgress(v);
        getTopNavi().setTitle(stringModel.getFindStore());
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        storePager = (StoreViewPager)v.findViewById(R.id.vp_store_pager);
        mapIndicator = v.findViewById(R.id.v_indicator_map);
        listIndicator = v.findViewById(R.id.v_indicator_list);
        searchIndicator = v.findViewById(R.id.v_indicator_search);
        mapTab = (RelativeLayout)v.findViewById(R.id.rl_store_menu_map);
        listTab = (RelativeLayout)v.findViewById(R.id.rl_store_menu_list);
        searchTab = (RelativeLayout)v.findViewById(R.id.rl_store_menu_search);
        TextView mapTitle = (TextView) v.findViewById(R.id.tv_store_menu_map);
        TextView listTitle = (TextView) v.findViewById(R.id.tv_store_menu_list);
        TextView searchTitle = (TextView) v.findViewById(R.id.tv_store_menu_search);
        mapTitle.setText(stringModel.getFindStoreMap());
        listTitle.setText(stringModel.getFindStoreList());
        searchTitle.setText(stringModel.getSearch());
        mapTab.setOnClickListener(onMenuClickListener);
        listTab.setOnClickListener(onMenuClickListener);
        searchTab.setOnClickListener(onMenuClickListener);

        Bundle bundle = getArguments();
        // Mode comes from "EXTRA_STORE_TYPE" and defaults to STORE_TYPE when absent. Store mode
        // fetches the store list before building the pager. Checkout mode builds the pager at once
        // from the postal code argument, so no list request is made.
        type = bundle.getInt("EXTRA_STORE_TYPE",STORE_TYPE);
        if(type == STORE_TYPE){
            initStoreListInfo();
        }else{
            App.rejectReceive = true;
            RelativeLayout rl_storeContainer = (RelativeLayout)v.findViewById(R.id.rl_store_container);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)rl_storeContainer.getLayoutParams();
            // Checkout mode drops the container's bottom margin.
            params.bottomMargin = 0;
            rl_storeContainer.setLayoutParams(params);
            postalCode = bundle.getString("EXTRA_POSTAL_CODE");
            initPager();
        }
        return v;
    }

    @Subscribe
    public void getMapDetailEvent(MapDetailEvent mapDetailEvent){
        String storeID = mapDetailEvent.getStoreID();
        Bundle bundle = new Bundle();
        bundle.putString("storeID",storeID);
        bundle.putInt("EXTRA_STORE_TYPE", type);
        bundle.putString("EXTRA_POSTAL_CODE", postalCode);

        StoreDetailFragment storeFrag = new StoreDetailFragment();
        storeFrag.setArguments(bundle);
        pushFragment(this, storeFrag, 0);
    }

    @Subscribe
    public void getSearchStoreEvent(SearchStoreEvent event){
        setSelectedTab(LIST_TAB);
    }

    @Subscribe
    public void getCheckOutEvent(CheckoutEvent event){
        // Only checkout mode closes itself, and only for event type 4. Other types and store mode
        // ignore the event.
        if(type == CHECK_OUT){
            if(event.getEventType() == Define.EventType.STORE){
                popFragment();
            }
        }
    }


    private void initPager(){
        // A limit of 3 is at least the page count, so all three child pages stay alive and keep
        // their state when switching tabs.
        storePager.setOffscreenPageLimit(FRAGMENT_SIZE);
        storePager.addOnPageChangeListener(onPageChangeListener);
        StorePagerAdapter storePagerAdapter = new StorePagerAdapter(getChildFragmentManager());
        storePager.setAdapter(storePagerAdapter);
        setSelectedTab(MAP_TAB);
    }

    private void initStoreListInfo() {
        showProgress();

        StoreListModel savedStoreListModel = SharedPrefManager.getInstance(getContext()).getStoreListModelData();
        // Sends the cached version, or "" when nothing is cached or the cached version is null.
        String versionCheck = "";
        if(savedStoreListModel != null){
            versionCheck = savedStoreListModel.getVersion();
            if(versionCheck == null){
                versionCheck = "";
            }
        }

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        StoreApi storeApi = serviceGenerator.createService(StoreApi.class,getActivity());
        Call<StoreListModel> call = storeApi.getStoreInfomation(versionCheck);
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if(NetworkChangeReceiver.thereIsInternet(getContext())){
            // The call number STORE_TYPE is what onResponse checks before reading a StoreListModel
            // body.
            serviceGenerator.setCallback(call,STORE_TYPE);
        } else {
            noInternetConnection();
        }
    }

    private void setSelectedTab(int position){
        if(mapIndicator != null && listIndicator != null){
            switch(position){
                case MAP_TAB :
                    mapTab.setAlpha(1.0f);
                    listTab.setAlpha(0.4f);
                    searchTab.setAlpha(0.4f);
                    mapIndicator.setVisibility(View.VISIBLE);
                    listIndicator.setVisibility(View.INVISIBLE);
                    searchIndicator.setVisibility(View.INVISIBLE);
                    break;
                case LIST_TAB :
                    mapTab.setAlpha(0.4f);
                    listTab.setAlpha(1.0f);
                    searchTab.setAlpha(0.4f);
                    mapIndicator.setVisibility(View.INVISIBLE);
                    listIndicator.setVisibility(View.VISIBLE);
                    searchIndicator.setVisibility(View.INVISIBLE);
                    break;
                case SEARCH_TAB :
                    mapTab.setAlpha(0.4f);
                    listTab.setAlpha(0.4f);
                    searchTab.setAlpha(1.0f);
                    mapIndicator.setVisibility(View.INVISIBLE);
                    listIndicator.setVisibility(View.INVISIBLE);
                    searchIndicator.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Runs even when the indicator views are null. Jumping without animation fires
        // onPageSelected only when the position actually changes.
        storePager.setCurrentItem(position,false);
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // The response can arrive after the fragment is detached, when getContext() would be
            // null. Without this guard the preference writes and initPager() would run on a
            // detached fragment.
            if(isAdded()){
                if (callNum == STORE_TYPE) {
                    StoreListModel storeListData = (StoreListModel) responseResult.body();
                    String returnCode = storeListData.getReturnCode();
                    // Only the return code "00" counts as success. A null code fails
                    // equalsIgnoreCase and is only logged.
                    if ("00".equalsIgnoreCase(returnCode)) {
                        StoreListModel savedStoreListModel = SharedPrefManager.getInstance(getContext()).getStoreListModelData();
                        if (savedStoreListModel != null) {
                            // 기존의 상점 버전과 현재의 상점 버전 다를간경우에 변경
                            String savedVersion = savedStoreListModel.getVersion();
                            // The stored list is replaced only when its version is missing or
                            // differs from the response's version. An equal version keeps the copy
                            // already saved.
                            if(savedVersion == null || !savedVersion.equals(storeListData.getVersion())){
                                SharedPrefManager.getInstance(getContext()).setStoreListModelData(storeListData);
                            }
                        } else {
                            // 현재 저장된 상점데이터가 업는경우 최조 저장
                            SharedPrefManager.getInstance(getContext()).setStoreListModelData(storeListData);
                        }
                        // In store mode this is the only place the pager is built. A non-"00" code
                        // or a failed call leaves the pager without an adapter.
                        initPager();
                    } else {
                        LogUtils.LOGD("StoreList ErrorMessage Code : " + returnCode);
                    }

                }
            }
        }

        @Override
        public void onFailure() {
            LogUtils.LOGD("Get StoreList ErrorMessage Failed");
        }

        @Override
        public void onFinish() {
            // Closes the progress shown by initStoreListInfo once the call finishes.
            dismissProgress();
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private View.OnClickListener onMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch(view.getId()){
                case R.id.rl_store_menu_map :
                    setSelectedTab(MAP_TAB);
                    break;
                case R.id.rl_store_menu_list :
                    setSelectedTab(LIST_TAB);
                    break;
                case R.id.rl_store_menu_search :
                    setSelectedTab(SEARCH_TAB);
                    break;
            }
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Focus is pulled back to the pager on every scroll callback.
            storePager.requestFocus();
        }

        @Override
        public void onPageSelected(int position) {
            // Index 2 is SEARCH_TAB. Entering search posts StoreSearchKeyEvent, and any other page
            // hides the soft keyboard opened by search.
            if(position == 2) {
                BusProvider.getInstance().post(new StoreSearchKeyEvent());
            } else {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(storePager.getWindowToken(), 0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private StoreViewPager storePager;

    private View mapIndicator;
    private View listIndicator;
    private View searchIndicator;
    private RelativeLayout mapTab;
    private RelativeLayout listTab;
    private RelativeLayout searchTab;

    private int type;
    private String postalCode;
    /**
     * All three child fragments are created once in the constructor, and getItem returns those
     * same instances.
     */
    private class StorePagerAdapter extends FragmentPagerAdapter{
        private StoreMapFragment storeMapFrag;
        private StoreListFragment storeListFrag;
        private StoreSearchFragment storeSearchFrag;

        StorePagerAdapter(FragmentManager fm) {
            super(fm);
            storeMapFrag = new StoreMapFragment();
            storeListFrag = new StoreListFragment();
            storeSearchFrag = new StoreSearchFragment();

            Bundle storeMapBundle = new Bundle();
            Bundle storeListBundle = new Bundle();
            Bundle storeSearchBundle = new Bundle();

            // Only checkout mode passes the mode and postal code. The search page gets the mode
            // but no postal code.
            if(type == CHECK_OUT){
                storeMapBundle.putInt("EXTRA_STORE_TYPE",type);
                storeListBundle.putInt("EXTRA_STORE_TYPE",type);
                storeSearchBundle.putInt("EXTRA_STORE_TYPE",type);
                storeMapBundle.putString("EXTRA_POSTAL_CODE",postalCode);
                storeListBundle.putString("EXTRA_POSTAL_CODE",postalCode);
            }

            // Each child learns which tab index it occupies.
            storeMapBundle.putInt("EXTRA_FIND_STORE_TAB",MAP_TAB);
            storeMapFrag.setArguments(storeMapBundle);;
            storeListBundle.putInt("EXTRA_FIND_STORE_TAB",LIST_TAB);
            storeListFrag.setArguments(storeListBundle);
            storeSearchBundle.putInt("EXTRA_FIND_STORE_TAB",SEARCH_TAB);
            storeSearchFrag.setArguments(storeSearchBundle);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions outside 0–2 return null. getCount keeps the pager within that range.
            Fragment fragment = null;
            switch(position){
                case 0 :
                    fragment = storeMapFrag;
                    break;
                case 1 :
                    fragment = storeListFrag;
                    break;
                case 2 :
                    fragment = storeSearchFrag;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return FRAGMENT_SIZE;
        }
    }



}
