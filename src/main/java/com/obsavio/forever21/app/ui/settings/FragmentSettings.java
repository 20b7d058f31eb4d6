package com.obsavio.forever21.app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventFragmentDialog;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.ui.dialog.F21DialogFragment;
import com.obsavio.forever21.app.ui.init.ActivityInit;
import com.obsavio.forever21.app.utils.NotificationPreferencesUtils;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.User;

/**
 * Settings screen for notification preferences and region/language. Tapping the notifications
 * heading repeatedly opens developer mode.
 */
public class FragmentSettings extends BaseFragment {

    @Bind(R.id.tVSettingsRegionLanguage)
    TextView tVSettingsRegionLanguage;
    @Bind(R.id.tVSettingsNotifications)
    TextView tVSettingsNotifications;
    @Bind(R.id.tVSettingsNotificacionPromotion)
    TextView tVSettingsNotificacionPromotion;
    @Bind(R.id.sSettingsNotificacionPromotion)
    SwitchCompat sSettingsNotificacionPromotion;
    @Bind(R.id.tVSettingsNotificacionArea)
    TextView tVSettingsNotificacionArea;
    @Bind(R.id.sSettingsNotificacionArea)
    SwitchCompat sSettingsNotificacionArea;
    @Bind(R.id.tVSettingsNotificacionRegion)
    TextView tVSettingsNotificacionRegion;
    @Bind(R.id.tVSettingsNotificacionRegionName)
    TextView tVSettingsNotificacionRegionName;
    @Bind(R.id.tVSettingsNotificacionLanguage)
    TextView tVSettingsNotificacionLanguage;
    @Bind(R.id.tVSettingsNotificacionLanguageName)
    TextView tVSettingsNotificacionLanguageName;
    @Bind(R.id.bSettingsNotificacionLanguage)
    TextView bSettingsNotificacionLanguage;

    public static Fragment newInstance() {
        return new FragmentSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        initVars();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    private void initVars() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);

        // initViews writes through the bound fields, so it must run after bind.
        initViews(inflater);
        initListeners();

        return view;
    }

    private void initListeners() {
    }

    /**
     * Counts taps on the notifications heading. It starts at 1 and is incremented before the
     * check, so the tenth tap makes it 11 and navigates. It is never reset, so every later tap
     * navigates again until a new fragment instance starts it over.
     */
    int devMode = 1;
    @OnClick(R.id.tVSettingsNotifications)
    public void onDevelopermodeClicked()
    {
        Log.d(TAG, "Click developer mode" + devMode );

        devMode ++;
        if (devMode > 10) {

            Log.d(TAG, "go Dev mode" );
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.DEVELOPER_MODE, null);
            // Navigation is requested through the event bus and not started from here.
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);

        }
    }

    @OnClick(R.id.bSettingsNotificacionLanguage)
    public void onNotificationLanguageClicked() {
        // Confirmation dialog for changing region. The dialog is posted to the bus, and this
        // fragment does not show it itself.
        EventFragmentDialog eventFragmentDialog = new EventFragmentDialog()
                .setDialogType(F21DialogFragment.DialogType.MESSAGE)
                .setContent(StringsManager.getCurrentStrings().getStrings().getData().getPROMPTCHANGEREGION())
                .setShowOk(true)
                .setShowCancel(true)
                .setmOkText(StringsManager.getCurrentStrings().getStrings().getData().getOK())
                .setmCancelText(StringsManager.getCurrentStrings().getStrings().getData().getCANCEL())
                .setPositiveListener((dialog, button) -> {
                    // On OK, cookies, the current user and locale data are cleared before
                    // ActivityInit starts with DEFAULT_NAV set. This activity then finishes, so
                    // the user goes back through the initial flow.
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookie();
                    User.deleteCurrentUser();
                    LocaleData.deleteCurrentLocaleData();
                    Intent ii = new Intent(getActivity(), ActivityInit.class);
                    ii.putExtra("DEFAULT_NAV", true);
                    startActivity(ii);
                    getActivity().finish();
                });

        BusProvider.getInstance().postOnNonUIThread(eventFragmentDialog);
    }

    @OnClick(R.id.lLSettingsNotificacionPromotion)
    public void onNotificationPromotionClicked() {
        // The switch is flipped first and its new state is stored next, so the saved preference
        // always matches what the switch shows. Tags are updated only after the save.
        sSettingsNotificacionPromotion.setChecked(!sSettingsNotificacionPromotion.isChecked());
        NotificationPreferencesUtils.setNotificationPreferencePromotion(sSettingsNotificacionPromotion.isChecked());
        App.updateTags();
    }

    @OnClick(R.id.lLSettingsNotificacionArea)
    public void onNotificationAreaClicked() {
        // Follows the same order as the promotion handler, for the store-sale preference.
        sSettingsNotificacionArea.setChecked(!sSettingsNotificacionArea.isChecked());
        NotificationPreferencesUtils.setNotificationPreferenceStoreSale(sSettingsNotificacionArea.isChecked());
        App.updateTags();
    }

    private void initViews(LayoutInflater inflater) {
        tVSettingsNotifications.setText(StringsManager.getCurrentStrings().getStrings().getData().getMANAGENOTIFICATIONS());
        tVSettingsRegionLanguage.setText(StringsManager.getCurrentStrings().getStrings().getData().getSETTINGSMANAGEREGIONS());
        tVSettingsNotificacionPromotion.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOTIFYPROMOTION());
        tVSettingsNotificacionArea.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOTIFYSALE());
        tVSettingsNotificacionRegion.setText(StringsManager.getCurrentStrings().getStrings().getData().getREGIONLABEL());
        tVSettingsNotificacionLanguage.setText(StringsManager.getCurrentStrings().getStrings().getData().getLANGUAGELABEL());
        bSettingsNotificacionLanguage.setText(StringsManager.getCurrentStrings().getStrings().getData().getSETTINGSMANAGEREGIONSBUTTON());

        tVSettingsNotificacionRegionName.setText(LocaleData.getCurrentLocaleData().getRegionTitle());
        tVSettingsNotificacionLanguageName.setText(LocaleData.getCurrentLocaleData().getLanguageTitle());

        // Index 0 is the promotion flag and index 1 the store-sale flag, matching the setters used
        // by the two click handlers. The array needs at least two entries.
        boolean[] notificationPreferences = NotificationPreferencesUtils.getNotificationPreferences();

        sSettingsNotificacionPromotion.setChecked(notificationPreferences[0]);
        sSettingsNotificacionArea.setChecked(notificationPreferences[1]);


    }
}
