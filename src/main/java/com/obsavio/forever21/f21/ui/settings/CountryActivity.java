package com.obsavio.forever21.f21.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.ui.init.ActivityInit;
import com.obsavio.forever21.f21.common.CountryManager;
import com.obsavio.forever21.model.core.country.Country;
import com.obsavio.forever21.model.core.country.CountrySetData;
import com.obsavio.forever21.f21.data.localizing.F21SettingStringModel;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.SearchBar;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.obsavio.forever21.model.Regions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Country picker. It loads countries.json, splits the entries into serviced and non-serviced
 * lists, and filters both by the search text. Picking a new country stores it and restarts the app
 * from ActivityInit.
 */
public class CountryActivity extends BaseActivity {
    private RecyclerView countryView;
    private RecyclerView serviceCountryView;
    private SearchBar countrySearch;
    private ImageView sortImage;
    private LinearLayout sort;

    private CountrySetData countrySetData;
    private CountrySetData searchedCountrySetData;
    private String selectedTitle;

    private ArrayList<Country> countryDatas;
    private List<Regions.Datum> regionData;
    private CountryManager cm;

    private CountryAdapter noServiceCountryAdapter;
    private CountryAdapter serviceCountryAdapter;
    private boolean noServiceReversed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country);

        F21SettingStringModel stringModel = new F21SettingStringModel();

        initTopNavi();
        getTopNavi().setTitle(stringModel.getCountry());
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        cm = new CountryManager(this);

        selectedTitle = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_COUNTRY_NAME", "");

        countrySearch = (SearchBar) findViewById(R.id.sb_country_search);
        countrySearch.setSearchBarcodeEnable(false);
        countrySearch.setVisibleBottomLine(false);
        countrySearch.setOnSearchItemClickListener(onSearchItemClick);
        countrySearch.initString(stringModel);

        try {
            String countryJson = Utils.AssetJSONFile("countries.json", this);
            Gson gson = new Gson();
            countrySetData  = gson.fromJson(countryJson, CountrySetData.class);

        } catch (IOException e) {
            e.printStackTrace();
        }

        countryDatas = countrySetData.getCountries();
        // These two lists are the adapters' backing lists. Search and sort change them in place,
        // so they must keep the same instances.
        final ArrayList<Country> serviceCountries = new ArrayList<>();
        final ArrayList<Country> noServieCountries = new ArrayList<>();

        for (int i = 0; i < countryDatas.size(); i++) {
            Country country = countryDatas.get(i);
            // Marks the previously chosen country, compared case-insensitively by title, so its
            // radio button starts checked.
            if (country.getTitle().equalsIgnoreCase(selectedTitle)) {
                country.setChecked(true);
            }

            if(country.isServiced()) {
                serviceCountries.add(country);
            } else {
                noServieCountries.add(country);
            }
        }

        countrySearch.getSearchEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches are taken from the full loaded set, not from the displayed lists, so
                // both narrowing and widening the keyword work. searchCountry sets countries only
                // when something matched, hence the null check. With no match, both lists end up
                // empty.
                CountrySetData countrySetData = searchCountry(s.toString());
                ArrayList<Country> countryDatas = countrySetData.getCountries();

                serviceCountries.clear();
                noServieCountries.clear();

                if (countryDatas != null) {
                    for (int i = 0; i < countryDatas.size(); i++) {
                        if (countryDatas.get(i).isServiced()) {
                            serviceCountries.add(countryDatas.get(i));
                        } else {
                            noServieCountries.add(countryDatas.get(i));
                        }
                    }
                }
                if (noServiceReversed) {
                    Collections.reverse(noServieCountries);
                }
                serviceCountryAdapter.notifyDataSetChanged();
                noServiceCountryAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        serviceCountryView = (RecyclerView) findViewById(R.id.rv_service_country);
        LinearLayoutManager serviceLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        serviceCountryView.setLayoutManager(serviceLayoutManager);
        // Nested scrolling is turned off for both lists, which share one screen.
        serviceCountryView.setNestedScrollingEnabled(false);
        serviceCountryAdapter = new CountryAdapter(serviceCountries);
        serviceCountryView.setAdapter(serviceCountryAdapter);

        countryView = (RecyclerView) findViewById(R.id.rv_country);
        LinearLayoutManager noServiceLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        countryView.setLayoutManager(noServiceLayoutManager);
        countryView.setNestedScrollingEnabled(false);
        noServiceCountryAdapter = new CountryAdapter(noServieCountries);
        countryView.setAdapter(noServiceCountryAdapter);

        sortImage = (ImageView) findViewById(R.id.iv_sort);

        sort = (LinearLayout) findViewById(R.id.ll_country_sort);
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverse the non-serviced list and flip the sort arrow
                Collections.reverse(noServieCountries);
                // Search rebuilds this list and reapplies the reversal, keeping it in step with the
                // arrow.
                noServiceReversed = !noServiceReversed;
                if(noServiceCountryAdapter != null) {
                    noServiceCountryAdapter.notifyDataSetChanged();
                }

                if(sortImage != null) {
                    // The current arrow is identified by comparing drawable constant states. Any
                    // other background falls through to the up arrow.
                    if(sortImage.getBackground().getConstantState().equals(ContextCompat.getDrawable(CountryActivity.this, R.drawable.icon_country_sort_down).getConstantState())) {
                        sortImage.setBackground(ContextCompat.getDrawable(CountryActivity.this, R.drawable.icon_country_sort_up));
                    } else if(sortImage.getBackground().getConstantState().equals(ContextCompat.getDrawable(CountryActivity.this, R.drawable.icon_country_sort_up).getConstantState())) {
                        sortImage.setBackground(ContextCompat.getDrawable(CountryActivity.this, R.drawable.icon_country_sort_down));
                    } else {
                        sortImage.setBackground(ContextCompat.getDrawable(CountryActivity.this, R.drawable.icon_country_sort_up));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.rejectReceive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
        // Releases the CountryManager created in onCreate, after the flag is cleared.
        cm.onDestroy();
    }

    private CountrySetData searchCountry(String keyword) {
        CountrySetData searchedCountries = new CountrySetData();
        ArrayList<Country> foundCountryList = new ArrayList<Country>();

        if(countrySetData != null) {
            if(countrySetData.getCountries() != null) {
                for (int i = 0; i < countrySetData.getCountries().size(); i++) {
                    Country country = countrySetData.getCountries().get(i);
                    // Case-insensitive substring match. Clearing the field matches every title and
                    // restores the full lists.
                    if (country.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                        foundCountryList.add(country);
                    }
                }
            }
        }

        if (foundCountryList.size() > 0) {
            searchedCountries.setCountries(foundCountryList);
        }

        return searchedCountries;
    }

    private void setCountry(Country country) {

        String title = country.getTitle();
        String countryCode = country.getCode();
        // Only the country's first listed language is stored.
        String langCode = country.getLanguage().get(0).getCode();

        SharedPrefManager.getInstance(this).setStringSharedKey("COUNTRY_CODE", countryCode);
        SharedPrefManager.getInstance(this).setStringSharedKey("CLANGUAGE_CODE", langCode);
        SharedPrefManager.getInstance(this).setStringSharedKey("SHARED_COUNTRY_NAME", title);
        // The saved user id and first name are removed on every country change, so the restarted
        // app starts without them.
        SharedPrefManager.getInstance(this).removeSharedKey("SHARED_USER_ID");
        SharedPrefManager.getInstance(this).removeSharedKey("FIRST_NAME");

        // The locale is applied only for serviced countries. Non-serviced ones still store their
        // codes.
        if (country.isServiced()) {
            cm.setLocale();
        }

        Intent i = new Intent(this, ActivityInit.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task and makes
        // ActivityInit the new root. The app then starts again with the stored country and
        // language.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ListItemViewHolder> {
        private ArrayList<Country> items;

        CountryAdapter(ArrayList<Country> modelData) {
            items = modelData;
        }

        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country, viewGroup, false);
            return new ListItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ListItemViewHolder holder, int position) {
            final Country country = items.get(position);

            holder.countryName.setText(country.getTitle());

            // The last row hides its divider. INVISIBLE keeps the row height the same as the
            // others.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Both states are set explicitly because holders are recycled and may carry a previous
            // row's check.
            if (country.isChecked()) {
                holder.countryBtn.setChecked(true);
            } else {
                holder.countryBtn.setChecked(false);
            }

            holder.countryBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    buttonView.setChecked(isChecked);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout itemContainer;
            private TextView countryName;
            private RadioButton countryBtn;
            private View divider;

            ListItemViewHolder(View itemView) {
                super(itemView);

                itemContainer = (LinearLayout) itemView.findViewById(R.id.ll_country_item);
                countryName = (TextView) itemView.findViewById(R.id.tv_country_name);
                countryBtn = (RadioButton) itemView.findViewById(R.id.rb_country);
                divider = itemView.findViewById(R.id.v_country_divider);

                itemContainer.setOnClickListener(onClickListener);
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that is already checked just closes the picker. Otherwise
                    // the row is checked and the country at the holder's current adapter position
                    // is applied.
                    if (countryBtn != null) {
                        if (countryBtn.isChecked()) {
                            finish();
                        } else {
                            countryBtn.setChecked(true);
                            setCountry(items.get(getAdapterPosition()));
                        }
                    }
                }
            };
        }
    }

    private SearchBar.OnSearchItemClick onSearchItemClick = new SearchBar.OnSearchItemClick() {
        @Override
        public void onSearchStart() {
            // The top bar is hidden while searching and shown again in onSearchCancel.
            getTopNavi().setVisibility(View.GONE);
        }

        @Override
        public void onSearchComplete(String keyword) {

        }

        @Override
        public void onBarcodeStart() {

        }

        @Override
        public void onSuggestion(String keyword) {

        }

        @Override
        public void onSearchCancel() {
            if(countrySearch != null) {
                countrySearch.setSearchBarcodeEnable(false);
            }

            getTopNavi().setVisibility(View.VISIBLE);
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            finish();
        }
    };
}
