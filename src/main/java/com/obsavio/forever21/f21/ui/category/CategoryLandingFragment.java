package com.obsavio.forever21.f21.ui.category;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.api.SearchApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.data.localizing.F21HomeStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.search.F21SearchFacetsModel;
import com.obsavio.forever21.f21.data.search.F21SearchParamModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultJsonModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultJsonModelKeywordRedirect;
import com.obsavio.forever21.f21.data.search.F21SearchResultModel;
import com.obsavio.forever21.f21.data.search.SearchSuggestionData;
import com.obsavio.forever21.f21.data.search.Suggestion;
import com.obsavio.forever21.f21.event.CategoryEvent;
import com.obsavio.forever21.f21.event.DeepLinkEvent;
import com.obsavio.forever21.event.preference.PreferenceEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.barcode.BarcodeActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.SearchBar;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.ui.f21xme.F21XMeMainFragment;
import com.obsavio.forever21.f21.ui.product.ProductFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This is the category landing screen. It shows tabs of top-level categories, a grid of the
 * selected tab's children, a shop-by-category list, and a search bar with suggestions, product-id
 * lookup and barcode scanning.
 */
public class CategoryLandingFragment extends BaseFragment {

    /**
     * These ids tag each request so the shared onCallBackResponse can tell the responses apart.
     */
    private static final int SUGGESTION_CALL = 0;
    private static final int SEARCH_RESULT_CALL = 1;
    private static final int VALIDATE_PRODUCT = 2;
    private static final int CATEGORY_LANDING_CALL = 3;
    private static final int SHOP_BY_CATEGORY_CALL = 4;

    private SearchBar searchBar;

    private TabLayout tabLayout;
    private RecyclerView categoryGrid;
    private RecyclerView categoryList;
    private RecyclerView searchList;

    private CategoryGridAdapter gridAdapter;
    private CategoryLinearAdapter linearAdapter;
    private SuggestionAdapter suggestionAdapter;

    private ArrayList<ChildMenus> categoryData;
    private ArrayList<ChildMenus> shopByData;
    private ArrayList<String> suggestData;

    private CategoryLandingData shopByCategoryData;
    private ServiceGenerator serviceGenerator;

    private String searchKeyword;


    private OnClickPositionListener onClickGridPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            int tabPosition = tabLayout.getSelectedTabPosition();

