package com.obsavio.forever21.app.ui.inspiration;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.app.utils.widget.InfinitePagerAdapter;
import com.obsavio.forever21.model.Carousels;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.Videos;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

public class FragmentInspiration extends BaseFragment {

    @Bind(R.id.vInspirationPagerReferenceSize)
    View vInspirationPagerReferenceSize;
    @Bind(R.id.lLInspiration)
    LinearLayout lLInspiration;
    private ViewPager vPInspiration;

    /**
     * The carousel is this fraction of the screen width tall, so a 1080 px wide screen gives a
     * 1042 px pager (1042.2 truncated by the int cast).
     */
    private final double ratioProportion = .965;

    private LookBooks lookBooks = new LookBooks();
    private Outfits outfits = new Outfits();
    private Videos videos = new Videos();
    private Carousels carousels = new Carousels();

    private AdapterLoadMorePager adapterLoadMorePager;

    private View carousel;
    private LayoutInflater mLayoutInflater;

    private int pagerHeight = 0;

    /**
     * The handler holds the autoplay loop. The field starts as an empty runnable so
     * removeCallbacks always has a target before populateCarousel installs the real loop.
     */
    Handler handler = new Handler();
    Runnable runnable = () -> { };

    public static Fragment newInstance() {
        return new FragmentInspiration();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVars();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspiration, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The reference view has no height until measured. This pre-draw listener waits for the
        // first pass with a height above zero, records it, removes itself and rebuilds once.
        final ViewTreeObserver viewTreeOnserverForPager = vInspirationPagerReferenceSize.getViewTreeObserver();
        viewTreeOnserverForPager.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                if ((vInspirationPagerReferenceSize != null) && (vInspirationPagerReferenceSize.getMeasuredHeight() > 0) && (lLInspiration != null))  {

                    pagerHeight = vInspirationPagerReferenceSize.getMeasuredHeight();

                    // The observer captured here may have been replaced, so the listener is
                    // removed through the view's current observer.
                    vInspirationPagerReferenceSize.getViewTreeObserver().removeOnPreDrawListener(this);

                    populateScrollView();
                }
                // Returning true lets the current frame draw even when the height is still zero.
                return true;
            }
        });

        // Builds the sections right away from whatever models are loaded, initially the empty
        // ones. They are rebuilt when the requests finish.
        populateScrollView();

        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops autoplay so the loop no longer moves a pager whose view is gone.
        handler.removeCallbacks(runnable);
    }

    private void initListeners() {

    }

    /**
     * Runs from onCreate, before any view exists, so requests start early. Nothing is set up if
     * the fragment has no activity yet.
     */
    private void initVars() {

        if (getActivity() != null) {
            // Rebuilds the indicator dots whenever the pager adapter gains pages, so the dot count
            // matches the page count.
            adapterLoadMorePager = new AdapterLoadMorePager(getActivity(), new AdapterLoadMorePager.OnMoreDataAdded() {
                @Override
                public void onMoreData() {
                    populateDots();
                }
            });

            mLayoutInflater = LayoutInflater.from(getActivity());

            requestData();
        }
    }

    /**
     * The four requests run one after another, each stored before the next starts. Any failure
     * skips the remaining requests and goes to the error branch. The local runnable shadows the
     * autoplay field and lets the error handler retry the whole chain from the first request.
     */
    private void requestData() {

        final Runnable runnable = () -> requestData();

        setServiceSubscription(App.getRestClient().getPublicService().getLookBooks(LocaleData.getCurrentLocaleData().getLocaleId())
                .flatMap(response -> {
                    lookBooks = response;
                    return App.getRestClient().getPublicService().getOutfits(LocaleData.getCurrentLocaleData().getLocaleId());
                })
                .flatMap(response -> {
                    outfits = response;
                    // Carousels are requested as page 1, with the page size taken from the
                    // values_per_page resource.
                    return App.getRestClient().getPublicService().getCarousels(LocaleData.getCurrentLocaleData().getLocaleId(), 1L, App.applicationContext.getResources().getInteger(R.integer.values_per_page));
                })
                .flatMap(response -> {
                    carousels = response;
                    return App.getRestClient().getPublicService().getVideos(LocaleData.getCurrentLocaleData().getLocaleId());
                })
                .subscribe(response -> {
                            videos = response;
                            populateScrollView();
                            // The progress dialog is dismissed on both the success and the error
                            // path.
                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        }, error -> {

                            // A null or empty error message is sent as an empty label.
                            String errorDetail = StringUtils.isTrulyEmpty(error.getMessage()) ? "" : error.getMessage();
                            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(App.applicationContext.getString(R.string.category_error))
                                    .setAction(App.applicationContext.getString(R.string.action_alert))
                                    .setLabel(errorDetail)
                                    .build());

                            error.printStackTrace();
                            RestErrorHandler.handleRestError(error, runnable);
                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        }));
    }

    /**
     * Clears the container first so repeated calls replace the sections instead of stacking them.
     * The order is carousel, separator, outfits, separator, videos.
     */
    private void populateScrollView() {

        if (getActivity() != null && lLInspiration != null) {
            lLInspiration.removeAllViews();

            lLInspiration.addView(populateCarousel());
            populateSeparator();
            lLInspiration.addView(populateHorizontalList(R.layout.item_inspiration_item_outfit));
            populateSeparator();
            lLInspiration.addView(populateHorizontalList(R.layout.item_inspiration_item_videos));
        }
    }

    private void populateSeparator() {
        // With attachToRoot set to true, the separator is added to the container by inflate
        // itself.
        mLayoutInflater.inflate(R.layout.separator_inspiration, lLInspiration, true);
    }

    /**
     * The layout id picks the section's height, title, data and padding. Any id other than videos
     * or outfit gets the lookbook settings.
     */
    private View populateHorizontalList(int resourceId) {
        View horizontalList = mLayoutInflater.inflate(R.layout.item_inspiration_horizontal, null, false);

        final LinearLayoutManager mLinearLayout = new LinearLayoutManager(App.applicationContext, LinearLayoutManager.HORIZONTAL, false);

        final RecyclerView rVInspirationHorizontal = (RecyclerView) horizontalList.findViewById(R.id.rVInspirationHorizontal);
        final TextView tVInspirationHorizontalTitle = (TextView) horizontalList.findViewById(R.id.tVInspirationHorizontalTitle);

        final View vLookBookExtraPadding = horizontalList.findViewById(R.id.vLookBookExtraPadding);

        rVInspirationHorizontal.setLayoutManager(mLinearLayout);

        ViewGroup.LayoutParams layoutParams = rVInspirationHorizontal.getLayoutParams();

        switch (resourceId) {

            case R.layout.item_inspiration_item_videos:
                vLookBookExtraPadding.setVisibility(View.GONE);

                layoutParams.height = (int) App.applicationContext.getResources().getDimension(R.dimen.video_image_height);

                tVInspirationHorizontalTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getFOREVER21VIDEOS());
                rVInspirationHorizontal.setAdapter(new AdapterInspirationHorizontal<>(getActivity(), videos, resourceId));
                break;

            case R.layout.item_inspiration_item_outfit:
                vLookBookExtraPadding.setVisibility(View.GONE);

                layoutParams.height = (int) App.applicationContext.getResources().getDimension(R.dimen.outfit_image_height);

                tVInspirationHorizontalTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getSHOPBYOUTFIT());
                rVInspirationHorizontal.setAdapter(new AdapterInspirationHorizontal<>(getActivity(), outfits, resourceId));
                break;

            default:
                vLookBookExtraPadding.setVisibility(View.VISIBLE);

                layoutParams.height = (int) App.applicationContext.getResources().getDimension(R.dimen.lookbook_height);

                tVInspirationHorizontalTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getLOOKBOOKS());
                rVInspirationHorizontal.setAdapter(new AdapterInspirationHorizontal<>(getActivity(), lookBooks, resourceId));
                break;
        }

        // Reassigning the changed params makes the new height take effect.
        rVInspirationHorizontal.setLayoutParams(layoutParams);

        return horizontalList;
    }

    private View populateCarousel() {

        // Each call inflates a new carousel and replaces the field, so populateDots always works
        // on the carousel currently shown.
        carousel = mLayoutInflater.inflate(R.layout.item_inspiration_item_carousel, null, false);

        vPInspiration = (ViewPager) carousel.findViewById(R.id.vPInspiration);

        double height = App.applicationContext.getResources().getDisplayMetrics().widthPixels * ratioProportion;

        ViewGroup.LayoutParams layoutParams = vPInspiration.getLayoutParams();
        layoutParams.height = (int) height;

        vPInspiration.setLayoutParams(layoutParams);

        adapterLoadMorePager.setCarousel(carousels);

        final InfinitePagerAdapter wrappedAdapter = new InfinitePagerAdapter(adapterLoadMorePager);

        vPInspiration.setAdapter(wrappedAdapter);

        populateDots();

        final LinearLayout lLInspirationCarousel = (LinearLayout) carousel.findViewById(R.id.lLInspiration);

        vPInspiration.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The infinite adapter reports virtual positions. With 4 real pages, position 9
                // maps to page 1.
                int virtualPosition = position % wrappedAdapter.getRealCount();

                for (int i = 0; i < adapterLoadMorePager.getCount(); i++) {
                    if (i == virtualPosition) {
                        ((ImageView) lLInspirationCarousel.getChildAt(i)).setImageResource(R.drawable.indicator_selected_circle);
                    } else {
                        ((ImageView) lLInspirationCarousel.getChildAt(i)).setImageResource(R.drawable.indicator_unselected_circle);
                    }
                }

                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                        .setAction(App.applicationContext.getString(R.string.action_swipe_hero))
                        .setLabel(App.applicationContext.getString(R.string.label_slide_name, virtualPosition))
                        .build());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // autoplay stuff
        handler.removeCallbacks(runnable);
        // The previous loop was removed just above, so only one autoplay loop is ever scheduled.
        // Each run advances one page, wraps to page 0 after the last real page, and reschedules
        // itself.
        runnable = new Runnable() {

            @Override
            public void run() {

                int currentItem = vPInspiration.getCurrentItem();

                if (currentItem < wrappedAdapter.getRealCount() - 1) {
                    currentItem++;
                    vPInspiration.setCurrentItem(currentItem, true);
                } else {
                    vPInspiration.setCurrentItem(0, true);
                }

                handler.postDelayed(this, App.applicationContext.getResources().getInteger(R.integer.pager_movement_interval));
            }
        };

        handler.postDelayed(runnable, App.applicationContext.getResources().getInteger(R.integer.pager_movement_interval));

        // Any touch stops autoplay until the carousel is rebuilt. Returning false lets the pager
        // still handle the swipe.
        vPInspiration.setOnTouchListener( (v, event) -> {
                handler.removeCallbacks(runnable);
                return false;
        });

        final TextView tvCarouselTitle = (TextView) carousel.findViewById(R.id.tVInspirationCarouselTitle);
        tvCarouselTitle.setText(StringsManager.getCurrentStrings().getStrings().getData().getPAYMENT());

        return carousel;
    }

    /**
     * Creates one dot per adapter page. The first dot starts selected, and tapping a dot jumps to
     * its page. Nothing happens until a carousel has been inflated.
     */
    private void populateDots() {

        if (getActivity() != null && carousel != null) {
            final LinearLayout lLInspirationCarousel = (LinearLayout) carousel.findViewById(R.id.lLInspiration);
            lLInspirationCarousel.removeAllViews();

            for (int i = 0; i < adapterLoadMorePager.getCount(); i++) {
                ImageView ivDot = new ImageView(App.applicationContext);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        (int) App.applicationContext.getResources().getDimension(R.dimen.default_medium_size),
                        (int) App.applicationContext.getResources().getDimension(R.dimen.default_medium_size));
                layoutParams2.setMargins( (int) App.applicationContext.getResources().getDimension(R.dimen.default_extra_small_size),
                        0,
                        (int) App.applicationContext.getResources().getDimension(R.dimen.default_extra_small_size),
                        0);
                ivDot.setLayoutParams(layoutParams2);

                if (i == 0) {
                    ivDot.setImageResource(R.drawable.indicator_selected_circle);
                } else {
                    ivDot.setImageResource(R.drawable.indicator_unselected_circle);
                }

                final int finalI = i;
                ivDot.setOnClickListener(v -> vPInspiration.setCurrentItem(finalI));

                lLInspirationCarousel.addView(ivDot);

                // re-mark the dot against the pager's current item
                int selectedPosition = vPInspiration.getCurrentItem() % adapterLoadMorePager.getCount();
                // Skipped while the pager is on item 0, so the default of the first dot being
                // selected stands.
                if (selectedPosition > 0) {
                    for (int currentPosition = 0; currentPosition < adapterLoadMorePager.getCount(); currentPosition++) {
                        if (i == selectedPosition) {
                            ((ImageView) lLInspirationCarousel.getChildAt(i)).setImageResource(R.drawable.indicator_selected_circle);
                        } else {
                            ((ImageView) lLInspirationCarousel.getChildAt(i)).setImageResource(R.drawable.indicator_unselected_circle);
                        }
                    }
                }
            }
        }
    }
}
