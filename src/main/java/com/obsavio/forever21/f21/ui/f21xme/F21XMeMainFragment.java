package com.obsavio.forever21.f21.ui.f21xme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.F21XMeApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.f21xme.F21xMeInfoResult;
import com.obsavio.forever21.f21.data.f21xme.F21xMeItem;
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel;
import com.obsavio.forever21.f21.data.f21xme.F21xMeProductHeader;
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem;
import com.obsavio.forever21.f21.data.f21xme.F21xMeResultModel;
import com.obsavio.forever21.f21.data.f21xme.F21xMeUser;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.product.ProductFragment;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Tabbed F21xME photo grid. Tabs come from the info call, and each tab pages its feed 20 items at
 * a time.
 */
public class F21XMeMainFragment extends BaseFragment implements onKeyBackPressedListener {

    private static final String QUERY_LIMIT = "?limit=20";
    private static final int F21ME_INFO_CALL = 0;
    private static final int F21XME_CALL = 1;
    private static final int F21XME_PAGE_SIZE = 20;

    private TabLayout tabLayout;
    private RecyclerView f21xMeList;
    private GridLayoutManager gridLayoutManager;
    private F21XMeGridAdapter adapter;

    private ServiceGenerator serviceGenerator;
    private ArrayList<F21xMeItem> f21XMeData;
    private ArrayList<F21xMeModel> f21xMeInfoData;
    private String requestId;
    private String bookmark;