            // getSelectedTabPosition returns -1 when no tab is selected, and clicks are ignored
            // then.
            if (tabPosition != -1 && position != -1) {
                String category;
                category = categoryData.get(tabPosition).getChildMenus().get(position).getCategory();
                // An "f21xme" child opens its own screen and is passed the parent tab's category
                // rather than the child's.
                if (category.equalsIgnoreCase("f21xme")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_F21_X_ME_KEY", categoryData.get(tabPosition).getCategory());

                    F21XMeMainFragment f21XMeMainFragment = new F21XMeMainFragment();
                    f21XMeMainFragment.setArguments(bundle);
                    pushFragment(CategoryLandingFragment.this, f21XMeMainFragment, 0);
                } else {
                    String title = categoryData.get(tabPosition).getChildMenus().get(position).getName();
                    startProductAct(category, title);
                }

            }
        }
    };

    private OnClickPositionListener onClickListPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            if (position != -1) {
                ChildMenus childMenus = shopByData.get(position);
                String category = childMenus.getCategory();
                String title = childMenus.getName();
                String depth = childMenus.getDepth();

                // An entry with children drills into ShopByCategoryFragment and carries the
                // current tab. A leaf entry opens the product list directly.
                if (childMenus.getChildMenus() != null) {
                    Bundle bundle = new Bundle();

                    bundle.putString("EXTRA_PRODUCT_TITLE", title);
                    bundle.putString("EXTRA_SHOP_BY_CATEGORY", category);
                    bundle.putString("EXTRA_SHOP_BY_CATEGORY_CHILD", depth);
                    bundle.putInt("EXTRA_TAB_POSITION", tabLayout.getSelectedTabPosition());

                    ShopByCategoryFragment shopByCategoryFragment = new ShopByCategoryFragment();
                    shopByCategoryFragment.setArguments(bundle);
                    pushFragment(CategoryLandingFragment.this, shopByCategoryFragment, 0);
                } else {
                    startProductAct(category, title);
                }
            }
        }
    };

    private OnClickPositionListener onClickSuggestPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            if (position != -1) {
                String keyword = suggestData.get(position);

                LogUtils.LOGE("keyword : " + keyword);

                // The tapped suggestion becomes the keyword used as the result screen's category
                // id and title.
                searchKeyword = keyword;
                search(keyword);
            }
        }
    };

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();

            if (position != -1 && position < categoryData.size()) {
                gridAdapter.setReplaceData(categoryData.get(position).getChildMenus());

                setShopByData(position);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    private SearchBar.OnSearchItemClick onSearchItemClick = new SearchBar.OnSearchItemClick() {
        @Override
        public void onSuggestion(String text) {
            // Blank or whitespace-only input clears the suggestions rather than sending a request.
            if (text.trim().length() != 0) {
                getSuggestion(text);
            } else {
                suggestData.clear();
                suggestionAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSearchComplete(String text) {
            // Submitting empty text just closes the search.
            if (text.length() == 0) {
                searchBar.cancelAnimateSearch();
            } else {

                // The keyword is stored before any request starts. Both the product-id fallback
                // search and the result screen title read searchKeyword later.
                searchKeyword = text;

                // While suggestions are visible the text is treated as a keyword, and the
                // product-id lookup is skipped.
                if (suggestData != null && suggestData.size() > 0) {
                    search(text);
                } else {
                    // Long keywords are first tried as a product id
                    if (text != null && text.length() >= 10) {
                        showProgress();
                        ServiceGenerator serviceGenerator = new ServiceGenerator();
                        serviceGenerator.setBaseUrl("https://www.shop.example/us/core/api/");
                        ProductApi api = serviceGenerator.createService(ProductApi.class, getContext());

                        Call<CatalogProducts> call = api.getProduct(text);

                        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

                        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                            serviceGenerator.setCallback(call, VALIDATE_PRODUCT);
                        } else {
                            noInternetConnection();
                        }
                    } else {
                        search(text);
                    }

                }

            }
        }

        @Override
        public void onSearchStart() {
            searchList.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSearchCancel() {
            // Cancelling empties the suggestions so they are not shown when search is reopened.
            suggestData.clear();
            suggestionAdapter.notifyDataSetChanged();
            searchList.setVisibility(View.GONE);
        }

        @Override
        public void onBarcodeStart() {
            checkPermission();
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            // Responses can arrive after the fragment is detached. getString and pushFragment need
            // an attached fragment, so late responses are dropped.
            if (isAdded()) {
                switch (callNum) {
                    case CATEGORY_LANDING_CALL:
                        CategoryLandingData categoryLandingData = (CategoryLandingData) responseResult.body();

                        categoryData = categoryLandingData.getChildMenus();

                        initializeData();
                        break;

                    case SHOP_BY_CATEGORY_CALL:

                        shopByCategoryData = (CategoryLandingData) responseResult.body();

                        initializeData();

                        break;

                    case SUGGESTION_CALL:
                        ArrayList<Object> objData;
                        SearchSuggestionData dataSuggest;
                        dataSuggest = (SearchSuggestionData) responseResult.body();
                        objData = dataSuggest.getSpellcheck().getSuggestions();
                        suggestData.clear();

                        // Only the element at index 1 of the spellcheck suggestions is read, so a
                        // list with zero or one entry leaves suggestData empty. That element
                        // arrives as an untyped Object, so it is re-serialized to JSON and parsed
                        // again as Suggestion.
                        if (objData.size() > 1) {
                            Object data = objData.get(1);

                            Gson gson = new Gson();
                            Suggestion suggestion = gson.fromJson(gson.toJson(data), Suggestion.class);
                            parseSuggestString(suggestion.getSuggestion());
                        }

                        suggestionAdapter.notifyDataSetChanged();
                        break;

                    case VALIDATE_PRODUCT:

                        CatalogProducts catalogProduct;
                        catalogProduct = (CatalogProducts) responseResult.body();

                        if (catalogProduct.getProductId() != null) { //product found
                            Bundle args = new Bundle();
                            args.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
                            args.putString("EXTRA_PRODUCT_ID", catalogProduct.getProductId());
                            args.putString("EXTRA_PRODUCT_CATEGORY_ID", catalogProduct.getCategoryName());

                            // The detail arguments are kept in DataHolder, and only the returned
                            // key travels in the fragment's Bundle.
                            String key = DataHolder.sharedInstance().put(args);
                            Bundle extras = new Bundle();
                            extras.putString("DATA_HOLDER_KEY", key);

                            DetailFragment detailFragment = new DetailFragment();
                            detailFragment.setArguments(extras);
                            pushFragment(CategoryLandingFragment.this, detailFragment, 0);

                            searchBar.cancelAnimateSearch();
                            searchBar.clearSearchHistory();
                            searchList.setVisibility(View.GONE);
                        } else {
                            // No product matched the id, so the same text is searched as a keyword
                            // instead.
                            search(searchKeyword);
                        }

                        break;

                    case SEARCH_RESULT_CALL:

                        F21SearchResultJsonModel searchResult = (F21SearchResultJsonModel) responseResult.body();
                        F21SearchResultModel resultModel = new F21SearchResultModel(searchResult);

                        if (resultModel.getKeywordRedirect() != null) {
                            F21SearchResultJsonModelKeywordRedirect keywordRedirect = resultModel.getKeywordRedirect();

                            String category = "";
                            String title = "";

                            String url = keywordRedirect.getRedirectUrl();

                            if (url != null && url.trim().length() > 0) {

                                // The gift card match is a case-sensitive substring test on the
                                // redirect URL.
                                if (url.contains("GiftCard")) {
                                    category = "giftcard";
                                    title = getString(R.string.giftcart_title);

                                    startProductAct(category, title);
                                } else {
                                    // The category is the last path segment of the redirect URL,
                                    // so ".../dresses/sale" gives "sale". A URL ending in '/'
                                    // gives an empty category.
                                    category = url.substring(url.lastIndexOf('/') + 1);
                                    title = keywordRedirect.getRedirectQuery();

                                    LogUtils.LOGE("Search redirect url category : " + category);

                                    startProductAct(category, title);
                                }
                            }
                        } else {
                            // A search with zero records shows an error message instead of opening
                            // a product list.
                            if (resultModel.getTotalRecords() != 0) {
                                F21SearchFacetsModel searchFilter = resultModel.getFacets();

                                Bundle bundle = new Bundle();
                                bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", searchKeyword);
                                bundle.putString("EXTRA_PRODUCT_TITLE", searchKeyword);
                                bundle.putParcelable("EXTRA_SEARCH_FILTER", searchFilter);
                                bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", Define.ProductViewType.SEARCH);

                                ProductFragment productFragment = new ProductFragment();
                                productFragment.setArguments(bundle);
                                pushFragment(CategoryLandingFragment.this, productFragment, 0);
                            } else {
                                String title = getString(R.string.no_search_result);
                                String desc = getString(R.string.no_search_result_desc);

                                showErrorMsg(title, desc);
                            }
                        }
                        // The search UI is reset after every search outcome: redirect, result
                        // list, no results, or a redirect with a blank URL.
                        searchBar.cancelAnimateSearch();
                        searchBar.clearSearchHistory();
                        searchList.setVisibility(View.GONE);

                        break;
                }
            }
        }

        @Override
        public void onFailure() {
        }

        // Every request shows progress when it starts, and this hides it when any request ends.
        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_category, container, false);

        serviceGenerator = new ServiceGenerator();

        initProgress(v);

        searchBar = (SearchBar) v.findViewById(R.id.sb_category_search);

        tabLayout = (TabLayout) v.findViewById(R.id.tl_category_tab);

        categoryGrid = (RecyclerView) v.findViewById(R.id.rv_category_grid);
        categoryList = (RecyclerView) v.findViewById(R.id.rv_category_list);
        searchList = (RecyclerView) v.findViewById(R.id.rv_category_search_list);


        searchBar.setOnSearchItemClickListener(onSearchItemClick);

        android.support.v7.widget.GridLayoutManager gridLayoutManager = new android.support.v7.widget.GridLayoutManager(getContext(), 2, android.support.v7.widget.GridLayoutManager.VERTICAL, false);

        android.support.v7.widget.LinearLayoutManager linearLayoutManager = new android.support.v7.widget.LinearLayoutManager(getContext(), android.support.v7.widget.LinearLayoutManager.VERTICAL, false);

        android.support.v7.widget.LinearLayoutManager searchLayoutManager = new android.support.v7.widget.LinearLayoutManager(getContext(), android.support.v7.widget.LinearLayoutManager.VERTICAL, false);

        gridLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        searchList.setLayoutManager(searchLayoutManager);
        categoryGrid.setLayoutManager(gridLayoutManager);
        categoryList.setLayoutManager(linearLayoutManager);

        CategoryDecoration categoryDecoration = new CategoryDecoration(getContext());
        categoryDecoration.setItemOffset(R.dimen.category_grid_spacing_top, R.dimen.category_grid_spacing_side, R.dimen.category_grid_spacing_insidetop);

        categoryGrid.addItemDecoration(categoryDecoration);
        categoryGrid.setNestedScrollingEnabled(false);
        categoryList.setNestedScrollingEnabled(false);

        categoryGrid.setHasFixedSize(true);
        categoryList.setHasFixedSize(true);

        categoryGrid.setLayoutFrozen(true);
        categoryList.setLayoutFrozen(true);
        // suggestData is created before any search callback can run. The adapter holds this same
        // list, so it is only cleared and refilled, never replaced.
        suggestData = new ArrayList<>();
        suggestionAdapter = new SuggestionAdapter(getContext(), suggestData);

        suggestionAdapter.setOnClickPositionListener(onClickSuggestPositionListener);

        searchList.setAdapter(suggestionAdapter);

        initString(v);
        getCategory();

        return v;
    }

    private void initString(View v) {
        F21HomeStringModel stringModel = new F21HomeStringModel();

        TextView shopByCategoryTitle = (TextView) v.findViewById(R.id.tv_category_shop_by_category);
        shopByCategoryTitle.setText(stringModel.getShopByCategory());

        searchBar.initString(stringModel);
    }

    // Runs once both the category landing and shop-by-category responses have arrived
    private void initializeData() {
        // Both fields start null and each is filled by its own response, which can arrive in
        // either order. Whichever response arrives second builds the adapters. If either call
        // never succeeds, the grid and list stay empty.
        if (categoryData == null || shopByCategoryData == null) {
            return;
        }
        // This falls back to "app-main" when no on-board preference has been stored.
        String boarding = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_ON_BOARD", "app-main");

        int defaultPosition = initTab(boarding);
        int sideMargin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.product_img_grid_spacing_side);
        int inSideMargin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.category_grid_spacing_side);
        // Each grid cell is half the screen minus both margins. For example, on a 1080 px screen
        // with margins of 16 and 8, the width is 540 - 16 - 8 = 516 and the height is (int)(516 *
        // 0.92) = 474.
        int scaleWidth = Utils.getDisplayPixelWidth(getContext()) / 2 - sideMargin - inSideMargin;
        int scaleHeight = (int) ((double) scaleWidth * 0.92);

        if (shopByCategoryData.getChildMenus() != null) {
            ArrayList<ChildMenus> shopByCategoryChild;
            shopByCategoryChild = shopByCategoryData.getChildMenus();

            // The same defaultPosition indexes both shopByCategoryData's children and
            // categoryData. The two responses must list their top-level categories in the same
            // order, and the shop-by list must have at least as many entries as there are tabs.
            shopByData = shopByCategoryChild.get(defaultPosition).getChildMenus();
            linearAdapter = new CategoryLinearAdapter(getContext(), shopByData);
            linearAdapter.setOnClickPositionListener(onClickListPositionListener);

            gridAdapter = new CategoryGridAdapter(getContext(), categoryData.get(defaultPosition).getChildMenus());
            gridAdapter.setImageScaleSize(scaleWidth, scaleHeight);
            gridAdapter.setOnClickPositionListener(onClickGridPositionListener);

            categoryList.setAdapter(linearAdapter);
            categoryGrid.setAdapter(gridAdapter);

        }
    }


    private void getCategory() {
        categoryData = null;
        shopByCategoryData = null;
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();

        CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, getContext());
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        Call<CategoryLandingData> firstCall = categoryApi.getCategoryLanding();
        Call<CategoryLandingData> secondCall = categoryApi.getShopByCategory();

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(firstCall, CATEGORY_LANDING_CALL);
            serviceGenerator.setCallback(secondCall, SHOP_BY_CATEGORY_CALL);
        } else {
            noInternetConnection();
        }
    }


    @Subscribe
    public void getPreferenceEvent(PreferenceEvent preferenceEvent) {
        int position = preferenceEvent.getPosition();

        // Tab selection requests are ignored until initializeData has built the tabs and adapters.
        // The position must be an existing tab index.
        if (tabLayout != null && gridAdapter != null && categoryData != null) {
            if (position != tabLayout.getSelectedTabPosition()) {
                tabLayout.getTabAt(position).select();
            }
        }
    }

    @Subscribe
    public void getDeepLinkEvent(DeepLinkEvent deepLinkEvent) {
        String categoryId = deepLinkEvent.getCategoryId();
        String categoryTitle = deepLinkEvent.getCategoryTitle();

        LogUtils.LOGD("CategoryLandingFragment : categoryId = " + categoryId);
        LogUtils.LOGD("CategoryLandingFragment : categoryTitle = " + categoryTitle);

        // Navigation happens only when both the id and the title are non-empty.
        if (categoryId != null && !categoryId.isEmpty() && categoryTitle != null &&
                !categoryTitle.isEmpty()) {
            startProductAct(categoryId, categoryTitle);
        }
    }

    private int initTab(String boarding) {
        int size;
        int defaultPosition = 0;
        int width;
        ChildMenus cat;

        size = categoryData.size();
        // Each custom tab is a fifth of the display width, so five tabs span the screen. On a 1080
        // px display every tab is 216 px.
        width = Utils.getDisplayPixelWidth(getContext()) / 5;

        for (int i = 0; i < size; i++) {
            cat = categoryData.get(i);

            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.item_category_tab);
            View customTabView = tab.getCustomView();

            if (customTabView != null) {
                customTabView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));

                TextView tabTitle = (TextView) customTabView.findViewById(R.id.tv_category_tab_title);
                View divider = customTabView.findViewById(R.id.v_category_tab_divider);
                tabTitle.setText(cat.getName());

                // A tab whose name matches the plus-size label shows the shorter plus label
                // instead.
                if (cat.getName().trim().equalsIgnoreCase(App.applicationContext.getString(R.string.tab_plus_size))) {
                    tabTitle.setText(App.applicationContext.getString(R.string.tab_plus));
                }

                // The "app-main" tab is drawn without its divider.
                if ("app-main".equalsIgnoreCase(cat.getKey())) {
                    divider.setVisibility(View.GONE);
                }
                tabLayout.addTab(tab);
            }


            // If several categories match the stored on-board value, the last match wins. With no
            // match, position 0 is used and no tab is explicitly selected here.
            if (boarding.equalsIgnoreCase(cat.getCategory())) {
                tab.select();
                defaultPosition = i;
            }
        }

        // The listener is attached only after all tabs exist and the default tab is selected.
        // Selecting a tab earlier would run setShopByData and gridAdapter.setReplaceData while
        // gridAdapter and linearAdapter are still null, and it would post a CategoryEvent during
        // setup.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        return defaultPosition;
    }

    private void startProductAct(String category, String title) {
        Bundle bundle = new Bundle();

        bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", category);
        bundle.putString("EXTRA_PRODUCT_TITLE", title);

        ProductFragment productFragment = new ProductFragment();
        productFragment.setArguments(bundle);
        pushFragment(this, productFragment, 0);
    }

    private void setShopByData(int position) {
        CategoryEvent categoryEvent = new CategoryEvent();
        categoryEvent.setCategoryPosition(position);
        categoryEvent.setCategoryKey(categoryData.get(position).getKey());
        BusProvider.getInstance().post(categoryEvent);

        // This uses the tab index again as an index into shopByCategoryData. The CategoryEvent is
        // posted before the list is replaced, so subscribers learn the new position and key first.
        shopByData = shopByCategoryData.getChildMenus().get(position).getChildMenus();
        linearAdapter.setReplaceData(shopByData);
    }

    private void getSuggestion(String text) {
        String accountId = "YOUR_ACCOUNT_ID";
        String authKey = "YOUR_AUTH_KEY";
        String domainKey = "YOUR_DOMAIN_KEY";
        String requestId;
        // Each suggestion request carries a fresh random request id.
        UUID uuidRequestid = UUID.randomUUID();
        requestId = uuidRequestid.toString();
        String brUid2 = "YOUR_BR_UID2";
        String url = "http://www.shop.example/default.aspx";
        String refUrl = "";
        String searchKeyword = text;
        String requestType = "suggest";

        //for suggestion
        serviceGenerator.setBaseUrl("https://brm-suggest-0.brsrvr.com/api/");
        // This uses the fragment-wide generator, and its base URL is overwritten on every call so
        // the service targets the suggestion host. search and the product lookup build their own
        // generators instead.
        SearchApi searchApi = serviceGenerator.createService(SearchApi.class, getContext());
        Call<SearchSuggestionData> suggestionCall = searchApi.getSuggestion(accountId, authKey, domainKey, requestId, brUid2, url,
                refUrl, searchKeyword, requestType);

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(suggestionCall, SUGGESTION_CALL);
        } else {
            noInternetConnection();
        }
    }

    public void parseSuggestString(ArrayList<String> data) {
        String temp;
        int ex;

        // The list is cleared again here, so the adapter never shows stale entries mixed with new
        // ones.
        suggestData.clear();

        for (String s : data) {
            // For an entry holding ":::", the "dq=" marker is dropped and the text is cut at the
            // first colon, so "dq=red dress:::x" becomes "red dress". Other entries only lose
            // "dq=".
            if (s.contains(":::")) {
                temp = s.replace("dq=", "");
                ex = temp.indexOf(":");
                s = temp.substring(0, ex);
            } else {
                s = s.replace("dq=", "");
            }

            suggestData.add(s);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 1001 matches the request code passed in checkPermission. The scanner opens only if
            // the first result is a grant.
            case Define.MY_PERMISSIONS_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getContext(), BarcodeActivity.class);
                    startActivity(intent);
                }
            }
            break;
            default:
                break;
        }
    }

    void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // A true result means the user denied the camera permission before. The dialog then
            // offers the app's settings page instead of prompting again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {

                CommonDialog commonDialog = new CommonDialog(getContext());

                commonDialog.setPositiveBtn(true, getString(R.string.allow), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        commonDialog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Settings opens in its own task, as the flag requires when starting it
                        // from here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    }
                });

                commonDialog.setNegativeBtn(true, getString(R.string.dont_allow), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                });

                commonDialog.setTitle(true, getString(R.string.camera_permission));

                commonDialog.setDescriptionString(getString(R.string.camera_permission_desc));

                commonDialog.show();

            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        Define.MY_PERMISSIONS_CAMERA);
            }
        } else {
            Intent intent = new Intent(getContext(), BarcodeActivity.class);
            startActivity(intent);
        }
    }

    private void search(String keyword) {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setBaseUrl("https://brm-core-0.brsrvr.com/api/");
        AppBaseApi api = serviceGenerator.createService(AppBaseApi.class, getContext());
        F21SearchParamModel searchParamModel = new F21SearchParamModel(keyword, 60, 0);
        Log.d("DWorks", "search query" + searchParamModel.getUrlQueryString());
        Call<F21SearchResultJsonModel> call = api.getSearchResult(searchParamModel.getUrlQueryString(), null);

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, SEARCH_RESULT_CALL);
        } else {
            noInternetConnection();
        }
    }
}
