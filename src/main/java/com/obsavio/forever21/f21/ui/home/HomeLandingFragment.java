package com.obsavio.forever21.f21.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.api.F21XMeApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.category.HomeLandingData;
import com.obsavio.forever21.model.azure.home.ImageListModel;
import com.obsavio.forever21.f21.data.category.LandingPageList;
import com.obsavio.forever21.f21.data.f21xme.F21xMeItem;
import com.obsavio.forever21.model.azure.f21xme.F21xMeModel;
import com.obsavio.forever21.f21.data.f21xme.F21xMeProductHeader;
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem;
import com.obsavio.forever21.f21.data.f21xme.F21xMeResultModel;
import com.obsavio.forever21.f21.data.f21xme.F21xMeUser;
import com.obsavio.forever21.f21.data.localizing.F21HomeStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.event.CategoryEvent;
import com.obsavio.forever21.f21.event.RecentlyEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.detail.DetailFragment;
import com.obsavio.forever21.f21.ui.f21xme.F21XMeGridAdapter;
import com.obsavio.forever21.f21.ui.f21xme.F21XMeItemDecoration;
import com.obsavio.forever21.f21.ui.f21xme.F21XMeMainFragment;
import com.obsavio.forever21.f21.ui.product.ProductFragment;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <pre>
 *      comment     Home Landing Page
 * </pre>
 *
 * @brief Home Landing Page
 */
public class HomeLandingFragment extends BaseFragment {

    /**
     * The two call numbers must stay distinct, since onResponse switches on them to cast the
     * response body.
     */
    private final static int HOME_LANDING_CALL = 0;
    private final static int F21XME_CALL = 1;

    private RecyclerView m_FiveList;
    private RelativeLayout recentContainer;
    private RecyclerView recentList;
    private LinearLayout meContainer;
    private TextView meTitle;
    private TextView meDesc;
    private ImageView meDescImg;
    private RecyclerView meGridList;
    private TextView topGlobalText;

    private LandingLinearAdapter m1ListAdapter;
    private LandingLinearAdapter m2ListAdapter;
    private LandingGridAdapter m3ListAdapter;
    private LandingLinearAdapter m4ListAdapter;
    private LandingLinearAdapter m5ListAdapter;
    private RecentlyAdapter recentAdapter;