    /**
     * Key of the tab to select first. Also decides whether the initial request gets the brand
     * filter.
     */
    private String defaultKey = "app-main";
    private int defaultPosition;
    private String defaultTitle;
    private boolean isScrollEnable = true;
    /**
     * Starts true so no paging request fires before the first page arrives.
     */
    private boolean isLoading = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_f21_me, container, false);
        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle("F21xME");
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        Bundle bundle = getArguments();
        // Arguments must be set, or this line throws NullPointerException.
        defaultKey = bundle.getString("EXTRA_F21_X_ME_KEY", "app-main");

        tabLayout = (TabLayout) v.findViewById(R.id.tl_f21_me_tab);
        f21xMeList = (RecyclerView) v.findViewById(R.id.rv_f21_me_list);

        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header row spans both columns. This must stay in line with the adapter's
                // view type 0 at position 0.
                return position == 0 ? 2 : 1;
            }
        });

        f21xMeList.setLayoutManager(gridLayoutManager);
        f21xMeList.addItemDecoration(new F21XMeItemDecoration(R.dimen.product_img_grid_spacing_side));

        f21XMeData = new ArrayList<>();
        adapter = new F21XMeGridAdapter(getContext(), f21XMeData);
        adapter.setOnClickPositionListener(onClickPositionListener);
        f21xMeList.addOnScrollListener(onScrollListener);
        f21xMeList.setAdapter(adapter);

        getF21MeInfo();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        ((MainActivity) getContext()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onPause() {
        // Halts any fling before pausing, so scroll callbacks stop touching the bottom navigation.
        f21xMeList.stopScroll();

        super.onPause();

        ((MainActivity) getContext()).setOnKeyBackPressedListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getContext()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            ((MainActivity) getContext()).setOnKeyBackPressedListener(null);
        } else {
            ((MainActivity) getContext()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public boolean canGoBack() {
        // Stops scroll callbacks from changing the bottom navigation while the fragment is being
        // left.
        isScrollEnable = false;
        ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);

        return true;
    }

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            isScrollEnable = false;
            ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);
            popFragment();
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (isScrollEnable) {
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);
                } else {
                    if (dy < 0) {
                        ((BaseActivity) getContext()).getBottomNavi().animateBottomNavi(true);
                    } else if (dy > 0) {
                        ((BaseActivity) getContext()).getBottomNavi().animateBottomNavi(false);
                    }
                }

                int totalItem = gridLayoutManager.getItemCount();
                int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

                // Loads the next page once the last row is visible. The rid and bookmark from the
                // previous response tell the server where to continue.
                if (!isLoading && lastVisibleItem == totalItem - 1) {
                    F21xMeModel model = f21xMeInfoData.get(defaultPosition);
                    String url = model.getApiUrl() + QUERY_LIMIT + "&rid=" + requestId + "&bookmark=" + bookmark;
                    String key = model.getKey();
                    getF21MeData(url, key);
                }

            }

        }
    };

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Guards against a tab index beyond the info list.
            if (position < f21xMeInfoData.size()) {
                // A new tab starts from an empty list and a first page with no rid or bookmark.
                f21XMeData.clear();
                defaultPosition = position;

                F21xMeModel model = f21xMeInfoData.get(position);
                defaultTitle = model.getDescription();

                String url = model.getApiUrl() + QUERY_LIMIT;
                String key = model.getKey();
                getF21MeData(url, key);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            F21xMeItem f21xMeItem = f21XMeData.get(position);
            F21xMeUser f21xMeUser = f21xMeItem.getUser();

            ArrayList<F21xMeProductItem> xMeProducts = f21xMeItem.getProducts();
            ArrayList<CatalogProducts> productData = new ArrayList<>();

            F21xMeProductHeader f21xMeProductHeader = new F21xMeProductHeader();

            for (F21xMeProductItem item : xMeProducts) {
                CatalogProducts products = new CatalogProducts(item);
                productData.add(products);
            }

            f21xMeProductHeader.setDesc(f21xMeItem.getCaption());
            // The timestamp must be a decimal string, or parseLong throws NumberFormatException.
            f21xMeProductHeader.setTimeMillis(Long.parseLong(f21xMeItem.getTimestamp()));
            f21xMeProductHeader.setName(f21xMeUser.getUsername());
            if (f21xMeUser.getLargeSquare() != null) {
                f21xMeProductHeader.setThumbUrl(f21xMeUser.getLargeSquare().getUrl());
            } else {
                // An empty string, not null, is passed when the user has no large square image.
                f21xMeProductHeader.setThumbUrl("");
            }
            f21xMeProductHeader.setImgUrl(f21xMeItem.getPhoto().getLargeSquare().getUrl());

            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", "F21xME");
            bundle.putString("EXTRA_PRODUCT_TITLE", "F21xME");
            bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", Define.ProductViewType.F21XME);
            bundle.putParcelableArrayList("EXTRA_PRODUCT_F21XME_DATA", productData);
            bundle.putParcelable("EXTRA_PRODUCT_F21XME_HEADER_DATA", f21xMeProductHeader);

            ProductFragment productFragment = new ProductFragment();
            productFragment.setArguments(bundle);

            pushFragment(F21XMeMainFragment.this, productFragment, 0);
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Drops responses that arrive after the fragment is detached.
            if (isAdded()) {
                switch (callNum) {
                    case F21ME_INFO_CALL:
                        F21xMeInfoResult f21xMeInfoResult = (F21xMeInfoResult) responseResult.body();
                        String returnCode = f21xMeInfoResult.getReturnCode();

                        // "00" is the only return code treated as success. Anything else shows the
                        // server's error title and message.
                        if ("00".equalsIgnoreCase(returnCode)) {
                            f21xMeInfoData = f21xMeInfoResult.getF21XME();

                            if (f21xMeInfoData != null && !f21xMeInfoData.isEmpty()) {
                                initTab();
                            } else {
                                // No categories means nothing to show, so the fragment is popped.
                                popFragment();
                            }
                        } else {
                            String returnTitle = f21xMeInfoResult.getErrorTitle();
                            String returnMsg = f21xMeInfoResult.getErrorMessage();
                            showErrorMsg(returnTitle, returnMsg);
                        }
                        break;
                    case F21XME_CALL:
                        F21xMeResultModel f21xMeResult = (F21xMeResultModel) responseResult.body();
                        ArrayList<F21xMeItem> data = f21xMeResult.getItems();

                        requestId = f21xMeResult.getRequestId();
                        bookmark = f21xMeResult.getBookmark();

                        if (data != null && !data.isEmpty()) {
                            // A page shorter than 20 marks the end of the feed and keeps paging
                            // blocked. An empty or null page leaves isLoading true from the
                            // request, which also blocks paging.
                            isLoading = data.size() < F21XME_PAGE_SIZE;

                            f21XMeData.addAll(data);
                        }
                        adapter.setHeaderTitle(defaultTitle);
                        adapter.setData(f21XMeData);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }

        @Override
        public void onFailure() {
            // A failed page reopens paging, so the next scroll asks for it again. Before the tabs
            // exist there is nothing to page, so isLoading stays set.
            if (f21xMeInfoData != null) {
                isLoading = false;
            }
            showErrorMsg(null, App.applicationContext.getString(R.string.error_code_general));
        }

        @Override
        public void onFinish() {
            // Progress is hidden whether the call succeeded or failed.
            dismissProgress();
        }
    };

    private void getF21MeInfo() {
        showProgress();

        F21XMeApi f21XMeApi = serviceGenerator.createService(F21XMeApi.class, getContext());
        Call<F21xMeInfoResult> call = f21XMeApi.getF21XMeInfo();

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, F21ME_INFO_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void getF21MeData(String url, String key) {
        // Set before the request so repeated scroll events cannot start duplicate page loads.
        isLoading = true;
        showProgress();

        // Appended with '&', so url must already carry a query string (QUERY_LIMIT).
        if (key.equalsIgnoreCase("app-main")) {
            url += "&filters=brand:f21";
        }

        F21XMeApi f21XMeApi = serviceGenerator.createService(F21XMeApi.class, getContext());
        Call<F21xMeResultModel> call = f21XMeApi.getF21XMeList(url);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, F21XME_CALL);
        } else {
            noInternetConnection();
        }
    }

    /**
     * Builds one tab per category. Called only with a non-empty list, so cnt is at least 1.
     */
    private void initTab() {
        int cnt = f21xMeInfoData.size();
        int screenWidth = Utils.getDisplayPixelWidth(getContext());
        int tabWidth = screenWidth;

        // At most five tabs fit the screen width. For example, 1080 px with 3 tabs gives 360 px
        // each, and with 7 tabs gives 216 px each.
        if (cnt > 5) {
            tabWidth = screenWidth / 5;
        } else {
            tabWidth = screenWidth / cnt;
        }

        // Falls back to the first tab when no key matches defaultKey. If several keys match, the
        // last one wins.
        defaultPosition = 0;

        for (int i = 0; i < cnt; i++) {
            F21xMeModel categoryObj = f21xMeInfoData.get(i);

            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.item_category_tab);

            View tabCustomView = tab.getCustomView();

            if (tabCustomView != null) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                tabCustomView.setLayoutParams(linearLayoutParams);

                TextView tabTitle = (TextView) tabCustomView.findViewById(R.id.tv_category_tab_title);
                View tabDivider = tabCustomView.findViewById(R.id.v_category_tab_divider);

                tabTitle.setText(categoryObj.getName());

                // A name matching the tab_plus_size string is shown with the shorter tab_plus
                // label.
                if (categoryObj.getName().trim().equalsIgnoreCase(App.applicationContext.getString(R.string.tab_plus_size))) {
                    tabTitle.setText(App.applicationContext.getString(R.string.tab_plus));
                }

                if ("app-main".equalsIgnoreCase(categoryObj.getKey())) {
                    tabDivider.setVisibility(View.GONE);
                }

                tabLayout.addTab(tab);
            }

            // Checked even when the custom view is null, so select() may be called on a tab that
            // was never added.
            if (defaultKey.equalsIgnoreCase(categoryObj.getKey())) {
                tab.select();
                defaultPosition = i;
            }
        }

        defaultTitle = f21xMeInfoData.get(defaultPosition).getDescription();

        String url = f21xMeInfoData.get(defaultPosition).getApiUrl() + QUERY_LIMIT;
        // The brand filter check uses the selected category's key.
        getF21MeData(url, f21xMeInfoData.get(defaultPosition).getKey());

        // Added after the tabs and the initial select(), so building the tabs does not trigger a
        // second load through onTabSelected.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

    }

}
