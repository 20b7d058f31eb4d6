package com.obsavio.forever21.f21.ui.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.product.ProductFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description: Shop by category 화면을 담당할 Fragment class
 */

public class ShopByCategoryFragment extends BaseFragment {
    // 네비게이션 백버튼 클릭에 대한 동작 콜백 Listener
    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    // Adapter에서 콜백되는 카테고리 클릭 동작에 대한 Listener
    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            // childMenuData is filled only after the response arrives, and the clicked position
            // indexes into it directly.
            final ChildMenus childMenus = childMenuData.get(position);
            final String title = childMenus.getName();
            final String categoryId = childMenus.getCategory();
            final String depth = childMenus.getDepth();

            // The new screen receives the same tab position plus the tapped node's category and
            // depth. It fetches the whole tree again and searches for that node.
            if (childMenus.getChildMenus() != null) {
                // 분기할 자식 카테고리가 존재하면 ShopByCategory를 다시 열어 데이터를 셋팅하도록 한다.
                final Bundle categoryBundle = new Bundle();
                categoryBundle.putString("EXTRA_PRODUCT_TITLE", title);
                categoryBundle.putString("EXTRA_SHOP_BY_CATEGORY", categoryId);
                categoryBundle.putString("EXTRA_SHOP_BY_CATEGORY_CHILD", depth);
                categoryBundle.putInt("EXTRA_TAB_POSITION", parentPosition);

                final ShopByCategoryFragment shopByCategoryFragment = new ShopByCategoryFragment();
                shopByCategoryFragment.setArguments(categoryBundle);

                pushFragment(ShopByCategoryFragment.this, shopByCategoryFragment, 0);
            }
            else {
                // 더 이상 분기 할 자식 카테고리가 존재하지 않으면 ProductFragment를 연다.
                final Bundle productBundle = new Bundle ();
                productBundle.putString("EXTRA_PRODUCT_CATEGORY_ID", categoryId);
                productBundle.putString("EXTRA_PRODUCT_TITLE", title);

                final ProductFragment productFragment = new ProductFragment();
                productFragment.setArguments(productBundle);

                pushFragment(ShopByCategoryFragment.this, productFragment, 0);

            }
        }
    };

    private RecyclerView categoryList;

    // 부모 카테고리에 대한 데이터 포지션
    private int parentPosition;

    // 카테고리를 구분하고 자식 카테고리에 대한 정보를 담기 위한 ChildMenus 데이터
    private ArrayList<ChildMenus> childMenuData;

    // 카테고리 종류를 구분하기 위한 카테고리 관련 데이터
    private String categoryId;
    private String depth;

    // ServiceGenerator로 부터 콜백되는 응답에 대한 Listener
    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            final CategoryLandingData shopByCategoryData = (CategoryLandingData) responseResult.body();

            // 카테고리 정보가 모두 있을 때만 목록을 셋팅한다.
            if (categoryId == null || depth == null || parentPosition == -1) {
                return;
            }

            // The tree is fetched whole each time. The tab index picks the top branch, a recursive
            // search finds the node matching categoryId and depth, and that node's children fill
            // the list.
            final ArrayList<ChildMenus> childData = shopByCategoryData.getChildMenus().get(parentPosition).getChildMenus();
            final ChildMenus childMenu = getChildMenuInCategory(childData, categoryId, depth);
            if (childMenu == null) {
                return;
            }
            childMenuData = childMenu.getChildMenus();

            final ShopByCategoryAdapter shopByCategoryAdapter = new ShopByCategoryAdapter(getActivity(), childMenuData);
            shopByCategoryAdapter.setOnClickPositionListener(onClickPositionListener);

            categoryList.setAdapter(shopByCategoryAdapter);
            categoryList.setBackgroundResource(R.color.medium_gray);
        }

        @Override
        public void onFailure() {
            // 현재 별도 구현되지 않음
        }

        @Override
        public void onFinish() {
            // Closes the progress indicator shown in getShopByCategory.
            dismissProgress();
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shop_by_category, container, false);

        initProgress(v);

        // Without arguments, no list or request is set up and the screen stays empty.
        if (getArguments() != null) {
            final Bundle bundle = getArguments();
            String title = bundle.getString("EXTRA_PRODUCT_TITLE");
            categoryId = bundle.getString("EXTRA_SHOP_BY_CATEGORY");
            depth = bundle.getString("EXTRA_SHOP_BY_CATEGORY_CHILD");
            // getInt returns 0 when the key is absent, so parentPosition is -1 only if the caller
            // passes -1.
            parentPosition = bundle.getInt("EXTRA_TAB_POSITION");

            initTopNavi(v);

            getTopNavi().setTitle(title);
            getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

            categoryList = (RecyclerView) v.findViewById(R.id.rv_shop_by_list);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            categoryList.setLayoutManager(linearLayoutManager);

            getShopByCategory ();
        }

        return v;
    }

    private void getShopByCategory() {
        showProgress();

        final ServiceGenerator serviceGenerator = new ServiceGenerator();
        final CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, getContext());

        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        final Call<CategoryLandingData> callShopByCategory = categoryApi.getShopByCategory();
        if (NetworkChangeReceiver.thereIsInternet(getContext()) == true) {
            serviceGenerator.setCallback(callShopByCategory, 0);
        }
        else {
            noInternetConnection();
        }
    }

    // 셋팅된 카테고리 정보를 기반으로 자식 카테고리를 추출하기 위한 Method
    private ChildMenus getChildMenuInCategory(ArrayList<ChildMenus> data, String categoryId, String depth) {
        // Searches depth-first, checking each parent before its children. The first node whose
        // category and depth both match, ignoring case, wins. Returns null when nothing in the
        // subtree matches.
        ChildMenus result = null;

        for (ChildMenus childMenus : data) {
            if (childMenus.getCategory().equalsIgnoreCase(categoryId) && childMenus.getDepth().equalsIgnoreCase(depth)) {
                result = childMenus;
                break;
            }

            // Leaves have a null child list and are not searched further.
            if (childMenus.getChildMenus() == null) {
                continue;
            }

            result = getChildMenuInCategory(childMenus.getChildMenus(), categoryId, depth);

            // A null result from one branch moves the search on to the next sibling. result is
            // overwritten each time, so only a match stops the loop.
            if (result != null) {
                break;
            }
        }

        return result;
    }
}