    private ServiceGenerator serviceGenerator;
    private ArrayList<LandingPageList> landingArray;
    private LandingPageList landingPageList;
    /**
     * Starts empty so the first setHomeLandingData call adopts the key it is given.
     */
    private String categoryKey = "";
    private ArrayList<F21xMeItem> f21XMeData;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_home_recent_clear:
                    // Removing the stored list means the next getRecentlyItem call finds nothing
                    // and hides the section.
                    SharedPrefManager.getInstance(getContext()).removeSharedKey("SHARED_RECENT_VIEW");
                    recentContainer.setVisibility(View.GONE);
                    break;
                case R.id.tv_home_x_me_view_more:
                    // View more only acts once a landing page has been selected; it opens the
                    // F21xME page for that page's key.
                    if (landingPageList != null) {
                        String categoryKey = landingPageList.getKey();
                        Bundle extras = new Bundle();
                        extras.putString("EXTRA_F21_X_ME_KEY", categoryKey);
                        F21XMeMainFragment f21XMeMainFragment = new F21XMeMainFragment();
                        f21XMeMainFragment.setArguments(extras);
                        pushFragment(HomeLandingFragment.this, f21XMeMainFragment, 0);
                    }
                    break;
            }
        }
    };

    private OnClickPositionListener onClickRecentItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            CatalogProducts data = recentAdapter.getData(position);
            String productId = data.getProductId();

            Bundle arg = new Bundle();
            // The detail arguments are stored in DataHolder and only the returned key travels in
            // the fragment arguments.
            arg.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
            arg.putString("EXTRA_PRODUCT_ID", productId);
            String pid = DataHolder.sharedInstance().put(arg);

            Bundle extras = new Bundle();
            extras.putString("DATA_HOLDER_KEY", pid);

            DetailFragment detailFragment = new DetailFragment();
            detailFragment.setArguments(extras);
            pushFragment(HomeLandingFragment.this, detailFragment, 0);
        }
    };

    /**
     * Positions index the current landing page's list, which is the same list given to the M1
     * adapter.
     */
    private OnClickPositionListener onClickM1ListItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String categoryId = landingPageList.getM1MenuImageList().get(position).getKey();
            String title = landingPageList.getM1MenuImageList().get(position).getName();
            startProductAct(categoryId, title);
        }
    };

    private OnClickPositionListener onClickM2ListItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String categoryId = landingPageList.getM2MenuImageList().get(position).getKey();
            String title = landingPageList.getM2MenuImageList().get(position).getName();
            startProductAct(categoryId, title);
        }
    };

    private OnClickPositionListener onClickM3ListItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String categoryId = landingPageList.getM3MenuImageList().get(position).getKey();
            String title = landingPageList.getM3MenuImageList().get(position).getName();
            startProductAct(categoryId, title);
        }
    };

    private OnClickPositionListener onClickM4ListItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String categoryId = landingPageList.getM4MenuImageList().get(position).getKey();
            String title = landingPageList.getM4MenuImageList().get(position).getName();
            startProductAct(categoryId, title);
        }
    };

    private OnClickPositionListener onClickM5ListItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String categoryId = landingPageList.getM5MenuImageList().get(position).getKey();
            String title = landingPageList.getM5MenuImageList().get(position).getName();
            startProductAct(categoryId, title);
        }
    };

    private OnClickPositionListener onClickF21xMeItemListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            F21xMeItem f21xMeItem = f21XMeData.get(position);
            F21xMeUser user = f21xMeItem.getUser();
            ArrayList<F21xMeProductItem> xMeProducts = f21xMeItem.getProducts();
            ArrayList<CatalogProducts> productData = new ArrayList<>();
            F21xMeProductHeader f21xMeProductHeader = new F21xMeProductHeader();

            for(F21xMeProductItem item : xMeProducts) {
                CatalogProducts product = new CatalogProducts(item);
                productData.add(product);
            }

            f21xMeProductHeader.setDesc(f21xMeItem.getCaption());
            // The timestamp must be a decimal number string; otherwise Long.parseLong throws and
            // the tap fails.
            f21xMeProductHeader.setTimeMillis(Long.parseLong(f21xMeItem.getTimestamp()));
            f21xMeProductHeader.setName(user.getUsername());
            // A user without a large square image gets an empty thumbnail URL.
            if (user.getLargeSquare() != null) {
                f21xMeProductHeader.setThumbUrl(user.getLargeSquare().getUrl());
            }else{
                f21xMeProductHeader.setThumbUrl("");
            }
            f21xMeProductHeader.setImgUrl(f21xMeItem.getPhoto().getLargeSquare().getUrl());

            Bundle extras = new Bundle();
            extras.putString("EXTRA_PRODUCT_CATEGORY_ID", "F21xME");
            extras.putString("EXTRA_PRODUCT_TITLE", "F21xME");
            // F21xME product pages get their products and header through the arguments, with a
            // fixed category id and title instead of a real category.
            extras.putInt("EXTRA_PRODUCT_VIEW_TYPE", Define.ProductViewType.F21XME);
            extras.putParcelableArrayList("EXTRA_PRODUCT_F21XME_DATA", productData);
            extras.putParcelable("EXTRA_PRODUCT_F21XME_HEADER_DATA", f21xMeProductHeader);

            ProductFragment productFragment = new ProductFragment();
            productFragment.setArguments(extras);
            pushFragment(HomeLandingFragment.this, productFragment, 0);
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case HOME_LANDING_CALL:
                    HomeLandingData homeLandingData = (HomeLandingData) responseResult.body();
                    String returnCode = homeLandingData.getReturnCode();
                    LogUtils.LOGE(returnCode);
                    // Only return code "00", compared case-insensitively, counts as success; any
                    // other code shows the server's error message.
                    if ("00".equalsIgnoreCase(returnCode)) {
                        landingArray = homeLandingData.getLandingPageList();
                        // When no onboarding key is saved, the "app-main" page is looked up.
                        String categoryKey = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_ON_BOARD", "app-main");
                        setHomeLandingData(categoryKey);
                    } else {
                        showErrorMsg(null, homeLandingData.getErrorMessage());
                    }
                    break;
                case F21XME_CALL:
                    F21xMeResultModel f21xMeResultModel = (F21xMeResultModel) responseResult.body();
                    // The field is replaced on each response and the new adapter is built from the
                    // same list, so click positions index into it directly.
                    f21XMeData = f21xMeResultModel.getItems();

                    F21XMeGridAdapter adapter = new F21XMeGridAdapter(getContext(), f21XMeData);
                    adapter.setOnClickPositionListener(onClickF21xMeItemListener);
                    meGridList.setAdapter(adapter);

                    break;

            }
        }

        // Nothing is shown on failure; the progress indicator is only dismissed in onFinish.
        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            // Runs for both call numbers, so either response dismisses the progress indicator.
            dismissProgress();
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_home, container, false);
        initProgress(v);
        serviceGenerator = new ServiceGenerator();

        topGlobalText = (TextView) v.findViewById(R.id.tv_home_top_text);

        RecyclerView m_OneList = (RecyclerView) v.findViewById(R.id.rv_home_m_one_list);
        RecyclerView m_TwoList = (RecyclerView) v.findViewById(R.id.rv_home_m_two_list);
        RecyclerView m_ThreeList = (RecyclerView) v.findViewById(R.id.rv_home_m_three_list);
        RecyclerView m_FourList = (RecyclerView) v.findViewById(R.id.rv_home_m_four_list);
        m_FiveList = (RecyclerView) v.findViewById(R.id.rv_home_m_five_list);

        recentContainer = (RelativeLayout) v.findViewById(R.id.rl_home_recent_container);
        TextView recentClear = (TextView) v.findViewById(R.id.tv_home_recent_clear);
        recentList = (RecyclerView) v.findViewById(R.id.rv_home_recently_list);

        meContainer = (LinearLayout) v.findViewById(R.id.ll_home_x_me_container);
        meTitle = (TextView) v.findViewById(R.id.tv_home_x_me_title);
        meDesc = (TextView) v.findViewById(R.id.tv_home_x_me_desc);
        meDescImg = (ImageView) v.findViewById(R.id.iv_home_x_me_desc_img);
        meGridList = (RecyclerView) v.findViewById(R.id.rv_home_x_me_list);
        TextView meViewMore = (TextView) v.findViewById(R.id.tv_home_x_me_view_more);

        meViewMore.setOnClickListener(onClickListener);
        recentClear.setOnClickListener(onClickListener);

        // Frozen layout drops the lists' own scroll calls; together with disabled nested scrolling
        // and auto-measure, each list measures to its full content instead of scrolling by itself.
        m_OneList.setLayoutFrozen(true);
        m_TwoList.setLayoutFrozen(true);
        m_ThreeList.setLayoutFrozen(true);
        m_FourList.setLayoutFrozen(true);
        m_FiveList.setLayoutFrozen(true);
        meGridList.setLayoutFrozen(true);

        m_OneList.setHasFixedSize(true);
        m_TwoList.setHasFixedSize(true);
        m_ThreeList.setHasFixedSize(true);
        m_FourList.setHasFixedSize(true);
        m_FiveList.setHasFixedSize(true);
        meGridList.setHasFixedSize(true);

        m_OneList.setNestedScrollingEnabled(false);
        m_TwoList.setNestedScrollingEnabled(false);
        m_ThreeList.setNestedScrollingEnabled(false);
        m_FourList.setNestedScrollingEnabled(false);
        m_FiveList.setNestedScrollingEnabled(false);
        meGridList.setNestedScrollingEnabled(false);

        LinearLayoutManager oneListManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager twoListManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // M3 and the F21xME grid use two columns.
        GridLayoutManager threeListManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        LinearLayoutManager fourListManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Recently viewed products scroll horizontally.
        LinearLayoutManager recentManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager fiveListManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        GridLayoutManager meListManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);

        // first item spans the full width, the rest take one column each
        meListManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });

        oneListManager.setAutoMeasureEnabled(true);
        twoListManager.setAutoMeasureEnabled(true);
        threeListManager.setAutoMeasureEnabled(true);
        fourListManager.setAutoMeasureEnabled(true);
        fiveListManager.setAutoMeasureEnabled(true);
        meListManager.setAutoMeasureEnabled(true);

        m_OneList.setLayoutManager(oneListManager);
        m_TwoList.setLayoutManager(twoListManager);
        m_ThreeList.setLayoutManager(threeListManager);
        m_FourList.setLayoutManager(fourListManager);
        recentList.setLayoutManager(recentManager);
        m_FiveList.setLayoutManager(fiveListManager);
        meGridList.setLayoutManager(meListManager);

        m_ThreeList.addItemDecoration(new HomeItemDecoration(getContext(), R.dimen.home_landing_grid_spacing));
        meGridList.addItemDecoration(new F21XMeItemDecoration(R.dimen.product_img_grid_spacing_side));

        m1ListAdapter = new LandingLinearAdapter(getContext());
        m2ListAdapter = new LandingLinearAdapter(getContext());
        m3ListAdapter = new LandingGridAdapter(getContext());
        m4ListAdapter = new LandingLinearAdapter(getContext());
        m5ListAdapter = new LandingLinearAdapter(getContext());

        m1ListAdapter.setOnClickPositionListener(onClickM1ListItemListener);
        m2ListAdapter.setOnClickPositionListener(onClickM2ListItemListener);
        m3ListAdapter.setOnClickPositionListener(onClickM3ListItemListener);
        m4ListAdapter.setOnClickPositionListener(onClickM4ListItemListener);
        m5ListAdapter.setOnClickPositionListener(onClickM5ListItemListener);

        m_OneList.setAdapter(m1ListAdapter);
        m_TwoList.setAdapter(m2ListAdapter);
        m_ThreeList.setAdapter(m3ListAdapter);
        m_FourList.setAdapter(m4ListAdapter);
        m_FiveList.setAdapter(m5ListAdapter);

        // Runs after all adapters are attached, because the landing response writes straight into
        // them.
        initString(v);
        getHomeLanding();
        getRecentlyItem();

        return v;
    }

    /**
     * Sets the field before redrawing so setHomeLandingData matches this key. If the landing data
     * has not arrived yet, only the key is stored and the later response uses it.
     */
    @Subscribe
    public void setCategoryEvent(CategoryEvent event) {
        String key = event.getCategoryKey();
        categoryKey = key;
        setHomeLandingData(key);
    }

    @Subscribe
    public void getRecentlyEvent(RecentlyEvent event) {
        ArrayList<CatalogProducts> data = event.getRecentDataArrayList();
        // The section is shown on every event, even when the list is empty.
        recentContainer.setVisibility(View.VISIBLE);

        // The existing adapter is reused so its click listener and attachment stay in place.
        if (recentAdapter != null) {
            recentAdapter.setData(data);
            recentAdapter.notifyDataSetChanged();
        } else {
            recentAdapter = new RecentlyAdapter(getContext(), data);
            recentAdapter.setOnClickPositionListener(onClickRecentItemListener);
            recentList.setAdapter(recentAdapter);
        }
    }

    /**
     * Sets the recently viewed title and clear button text from the localized string model.
     */
    private void initString(View v) {
        F21HomeStringModel stringModel = new F21HomeStringModel();
        TextView recentlyTitle = (TextView) v.findViewById(R.id.tv_home_recent_title);
        TextView clearBtnTitle = (TextView) v.findViewById(R.id.tv_home_recent_clear);

        recentlyTitle.setText(stringModel.getRecentlyView());
        clearBtnTitle.setText(stringModel.getClear());
    }

    /**
     * Picks the landing page for the current category key and fills every section from it. Does
     * nothing until the home landing response has filled landingArray.
     */
    private void setHomeLandingData(String categoryKey) {

        // Falls back to the first landing page when no key in landingArray matches the current
        // category key.
        int boardingPosition = 0;
        if (landingArray != null && landingArray.size() > 0) {
            // The field only takes the passed key while it is blank, so a key already set by
            // setCategoryEvent wins over the saved onboarding key from the response.
            if (this.categoryKey != null && this.categoryKey.trim().isEmpty())
                this.categoryKey = categoryKey;

            for (int i = 0; i < landingArray.size(); i++) {
                String key = landingArray.get(i).getKey();

                if (this.categoryKey.equalsIgnoreCase(key)) {
                    boardingPosition = i;
                    break;
                }
            }

            landingPageList = landingArray.get(boardingPosition);

            // The top text is only replaced when the page supplies a description; otherwise the
            // previous text stays.
            if (landingPageList.getTopGlobalText() != null) {
                if (landingPageList.getTopGlobalText().getDescription() != null) {
                    topGlobalText.setText(landingPageList.getTopGlobalText().getDescription());
                }
            }

            m1ListAdapter.setData(landingPageList.getM1MenuImageList());
            m2ListAdapter.setData(landingPageList.getM2MenuImageList());
            m3ListAdapter.setData(landingPageList.getM3MenuImageList());

            if (landingPageList.getM4MenuImageList().size() >= 1) {
                ArrayList<ImageListModel> list4 = new ArrayList<>();
                ArrayList<ImageListModel> list5 = new ArrayList<>();
                ArrayList<ImageListModel> imageList = landingPageList.getM4MenuImageList();

                // first M4 image stays in list 4, the remaining ones become list 5
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == 0)
                        list4.add(imageList.get(0));
                    else
                        list5.add(imageList.get(i));
                }

                // Replacing the page's M5 list with list5 keeps the M5 click listener's positions
                // in line with the M5 adapter, since that listener reads getM5MenuImageList() by
                // position.
                landingPageList.setM5MenuImageList(list5);
                m4ListAdapter.setData(list4);
                m5ListAdapter.setData(list5);
                m_FiveList.setVisibility(View.VISIBLE);
            } else {
                m4ListAdapter.setData(landingPageList.getM4MenuImageList());
                m_FiveList.setVisibility(View.GONE);
            }

            if (landingPageList.getF21xMeModel() != null) {
                meContainer.setVisibility(View.VISIBLE);
                F21xMeModel f21xMeModel = landingPageList.getF21xMeModel();
                String key = f21xMeModel.getKey();
                String url = f21xMeModel.getApiUrl();
                String title = f21xMeModel.getTitle();
                String desc = f21xMeModel.getDescription();
                // A new F21xME request is sent each time a page with an F21xMe model is shown; its
                // response replaces the grid adapter.
                getF21XMeLanding(url);
                meTitle.setText(title);
                meDesc.setText(desc);
                // The description image is chosen from the model key.
                meDescImg.setImageResource(Utils.getF21XMeDescImg(key));
            } else {
                meContainer.setVisibility(View.GONE);
            }

            // All five adapters are notified after their data is set, so the lists redraw with the
            // selected page.
            m1ListAdapter.notifyDataSetChanged();
            m2ListAdapter.notifyDataSetChanged();
            m3ListAdapter.notifyDataSetChanged();
            m4ListAdapter.notifyDataSetChanged();
            m5ListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the product list for the tapped category, with its name as the title.
     */
    private void startProductAct(String categoryId, String title) {
        Bundle extras = new Bundle();
        extras.putString("EXTRA_PRODUCT_CATEGORY_ID", categoryId);
        extras.putString("EXTRA_PRODUCT_TITLE", title);

        ProductFragment productFragment = new ProductFragment();
        productFragment.setArguments(extras);
        pushFragment(HomeLandingFragment.this, productFragment, 0);
    }

    /**
     * Restores recently viewed products from the JSON saved in shared preferences.
     */
    private void getRecentlyItem() {
        String recentJson = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_RECENT_VIEW", "");

        // An empty or whitespace-only value hides the recently viewed section.
        if (recentJson.trim().length() > 0) {
            recentContainer.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            ArrayList<CatalogProducts> recentDataArrayList = gson.fromJson(recentJson, new TypeToken<ArrayList<CatalogProducts>>() {
            }.getType());


            recentAdapter = new RecentlyAdapter(getContext(), recentDataArrayList);
            recentAdapter.setOnClickPositionListener(onClickRecentItemListener);
            recentList.setAdapter(recentAdapter);
        } else {
            recentContainer.setVisibility(View.GONE);
        }
    }

    private void getHomeLanding() {
        // The home landing data is always requested with the "EN" code.
        Call<HomeLandingData> call = serviceGenerator.createService(CategoryApi.class, App.applicationContext).getHomeLanding("EN");

        // Both requests share one callback listener; the call number passed to setCallback tells
        // onResponse which body type to cast to.
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        // Without a connection no request is sent and only the no-connection handler runs.
        if (NetworkChangeReceiver.thereIsInternet(App.applicationContext)) {
            serviceGenerator.setCallback(call, HOME_LANDING_CALL);
        } else {
            noInternetConnection();
        }
    }

    private void getF21XMeLanding(String url) {
        F21XMeApi f21XMeApi = serviceGenerator.createService(F21XMeApi.class, App.applicationContext);
        // The query is appended as is, so the API URL must not already carry a query string; four
        // entries are requested for the home grid.
        Call<F21xMeResultModel> call = f21XMeApi.getF21XMeList(url + "?limit=4");
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        if (NetworkChangeReceiver.thereIsInternet(App.applicationContext)) {
            serviceGenerator.setCallback(call, F21XME_CALL);
        } else {
            noInternetConnection();
        }
    }
}
