package com.obsavio.forever21.f21.ui.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.data.localizing.F21SettingStringModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.settings.CountryActivity;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * OnBoarding 첫 Activity
 */
public class OnBoardActivity extends BaseActivity {
    private ImageView fitImageView;
    private RecyclerView categoryList;

    private ArrayList<ChildMenus> categoryData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);

        fitImageView = findViewById(R.id.fiv_onboard_background);

        initString();

        LinearLayout countryContainer = findViewById(R.id.ll_onboard_country_container);
        TextView country = findViewById(R.id.tv_onboard_change_country);
        categoryList = findViewById(R.id.rv_onboard_category_list);
        categoryList.setHasFixedSize(true);
        // Frozen layout and disabled nested scrolling keep the grid from scrolling on its own
        // inside the screen.
        categoryList.setLayoutFrozen(true);
        categoryList.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Only queried once an adapter is set, which happens after categoryData is filled by the
        // response.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //Display center
                return position == 0 && categoryData.size() == 5 ? 2 : 1;
            }
        });
        categoryList.setLayoutManager(gridLayoutManager);
        // Spacing in pixels, handed to the decoration that separates grid cells.
        int offSet = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.onboard_category_grid_spacing);
        categoryList.addItemDecoration(new OnBoardDecoration(offSet));

        country.setText(R.string.onboard_country);
        country.setOnClickListener(onClickListener);
        countryContainer.setOnClickListener(onClickListener);

        // The grid has no adapter until this request answers, so it stays empty until then.
        getCategory();
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(OnBoardActivity.this).inflate(R.layout.item_onboard_category, parent, false);

            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {

            holder.mTitle.setText(categoryData.get(position).getName());
        }

        @Override
        public int getItemCount() {

            return categoryData != null ? categoryData.size() : 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView mTitle;

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen category key is stored under "SHARED_ON_BOARD". Onboarding then
                    // finishes, so Back from the main screen does not return here.
                    String category = categoryData.get(getAdapterPosition()).getCategory();
                    //Category 저장.
                    SharedPrefManager.getInstance(OnBoardActivity.this).setStringSharedKey("SHARED_ON_BOARD", category);

                    Intent intent = new Intent(OnBoardActivity.this, MainActivity.class);
                    startActivity(intent);

                    finish();
                }
            };

            ItemViewHolder(View v) {
                super(v);

                mTitle = v.findViewById(R.id.tv_onboard_category_title);

                v.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Both the country label and its container use this listener. Onboarding stays open underneath
     * the country screen.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent countryIntent = new Intent(OnBoardActivity.this, CountryActivity.class);
            startActivity(countryIntent);
        }
    };

    /**
     * 시작 화면과 문자열 설정
     */
    private void initString() {
        // Dismissed in onFinish of the category request callback, not in this method.
        showProgress();

        F21SettingStringModel stringModel = new F21SettingStringModel();
        TextView shopInTitle = findViewById(R.id.tv_onboard_shop_in);
        TextView changeTitle = findViewById(R.id.tv_onboard_change);

        String boardingImagePath = stringModel.getLandingImage();

        fitImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Remote landing image. If it fails to load, the bundled onboarding drawable is shown
        // instead, without a fade.
        Glide.with(this)
                .load(boardingImagePath)
                .error(R.drawable.onboarding)
                .dontAnimate()
                .into(fitImageView);

        shopInTitle.setText(stringModel.getOnboardingShop());
        changeTitle.setText(stringModel.getOnboardingChange());
    }

    /**
     * 카테고리 가져오기
     */
    private void getCategory() {
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, this);
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        Call<CategoryLandingData> callCategoryLanding = categoryApi.getCategoryLanding();
        // 0 is the call number passed back to the callback; this screen makes only this one call,
        // so the callback ignores it.
        serviceGenerator.setCallback(callCategoryLanding, 0);
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            CategoryLandingData categoryLandingData = (CategoryLandingData) responseResult.body();

            categoryData = categoryLandingData.getChildMenus();

            categoryList.setAdapter(new CategoryAdapter());
        }

        @Override
        public void onFailure() {
            // If the category request fails, the activity closes, since there is nothing to choose
            // from.
            finish();
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

}
