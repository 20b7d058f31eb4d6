package com.obsavio.forever21.f21.ui.product;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.ModelConvertor;
import com.obsavio.forever21.f21.data.ProductImgData;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.model.azure.product.SortData;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.data.f21xme.F21xMeProductHeader;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.f21.data.product.ProductData;
import com.obsavio.forever21.f21.data.search.F21SearchFacetsModel;
import com.obsavio.forever21.f21.data.search.F21SearchParamModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultJsonModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultModel;
import com.obsavio.forever21.f21.data.wish.F21WishListDeleteRequestModel;
import com.obsavio.forever21.f21.data.wish.F21WishListInsertRequestModel;
import com.obsavio.forever21.f21.data.wish.WishData;
import com.obsavio.forever21.f21.data.wish.WishListDetails;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.ProductWishEvent;
import com.obsavio.forever21.f21.event.RefineEvent;
import com.obsavio.forever21.f21.event.WishCountEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.CustomPopupWindow;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.refine.RefineByActivity;
import com.obsavio.forever21.f21.ui.search.SearchRefineActivity;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.f21.ui.wait.WaitListActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ProductFragment extends BaseFragment implements onKeyBackPressedListener {

    /**
     * Request ids passed to ServiceGenerator so the shared callback can tell the responses apart.
     */
    private static final int PRODUCT_LIST_CALL = 0;
    private static final int SEARCH_LIST_CALL = 1;
    private static final int WISH_PUT_CALL = 2;
    private static final int WISH_GET_CALL = 3;
    private static final int WISH_DELETE_CALL = 4;
    private static final int SHOP_BY_CATEGORY_CALL = 5;

    private static final int DEFAULT_PAGE = 1;
    private static final int DEFAULT_SEARCH_PRODUCT_COUNT = 60;

    private String categoryId;
    private String title;
    private String categoryKey = "";
    private int viewType;
    private long fragmentId;
    private boolean isGiftCard;

    private int page = DEFAULT_PAGE;

    private String sortType;
    private int searchPageSize;

    private ProductData productData;
    private RefineData refineData;
    private Filter filterData;
    private F21SearchFacetsModel searchFilterData;
    private F21SearchParamModel searchParamModel;
    private WishData savedWishData;

    private ArrayList<CatalogProducts> productListData;


    private boolean isLoading = true;
    private boolean isLoadingCategory = false;
    private boolean isScrollEnable = true;

    // widget
    private TextView refineTitle;
    private ProductListAdapter productAdapter;
    private RecyclerView productList;
    private LinearLayout tabContainer;
    private CustomPopupWindow titlePopup;
    private CustomPopupWindow sortPopup;

    private ChildMenus childMenus;
    private CategoryLandingData shopByCategoryData;
    private F21CategoryStringModel stringModel;
    // animation
    private ObjectAnimator animator;
    private float destY;
    private Map<String, Integer> keyMap;
    private GridLayoutManager gridLayoutManager;

    private ServiceGenerator serviceGenerator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product, container, false);
        initProgress(v);
        this.keyMap = new HashMap<>();
        this.destY = getResources().getDimensionPixelSize(R.dimen.default_height);
        this.animator = new ObjectAnimator();
        this.refineData = new RefineData();

        LinearLayout sortBtn = (LinearLayout) v.findViewById(R.id.ll_product_sort_btn);
        RelativeLayout refineBtn = (RelativeLayout) v.findViewById(R.id.rl_product_refine_btn);
        this.refineTitle = (TextView) v.findViewById(R.id.tv_product_refine);
        this.tabContainer = (LinearLayout) v.findViewById(R.id.ll_product_tab_container);
        this.productList = (RecyclerView) v.findViewById(R.id.rv_product_list);
        this.productList.setHasFixedSize(true);
        Date nowDate = new Date();
        // The creation time in milliseconds identifies this instance, so refine results come back
        // to the fragment that asked for them.
        this.fragmentId = nowDate.getTime();

        gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and spans both columns. Every product takes one of the
                // two columns.
                return position == 0 ? 2 : 1;
            }
        });

        sortBtn.setOnClickListener(onTabClickListener);
        refineBtn.setOnClickListener(onTabClickListener);
        productList.setLayoutManager(gridLayoutManager);

        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        initString(v);
        initTopNavi(v);
        // initLayout must run before the viewType check below, because it is what reads viewType
        // from the arguments.
        initLayout();

        // The F21xMe list (viewType 2) comes entirely from the arguments, so it skips the category
        // fetch. That fetch is what drives initialize() and initSortPopup() for the other types.
        if (viewType != Define.ProductViewType.F21XME){ // F21xMe
            getShopByCategory();
        }
        return v;
    }

    @Override
    public void onStart() {
        // The back-key listener is registered only while this fragment is started and not hidden.
        // onPause and onHiddenChanged take it off again.
        super.onStart();
        ((MainActivity) getContext()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getContext()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onPause() {
        // Halts any fling, so no further onScrolled callbacks move the bars or start loads while
        // the fragment is paused.
        productList.stopScroll();
        super.onPause();
        ((MainActivity) getContext()).setOnKeyBackPressedListener(null);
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
        // Stops the scroll listener from animating the bars while leaving, and forces the bottom
        // navigation back into view.
        this.isScrollEnable = false;
        ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);
        return true;
    }

    @Subscribe
    public void setRefineEvent(RefineEvent refineEvent){        // Refine 적용
        // RefineEvent reaches every subscriber. Only the fragment whose fragmentId went out as
        // EXTRA_FRAGMENT_ID when the refine screen was opened reacts to it.
        long fragId = refineEvent.getFragmentTag();
        if (fragmentId == fragId){
            this.isLoadingCategory = true;
            this.refineData = refineEvent.getRefineData();

            switch (viewType) {
                case Define.ProductViewType.NORMAL:     // 일반 카테고리 업데이트
                    this.filterData = refineEvent.getFilter();
                    getProductList(DEFAULT_PAGE, categoryId);
                    break;
                case Define.ProductViewType.SEARCH:     // 검색 업데이트
                    this.searchFilterData = refineEvent.getSearchFilter();
                    this.searchPageSize = 0;
                    search(title, DEFAULT_SEARCH_PRODUCT_COUNT, searchPageSize);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void getPdpWishEvent(ProductWishEvent event){
        getWishData();
    }

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_product_sort_btn:
                    showSortPopup();
                    break;
                case R.id.rl_product_refine_btn:
                    if (viewType == Define.ProductViewType.SEARCH) {
                        Intent intent = new Intent(getContext(), SearchRefineActivity.class);
                        intent.putExtra("EXTRA_SEARCH_FILTER", searchFilterData);
                        intent.putExtra("EXTRA_REFINE", refineData);
                        intent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                        startActivityForResult(intent, -1);
                    } else {
                        Intent intent = new Intent(getContext(), RefineByActivity.class);
                        intent.putExtra("EXTRA_FILTER", filterData);
                        intent.putExtra("EXTRA_REFINE", refineData);
                        intent.putExtra("EXTRA_FRAGMENT_ID", fragmentId);
                        startActivityForResult(intent, -1);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private TitlePopupListAdapter.OnClickTitlePopupItem onClickTitlePopupItem = new TitlePopupListAdapter.OnClickTitlePopupItem() {
        @Override
        public void onClickItemCategory(String category, String categoryKey) {
            // Picking a category resets sort and refine, then reloads the list from page 1 in
            // place of the current one.
            App.rejectReceive = false;
            titlePopup.dismiss();

            clearFilter();
            isLoadingCategory = true;
            categoryId = category;
            ProductFragment.this.categoryKey = categoryKey;

            getProductList(DEFAULT_PAGE, categoryId);
        }
    };

    private void initString(View v) {
        stringModel = new F21CategoryStringModel();

        TextView sortTitle = (TextView) v.findViewById(R.id.tv_product_sort_title);
        sortTitle.setText(stringModel.getSort());
        refineTitle.setText(stringModel.getRefine());
    }

    private void initLayout() {
        Bundle bundle = getArguments();

        categoryId = bundle.getString("EXTRA_PRODUCT_CATEGORY_ID", "");
        title = bundle.getString("EXTRA_PRODUCT_TITLE");
        viewType = bundle.getInt("EXTRA_PRODUCT_VIEW_TYPE", Define.ProductViewType.NORMAL);

        // Without a category id there is nothing to load, so the fragment closes itself.
        if (categoryId.length() == 0){
            popFragment();
        } else {
            if (title != null){
                getTopNavi().setTitle(title);
            }

            getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

            // Gift cards get no sort/refine tab, so the list moves up by the gift top margin in
            // place of it.
            if (categoryId.equalsIgnoreCase("giftcard")) {
                isGiftCard = true;
                tabContainer.setVisibility(View.GONE);

                // Recyclerview margin top
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productList.getLayoutParams();
                params.topMargin = getResources().getDimensionPixelSize(R.dimen.product_gift_top_margin);
                productList.setLayoutParams(params);
            }

            // Set Image size
            int sideSpacing = getResources().getDimensionPixelSize(R.dimen.product_img_grid_spacing_side);
            // Each cell is half the screen minus one and a half side spacings. For example, with a
            // 1080 px display and 20 px spacing: 540 - 10 - 20 = 510.
            int width = Utils.getDisplayPixelWidth(getContext()) / 2 - sideSpacing/2 - sideSpacing;
            // The 170:255 aspect is kept by multiplying before dividing, so integer division loses
            // little: 510 * 255 / 170 = 765.
            int height = width * 255/170; // F21: 170x255

            productListData = new ArrayList<>();
            productAdapter = new ProductListAdapter(getContext());
            productAdapter.setStringModel(stringModel);
            productAdapter.setGiftCard(isGiftCard);
            productAdapter.setData(productListData);
            productAdapter.setHeaderData(0);
            productAdapter.setImageScaleSize(width, height);
            productAdapter.setOnClickProductItem(onClickProductItem);

            ProductItemDecoration productItemDecoration = new ProductItemDecoration(getContext());
            productItemDecoration.setItemOffset(R.dimen.product_img_grid_spacing_side, R.dimen.product_img_grid_spacing_bottom);
            productList.addItemDecoration(productItemDecoration);
            productList.addOnScrollListener(onScrollListener);
            productList.setAdapter(productAdapter);

            switch (viewType) {
                case Define.ProductViewType.NORMAL:
                    sortType = "1"; // 일반 상품리스트
                    break;
                case Define.ProductViewType.SEARCH:
                    sortType = ""; // 검색리스트
                    break;
                case Define.ProductViewType.F21XME:
                    tabContainer.setVisibility(View.GONE);
                    // Recyclerview margin top
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productList.getLayoutParams();
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.product_gift_top_margin);
                    productList.setLayoutParams(params);

                    ArrayList<CatalogProducts> f21xMeData = bundle.getParcelableArrayList("EXTRA_PRODUCT_F21XME_DATA");
                    F21xMeProductHeader f21xMeProductHeader = bundle.getParcelable("EXTRA_PRODUCT_F21XME_HEADER_DATA");
                    if (f21xMeData != null){
                        productListData.addAll(f21xMeData);
                        productAdapter.setHeaderData(f21xMeData.size());
                        productAdapter.setF21xMe(true, f21xMeProductHeader);
                        productAdapter.setData(productListData);
                        productAdapter.notifyDataSetChanged();

                        for (Integer i = 0; i < productListData.size(); i++){
                            CatalogProducts cp = productListData.get(i);
                            keyMap.put(cp.getProductId(), i);
                        }
                        getWishData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initialize() {
        initTitleBar(categoryId);

        // Runs after the shop-by-category response. A search takes its initial facets from the
        // arguments, a category loads its current page, and F21xMe loads nothing here.
        if (viewType == Define.ProductViewType.SEARCH) {
            this.searchFilterData = getArguments().getParcelable("EXTRA_SEARCH_FILTER");
            search(title, DEFAULT_SEARCH_PRODUCT_COUNT, searchPageSize);
        } else if (viewType == Define.ProductViewType.NORMAL) {
            getProductList(page, categoryId);
        }
    }

    private void initTitleBar(String categoryId) {
        if (shopByCategoryData != null && shopByCategoryData.getChildMenus() != null){
            // Gift cards skip the child-menu lookup. The title dropdown is enabled only when a
            // menu node with children is found.
            if (shopByCategoryData.getChildMenus().size() != 0 && !categoryId.equalsIgnoreCase("giftcard")) {
                childMenus = Utils.getCategoryInProduct(shopByCategoryData.getChildMenus(), categoryId, categoryKey);
            }

            if (childMenus != null && childMenus.getChildMenus() != null){
                getTopNavi().setVisibleTitleDropdown(true);
                getTopNavi().setOnTopTitleClickListener(onTopTitleClickListener);
                initTitlePopup(childMenus, categoryId);
            } else {
                setEmptyChildCategoryTitle();
            }
        } else {
            setEmptyChildCategoryTitle();
        }
    }

    private void setEmptyChildCategoryTitle(){
        getTopNavi().setTitle(this.title);
        getTopNavi().setVisibleTitleDropdown(false);
        getTopNavi().setOnTopTitleClickListener(null);
    }

    /**
     * Sets the title from the node matching categoryId, checking the node itself and then its
     * direct children. depth stays 0 when nothing matches, and a depth above 2 marks the popup as
     * a parent list.
     */
    private void initTitlePopup(ChildMenus childMenus, String categoryId){
        Integer depth = 0;

        if (categoryId.equalsIgnoreCase(childMenus.getCategory())) {
            getTopNavi().setTitle(childMenus.getName());
            depth = Integer.valueOf(childMenus.getDepth());
        } else {
            ArrayList<ChildMenus> childData = childMenus.getChildMenus();
            if (childData != null) {
                for (ChildMenus child : childData) {
                    if (categoryId.equalsIgnoreCase(child.getCategory())) {
                        getTopNavi().setTitle(child.getName());
                        depth = Integer.valueOf(child.getDepth());
                        break;
                    }
                }
            }
        }

        boolean isParent = false;
        if (depth > 2){
            isParent = true;
        }

        TitlePopupListAdapter titlePopupListAdapter = new TitlePopupListAdapter(getContext(), childMenus, isParent);
        titlePopupListAdapter.setOnClickTitlePopupItem(onClickTitlePopupItem);

        titlePopup = new CustomPopupWindow(getContext());
        titlePopup.setAdapter(titlePopupListAdapter);
    }

    private void initSortPopup(){
        // F21xMe has no sort popup, so sortPopup stays null there and showSortPopup checks for
        // that.
        if (viewType != Define.ProductViewType.F21XME) {
            String[] sortStringArr;
            int defaultSelect;

            switch (viewType) {
                case Define.ProductViewType.SEARCH:
                    sortStringArr = Utils.getSearchSortMenuArray(stringModel);
                    // The search menu starts on entry 3, which maps to an empty sortType. That
                    // matches the initial sortType for viewType 1.
                    defaultSelect = 3;
                    break;
                default:
                    sortStringArr = Utils.getSortMenuArray(stringModel);
                    defaultSelect = 0;
                    break;
            }

            ArrayList<SortData> sortData = new ArrayList<>();
            for (int i = 0; i < sortStringArr.length; i++) {
                SortData sortItem = new SortData();
                sortItem.setTitle(sortStringArr[i]);

                if (i == defaultSelect) {
                    sortItem.setSelected(true);
                } else {
                    sortItem.setSelected(false);
                }
                sortData.add(sortItem);
            }

            SortPopupListAdapter sortAdapter = new SortPopupListAdapter(getContext(), sortData);
            sortAdapter.setDefaultPosition(defaultSelect);
            sortAdapter.setOnClickPositionListener(onClickSortItemListener);

            sortPopup = new CustomPopupWindow(getContext());
            sortPopup.setAdapter(sortAdapter);
        }
    }

    private OnClickPositionListener onClickSortItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            // Positions follow the entry order of the sort popup for each view type. Any change to
            // the menu arrays must keep this mapping in step.
            if (viewType == Define.ProductViewType.SEARCH) {
                switch (position) {
                    case 0:
                        sortType = "sale_price+asc";
                        break;
                    case 1:
                        sortType = "sale_price+desc";
                        break;
                    case 2:
                        sortType = "launch_date+desc";
                        break;
                    case 3:
                        sortType = "";
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        sortType = "1";
                        break;
                    case 1:
                        sortType = "3";
                        break;
                    case 2:
                        sortType = "2";
                        break;
                    case 3:
                        sortType = "4";
                        break;
                    case 4:
                        sortType = "5";
                        break;
                }
            }
            sortPopup.dismiss();

            // A new sort always restarts from the first page (search offset 0) and replaces the
            // list.
            isLoadingCategory = true;
            if (viewType == Define.ProductViewType.SEARCH) {
                searchPageSize = 0;
                search(title, DEFAULT_SEARCH_PRODUCT_COUNT, searchPageSize);
            } else {
                getProductList(DEFAULT_PAGE, categoryId);
            }
        }
    };

    private TopNavi.OnTopTitleClickListener onTopTitleClickListener = new TopNavi.OnTopTitleClickListener() {
        @Override
        public void onClickTitle() {
            showTitlePopup();
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            // Back closes an open popup first. The fragment is popped only when no popup is
            // showing.
            if (titlePopup != null && titlePopup.isShowing()) {
                App.rejectReceive = false;
                titlePopup.dismiss();
            } else if (sortPopup != null && sortPopup.isShowing()) {
                App.rejectReceive = false;
                sortPopup.dismiss();
            } else {
                isScrollEnable = false;
                ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);
                popFragment();
            }
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (isScrollEnable) {
                // At the very top, a running hide animation is cancelled so the tab bar and bottom
                // navigation are always shown there.
                if (recyclerView.computeVerticalScrollOffset() == 0){
                    animator.cancel();
                    animateTab(true);
                    ((BaseActivity) getContext()).getBottomNavi().setVisibleBottomNavi(true);
                } else if (dy < 0) {                                   // scroll top
                    animateTab(true);
                    ((BaseActivity) getContext()).getBottomNavi().animateBottomNavi(true);
                } else if (dy > 0) {                                   // scroll bottom
                    animateTab(false);
                    ((BaseActivity) getContext()).getBottomNavi().animateBottomNavi(false);
                }

                if (viewType != Define.ProductViewType.F21XME) {        // f21 me 리스트에는 추가리스트가 없음.
                    int totalItem = gridLayoutManager.getItemCount();
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

                    // Loads the next page once the last item, including the header, is visible and
                    // no request is pending. isLoading is set again at the start of every request,
                    // so one scroll burst triggers one load.
                    if (!isLoading && (lastVisibleItem == totalItem - 1)) {
                        if (viewType == Define.ProductViewType.SEARCH) {
                            search(title, DEFAULT_SEARCH_PRODUCT_COUNT, searchPageSize);
                        } else {
                            getProductList(page, categoryId);
                        }
                    }
                }
            }
        }
    };

    private void showTitlePopup(){
        // App.rejectReceive is raised while a popup is open and lowered when a popup is dismissed
        // through a category pick or the back button.
        App.rejectReceive = true;
        sortPopup.dismiss();
        productList.stopScroll();

        // On API 24 and up the popup is placed at absolute screen coordinates just below the bar.
        // Older versions anchor it as a dropdown.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            getTopNavi().getLocationOnScreen(location);
            titlePopup.showAtLocation(getTopNavi(), 0, 0, (location[1] + getTopNavi().getHeight()));
        } else {
            titlePopup.showAsDropDown(getTopNavi());
        }
    }

    private void showSortPopup(){
        if (sortPopup != null) {
            App.rejectReceive = true;
            productList.stopScroll();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                tabContainer.getLocationOnScreen(location);
                sortPopup.showAtLocation(tabContainer, 0, 0, location[1] + tabContainer.getHeight());
            } else {
                sortPopup.showAsDropDown(tabContainer);
            }
        }
    }

    private ProductListAdapter.OnClickProductItem onClickProductItem = new ProductListAdapter.OnClickProductItem() {
        @Override
        public void onClickWish(int position) {
            wishProduct(position);
        }

        @Override
        public void onClickWait(int position) {
            waitProduct(position);
        }

        @Override
        public void onClickItem(ProductImgData productImgData, int position) {
            showProgress();

            CatalogProducts catalogProducts = productListData.get(position);
            String productId = catalogProducts.getProductId();

            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_DETAIL_IMG_ENABLE", true);
            bundle.putParcelable("EXTRA_IMG_BITMAP", productImgData);

            // E-gift cards also pass a color code taken from the image file name.
            if (Utils.isEGiftCard(productId)){      // 전자 기프트 카드 colorcode 전달
                String giftVariantId = Utils.getGiftCardColorCodeInCart(catalogProducts.getImageFilename());
                bundle.putString("EXTRA_E_COLOR_CODE", giftVariantId);
            }

            bundle.putString("EXTRA_PRODUCT_ID", productId);
            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", categoryId);
            // The detail screen receives only a DataHolder key. The full bundle, including the
            // image data, is stored in DataHolder under that key.
            String holderKey = DataHolder.sharedInstance().put(bundle);

            Bundle keyBundle = new Bundle();
            keyBundle.putString("DATA_HOLDER_KEY", holderKey);

            DetailFragment detailFragment = new DetailFragment();
            detailFragment.setArguments(keyBundle);

            dismissProgress();
            pushFragment(ProductFragment.this, detailFragment, R.anim.activity_hold);
        }
    };

    private void animateTab(boolean show) {
        // A running animation is never restarted, so a stream of scroll events cannot jitter the
        // tab. Hiding slides it up by destY, which is the default_height dimension.
        if (!animator.isRunning()) {
            animator.setTarget(tabContainer);
            animator.setDuration(200);
            animator.setProperty(View.TRANSLATION_Y);

            if (show) {
                animator.setFloatValues(0);
            } else {
                animator.setFloatValues(-destY);
            }
            animator.start();
        }
    }

    private void getShopByCategory() {
        showProgress();
        this.serviceGenerator = new ServiceGenerator();
        CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, getContext());
        this.serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        Call<CategoryLandingData> callShopByCategory = categoryApi.getShopByCategory();
        if (NetworkChangeReceiver.thereIsInternet(getContext())){
            serviceGenerator.setCallback(callShopByCategory, SHOP_BY_CATEGORY_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void getProductList(int page, String categoryId) {
        isLoading = true;
        showProgress();

        String filter = makeFilterString(refineData);
        if (filter.trim().length() > 0){
            refineTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_categorylist_filter_act, 0);
        } else {
            refineTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }


        CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, getContext());
        serviceGenerator.setBaseUrl("https://api.shop.example/us/core/f21api/");
        Call<ProductData> call = categoryApi.getProductList(page, DEFAULT_SEARCH_PRODUCT_COUNT, categoryId, filter, sortType);
        if (NetworkChangeReceiver.thereIsInternet(getContext())){
            serviceGenerator.setCallback(call, PRODUCT_LIST_CALL);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Responses that arrive after the fragment is detached are dropped.
            if (isAdded()) {
                switch (callNum) {
                    case SHOP_BY_CATEGORY_CALL:
                        shopByCategoryData = (CategoryLandingData) responseResult.body();
                        initialize();
                        initSortPopup();
                        break;
                    case PRODUCT_LIST_CALL:
                        productData = (ProductData) responseResult.body();
                        // filterData is taken only from the first response after a reset, while it
                        // is still null, and it seeds the refine price range from the server's min
                        // and max. clearFilter nulls it so the next category load seeds it again.
                        // Gift cards never take a filter.
                        if (!isGiftCard && filterData == null && refineData != null){         // FILTER
                            filterData = productData.getFilter();
                            if (filterData != null && filterData.getMaxPrice() != null) {
                                refineData.setMaxPrice(filterData.getMaxPrice());
                            }
                            if (filterData != null && filterData.getMinPrice() != null) {
                                refineData.setMinPrice(filterData.getMinPrice());
                            }
                        }

                        productAdapter.setHeaderData(productData.getTotalRecords());

                        if ("00".equalsIgnoreCase(productData.getReturnCode())) {
                            // Refine, sort and category changes set isLoadingCategory before
                            // querying, so this response replaces the list instead of being
                            // appended to it. The page counter then restarts from 1.
                            if (isLoadingCategory) {
                                productList.scrollToPosition(0);
                                productListData.clear();
                                keyMap.clear();
                                page = 1;
                                animateTab(true);
                                initTitleBar(productData.getCategoryName());
                                isLoadingCategory = false;
                            }

                            ArrayList<CatalogProducts> listData = productData.getCatalogProducts();
                            if (listData != null) {
                                int dataSize = listData.size();
                                if (dataSize != 0) {
                                    // A page shorter than DEFAULT_SEARCH_PRODUCT_COUNT is treated
                                    // as the last one, so isLoading stays true and the scroll
                                    // listener stops asking for more. Only a full page of 60
                                    // advances page, e.g. 1 becomes 2.
                                    if (dataSize < DEFAULT_SEARCH_PRODUCT_COUNT) {
                                        isLoading = true;
                                    } else {
                                        isLoading = false;
                                        page = page + 1;
                                    }
                                    productListData.addAll(productData.getCatalogProducts());

                                    // keyMap (productId to list index) is emptied only with the
                                    // list and rebuilt over the whole list after every append,
                                    // because setWishMark looks products up through it. If a
                                    // product id appears twice, the later index wins.
                                    for (Integer i = 0; i < productListData.size(); i++) {
                                        CatalogProducts cp = productListData.get(i);
                                        keyMap.put(cp.getProductId(), i);
                                    }
                                }
                            }

                            productAdapter.notifyDataSetChanged();
                            getWishData();
                        } else {
                            // Any return code other than "00" closes the list and shows the
                            // server's error message.
                            popFragment();
                            String errorMsg = productData.getErrorMessage();
                            showErrorMsg(null, errorMsg);
                        }
                        break;
                    case SEARCH_LIST_CALL:
                        F21SearchResultJsonModel jsonModel = (F21SearchResultJsonModel) responseResult.body();
                        F21SearchResultModel model = new F21SearchResultModel(jsonModel);
                        productData = ModelConvertor.convert(model, searchParamModel);

                        if (productData != null) {
                            ArrayList<CatalogProducts> listData = productData.getCatalogProducts();
                            productAdapter.setHeaderData(productData.getTotalRecords());

                            if (isLoadingCategory) {
                                productList.scrollToPosition(0);
                                productListData.clear();
                                keyMap.clear();
                                animateTab(true);
                                isLoadingCategory = false;
                            }

                            if (listData != null) {
                                int dataSize = listData.size();
                                if (dataSize != 0) {
                                    // Search pages by offset rather than by page number:
                                    // searchPageSize goes 0, 60, 120 and only grows when a full
                                    // page arrives.
                                    if (dataSize < DEFAULT_SEARCH_PRODUCT_COUNT) {
                                        isLoading = true;
                                    } else {
                                        isLoading = false;
                                        searchPageSize += DEFAULT_SEARCH_PRODUCT_COUNT;
                                    }

                                    productListData.addAll(listData);
                                    for (Integer i = 0; i < productListData.size(); i++) {
                                        CatalogProducts cp = productListData.get(i);
                                        keyMap.put(cp.getProductId(), i);
                                    }
                                }
                            }
                            productAdapter.notifyDataSetChanged();
                            getWishData();
                        }

                        break;
                    case WISH_PUT_CALL :
                    case WISH_GET_CALL :
                    case WISH_DELETE_CALL:
                        WishData wishData = (WishData) responseResult.body();
                        String returnCode = wishData.getReturnCode();

                        // Only return code "00" updates the cached wish data and savedWishData.
                        // Any other code re-applies the marks from the last successful response.
                        // WishCountEvent is posted in every case.
                        if ("00".equalsIgnoreCase(returnCode)){
                            SharedPrefManager.getInstance(getContext()).setWishData(wishData);
                            setWishMark(wishData);
                            savedWishData =  wishData;
                        } else if ("12".equalsIgnoreCase(returnCode)){  // wish list limit exceeded
                            String errorTitle = getString(R.string.wish_limit_over);
                            String errorMsg = getString(R.string.wish_limit_over_desc);
                            showAlertAction(errorMsg, errorTitle);
                            if (savedWishData != null){
                                setWishMark(savedWishData);
                            }
                        } else {
                            if (savedWishData != null){
                                setWishMark(savedWishData);
                            }
                        }
                        BusProvider.getInstance().post(new WishCountEvent());
                        break;
                }
            }
        }

        @Override
        public void onFailure() {
            // Any failed request closes this fragment.
            popFragment();
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    /**
     * Toggles the wish state of the product at an adapter position. Signed-out users get the
     * sign-in dialog instead.
     */
    private synchronized void wishProduct(int position) {
        // 로그인 여부 체크
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", null);
        if (userId != null) {
            // Adapter position 0 is the header row, so list index = adapter position - 1.
            position = position - 1;        // skip header item
            CatalogProducts catalogProducts = productListData.get(position);
            showProgress();

            // 위시 아이템 여부 체크
            if (catalogProducts.isWishItem()) {     // 위시리스트에 있는 경우
                F21WishListDeleteRequestModel request = new F21WishListDeleteRequestModel();
                request.setUserId(userId);
                request.setProductId(catalogProducts.getProductId());

                UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getContext());
                serviceGenerator.setBaseUrl("https://api.shop.example/us/core/f21api/");
                Call<WishData> call = categoryApi.deleteWishList(request);
                if (NetworkChangeReceiver.thereIsInternet(getContext())){
                    serviceGenerator.setCallback(call, WISH_DELETE_CALL);
                } else {
                    noInternetConnection();
                }
            } else {          // 위시리스트에 없는 경우
                F21WishListInsertRequestModel request = new F21WishListInsertRequestModel(catalogProducts, categoryId, null, null);
                request.setUserId(userId);

                UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getContext());
                serviceGenerator.setBaseUrl("https://api.shop.example/us/core/f21api/");
                Call<WishData> call = categoryApi.wishProduct(request);
                if (NetworkChangeReceiver.thereIsInternet(getContext())){
                    serviceGenerator.setCallback(call, WISH_PUT_CALL);
                } else {
                    noInternetConnection();
                }
            }
        } else {
            showSignInDialog();
        }
    }

    private void waitProduct(int position) {
        position = position - 1;        // skip header item
        Intent intent = new Intent(getContext(), WaitListActivity.class);
        if (productData != null) {
            intent.putExtra("EXTRA_PRODUCT_DATA", productListData.get(position));
        }
        startActivity(intent);
    }

    private void clearFilter(){
        // Rebuilding the sort popup also resets its selection to the default entry.
        initSortPopup();

        switch (viewType) {
            case Define.ProductViewType.NORMAL:
                sortType = "1"; // 일반 상품리스트
                break;
            case Define.ProductViewType.SEARCH:
                sortType = ""; // 검색리스트
                break;
        }

        this.refineData.clearRefineData();
        this.filterData = null;
    }

    /**
     * Builds the category filter query from the current refine selections. Each clause is appended
     * only when its value is non-blank.
     */
    public static String makeFilterString(RefineData refineData){
        String size = refineData.getSize();
        String color = refineData.getColor();
        String price = refineData.getPrice();
        String minPrice = refineData.getMinPrice();

        StringBuilder sb = new StringBuilder();
        if (size.trim().length() > 0) {
            sb.append("size:").append(size).append("|");
        }

        if (color.trim().length() > 0) {
            sb.append("color:").append(color).append("|");
        }

        // The price clause is added only when the chosen upper price is below the filter's max
        // price, so picking the max itself sends no price filter. Example: size "S", color "Red",
        // min "10", price "30", max "50" gives "size:S|color:Red|price:10,30".
        if (price.trim().length() > 0 && Integer.valueOf(price) < Integer.valueOf(refineData.getMaxPrice())) {
            sb.append("price:").append(minPrice).append(",").append(price);
        }

        return sb.toString();
    }

    /**
     * Search Function
     */

    private void search(String keyword, int page, int pageSize) {
        isLoading = true;
        showProgress();

        // Search uses its own ServiceGenerator instance with a different base URL, so the shared
        // field keeps the category settings.
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setBaseUrl("http://brm-core-0.brsrvr.com/api/");
        AppBaseApi searchApi = serviceGenerator.createService(AppBaseApi.class, getContext());

        // Query Param Setting
        searchParamModel = new F21SearchParamModel(keyword, DEFAULT_SEARCH_PRODUCT_COUNT, pageSize);
        searchParamModel.setSort(sortType);
        searchParamModel.setFacetPriceRage(searchFilterData.getPriceArray());
        searchParamModel.setFacetBrand(searchFilterData.getBrandStringArray());
        searchParamModel.setFacetSize(searchFilterData.getSizeStringArray());
        searchParamModel.setFacetColorGroup(searchFilterData.getColorStringArray());
        searchParamModel.setFacetCategory(null);

        List<String> filter = searchParamModel.getFilters();
        Call<F21SearchResultJsonModel> resultCall;
        // A non-null filter list means facets are applied, so the refine label shows the active
        // icon.
        if (filter != null) {
            refineTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_categorylist_filter_act, 0);
            resultCall = searchApi.getSearchResult(searchParamModel.getUrlQueryString(), filter);
        } else {
            refineTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            resultCall = searchApi.getSearchResult(searchParamModel.getUrlQueryString());
        }

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if (NetworkChangeReceiver.thereIsInternet(getContext())){
            serviceGenerator.setCallback(resultCall, SEARCH_LIST_CALL);
        } else {
            noInternetConnection();
        }
    }


    /**
     * User Service API
     */

    private void getWishData() {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", null);

        if (userId != null) {
            // A wish list cached in shared preferences is applied directly. The server is queried
            // only when nothing is cached, and nothing happens at all for a signed-out user.
            WishData savedWishData = SharedPrefManager.getInstance(getContext()).getWishData();

            if (savedWishData != null) {
                setWishMark(savedWishData);
            } else {
                showProgress();
                UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getContext());
                serviceGenerator.setBaseUrl("https://api.shop.example/us/core/f21api/");
                Call<WishData> call = categoryApi.getWishList(userId);
                if (NetworkChangeReceiver.thereIsInternet(getContext())){
                    serviceGenerator.setCallback(call, WISH_GET_CALL);
                } else {
                    noInternetConnection();
                }
            }
        }
    }

    /**
     * Clears every wish flag first, then marks only the products found in wishData through keyMap.
     * Products that are not in the current list are ignored.
     */
    private void setWishMark(WishData wishData) {
        for (CatalogProducts products : productListData) {
            products.setWishItem(false);
        }

        if (wishData != null && wishData.getWishListDetails() != null) {
            for (WishListDetails d : wishData.getWishListDetails()) {
                Integer idx = keyMap.get(d.getProductId());
                if (idx != null){
                    productListData.get(idx).setWishItem(true);
                }
            }
        }

        productAdapter.notifyDataSetChanged();
    }

    private void showSignInDialog(){
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle(false, "");
        commonDialog.setDescriptionString(getString(R.string.please_sign_in_desc));

        commonDialog.setPositiveBtn(true, getResources().getString(R.string.sign_in), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SignInActivity.class);
                startActivity(intent);
                commonDialog.dismiss();
            }
        });

        commonDialog.setNegativeBtn(true, getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void showAlertAction(String errorMessage, String title){
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);

        commonDialog.setPositiveBtn(true, getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomNaviEvent navi = new BottomNaviEvent();
                navi.setChangeTabPosition(true);
                // OK switches the bottom navigation to tab position 2 through the event bus.
                navi.setPosition(2);
                BusProvider.getInstance().post(navi);
                commonDialog.dismiss();
            }
        });

        commonDialog.setNegativeBtn(true, getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }
}
