package com.obsavio.forever21.app.ui.shops.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.ui.main.ActivityMain;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.ShopSuggestionsManager;
import com.obsavio.forever21.model.StringsManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import static com.obsavio.forever21.App.applicationContext;

public class FragmentSearch extends BaseFragment {
    @Bind(R.id.lLShopsSearch)
    LinearLayout lLShopsSearch;
    @Bind(R.id.rVShopsSearch)
    RecyclerView rVShopsSearch;
    @Bind(R.id.bShopsSearchClearHistory)
    Button bShopsSearchClearHistory;
    ActivityMain activityMain;
    private LayoutInflater mInflater;
    private EditText eTToolBar;
    private TextView tVActionShop;
    private AdapterShopsSearch adapterShopsSearch;

    /**
     * Deletes the stored history, then reloads the adapter so the list empties immediately.
     */
    @OnClick(R.id.bShopsSearchClearHistory)
    public void onClearHistory() {
        ShopSuggestionsManager.getInstance().deleteCurrentObject();
        adapterShopsSearch.updateSuggestions();
    }

    public static Fragment newInstance() {
        return new FragmentSearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // let's inflate those options
        setHasOptionsMenu(true);

        // The adapter is built here, before onViewCreated attaches it to the RecyclerView.
        initVars();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be ActivityMain; any other activity throws ClassCastException here.
        activityMain = (ActivityMain) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // first clear those menu items...
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);
    }

    /**
     * Encode the query string in euc-kr charset (used in korean) when the
     * locale is korean and the query contains hangul, then navigate to the
     * web view with the search URL by posting an event via the bus.
     *
     * @param query the query string.
     */
    private void doNavigate(String query) {
        // The raw query is used unless the locale is Korean and it contains hangul. Only then is
        // it percent-encoded as euc-kr, with spaces becoming '+'.
        String encodedString = query;

        try {
            // check if it's KR locale
            if (LocaleData.getCurrentLocaleData().getLanguageTitle().toLowerCase().contains("korea")) {
                // check if there's a hangul letter in the string
                if (query.matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) {
                    encodedString = URLEncoder.encode(query, "euc-kr");
                }
            }
        } catch (UnsupportedEncodingException e) {
            // If euc-kr is unavailable, the raw query is used as is.
            Log.e(TAG, "UnsupportedEncodingException");
        }
        // Every occurrence of the placeholder pattern in the search URL is replaced with the
        // query.
        final String searchUrl = StringsManager.getCurrentStrings().getStrings().getData().getSEARCHURL().
                replace(applicationContext.getString(R.string.pattern_url_shop), encodedString);

        final Tracker tracker = ((App) applicationContext).getDefaultTracker();

        // The analytics label gets the unencoded query, not the URL form.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(applicationContext.getString(R.string.category_shop_navigation))
                .setAction(applicationContext.getString(R.string.action_search))
                .setLabel(query)
                .build());

        EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW_NO_HISTORY, searchUrl);
        // Navigation is done by whoever handles this bus event, not by the fragment.
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        // then lets see which one got chose
        if (item.getItemId() == R.id.menu_barcode) {
            final Tracker tracker = ((App) applicationContext).getDefaultTracker();

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(applicationContext.getString(R.string.category_shop_navigation))
                    .setAction(applicationContext.getString(R.string.action_open_barcode_scanner))
                    .build());

            // lets go to barcode scanner screen
            final EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.BAR_CODE_NO_HISTORY, "");

            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);


            result = true;
        } else {
            // let default settings kick in
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        // This EditText belongs to the activity's toolbar, not this layout. That is why onPause
        // hides it and onResume shows it again.
        eTToolBar = (EditText) activityMain.getToolBar().findViewById(R.id.eTToolbar);
        eTToolBar.setVisibility(View.VISIBLE);
        eTToolBar.setHint(StringsManager.getCurrentStrings().getStrings().getData().getSEARCH());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The RecyclerView, clear button and toolbar listeners are only set up while attached to
        // an activity.
        if (getActivity() != null) {
            rVShopsSearch.setLayoutManager(new LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false));
            rVShopsSearch.setAdapter(adapterShopsSearch);

            bShopsSearchClearHistory.setText(StringsManager.getCurrentStrings().getStrings().getData().getSEARCHCLEARHISTORY());

            initListeners();
        }
    }

    private void initListeners() {
        // Any IME search action is consumed, but blank or whitespace-only text neither navigates
        // nor is stored.
        eTToolBar.setOnEditorActionListener((v, actionId, event) -> {
            boolean result = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isTrulyEmpty(eTToolBar.getText().toString())) {
                    doNavigate(eTToolBar.getText().toString());

                    // store the query string as a suggestion
                    final ShopSuggestionsManager shopSuggestionsManager = ShopSuggestionsManager.getInstance();
                    // Only typed queries are stored; picking an existing suggestion only
                    // navigates.
                    shopSuggestionsManager.addSuggestions(eTToolBar.getText().toString());

                    // update the current suggestions in the adapter...
                    adapterShopsSearch.updateSuggestions();
                }

                result = true;
            }

            return result;
        });

        eTToolBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new asynchronous filter pass, and the published result
                // replaces the list.
                adapterShopsSearch.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initVars() {
        if (getActivity() != null) {
            mInflater = LayoutInflater.from(getActivity());

            final Tracker tracker = ((App) applicationContext).getDefaultTracker();

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(applicationContext.getString(R.string.category_search_history))
                    .setAction(applicationContext.getString(R.string.action_items_in_list))
                    .setLabel(ShopSuggestionsManager.getInstance().getSuggestions().size() + "")
                    .build());

            adapterShopsSearch = new AdapterShopsSearch(suggestion -> {
                doNavigate(suggestion);
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // The toolbar logo is restored on leave and made transparent on resume, so the search
        // field has the toolbar while this screen shows.
        if (getActivity() != null) {
            ((ActivityMain) (getActivity())).getToolBar().setLogo(R.drawable.ic_logo);
        }

        if (getActivity() != null && eTToolBar != null) {
            eTToolBar.setVisibility(View.GONE);
            ((ActivityMain) (getActivity())).updateActionBarTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            ((ActivityMain) (getActivity())).getToolBar().setLogo(android.R.color.transparent);
        }

        // The field is null until onCreateView runs.
        if (eTToolBar != null) {
            eTToolBar.setVisibility(View.VISIBLE);
            eTToolBar.setHint(StringsManager.getCurrentStrings().getStrings().getData().getSEARCH());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
