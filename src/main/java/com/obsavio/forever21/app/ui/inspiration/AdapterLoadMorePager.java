package com.obsavio.forever21.app.ui.inspiration;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.Carousels;
import com.obsavio.forever21.model.LocaleData;
import com.obsavio.forever21.model.Pagination;
import com.obsavio.forever21.rest.model.error.RestErrorHandler;

public class AdapterLoadMorePager extends PagerAdapter {

    public final static String TAG = AdapterLoadMorePager.class.getSimpleName();

    public interface OnMoreDataAdded {
        void onMoreData();
    }

    private final OnMoreDataAdded onMoreDataAdded;

    private final Context context;

    // Layout Inflater
    private final LayoutInflater mLayoutInflater;

    private Carousels data;

    private long nextPage;

    private long nextPerPage;

    private boolean loading = true;

    private boolean loadingMore;

    private boolean noMoreToLoad;

    public AdapterLoadMorePager(final Context context, final OnMoreDataAdded onMoreDataAdded) {
        this.context = context;
        this.onMoreDataAdded = onMoreDataAdded;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_inspiration_carousel, container, false);
        ImageView iVOnBoarding = (ImageView) itemView.findViewById(R.id.iVInspirationCarousel);
        final Carousels.Datum currentDatum = data.getData().get(position);

        Glide.with(App.applicationContext).load(currentDatum.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iVOnBoarding);

        verifyEdge(position);

        itemView.setOnClickListener(view -> {
            Tracker tracker = ((App) App.applicationContext).getDefaultTracker();
            tracker.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_web_view));
            tracker.send(new HitBuilders.ScreenViewBuilder().build());

            // The URL is read at click time from the item at this position.
            final EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, data.getData().get(position).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        });

        container.addView(itemView);

        return itemView;
    }

    @Override
    public int getCount() {
        // With no data set, the pager has no pages, so instantiateItem is never called.
        return data != null && data.getData() != null ? data.getData().size() : 0;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Each page's key is its own inflated view.
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((ImageView) object);
    }

    // Requests the next page once the last item is instantiated
    private void verifyEdge(final int position) {

        // Fires only for the last page, while the first response's next link is non-empty and
        // loading has not been switched off. addData never replaces data's pagination, so this
        // check always uses the link from setCarousel.
        if (position == (data.getData().size() - 1) && !StringUtils.isTrulyEmpty(data.getPagination().getNext()) && loading) {

            if (!noMoreToLoad) {
                if (!loadingMore && nextPerPage != 0) {
                    // Set before the request so a re-instantiated last page cannot start a second
                    // load. Only the success path clears it. After a failure, only the retry
                    // runnable can request again.
                    loadingMore = true;
                    getData(nextPage, nextPerPage);
                } else if (nextPerPage == 0) {
                }
            } else {
                // Once there is nothing more, edge checks stop until setCarousel resets loading.
                loading = false;
            }

        }

    }

    private void getData(long nextPage, final long nextPerPage) {
        // Retries the same request
        final Runnable runnable = () -> getData(nextPage, nextPerPage);

        App.getRestClient().getPublicService().getCarousels(LocaleData.getCurrentLocaleData().getLocaleId(), nextPage, nextPerPage).subscribe(response -> {
            loadingMore = false;
            final Pagination pagination = response.getPagination();
            addData(response);
            if (pagination != null && !StringUtils.isTrulyEmpty(pagination.getNext())) {
                // Requests the page after the one just received, e.g. page 2 with 10 per page
                // leads to a request for page 3 of 10.
                this.nextPage = pagination.getPage() + 1;
                this.nextPerPage = pagination.getPerPage();
            } else {
                // With no next link, nextPerPage 0 blocks any further request in verifyEdge.
                this.nextPage = 0;
                this.nextPerPage = 0;
            }
            if (this.nextPerPage == 0) {
                noMoreToLoad = true;
            }
            // Sent on both success and error, so the progress dialog is always dismissed. context
            // must be an Activity.
            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), (Activity) context);
        }, error -> {
            final String message = StringUtils.isTrulyEmpty(error.getMessage()) ? "" : error.getMessage();
            final Tracker defaultTracker = ((App) App.applicationContext).getDefaultTracker();
            defaultTracker.send(new HitBuilders.EventBuilder().setCategory(App.applicationContext.getString(R.string.category_error)).setAction(App.applicationContext.getString(R.string.action_alert)).setLabel(message).build());

            RestErrorHandler.handleRestError(error, runnable);
            BusProvider.getInstance().postOnUIThread(new EventProgressDialog(false), (Activity) context);
        });
    }

    private void addData(final Carousels response) {
        data.getData().addAll(response.getData());
        notifyDataSetChanged();
        if (onMoreDataAdded != null) {
            onMoreDataAdded.onMoreData();
        }
    }

    /**
     * Resets all paging state for a new first page. It must run before the pager shows items,
     * because instantiateItem and addData read data.
     */
    public void setCarousel(final Carousels response) {
        data = response;
        nextPage = 1;
        loadingMore = false;
        loading = true;
        noMoreToLoad = false;
        Pagination pagination = data.getPagination();
        if (pagination != null && !StringUtils.isTrulyEmpty(pagination.getNext())) {
            this.nextPage = pagination.getPage() + 1;
            this.nextPerPage = pagination.getPerPage();
            if (nextPerPage == 0) {
                noMoreToLoad = true;
            }
        } else {
            this.nextPage = 0;
            this.nextPerPage = 0;
        }
        notifyDataSetChanged();
    }
}
