package com.obsavio.forever21.f21.ui.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.data.localizing.F21SettingStringModel;
import com.obsavio.forever21.event.preference.PreferenceEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the category menus from the category landing call as single-choice rows. Picking a row
 * stores its category under "SHARED_ON_BOARD", posts a PreferenceEvent and closes this screen.
 */
public class PreferenceFragment extends BaseFragment {

    /**
     * Set only from a non-null response and read directly by the adapter and row click listener,
     * so the list has zero rows until it is filled.
     */
    private ArrayList<ChildMenus> categoryData;

    private RecyclerView categoryList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_preference, container, false);

        F21SettingStringModel stringModel = new F21SettingStringModel();

        initTopNavi(v);
        initProgress(v);

        getTopNavi().setTitle(stringModel.getShopPreference());
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false);

        categoryList = (RecyclerView) v.findViewById(R.id.rv_preference_category_list);
        categoryList.setLayoutManager(linearLayoutManager);

        // Divider spacing in pixels, applied between rows by PreferenceDecoration.
        int offSet = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_divier_size);
        categoryList.addItemDecoration(new PreferenceDecoration(offSet));

        getCategory();

        return v;
    }


    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };


    /**
     * The progress indicator is shown before the connectivity check. The call is built either way
     * but queued only when there is a connection, and onFinish dismisses the indicator.
     */
    private void getCategory() {

        showProgress();

        ServiceGenerator serviceGenerator = new ServiceGenerator();
        CategoryApi categoryApi = serviceGenerator.createService(CategoryApi.class, getActivity());
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        Call<CategoryLandingData> callCategoryLanding = categoryApi.getCategoryLanding();

        if(NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(callCategoryLanding, 0);
        } else {
            noInternetConnection();
        }
    }


    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            CategoryLandingData categoryLandingData = (CategoryLandingData) responseResult.body();

            if(categoryLandingData != null) {
                // Kept in a field rather than a local because the adapter and the click listener
                // both index into it.
                categoryData = categoryLandingData.getChildMenus();

                if(categoryData != null) {
                    String category = "";
                    // Stays -1 when no category matches the stored key, so no row starts checked.
                    int position = -1;

                    // Falls back to "app-main" when nothing is stored. The match ignores case, and
                    // the first match wins.
                    String boarding = SharedPrefManager.getInstance(getActivity())
                            .getStringSharedKey("SHARED_ON_BOARD", "app-main");

                    for(int i = 0; i < categoryData.size(); i++) {
                        category = categoryData.get(i).getCategory();

                        if(boarding.equalsIgnoreCase(category)) {
                            position = i;
                            break;
                        }
                    }

                    // The adapter is attached only here, so a null body or a null menu list leaves
                    // the list without one.
                    PreferenceCategoryAdapter adapter = new PreferenceCategoryAdapter(position);
                    categoryList.setAdapter(adapter);


                }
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

    private class PreferenceCategoryAdapter extends RecyclerView.Adapter<PreferenceCategoryAdapter.ItemViewHolder> {

        /**
         * Index of the row to show as checked. It is fixed at construction, and -1 checks no row.
         */
        private int s_position = -1;

        public PreferenceCategoryAdapter(int s_position) {
            this.s_position = s_position;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_preference_category, parent, false);

            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.mTitle.setText(categoryData.get(position).getName());

            // Both branches are needed because a recycled holder keeps the checked state of the
            // row it showed before.
            if(position == s_position) {
                holder.mRadioBtn.setChecked(true);
            } else {
                holder.mRadioBtn.setChecked(false);
            }
        }

        @Override
        public int getItemCount() {
            return categoryData == null ? 0 : categoryData.size();
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView mTitle;
            private RadioButton mRadioBtn;

            ItemViewHolder(View v) {
                super(v);

                mTitle = (TextView) v.findViewById(R.id.tv_preference_category_title);
                mRadioBtn = (RadioButton) v.findViewById(R.id.rb_preference_category);
                v.setOnClickListener(onClickListener);
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(categoryData != null) {
                        // Stores the same category key that onResponse matches against, so the
                        // choice is checked the next time this screen opens.
                        String category = categoryData.get(ItemViewHolder.this.getAdapterPosition()).getCategory();
                        SharedPrefManager.getInstance(getContext())
                                .setStringSharedKey("SHARED_ON_BOARD", category);
                    }
                    mRadioBtn.setChecked(true);
                    PreferenceEvent preferenceEvent = new PreferenceEvent();
                    // Subscribers get the row index. SettingFragment refetches the categories on
                    // this event to refresh its label.
                    preferenceEvent.setPosition(ItemViewHolder.this.getAdapterPosition());
                    BusProvider.getInstance().post(preferenceEvent);
                    popFragment();
                }
            };
        }
    }
}
