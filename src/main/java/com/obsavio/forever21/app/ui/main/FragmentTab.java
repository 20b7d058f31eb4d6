/*
 * Lays out a TabLayout above a ViewPager that takes the rest of the height, backed by
 * AdapterTapFragment through the child fragment manager, and titles the tabs from the current
 * strings. The arguments bundle carries the deep link, its URL and the pager's id, so all three
 * outlive the fragment's view. A deep link is applied only when the view is first made: it selects
 * the tab whose ITEM_POSITION has the link's name, and it posts an EventNavigateTo when the URL is
 * not blank.
 */
package com.obsavio.forever21.app.ui.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.model.Strings;
import com.obsavio.forever21.model.StringsManager;

/**
 * The main screen's tabs (inspiration, shop, inbox, more), one page of AdapterTapFragment each. A
 * deep link opens on its tab, and the page it names opens in the web view.
 */
public class FragmentTab extends Fragment {
    private static final String DEEP_LINK = "DEEP_LINK";
    private static final String DEEP_URL = "DEEP_URL";
    private static final String PAGER_ID = "PAGER_ID";

    public static Fragment newInstance() {
        FragmentTab fragment = new FragmentTab();
        // An empty bundle is set so that onCreateView and the deep-link factory can always write
        // into getArguments().
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The link's type and cell selection are not used: the tabs take no selection within them.
     */
    public static Fragment newInstance(ActivityMain.DeepLinkType deepLink, String deepType, String deepURL, String deepCellSelection) {
        Fragment fragment = newInstance();
        fragment.getArguments().putSerializable(DEEP_LINK, deepLink);
        fragment.getArguments().putString(DEEP_URL, deepURL);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(inflater.getContext());
        ViewPager pager = new ViewPager(inflater.getContext());
        // The pager's fragments are found again by the pager's id.
        if (!getArguments().containsKey(PAGER_ID)) {
            // The id is generated once and kept in the arguments, since a new id after recreation
            // would not match the one the restored child fragments were saved under.
            getArguments().putInt(PAGER_ID, View.generateViewId());
        }
        pager.setId(getArguments().getInt(PAGER_ID));
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        pager.setAdapter(new AdapterTapFragment(getChildFragmentManager()));
        // setupWithViewPager makes one tab per adapter page, so the titles can only be set after
        // it, and the titles array must stay in ITEM_POSITION order.
        tabs.setupWithViewPager(pager);
        Strings.Data strings = StringsManager.getCurrentStrings().getStrings().getData();
        String[] titles = {strings.getNAVINSPIRATION(), strings.getNAVSHOP(), strings.getNAVINBOX(), strings.getNAVMORE()};
        for (AdapterTapFragment.ITEM_POSITION item : AdapterTapFragment.ITEM_POSITION.values()) {
            tabs.getTabAt(item.ordinal()).setText(titles[item.ordinal()]);
        }

        ActivityMain.DeepLinkType deepLink = (ActivityMain.DeepLinkType) getArguments().getSerializable(DEEP_LINK);
        // Skipped when state is restored, so the page the pager saved wins over the link.
        if (deepLink != null && savedInstanceState == null) {
            for (AdapterTapFragment.ITEM_POSITION item : AdapterTapFragment.ITEM_POSITION.values()) {
                // A link type with no item of the same name leaves the pager on its first page.
                if (item.name().equals(deepLink.name())) {
                    pager.setCurrentItem(item.ordinal());
                }
            }
            String deepURL = getArguments().getString(DEEP_URL);
            if (deepURL != null && !deepURL.trim().isEmpty()) {
                BusProvider.getInstance().postOnNonUIThread(new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, deepURL));
            }
        }
        return root;
    }
}
