package com.obsavio.forever21.app.ui.shops;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventCategories;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventUserUpdated;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.app.utils.widget.ExpandableLayoutItem;
import com.obsavio.forever21.model.Category;
import com.obsavio.forever21.model.Kicker;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Shops;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.Subcategory;
import com.obsavio.forever21.model.User;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop screen built in code: header kickers, then the listed categories as expandable rows, then
 * the remaining kickers, all inside lLShop.
 */
public class FragmentShop extends BaseFragment {

    @Bind(R.id.lLShop)
    LinearLayout lLShop;

    private LayoutInflater mInflater;
    private Shops shops;
    private double heightCategory;
    private double heightKicker;
    private int widthPixels;

    private TextView tVActionShop;

    public FragmentShop() {
        // Starts with an empty Shops so the field is never null before the first response arrives.
        shops = new Shops();
    }

    public static Fragment newInstance() {
        return new FragmentShop();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shops, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            populateShops();
        }
    }

    /**
     * Rebuilds lLShop from the current shops; it runs again on each response or cached fallback.
     */
    private void populateShops() {
        if (getActivity() != null && lLShop != null) {
            // Clears earlier rows so a second call does not duplicate them.
            lLShop.removeAllViews();
            // Header kickers must be added before the categories and the rest after them; both
            // sublists split at this same index.
            int amountHeaderKickers = getAmountOfHeaderKickers();
            populateKickers(shops.getData().getKickers().subList(0, amountHeaderKickers));
            populateCategories(shops.getData().getCategories());
            populateKickers(shops.getData().getKickers().subList(amountHeaderKickers, shops.getData().getKickers().size()));
        }
    }

    private void populateCategories(List<Category> categories) {
        // Semicolon-separated list of category titles that should be shown
        String showCategory = StringsManager.getCurrentStrings().getStrings().getData().getACTIONCLEARALL();
        // Whitespace is stripped and the list is wrapped in ";" so only whole titles match. For
        // example "Women; Men" becomes ";Women;Men;", and "Men" matches ";Men;" but not the tail
        // of "Women".
        showCategory = ";" + showCategory.replaceAll("\\s", "") + ";";
        for (Category category : categories) {
            if (showCategory.indexOf(";" + category.getTitle().replaceAll("\\s", "") + ";") != -1) {
                ExpandableLayoutItem expandableLayout = (ExpandableLayoutItem) mInflater.inflate(R.layout.item_shops_category, null);
                // The category id is stored as the view id so the expand listener below can tell
                // this row from the others.
                expandableLayout.setId(category.getId());
                expandableLayout.setName(category.getTitle());
                FrameLayout headerLayout = (FrameLayout) mInflater.inflate(R.layout.item_shops_group, null);
                ImageView iVShopGroup = (ImageView) headerLayout.findViewById(R.id.iVShopGroup);
                FrameLayout.LayoutParams lPiV = (FrameLayout.LayoutParams) iVShopGroup.getLayoutParams();
                lPiV.height = (int) heightCategory;
                iVShopGroup.setLayoutParams(lPiV);
                TextView tVShopGroup = (TextView) headerLayout.findViewById(R.id.tVShopGroup);
                Glide
                        .with(App.applicationContext)
                        .load(category.getImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iVShopGroup);

                LinearLayout lLShopChildContainer = (LinearLayout) mInflater.inflate(R.layout.item_shops_child_container, null);
                expandableLayout.updateHeaderContent(headerLayout, populateSubCategories(category.getTitle(), category.getSubcategories(), lLShopChildContainer));
                expandableLayout.setOnExpandedListener((id, name) -> {
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                            .setAction(App.applicationContext.getString(R.string.action_open_category))
                            .setLabel(name)
                            .build());
                    // Collapse every other expanded category
                    int childCount = lLShop.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        // lLShop also holds kicker views, so only expandable rows are checked and
                        // collapsed.
                        if (lLShop.getChildAt(i) instanceof ExpandableLayoutItem) {
                            ExpandableLayoutItem expandableLayoutItem = (ExpandableLayoutItem) lLShop.getChildAt(i);
                            if (expandableLayoutItem.getId() != id) {
                                expandableLayoutItem.hideNow();
                            }
                        }
                    }
                });
                lLShop.addView(expandableLayout);
            }
        }
    }

    /**
     * Fills the given container with one clickable row per subcategory and returns that same
     * container.
     */
    private ViewGroup populateSubCategories(String categoryTitle, List<Subcategory> subcategories, LinearLayout lLShopChildContainer) {
        for (Subcategory subcategory : subcategories) {
            RelativeLayout subcategoryView = (RelativeLayout) mInflater.inflate(R.layout.item_shops_child, null);
            TextView tVShopChild = (TextView) subcategoryView.findViewById(R.id.tVShopChild);
            tVShopChild.setText(subcategory.getTitle());
            tVShopChild.setOnClickListener(v -> {
                Tracker t = ((App) App.applicationContext).getDefaultTracker();
                t.setScreenName(App.applicationContext.getString(R.string.screen_shop_web_view));
                t.send(new HitBuilders.ScreenViewBuilder().build());

                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                        .setAction(App.applicationContext.getString(R.string.action_view_category, categoryTitle))
                        .setLabel(subcategory.getTitle())
                        .build());

                // Each subcategory opens its own URL in the web view; categoryTitle is captured
                // for the analytics action label.
                EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, subcategory.getUrl());
                BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
            });
            lLShopChildContainer.addView(subcategoryView);
        }
        return lLShopChildContainer;
    }

    /**
     * Groups kickers into rows: a full kicker gets its own row and consecutive half kickers are
     * paired two per row. For example [half, half, half, full] gives row(half, half), row(half),
     * full.
     */
    private void populateKickers(List<Kicker> kickers) {
        LinearLayout tempView = null;
        for (int i = 0; i < kickers.size(); i++) {
            if (kickers.get(i).isFull()) {
                lLShop.addView(poulateBigView(kickers.get(i)));
                tempView = null;
            } else if (tempView == null) {
                tempView = (LinearLayout) mInflater.inflate(R.layout.item_shops, null);
                View kickerView = populateHalfView(kickers.get(i));
                tempView.addView(kickerView);
                // Looks ahead so a half kicker is added alone when it is the last one or the next
                // is full; a half row is never left open.
                if (i == kickers.size() - 1 || kickers.get(i + 1).isFull()) {
                    lLShop.addView(tempView);
                    tempView = null;
                }
            } else {
                View kickerView = populateHalfView(kickers.get(i));
                tempView.addView(kickerView);
                lLShop.addView(tempView);
                tempView = null;
            }
        }
    }

    private View populateHalfView(Kicker kicker) {
        View shopsHalfView = mInflater.inflate(R.layout.item_shops_big, null);
        ImageView iVShopKicker = (ImageView) shopsHalfView.findViewById(R.id.iVShopKicker);
        FrameLayout.LayoutParams lPiV = (FrameLayout.LayoutParams) iVShopKicker.getLayoutParams();
        lPiV.height = (int) heightKicker;
        iVShopKicker.setLayoutParams(lPiV);
        Glide
                .with(App.applicationContext)
                .load(kicker.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iVShopKicker);
        // Zero width with weight 1 makes the kickers in a row split its width by weight.
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lP.weight = 1f;
        shopsHalfView.setLayoutParams(lP);
        shopsHalfView.setOnClickListener(v -> {
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_shop_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, kicker.getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        });
        return shopsHalfView;
    }

    private View poulateBigView(Kicker kicker) {
        View shopsView = mInflater.inflate(R.layout.item_shops_big, null);
        ImageView iVShopKicker = (ImageView) shopsView.findViewById(R.id.iVShopKicker);
        FrameLayout.LayoutParams lP = (FrameLayout.LayoutParams) iVShopKicker.getLayoutParams();
        lP.height = (int) heightKicker;
        iVShopKicker.setLayoutParams(lP);
        Glide
                .with(App.applicationContext)
                .load(kicker.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iVShopKicker);
        shopsView.setOnClickListener(v -> {
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_shop_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, kicker.getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        });
        return shopsView;
    }

    /**
     * Counts how many leading kickers fit into the header slot limit; a full kicker uses 2 slots
     * and a half kicker uses 1. Returns 0 when there is no data, no kickers or a limit of 0.
     */
    private int getAmountOfHeaderKickers() {
        int kickerLimit;
        int kickersAmount = 0;
        if (shops != null && shops.getData() != null && shops.getData().getKickers() != null) {
            kickerLimit = App.applicationContext.getResources().getInteger(R.integer.max_kickers_on_headerXXX);
            kickersAmount = 1;
            int counter = 0;
            // Only the first min(limit, size) kickers are examined.
            int maxLoopIteration = Math.min(kickerLimit, shops.getData().getKickers().size());
            // With exactly one kicker to examine, it is always taken, whether full or half.
            if (maxLoopIteration != 1) {
                kickersAmount = 0;
                // A full-width kicker takes two header slots, a half-width one takes one
                for (int i = 0; i < maxLoopIteration; i++) {
                    if (shops.getData().getKickers().get(i).isFull()) {
                        counter += 2;
                    } else {
                        counter += 1;
                    }
                    // The counter only grows, so once the limit is passed no later kicker is
                    // counted and the result is a prefix length. For example, with limit 4 and
                    // [full, half, full], the counter runs 2, 3, 5 and the result is 2.
                    if (counter <= kickerLimit) {
                        kickersAmount++;
                    }
                }
            }
        }

        return kickersAmount;
    }

    @Subscribe
    public void onUserUpdated(EventUserUpdated event) {
        try {
            if (getActivity() != null && tVActionShop != null) {
                // Parsing and re-printing normalises the basket count. A non-numeric count goes to
                // the catch and shows 0.
                tVActionShop.setText(String.valueOf(Integer.parseInt(User.getCurrentUser().getBasketCount())));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tVActionShop.setText(String.valueOf(0));
        }
    }

    private void initVars() {
        widthPixels = App.applicationContext.getResources().getDisplayMetrics().widthPixels;
        // Category header height is given as a proportion of the screen width
        String multiplierStr = StringsManager.getCurrentStrings().getStrings().getData().getACTIONDONE();
        // Stays 0 when the string is not a number, which gives category images zero height.
        double multiplier = 0;
        try {
            multiplier = Double.parseDouble(multiplierStr);
        } catch (NumberFormatException ignored) {
        }

        // Pixel heights follow the screen width. For example, a width of 1080 with multiplier 0.5
        // gives 540 px.
        heightCategory = widthPixels * multiplier;
        heightKicker = widthPixels * Double.parseDouble(App.applicationContext.getString(R.string.shop_kicker_proportion));

        // The inflater and the request need an attached activity; without one nothing is loaded.
        if (getActivity() != null) {

            mInflater = LayoutInflater.from(getActivity());
            getData();
        }
    }

    private void getData() {
        // The error handler receives this method as its Runnable so it can issue the same request
        // again.
        Runnable runnable = this::getData;

        setServiceSubscription(
                App.getRestClient().getPublicService()
                        .getShops(LocaleData.getCurrentLocaleData().getLocaleId())
                        .subscribe(
                                response -> {
                                    shops = response;
                                    populateShops();
                                    // Stores the response globally so a later failed request can
                                    // fall back to it.
                                    Shops.updateShops(response);
                                    EventCategories eventCategories = new EventCategories();
                                    // Other screens get a copy of the category list, not the list
                                    // held here.
                                    eventCategories.setCategories(new ArrayList<>(shops.getData().getCategories()));
                                    BusProvider.getInstance().postOnUIThread(eventCategories,getActivity());
                                    BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                                },
                                error -> {
                                    // A blank error message is sent as an empty analytics label.
                                    String s = StringUtils.isTrulyEmpty(error.getMessage()) ? "" : error.getMessage();
                                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                                            .setCategory(App.applicationContext.getString(R.string.category_error))
                                            .setAction(App.applicationContext.getString(R.string.action_alert))
                                            .setLabel(s)
                                            .build());
                                    // Falls back to the last stored shops only if it actually
                                    // holds data.
                                    if (Shops.getCurrentShops().getData() != null) {
                                        shops = Shops.getCurrentShops();
                                        populateShops();
                                    }
                                    error.printStackTrace();
                                    RestErrorHandler.handleRestError(error, runnable);
                                    // The progress dialog is dismissed on failure as well as on
                                    // success.
                                    BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                                }
                        )
        );
    }
}
