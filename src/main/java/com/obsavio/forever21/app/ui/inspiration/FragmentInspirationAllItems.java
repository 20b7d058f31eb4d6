package com.obsavio.forever21.app.ui.inspiration;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.Pagination;
import com.obsavio.forever21.model.Videos;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

import java.io.Serializable;

import rx.functions.Action1;

public class FragmentInspirationAllItems extends BaseFragment {

    private AdapterInspirationAll<LookBooks> adapterInspirationAllLookBooks;
    private AdapterInspirationAll<Outfits> adapterInspirationAllOutFits;
    private AdapterInspirationAll<Videos> adapterInspirationAllVideos;
    private static final String LOOKBOOKS = "LOOKBOOKS";
    private static final String OUTFITS = "OUTFITS";
    private static final String VIDEOS = "VIDEOS";
    private static final String VIEW_TYPE = "VIEW_TYPE";
    private LookBooks lookBooks;
    private Outfits outFits;
    private Videos videos;
    private ViewType viewType;
    private long nextPage;
    private long nextPerPage;
    private boolean loadingMore;
    private boolean noMoreToLoad;
    private boolean loading = true;
    private GridLayoutManager gridLayoutManager;
    int pastVisibleItems, visibleItemCount, totalItemCount;

    @Bind(R.id.rVInspirationAll)
    RecyclerView rVInspirationAll;
    @Bind(R.id.pBLoadMore)
    ProgressBar pBLoadMore;

    /**
     * One handler serves all three types. The response is cast by viewType, so a request must only
     * ever be made for the fragment's own type.
     */
    private Action1 onNext = new Action1<Serializable>() {
        @Override
        public void call(Serializable response) {
            // Cleared on success only, which lets verifyBottom start the next request. While a
            // request is in flight it is set, and verifyBottom does not start another.
            loadingMore = false;

            Pagination pagination = null;

            switch (viewType) {
                case LOOKBOOKS :
                    pagination = ((LookBooks) response).getPagination();

                    adapterInspirationAllLookBooks.addData( (LookBooks) response);
                break;
                case OUTFITS :
                    pagination = ((Outfits) response).getPagination();

                    adapterInspirationAllOutFits.addData( (Outfits) response);
                break;
                case VIDEOS :
                    pagination = ((Videos) response).getPagination();

                    adapterInspirationAllVideos.addData( (Videos) response);
                break;
            }

            // An empty "next" link ends paging. Otherwise the page after the one received is
            // requested with the same page size. Example: page 2 with perPage 20 gives nextPage 3,
            // nextPerPage 20.
            if(pagination != null && !StringUtils.isTrulyEmpty(pagination.getNext())){
                nextPage = pagination.getPage() + 1;
                nextPerPage = pagination.getPerPage();
            }else{
                nextPage = 0;
                nextPerPage = 0;
            }
            // A zero page size is the end-of-data marker that verifyBottom also checks, so
            // noMoreToLoad stays set from here on.
            if(nextPerPage == 0){
                noMoreToLoad = true;
                pBLoadMore.setVisibility(View.GONE);
            }else{
                pBLoadMore.setVisibility(View.VISIBLE);
            }

            // Rechecks the bottom right away so a page too short to fill the screen still pulls
            // the next one without waiting for a scroll.
            verifyBottom();
            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
        }
    };

    /**
     * Only the key matching data.first is filled. The other two read back as null in initVars, so
     * second must match the type in first.
     */
    public static FragmentInspirationAllItems newInstance(Pair<ViewType, Serializable> data) {
        Bundle args = new Bundle();

        switch (data.first){
            case LOOKBOOKS :
                args.putSerializable(LOOKBOOKS, data.second);
                break;
            case OUTFITS :
                args.putSerializable(OUTFITS, data.second);
                break;
            case VIDEOS :
                args.putSerializable(VIDEOS, data.second);
                break;
        }

        args.putSerializable(VIEW_TYPE, data.first);

        FragmentInspirationAllItems fragmentInspiration = new FragmentInspirationAllItems();
        fragmentInspiration.setArguments(args);

        return fragmentInspiration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data loading starts here, before any view exists. The adapter and paging state are kept
        // across view recreation.
        initVars();
    }

