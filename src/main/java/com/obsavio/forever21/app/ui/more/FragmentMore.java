package com.obsavio.forever21.app.ui.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.model.StringsManager;

/**
 * "More" tab listing shortcut rows. Each row click logs an analytics event, then posts a
 * navigation event on the bus.
 */
public class FragmentMore extends BaseFragment {

    @Bind(R.id.tVMoreStoreLocator) TextView tVMoreStoreLocator;
    @Bind(R.id.tVMoreBarcodeScanner) TextView tVMoreBarcodeScanner;
    @Bind(R.id.tVMoreMyAccount) TextView tVMoreMyAccount;
    @Bind(R.id.tVMoreTrackOrders) TextView tVMoreTrackOrders;
    @Bind(R.id.tVMoreCustomerService) TextView tVMoreCustomerService;
    @Bind(R.id.tVMoreSettings) TextView tVMoreSettings;

    /**
     * All handlers send the same category and action. Only the label differs: the row's display
     * text, read from StringsManager at click time.
     */
    @OnClick(R.id.lLMoreStoreLocator)
    public void onStoreLocatorClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getSTORELOCATOR())
                        .build());

        // Store locator needs no payload, so the type is Void and the payload null.
        EventNavigateTo<Void> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.STORE_LOCATOR, null);
        // Every handler posts this way. The bus subscriber for NavigateToOptions performs the
        // actual navigation.
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.lLMoreBarcodeScanner)
    public void onBarcodeScannerClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getBARCODESCANNER())
                        .build());
        EventNavigateTo<Void> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.BAR_CODE, null);
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.lLMoreMyAccount)
    public void onMyAccountClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getMYACCOUNT())
                        .build());
        // WEB_VIEW carries the destination URL as a String payload. The URL is read at click time,
        // not when the view was built.
        EventNavigateTo<String> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW,
                        StringsManager.getCurrentStrings()
                                .getStrings().getData().getMYACCOUNTURL());
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.lLMoreTrackOrders)
    public void onTrackOrdersClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getTRACKORDERS())
                        .build());
        EventNavigateTo<String> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW,
                        StringsManager.getCurrentStrings()
                                .getStrings().getData().getTRACKORDERURL());
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.lLMoreCustomerService)
    public void onCustomerServiceClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getCUSTOMERSERVICE())
                        .build());
        EventNavigateTo<String> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW,
                        StringsManager.getCurrentStrings()
                                .getStrings().getData().getCUSTOMERSERVICEURL());
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.lLMoreSettings)
    public void onSettingsClicked() {
        ((App)App.applicationContext)
                .getDefaultTracker()
                .send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_more_menu))
                        .setAction(App.applicationContext.getString(R.string.action_open_menu))
                        .setLabel(StringsManager.getCurrentStrings()
                                .getStrings().getData().getSETTINGS())
                        .build());
        EventNavigateTo<Void> eventNavigateTo =
                new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.SETTINGS, null);
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initVars();
        // The fragment takes part in the options menu, but onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    private void initVars() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Fills the @Bind fields and attaches the row click listeners. The fields stay null until
        // this runs, so onViewCreated depends on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels come from StringsManager rather than string resources. They are set once per view
        // creation, so changed strings only appear after the view is recreated. Each chain assumes
        // the current strings and their data are loaded; a null anywhere throws here.
        tVMoreStoreLocator
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getSTORELOCATOR());
        tVMoreBarcodeScanner
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getBARCODESCANNER());
        tVMoreMyAccount
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getMYACCOUNT());
        tVMoreTrackOrders
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getTRACKORDERS());
        tVMoreCustomerService
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getCUSTOMERSERVICE());
        tVMoreSettings
                .setText(StringsManager.getCurrentStrings()
                        .getStrings().getData().getSETTINGS());
    }





    /**
     * Factory method for this fragment.
     *
     * @return A new instance of fragment FragmentMore.
     */
    public static Fragment newInstance() {
        // The tab adapter calls this for the MORE position. No arguments are set.
        return new FragmentMore();
    }





}
