package com.obsavio.forever21.app.ui.init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.busevents.events.EventAlertDialog;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventSnackbarMessage;
import com.obsavio.forever21.app.busevents.events.EventToastMessage;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.app.ui.base.BaseActivity;
import com.obsavio.forever21.app.ui.init.choose_language.FragmentChooseCountry;
import com.obsavio.forever21.app.ui.init.onboarding.FragmentOnBoarding;
import com.obsavio.forever21.app.ui.init.splash.FragmentSplash;
import com.obsavio.forever21.app.ui.main.ActivityMain;
import com.obsavio.forever21.app.ui.web.FragmentWeb;
import com.obsavio.forever21.app.utils.navigation.FragmentNavigator;
import com.obsavio.forever21.app.utils.navigation.FragmentNavigatorOptions;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.CountryManager;
import com.obsavio.forever21.f21.common.DeviceUuidFactory;
import com.obsavio.forever21.model.core.country.Country;
import com.obsavio.forever21.f21.data.localizing.F21GlobalResource;
import com.obsavio.forever21.model.azure.localizing.F21GlobalResourceItemModel;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.onboard.OnBoardActivity;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.obsavio.forever21.model.StringsManager;
import com.squareup.otto.Subscribe;
import com.urbanairship.google.PlayServicesUtils;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityInit extends BaseActivity {

  public static final String DEFAULT_NAV = "DEFAULT_NAV";
  /**
   * Titles for the fragments shown in fLInitContainer, one per navigation step.
   */
  private ArrayList<String> titleStack = new ArrayList<String>();

  @Override
  protected void onStart() {
    super.onStart();
    // Play Services errors are only handled when the Play Store is available on the device.
    if(PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
      PlayServicesUtils.handleAnyPlayServicesError(this);
    }

    CountryManager cm = new CountryManager(this);
    cm.getRegions();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_init);

    // D_UUID : Device id create
    DeviceUuidFactory duf = new DeviceUuidFactory(this);
    String deviceId = duf.getDeviceUuid().toString();
    SharedPrefManager.getInstance(this).setStringSharedKey("device_id", deviceId);

    Country country;
    String sharedCountryCode = SharedPrefManager.getInstance(this).getStringSharedKey("COUNTRY_CODE", null);
    String sharedLangCode = SharedPrefManager.getInstance(this).getStringSharedKey("CLANGUAGE_CODE", null);

    // Stored codes win only when both exist. Otherwise the system country and language choose the
    // Country, which may be null.
    if (sharedCountryCode != null && sharedLangCode != null) {
      country = Utils.getCountryInfo(this, sharedCountryCode, sharedLangCode);
    } else {
      String defSystemCountry = getResources().getConfiguration().locale.getCountry();
      String defSystemLanguage = Locale.getDefault().getLanguage();

      country = Utils.getCountryInfo(this, defSystemCountry, defSystemLanguage);
    }

    // Start forever21
    startForever21(country, savedInstanceState);
  }

  private void startForever21(Country country, Bundle bundle) {
    boolean isNativeApp;

    // Native only when the country and its first language are published
    if (country == null) {
      isNativeApp = false;
    } else {
      // Only the first language entry decides. A published country with an empty language list
      // would throw IndexOutOfBoundsException here.
      if ( country.getPublished() && country.getLanguage().get(0).getPublished() ) {
        isNativeApp = true;
      } else {
        isNativeApp = false;
      }
    }

    // The mode is persisted and sent to Crashlytics before branching, so both flows see the same
    // flag.
    SharedPrefManager.getInstance(this).setBooleanSharedKey("SHARED_IS_NATIVE", isNativeApp);
    Crashlytics.setBool("isNativeApp", isNativeApp);

    if (isNativeApp) {

      ((RelativeLayout) findViewById(R.id.rl_main_native_logo)).setVisibility(View.VISIBLE);

      String countryName = country.getTitle();
      String countryCode = country.getCode();
      String langCode = country.getLanguage().get(0).getCode();
      // "1" is sent when no global-string date has been stored yet.
      String globalStringDate = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_GLOBAL_STRING_DATE", "1");

      SharedPrefManager.getInstance(this).setStringSharedKey("SHARED_COUNTRY_NAME", countryName);
      // The resolved codes are written back, so the next launch takes the stored-codes branch in
      // onCreate.
      SharedPrefManager.getInstance(this).setStringSharedKey("COUNTRY_CODE", countryCode);
      SharedPrefManager.getInstance(this).setStringSharedKey("CLANGUAGE_CODE", langCode);

      Crashlytics.setString("countryName", countryName);
      Crashlytics.setString("countryCode", countryCode);
      Crashlytics.setString("langCode", langCode);

      LogUtils.LOGE("countryCode : " + countryCode);
      LogUtils.LOGE("langCode : " + langCode);

      // The native branch binds no views and shows no fragment. It continues asynchronously in
      // onCallBackResponse, which ends in startF21.
      getGlobalString(langCode, countryCode, globalStringDate);

    } else {

      ((RelativeLayout) findViewById(R.id.rl_main_native_logo)).setVisibility(View.GONE);

      ButterKnife.bind(this);
      initVars();
      initViews();

      if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(DEFAULT_NAV)) {
        navigateMainContent(new FragmentChooseCountry(), "");
      } else if (bundle == null) {
        navigateMainContent(FragmentSplash.newInstance(), "");
      }

      Intent intent = getIntent();
      Uri deeplink = intent.getData();

      // Only "f21" scheme links are rewritten and reopened. A link with no scheme would throw
      // NullPointerException on equals.
      if (deeplink != null && deeplink.getScheme().equals("f21")){
        Uri uri = Utils.makeLocalUri(deeplink, true);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
      }
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the context so Calligraphy can apply custom fonts to inflated views.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Subscribe
  public void onSnackbarEvent(EventSnackbarMessage event) {
    handleSnackbarMessageEvent(event);
  }

  @Subscribe
  public void onProgressDialogEvent(EventProgressDialog event) { handleProgressDialogEvent(event); }

  @Subscribe
  public void onAlertDialogEvent(EventAlertDialog event) { handleAlertDialogEvent(event); }

  @Subscribe
  public void onToastMessageEvent(EventToastMessage event) { handleToastMessageEvent(event); }

  @Subscribe
  public void onEventNavigateTo(EventNavigateTo eventNavigateTo) {
    switch (eventNavigateTo.getNavigateTo()) {
      case WEB_VIEW:
        // WEB_VIEW events must carry a String in getData, or this cast throws ClassCastException.
        navigateToLowLevel(FragmentWeb.newInstance((String)eventNavigateTo.getData()),
                StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21TEXT());
        break;
      case CHOOSE_YOUR_LANGUAGE:
        navigateMainContent(new FragmentChooseCountry(), "");
        break;
      case ON_BOARDING:
        navigateMainContent(FragmentOnBoarding.newInstance(), "");
        break;
      case MAIN_ACTIVITY:
        String countryCode = SharedPrefManager.getInstance(this).getStringSharedKey("COUNTRY_CODE", null);
        String langCode = SharedPrefManager.getInstance(this).getStringSharedKey("CLANGUAGE_CODE", null);

        // Without both stored codes this activity just closes. US/EN runs the global-string
        // request, which ends in startF21. Every other pair hands the current intent, with its
        // data and extras, to ActivityMain.
        if (countryCode == null || langCode == null) {
          finish();
        } else if (countryCode.equalsIgnoreCase("US") && langCode.equalsIgnoreCase("EN")) {
          String globalStringDate = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_GLOBAL_STRING_DATE", "1");
          getGlobalString("en", "US", globalStringDate);
        } else {
          Intent intent;
          if(getIntent() == null){
            intent = new Intent(this, ActivityMain.class);
          }else {
            intent =  getIntent();
            intent.setClass(this, ActivityMain.class);
          }
          startActivity(intent);
          finish();
        }
        break;
    }
  }

  private void initVars() {
  }

  private void initViews() {
  }

  /**
   * Replaces all content: the fragment stack is cleared, nothing goes on the back stack, and
   * titleStack is reset to this one title. Nothing happens once the activity is finishing.
   */
  private void navigateMainContent(Fragment frg, String title) {
    if ( !this.isFinishing() ) {
      FragmentNavigator.cleanFragmentStack(getSupportFragmentManager());
      FragmentNavigator.navigateTo(getSupportFragmentManager(), frg, R.id.fLInitContainer,
              new FragmentNavigatorOptions().setAddingToStack(false));

      titleStack.clear();
      titleStack.add(title);
    }
  }

  /**
   * Pushes onto the back stack and titleStack together, so the two stay the same depth.
   */
  public void navigateToLowLevel(Fragment frg, String title) {
    if ( !this.isFinishing() ) {
      titleStack.add(title);
      FragmentNavigator.navigateTo(getSupportFragmentManager(), frg, R.id.fLInitContainer,
              new FragmentNavigatorOptions().setAddingToStack(true));
    }
  }

  private void getGlobalString(String langCd, String countryCd, String date) {
    String globalCode;
    // For example, "en" and "US" give "en-US".
    globalCode = langCd + "-" + countryCd;
    ServiceGenerator serviceGenerator = new ServiceGenerator();
    serviceGenerator.setOnCallBackResponse(onCallBackResponse);
    AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, this);

    Call<F21GlobalResource> call = appBaseApi.getGlobalResource(globalCode, date);

    // No request is sent while offline. The user gets the no-connection handling instead.
    if (NetworkChangeReceiver.thereIsInternet(this)) {
      serviceGenerator.setCallback(call, 0);
    } else {
        this.noInternetConnection();
    }
  }

  private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
    @Override
    public void onResponse(Response responseResult, int callNum) {
      F21GlobalResource globalResource =  (F21GlobalResource) responseResult.body();

      // Only a return code of "00" is processed; any other code, or a null body, leaves the screen
      // as it is, with no progress dismissal and no navigation.
      if (globalResource != null && globalResource.getReturnCode().equalsIgnoreCase("00")){

        String date = globalResource.getDate();
        ArrayList<F21GlobalResourceItemModel> resourceStringArray = globalResource.getList();
        // The server's date is stored before the list is checked, so the next request sends this
        // date even when the list comes back empty.
        SharedPrefManager.getInstance(ActivityInit.this).setStringSharedKey("SHARED_GLOBAL_STRING_DATE", date);

        // An empty or null list falls back on the cached JSON. Without a cache, it requests again
        // with date "1" and the stored codes, which default to en and US.
        if ( resourceStringArray == null || resourceStringArray.isEmpty() ) {

          String globalStringJson = SharedPrefManager.getInstance(ActivityInit.this).getStringSharedKey("SHARED_GLOBAL_STRING_JSON", "");

          if (globalStringJson.isEmpty()) {
            String langCd = SharedPrefManager.getInstance(ActivityInit.this).getStringSharedKey("CLANGUAGE_CODE", "en");
            String countryCd = SharedPrefManager.getInstance(ActivityInit.this).getStringSharedKey("COUNTRY_CODE", "US");
            getGlobalString(langCd, countryCd, "1");
          } else {
            App.stringMap = Utils.getGlobalResource();
            // Progress OFF
            dismissProgress();
            // Start forever21
            startF21();
          }
        } else {
          Gson gson = new Gson();
          // The whole response is cached as JSON so that a later empty list can still rebuild the
          // string map from it.
          String globalStringJson = gson.toJson(globalResource);

          SharedPrefManager.getInstance(ActivityInit.this).setStringSharedKey("SHARED_GLOBAL_STRING_JSON", globalStringJson);

          App.stringMap = Utils.makeGlobalResource(resourceStringArray);

          // Progress OFF
          dismissProgress();

          // Start forever21
          startF21();
        }
      }
    }

    @Override
    public void onFailure() {
      // Every failure is handled as a lost connection.
      noInternetConnection();
    }

    @Override
    public void onFinish() {

    }
  };

  private void startF21() {

    LogUtils.LOGE("ActivityInit Native Start");

    Intent intent;
    // A non-blank SHARED_ON_BOARD value leads to MainActivity. A blank or missing value leads to
    // OnBoardActivity.
    String onboard = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_ON_BOARD", "");

    if (getIntent() != null) {
      LogUtils.LOGD("ActivityInit getIntent() :" + getIntent().toString());
      Uri deeplink = getIntent().getData();
      String actionString = getIntent().getAction();

      if ( deeplink != null ) {
        // Deep Link Start
        LogUtils.LOGD("Deep link :" + deeplink.toString());
        Uri uri = Utils.makeLocalUri(deeplink, false);
        LogUtils.LOGD("Convert Deep link :" + uri.toString());

        intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Reuses an existing MainActivity, clearing anything above it, instead of stacking a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      } else if (actionString != null && !actionString.equals("")) {
        if ("com.urbanairship.VIEW_RICH_PUSH_MESSAGE".equalsIgnoreCase(getIntent().getAction())) {
          // Urban Airship Start
          intent = new Intent(this, MainActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

          // The extra holds only whether "_uamid" is present, not its value.
          boolean isRich = getIntent().hasExtra("_uamid");
          intent.putExtra("EXTRA_PUSH_MSG_ID", isRich);
        } else {
          if (onboard.trim().length() != 0) {
            intent = new Intent(this, MainActivity.class);
          } else {
            intent = new Intent(this, OnBoardActivity.class);
          }
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
      } else {
        if (onboard.trim().length() != 0) {
          intent = new Intent(this, MainActivity.class);
        } else {
          intent = new Intent(this, OnBoardActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }

      SharedPrefManager.getInstance(this).setIntSharedKey("APP_INIT", 1001);

      startActivity(intent);
      finish();
    } else {
      if (onboard.trim().length() != 0) {
        intent = new Intent(this, MainActivity.class);
      } else {
        intent = new Intent(this, OnBoardActivity.class);
      }
      SharedPrefManager.getInstance(this).setIntSharedKey("APP_INIT", 1001);

      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }
}
