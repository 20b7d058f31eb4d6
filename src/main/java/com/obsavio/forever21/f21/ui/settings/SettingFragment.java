package com.obsavio.forever21.f21.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.data.category.CategoryLandingData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.f21.data.localizing.F21SettingStringModel;
import com.obsavio.forever21.event.preference.PreferenceEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.WebViewFragment;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Settings menu. Every row click goes through onClick, dispatched by view id. The shop preference
 * label is filled by matching the stored category key against the category landing response.
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    private SwitchCompat notiSwitch;  // Setting Notification
    private TextView shopPreferenceText;  // Setting Shop Preference Text
    private F21SettingStringModel stringModel;  // Localizing Text

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account_settings, container, false);

        initTopNavi(v);
        initProgress(v);

        getTopNavi().setOnTopBackClickListener(onTopBackClickListener); // Back

        RelativeLayout country = (RelativeLayout) v.findViewById(R.id.ll_country);  // Country Menu
        RelativeLayout language = (RelativeLayout) v.findViewById(R.id.ll_language);  // Language Menu
        RelativeLayout currency = (RelativeLayout) v.findViewById(R.id.ll_currency);  // Currency Menu
        RelativeLayout shopPreference = (RelativeLayout) v.findViewById(R.id.ll_shop_preference);  // Shop Preference Menu
        RelativeLayout notifications = (RelativeLayout) v.findViewById(R.id.ll_notifications);  // Notifications Menu
        RelativeLayout termsAndConditions = (RelativeLayout) v.findViewById(R.id.ll_terms_conditions);  // Terms & Conditions Menu
        RelativeLayout privacyPolicy = (RelativeLayout) v.findViewById(R.id.ll_privacy_policy);  // Privacy Policy Menu

        notiSwitch = (SwitchCompat) v.findViewById(R.id.sc_noti_switch);  // Notification Switch
        shopPreferenceText = (TextView) v.findViewById(R.id.tv_shop_preference);

        TextView countryName = (TextView) v.findViewById(R.id.tv_setting_country_name);
        TextView version = (TextView) v.findViewById(R.id.tv_version);

        initString(v);

        country.setOnClickListener(this);   // Country Listener
        language.setOnClickListener(this);  // Language Listener
        currency.setOnClickListener(this);  // Currency Listener
        shopPreference.setOnClickListener(this);   // Shop Preference Listener
        notifications.setOnClickListener(this);   // Notifications Listener
        termsAndConditions.setOnClickListener(this);  // Terms & Conditions Listener
        privacyPolicy.setOnClickListener(this);   // Privacy Policy Listener
        // A tap on the switch is handled as a click that opens the system notification settings.
        // The switch does not change the setting itself.
        notiSwitch.setOnClickListener(this);

        // Shows an empty label when no country has been stored.
        String countryString = SharedPrefManager.getInstance(getActivity())
                .getStringSharedKey("SHARED_COUNTRY_NAME", "");
        countryName.setText(countryString);

        // The switch always mirrors the system notification setting
        notiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A user tap flips the switch first, and this line immediately puts it back to the
                // system state.
                notiSwitch.setChecked(NotificationManagerCompat.from(getActivity())
                        .areNotificationsEnabled());
            }
        });

        // Version Name
        try {
            // If the package lookup fails, the version label is left empty.
            version.setText(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        getCategory();

        return v;
    }

    /**
     * Reached through the Otto bus after PreferenceFragment saves a new category. It refetches the
     * categories so the label shows the new name.
     */
    @Subscribe
    public void getPreferenceEvent(PreferenceEvent preferenceEvent) {
        getCategory();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so returning from the system settings shows the current state.
        // The change listener then writes the same value again, so there is no loop.
        if(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            notiSwitch.setChecked(true);
        } else {
            notiSwitch.setChecked(false);
        }
    }

    /**
     * Top Navi, Text
     */
    private void initString(View v) {
        // Kept as a field because onClick reads the terms and privacy titles and URLs from it.
        stringModel = new F21SettingStringModel();
        getTopNavi().setTitle(stringModel.getSettings());

        TextView countryTitle = (TextView) v.findViewById(R.id.tv_setting_country_title);
        TextView langTitle = (TextView) v.findViewById(R.id.tv_setting_lang_title);
        TextView currencyTitle = (TextView) v.findViewById(R.id.tv_setting_currency_title);
        TextView prefTitle = (TextView) v.findViewById(R.id.tv_setting_pref_title);
        TextView notiTitle = (TextView) v.findViewById(R.id.tv_setting_noti_title);
        TextView termsTitle = (TextView) v.findViewById(R.id.tv_setting_terms_title);
        TextView privacyTitle = (TextView) v.findViewById(R.id.tv_setting_privacy_title);

        countryTitle.setText(stringModel.getCountry());
        langTitle.setText(stringModel.getLanguage());
        currencyTitle.setText(stringModel.getCurrency());
        prefTitle.setText(stringModel.getShopPreference());
        notiTitle.setText(stringModel.getNotifications());
        termsTitle.setText(stringModel.getTermsConditionUpper());
        privacyTitle.setText(stringModel.getPrivacyPolicyUpper());
    }

    /**
     * Back
     */
    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            CategoryLandingData categoryLandingData = (CategoryLandingData) responseResult.body();

            if(categoryLandingData != null) {
                ArrayList<ChildMenus> categoryData = categoryLandingData.getChildMenus();

                if(categoryData != null) {
                    // Uses the same key and "app-main" default as PreferenceFragment. If no
                    // category matches, the label keeps its previous text.
                    String boarding = SharedPrefManager.getInstance(getActivity())
                            .getStringSharedKey("SHARED_ON_BOARD", "app-main");

                    for(int i = 0; i < categoryData.size(); i++) {
                        String category = categoryData.get(i).getCategory();

                        if(boarding.equalsIgnoreCase(category)) {
                            shopPreferenceText.setText(categoryData.get(i).getName());
                            break;
                        }
                    }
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

    /**
     * Called on create and after each PreferenceEvent, with a new ServiceGenerator each time.
     * Progress is shown before the connectivity check, and onFinish dismisses it.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_country:
                Intent countryIntent = new Intent(getActivity(), CountryActivity.class);
                startActivity(countryIntent);
                break;
            case R.id.ll_language:

                break;
            case R.id.ll_currency:

                break;
            case R.id.ll_shop_preference:
                PreferenceFragment preferenceFragment = new PreferenceFragment();
                // The selection made there comes back through PreferenceEvent, not as a fragment
                // result.
                pushFragment(this, preferenceFragment, 0);

                break;
            case R.id.sc_noti_switch:
                // Open the app notification settings, falling back to the app details screen
                Intent intent = new Intent();
                try {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    // The "app_package" and "app_uid" extras identify this app to the notification
                    // settings screen. If no activity handles the action, startActivity throws
                    // ActivityNotFoundException.
                    intent.putExtra("app_package", getActivity().getPackageName());
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The same intent is reused, and its extras are still attached. The details
                    // screen is addressed by the "package:" URI instead.
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:"+getActivity().getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_terms_conditions: // Terms & Conditions
                // WebViewFragment receives the page title and address as arguments keyed "title"
                // and "url".
                Bundle termsBundle = new Bundle();
                termsBundle.putString("title", stringModel.getTermsConditionUpper());  // Terms&Conditions
                termsBundle.putString("url", stringModel.getTermsConditionURL());  // Terms&Conditions URL

                WebViewFragment termsFragment = new WebViewFragment();
                termsFragment.setArguments(termsBundle);

                pushFragment(this, termsFragment, 0);
                break;
            case R.id.ll_privacy_policy:    // Privacy Policy
                Bundle privacyBundle = new Bundle();
                privacyBundle.putString("title", stringModel.getPrivacyPolicyUpper());
                privacyBundle.putString("url", stringModel.getPrivacyPolicyURL());

                WebViewFragment privacyWebFragment = new WebViewFragment();
                privacyWebFragment.setArguments(privacyBundle);

                pushFragment(this, privacyWebFragment, 0);
                break;
            default:
                break;
        }
    }
}