    private void initVars() {
        loadingMore = false;
        noMoreToLoad = false;

        Pagination pagination = null;

        // Arguments must come from newInstance. A missing VIEW_TYPE or payload for the chosen type
        // fails in the switch below.
        outFits = (Outfits) getArguments().getSerializable(OUTFITS);
        lookBooks = (LookBooks) getArguments().getSerializable(LOOKBOOKS);
        videos = (Videos) getArguments().getSerializable(VIDEOS);
        viewType = (ViewType) getArguments().getSerializable(VIEW_TYPE);

        switch (viewType){
            case LOOKBOOKS : {
                Tracker t = ((App)App.applicationContext).getDefaultTracker();
                t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_lookbook_archive));
                t.send(new HitBuilders.ScreenViewBuilder().build());

                // The adapter starts with the data passed in, so the first request asks for the
                // page after it, not the page itself.
                adapterInspirationAllLookBooks = new AdapterInspirationAll<>(getActivity(), lookBooks);
                pagination = lookBooks.getPagination();
                break;
            }
            case OUTFITS : {
                Tracker t = ((App)App.applicationContext).getDefaultTracker();
                t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_outfit_archive));
                t.send(new HitBuilders.ScreenViewBuilder().build());

                adapterInspirationAllOutFits = new AdapterInspirationAll<>(getActivity(), outFits);
                pagination = outFits.getPagination();
                break;
            }
            case VIDEOS : {
                Tracker t = ((App)App.applicationContext).getDefaultTracker();
                t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_video_archive));
                t.send(new HitBuilders.ScreenViewBuilder().build());

                adapterInspirationAllVideos = new AdapterInspirationAll<>(getActivity(), videos);
                pagination = videos.getPagination();
                break;
            }
        }

        nextPage = pagination.getPage() + 1;
        nextPerPage = pagination.getPerPage();

        loadingMore = true;
        getData(nextPage, nextPerPage);
    }

    private void getData(long nextPage, long nextPerPage) {
        // Retries repeat the same page and size. They are handed to RestErrorHandler for each
        // failed call.
        Runnable runnable = () -> getData(nextPage, nextPerPage);

        switch (viewType){
            case LOOKBOOKS :
                App.getRestClient().getPublicService().getLookBooks(LocaleData.getCurrentLocaleData().getLocaleId(),
                        nextPage, nextPerPage)
                        .subscribe(onNext, error -> {
                            // A missing error message is sent as an empty label.
                            String s = StringUtils.isTrulyEmpty(error.getMessage())? "" : error.getMessage();
                            ((App)App.applicationContext).getDefaultTracker()
                                    .send(new HitBuilders.EventBuilder()
                                            .setCategory(App.applicationContext.getString(R.string.category_error))
                                            .setAction(App.applicationContext.getString(R.string.action_alert))
                                            .setLabel(s)
                                            .build());

                            RestErrorHandler.handleRestError(error, runnable);

                            // The progress dialog is dismissed on failure as well as on success,
                            // so it never stays up after an error.
                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        });
                break;
            case OUTFITS :
                App.getRestClient().getPublicService().getOutfits(LocaleData.getCurrentLocaleData().getLocaleId(),
                        nextPage, nextPerPage)
                        .subscribe(onNext, error -> {
                            String s = StringUtils.isTrulyEmpty(error.getMessage())? "" : error.getMessage();
                            ((App)App.applicationContext).getDefaultTracker()
                                    .send(new HitBuilders.EventBuilder()
                                            .setCategory(App.applicationContext.getString(R.string.category_error))
                                            .setAction(App.applicationContext.getString(R.string.action_alert))
                                            .setLabel(s)
                                            .build());

                            RestErrorHandler.handleRestError(error, runnable);

                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        });
                break;
            case VIDEOS :
                App.getRestClient().getPublicService().getVideos(LocaleData.getCurrentLocaleData().getLocaleId(),
                        nextPage, nextPerPage)
                        .subscribe(onNext, error -> {
                            String s = StringUtils.isTrulyEmpty(error.getMessage())? "" : error.getMessage();
                            ((App)App.applicationContext).getDefaultTracker()
                                    .send(new HitBuilders.EventBuilder()
                                            .setCategory(App.applicationContext.getString(R.string.category_error))
                                            .setAction(App.applicationContext.getString(R.string.action_alert))
                                            .setLabel(s)
                                            .build());

                            RestErrorHandler.handleRestError(error, runnable);

                            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), getActivity());
                        });
                break;
        }
    }

    private void verifyBottom() {
        visibleItemCount = gridLayoutManager.getChildCount();
        totalItemCount = gridLayoutManager.getItemCount();
        pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
        // Only the layout manager reads above run before this check, so gridLayoutManager must
        // already be set by initViews.
        if(pBLoadMore != null){ //If the scroll is fired after view destruction
            if (loading) {
                // Treats the list as at the bottom when the first visible position plus the
                // visible count reaches the total, or when no position is visible yet but items
                // exist. Example: first visible 16, 4 visible, 20 items gives 20 >= 20, so the
                // next page loads.
                if (!(visibleItemCount + pastVisibleItems < totalItemCount && !(pastVisibleItems < 0 && totalItemCount > 0))) {
                    if (!noMoreToLoad) {
                        // The loadingMore guard keeps scroll events from firing duplicate requests
                        // for the same page.
                        if (!loadingMore && nextPerPage != 0) {
                            loadingMore = true;
                            // The scroll event is sent only for real page numbers. Its label is
                            // nextPage + 1, so fetching page 3 reports 4.
                            if(nextPage>0){
                                String sectionName = "";
                                switch (viewType) {
                                    case LOOKBOOKS :
                                        sectionName = App.applicationContext.getString(R.string.section_name_lookbook);
                                        break;
                                    case OUTFITS :
                                        sectionName = App.applicationContext.getString(R.string.section_name_shop_by_outfit);
                                        break;
                                    case VIDEOS :
                                        sectionName = App.applicationContext.getString(R.string.section_name_videos);
                                        break;
                                }
                                ((App)App.applicationContext).getDefaultTracker()
                                        .send(new HitBuilders.EventBuilder()
                                                .setCategory(App.applicationContext.getString(R.string.category_inspiration_archive_section,sectionName))
                                                .setAction(App.applicationContext.getString(R.string.action_scroll))
                                                .setLabel(App.applicationContext.getString(R.string.label_page, (nextPage + 1)))
                                                .build());
                            }
                            getData(nextPage, nextPerPage);
                            pBLoadMore.setVisibility(View.VISIBLE);
                        } else {
                            if (nextPerPage == 0) {
                            }
                        }
                    } else {
                        //LOADING NO MORE ITEMS
                        loading = false;
                    }
                } else {
                    pBLoadMore.setVisibility(View.GONE);
                }
            } else {
                pBLoadMore.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspiration_all_views, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initListeners();
    }

    private void initListeners() {
        rVInspirationAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The bottom is checked only when the scroll state changes, not on every scrolled
                // pixel.
                verifyBottom();
            }
        });
    }

    private void initViews() {
        if (getActivity() != null) {
            // Two columns, vertical. If the activity is gone, no layout manager is set, and
            // verifyBottom cannot run.
            gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            rVInspirationAll.setLayoutManager(gridLayoutManager);
        }

        // Any type other than LOOKBOOKS or VIDEOS gets the outfits adapter.
        if(viewType == ViewType.LOOKBOOKS){
            rVInspirationAll.setAdapter(adapterInspirationAllLookBooks);
        }else if(viewType == ViewType.VIDEOS){
            rVInspirationAll.setAdapter(adapterInspirationAllVideos);
        }else{
            rVInspirationAll.setAdapter(adapterInspirationAllOutFits);
        }

    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view because it is built in onCreate. It is detached here so it
        // does not keep the old RecyclerView.
        if (rVInspirationAll != null) {
            rVInspirationAll.setItemAnimator(null);
            rVInspirationAll.setAdapter(null);
            rVInspirationAll = null;
        }

        super.onDestroyView();
    }

    public enum ViewType {
        LOOKBOOKS,
        VIDEOS,
        OUTFITS;
    }

}
