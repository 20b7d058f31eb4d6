package com.obsavio.forever21.app.ui.init.choose_language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.services.UpdateDataService;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.model.GigyaData;
import com.obsavio.forever21.model.Locale;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Regions;

import java.util.List;

import rx.Subscription;

/**
 * Expandable list of regions, each region's locales as children. Tapping a locale, or the header
 * of a region with a single locale, stores that choice and starts the data update service again.
 */
public class AdapterChooseCountry extends AbstractExpandableItemAdapter<AdapterChooseCountry.HeaderHolder, AdapterChooseCountry.BodyHolder> {

    private final Context activityContext;
    private List<Regions.Datum> data;
    private Subscription serviceSubscription;

    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    /**
     * Registers the adapter on the bus along with storing the subscription; both are released in
     * onDetachedFromRecyclerView. Errors from the bus are only printed.
     */
    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
        try {
            BusProvider.getInstance().register(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Ends the pending request and leaves the bus once the list no longer shows this adapter.
        super.onDetachedFromRecyclerView(recyclerView);
        if (getServiceSubscription() != null) {
            getServiceSubscription().unsubscribe();
        }
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Stable ids come from region and locale ids, so those must not repeat within the list.
     */
    public AdapterChooseCountry(List<Regions.Datum> data, Context activityContext) {
        this.data = data;
        setHasStableIds(true);
        this.activityContext = activityContext;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A region with one locale shows no child rows: 1 locale gives 0 rows, 3 locales give 3.
        // Its header selects that locale instead.
        return data.get(groupPosition).getLocales().size() > 1 ? data.get(groupPosition).getLocales().size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return data.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return data.get(groupPosition).getLocales().get(childPosition).getId();
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public HeaderHolder onCreateGroupViewHolder(ViewGroup parent, int groupItemViewType) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_choose_language_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public BodyHolder onCreateChildViewHolder(ViewGroup parent, int childItemViewType) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_choose_language_body, parent, false);
        return new BodyHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(HeaderHolder holder, int groupPosition, int viewType) {
        // The holder keeps its position for the click handler; each rebind refreshes it.
        holder.setCoordinates(groupPosition);

        holder.tVChooseCountryHeader.setText(data.get(groupPosition).getTitle());


        final int expandState = holder.getExpandStateFlags();

        // Arrow and text colour change only when the expand state is flagged as updated; otherwise
        // the holder keeps what it last showed.
        if ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED) != 0) {
            final boolean expanding = (expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED) != 0;

            if (expanding) {
                holder.iVCountryExpandIcon.setImageResource(R.drawable.ic_arrow_up);
                holder.tVChooseCountryHeader.setTextColor(Color.BLACK);
            } else {
                holder.iVCountryExpandIcon.setImageResource(R.drawable.ic_right_arrow);
                holder.tVChooseCountryHeader.setTextColor(App.applicationContext.getResources().getColor(R.color.f21_gray));
            }
        }

    }

    @Override
    public void onBindChildViewHolder(BodyHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.setCoordinates(groupPosition, childPosition);
        holder.tVChooseCountryBody.setText(data.get(groupPosition).getLocales().get(childPosition).getLanguage().getTitle());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.vCountryBodySeparator.getLayoutParams();
        // The last locale's separator spans the full width; the others are indented by
        // default_large_size.
        if (data.get(groupPosition).getLocales().size() - 1 == childPosition) {
            params.setMargins(0,0,0,0);
        } else {
            params.setMargins(App.applicationContext.getResources().getDimensionPixelSize(R.dimen.default_large_size),0,0,0);
        }
        holder.vCountryBodySeparator.setLayoutParams(params);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(HeaderHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Same rule as getChildCount: only regions with two or more locales toggle.
        return data.get(groupPosition).getLocales().size() > 1;
    }

    public void setRegionsData(List<Regions.Datum> data){
        // Replaces the whole list and redraws every row; positions held by holders are refreshed
        // on rebind.
        this.data = data;
        notifyDataSetChanged();
    }


    public class HeaderHolder extends AbstractExpandableItemViewHolder implements View.OnClickListener {

        private int groupPosition;
        @Bind(R.id.tVChooseCountryHeader)
        TextView tVChooseCountryHeader;
        @Bind(R.id.iVCountryExpandIcon)
        ImageView iVCountryExpandIcon;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A header only selects when its region has no child rows, i.e. at most one locale;
            // the first locale is used.
            if (data.get(groupPosition).getLocales() == null || data.get(groupPosition).getLocales().size() < 2) {
                setLocale(data.get(groupPosition).getLocales().get(0), groupPosition);
            }
        }

        public void setCoordinates(int groupPosition) {
            this.groupPosition = groupPosition;
        }

    }

    public class BodyHolder extends AbstractExpandableItemViewHolder implements View.OnClickListener {

        private int groupPosition;
        private int childPosition;
        @Bind(R.id.tVChooseCountryBody)
        TextView tVChooseCountryBody;
        @Bind(R.id.vCountryBodySeparator)
        View vCountryBodySeparator;

        public BodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            setLocale(data.get(groupPosition).getLocales().get(childPosition), groupPosition);
        }

        public void setCoordinates(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * The configuration update is guarded on its own, so a failure there still lets the choice be
     * saved. COUNTRY_CODE and CLANGUAGE_CODE are read later by FragmentChooseCountry to choose
     * where to navigate.
     */
    private void setLocale(Locale selectedLocale, int groupPosition) {
        try{
            String languageStr = selectedLocale.getLanguage().getCode();
            java.util.Locale locale = new java.util.Locale(languageStr);
            // Sets both the JVM default and the app resources' locale so resource strings follow
            // the chosen language.
            java.util.Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            App.applicationContext.getResources().updateConfiguration(config, App.applicationContext.getResources().getDisplayMetrics());
        } catch (Throwable e){
            e.printStackTrace();
        }
        String sharedCountryName = data.get(groupPosition).getTitle();
        // COUNTRY_CODE holds the region's Gigya network value, not its title.
        String countryCode = data.get(groupPosition).getGigyaDataNetwork();
        String languageCode = selectedLocale.getLanguage().getCode();
        SharedPrefManager.getInstance(activityContext).setStringSharedKey("COUNTRY_CODE", countryCode);
        SharedPrefManager.getInstance(activityContext).setStringSharedKey("CLANGUAGE_CODE", languageCode);
        SharedPrefManager.getInstance(activityContext).setStringSharedKey("SHARED_COUNTRY_NAME", sharedCountryName);
        Crashlytics.setString("countryName", sharedCountryName);
        Crashlytics.setString("countryCode", countryCode);
        Crashlytics.setString("langCode", languageCode);
        LocaleData.getCurrentLocaleData().setLocaleId(selectedLocale.getId());
        LocaleData.getCurrentLocaleData().setLanguageTitle(selectedLocale.getLanguage().getTitle());
        LocaleData.getCurrentLocaleData().setRegionTitle(data.get(groupPosition).getTitle());
        LocaleData.updateLocaleData(LocaleData.getCurrentLocaleData());
        App.updateTags();
        GigyaData.getGigyaData();
        GigyaData.updateData(GigyaData.getGigyaData().setData(data.get(groupPosition)));
        // Runs last, after preferences and locale data are written.
        getStrings();
    }

    private void getStrings() {
        // An instance already running is stopped before a new start is requested.
        if (UpdateDataService.instance != null) {
            activityContext.stopService(new Intent(activityContext, UpdateDataService.class));
        }
        Intent i_service = new Intent(activityContext, UpdateDataService.class);
        // Not silent, and maps are refreshed as well.
        i_service.putExtra(UpdateDataService.SILENT_MODE, false);
        i_service.putExtra(UpdateDataService.UPDATE_MAPS, true);
        activityContext.startService(i_service);
    }
}
