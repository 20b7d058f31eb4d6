package com.obsavio.forever21.app.ui.inspiration;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.utils.StringUtils;
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.Videos;

/**
 * Horizontal strip for one inspiration category: lookbooks, outfits or videos. itemViewType picks
 * the category, and data must be the matching model (LookBooks, Outfits or Videos), because every
 * access casts it to that type.
 */
public class AdapterInspirationHorizontal<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * May be null. getItemCount then returns 0, so nothing else reads it.
     */
    private final T   data;
    @LayoutRes
    private final int itemViewType;
    private final   Context context;

    /**
     * Any itemViewType other than the outfit or video layout is treated as lookbooks everywhere
     * except thereAreMore() and ViewAllViewHolder.onClick, which only match the three layouts.
     */
    public AdapterInspirationHorizontal(Context context, T data, @LayoutRes int itemViewType)
    {
        this.data = data;
        this.itemViewType = itemViewType;
        this.context = context;
    }

    /**
     * View types are layout ids (see getItemViewType). The view-all type inflates its own layout;
     * every other type inflates the category layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View                toReturn = null;
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.item_inspiration_item_view_all)
        {
            toReturn = LayoutInflater.from(context).inflate(viewType, parent, false);
            holder = new ViewAllViewHolder(toReturn);
        }
        else
        {
            toReturn = LayoutInflater.from(context).inflate(itemViewType, parent, false);
            // Must list the same layouts as getItemViewType and onBindViewHolder. The default
            // builds a LookBooksViewHolder, which onBindViewHolder casts to for lookbook items.
            switch (itemViewType)
            {
                case R.layout.item_inspiration_item_outfit:
                    holder = new ShopsViewHolder(toReturn);
                    break;
                case R.layout.item_inspiration_item_videos:
                    holder = new VideoViewHolder(toReturn);
                    break;
                default:
                    holder = new LookBooksViewHolder(toReturn);
            }
        }


        return holder;
    }

    /**
     * Returns a layout id, not an index. At most one position per strip gets the view-all tile,
     * and the rules must match getItemCount or the last position is bound with the wrong holder.
     */
    @Override
    @LayoutRes
    public int getItemViewType(int position)
    {
        @LayoutRes int toReturn;
        switch (itemViewType)
        {
            case R.layout.item_inspiration_item_outfit:
            {
                // No next page and the whole list fits in one page: getItemCount adds no extra
                // slot, so every position is a plain item.
                if (!thereAreMore())
                {
                    if (App.applicationContext.getResources().getInteger(R.integer.outfits_per_page) >= ((Outfits) data).getData().size())
                    {
                        toReturn = R.layout.item_inspiration_item_outfit;
                        break;
                    }
                }

                // Either the list is longer than a page (tile at index perPage), or a next page
                // exists (tile right after the last item, index size). Example with perPage 10: 15
                // items give the tile at 10; 4 items with a next page give it at 4.
                if (position == App.applicationContext.getResources().getInteger(R.integer.outfits_per_page) || position == ((Outfits) data).getData().size())
                {
                    toReturn = R.layout.item_inspiration_item_view_all;
                }
                else
                {
                    toReturn = R.layout.item_inspiration_item_outfit;
                }
                break;
            }
            case R.layout.item_inspiration_item_videos:
            {
                if (!thereAreMore())
                {
                    if (App.applicationContext.getResources().getInteger(R.integer.videos_per_page) >= ((Videos) data).getData().size())
                    {
                        toReturn = R.layout.item_inspiration_item_videos;
                        break;
                    }
                }

                if (position == App.applicationContext.getResources().getInteger(R.integer.videos_per_page) || position == ((Videos) data).getData().size())
                {
                    toReturn = R.layout.item_inspiration_item_view_all;
                }
                else
                {
                    toReturn = R.layout.item_inspiration_item_videos;
                }
                break;
            }
            // Falls through to lookbooks for any layout not matched above.
            default:
            {

                if (!thereAreMore())
                {
                    if (App.applicationContext.getResources().getInteger(R.integer.lookbooks_per_page) >= ((LookBooks) data).getData().size())
                    {
                        toReturn = R.layout.item_inspiration_item_lookbooks;
                        break;
                    }
                }

                if (position == App.applicationContext.getResources().getInteger(R.integer.lookbooks_per_page) || position == ((LookBooks) data).getData().size())
                {
                    toReturn = R.layout.item_inspiration_item_view_all;
                }
                else
                {
                    toReturn = R.layout.item_inspiration_item_lookbooks;
                }
            }
        }

        return toReturn;
    }

    /**
     * Data positions line up with adapter positions, because the view-all tile, when present, is
     * always last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        switch (getItemViewType(position))
        {
            case R.layout.item_inspiration_item_lookbooks:
            {
                // Cancels any load still pending for a recycled view, so an image meant for its
                // previous position can't land on top of this one.
                Glide.with(context).clear(((LookBooksViewHolder) viewHolder).iVInspirationHorizontalLookbook);
                Glide.with(context).load(((LookBooks) data).getData().get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ph_lookbook).into(((LookBooksViewHolder) viewHolder).iVInspirationHorizontalLookbook);
                ((LookBooksViewHolder) viewHolder).tVInspirationHorizontalLookbook.setText(((LookBooks) data).getData().get(position).getTitle());
                break;
            }
            case R.layout.item_inspiration_item_outfit:
            {
                Glide.with(context).load(((Outfits) data).getData().get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ph_outfit).centerCrop().into(((ShopsViewHolder) viewHolder).iVInspirationHorizontalOutfit);
                break;
            }
            case R.layout.item_inspiration_item_videos:
            {
                Glide.with(context).clear(((VideoViewHolder) viewHolder).iVInspirationHorizontalVideo);
                Glide.with(context).load(((Videos) data).getData().get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ph_video).into(((VideoViewHolder) viewHolder).iVInspirationHorizontalVideo);
                break;
            }
            // The tile's label depends on the strip's category, not on the tile's own view type.
            case R.layout.item_inspiration_item_view_all:
                switch (itemViewType)
                {
                    default:
                        ((ViewAllViewHolder) viewHolder).tVInspirationHorizontalViewAll.setText(StringsManager.getCurrentStrings().getStrings().getData().getVIEWALLLOOKBOOKS());
                        break;
                    case R.layout.item_inspiration_item_outfit:
                        ((ViewAllViewHolder) viewHolder).tVInspirationHorizontalViewAll.setText(StringsManager.getCurrentStrings().getStrings().getData().getVIEWALLOUTFITS());
                        break;
                    case R.layout.item_inspiration_item_videos:
                        ((ViewAllViewHolder) viewHolder).tVInspirationHorizontalViewAll.setText(StringsManager.getCurrentStrings().getStrings().getData().getVIEWALLVIDEOS());
                        break;
                }
                break;
        }
    }

    /**
     * Shows at most one page of items, plus one view-all tile when there is more to see. Example
     * with perPage 10: 15 items give 10 + 1 = 11; 4 items with a next page give 4 + 1 = 5; 4 items
     * and no next page give 4.
     */
    @Override
    public int getItemCount()
    {
        int toReturn = 0;
        if (data != null)
        {
            switch (itemViewType)
            {
                default:
                    toReturn = Math.min(App.applicationContext.getResources().getInteger(R.integer.lookbooks_per_page), (((LookBooks) data).getData().size()));
                    // The tile is added when the server has a next page or the loaded list exceeds
                    // one page.
                    toReturn += (thereAreMore() || App.applicationContext.getResources().getInteger(R.integer.lookbooks_per_page) < ((LookBooks) data).getData().size()) ? 1 : 0;
                    break;
                case R.layout.item_inspiration_item_outfit:
                    toReturn = Math.min(App.applicationContext.getResources().getInteger(R.integer.outfits_per_page), (((Outfits) data).getData().size()));
                    toReturn += (thereAreMore() || App.applicationContext.getResources().getInteger(R.integer.outfits_per_page) < ((Outfits) data).getData().size()) ? 1 : 0;
                    break;
                case R.layout.item_inspiration_item_videos:
                    toReturn = Math.min(App.applicationContext.getResources().getInteger(R.integer.videos_per_page), (((Videos) data).getData().size()));
                    toReturn += (thereAreMore() || App.applicationContext.getResources().getInteger(R.integer.videos_per_page) < ((Videos) data).getData().size()) ? 1 : 0;
                    break;
            }
        }
        return toReturn;
    }

    /**
     * True when the loaded data's pagination has a non-empty next link. Always false for any
     * itemViewType other than the three layouts.
     */
    private boolean thereAreMore()
    {
        boolean toReturn = false;
        switch (itemViewType)
        {
            case R.layout.item_inspiration_item_lookbooks:
                toReturn = !StringUtils.isTrulyEmpty(((LookBooks) data).getPagination().getNext());
                break;
            case R.layout.item_inspiration_item_outfit:
                toReturn = !StringUtils.isTrulyEmpty(((Outfits) data).getPagination().getNext());
                break;
            case R.layout.item_inspiration_item_videos:
                toReturn = !StringUtils.isTrulyEmpty(((Videos) data).getPagination().getNext());
                break;
        }
        return toReturn;
    }

    /**
     * Lookbook tile. A tap logs analytics and opens the lookbook URL in the web view.
     */
    public class LookBooksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Bind(R.id.iVInspirationHorizontalLookbook)
        ImageView iVInspirationHorizontalLookbook;
        @Bind(R.id.tVInspirationHorizontalLookbook)
        TextView  tVInspirationHorizontalLookbook;

        public LookBooksViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {

            // A screen view for the web view is sent first, then the tap event labelled with the
            // tapped index.
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());

            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                    .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_lookbook)))
                    .setLabel(App.applicationContext.getString(R.string.label_index, getAdapterPosition()))
                    .build()
            );

            // The position is read at tap time, so it follows the item currently shown by this
            // holder rather than the one it was created for.
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, ((LookBooks) data).getData().get(this.getAdapterPosition()).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }

    /**
     * Video tile. A tap opens the video's URL in the video activity.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Bind(R.id.iVInspirationHorizontalVideo)
        ImageView iVInspirationHorizontalVideo;
        @Bind(R.id.iVInspirationHorizontalVideoMask)
        ImageView iVInspirationHorizontalVideoMask;

        public VideoViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());

            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                    .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_videos)))
                    .setLabel(App.applicationContext.getString(R.string.label_index, getAdapterPosition()))
                    .build()
            );
            // Same position lookup as the lookbook tile, but navigates to ACTIVITY_VIDEO instead
            // of the web view.
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ACTIVITY_VIDEO, ((Videos) data).getData().get(this.getAdapterPosition()).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }

    /**
     * Outfit tile. A tap opens the outfit URL in the web view.
     */
    public class ShopsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Bind(R.id.iVInspirationHorizontalOutfit)
        ImageView iVInspirationHorizontalOutfit;

        public ShopsViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());

            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                    .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_shop_by_outfit)))
                    .setLabel(App.applicationContext.getString(R.string.label_index, getAdapterPosition()))
                    .build()
            );
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, ((Outfits) data).getData().get(this.getAdapterPosition()).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }

    /**
     * Trailing tile that opens the full list for the strip's category.
     */
    public class ViewAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Bind(R.id.tVInspirationHorizontalViewAll)
        TextView tVInspirationHorizontalViewAll;

        public ViewAllViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // Only the three layouts are handled. Any other itemViewType makes the tap do nothing,
            // while the tile's label still reads as lookbooks.
            switch (itemViewType)
            {
                case R.layout.item_inspiration_item_lookbooks:
                {
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                            .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_lookbook)))
                            .setLabel(App.applicationContext.getString(R.string.label_view_all))
                            .build()
                    );
                    // The whole model, including its pagination, is handed over, so the full list
                    // starts from what is already loaded.
                    EventNavigateTo<Pair<FragmentInspirationAllItems.ViewType, LookBooks>> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.INSPIRATION_VIEW_ALL, new Pair<>(FragmentInspirationAllItems.ViewType.LOOKBOOKS, (LookBooks) data));
                    BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
                }
                break;
                case R.layout.item_inspiration_item_outfit:
                {
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                            .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_shop_by_outfit)))
                            .setLabel(App.applicationContext.getString(R.string.label_view_all))
                            .build()
                    );
                    EventNavigateTo<Pair<FragmentInspirationAllItems.ViewType, Outfits>>   eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.INSPIRATION_VIEW_ALL, new Pair<>(FragmentInspirationAllItems.ViewType.OUTFITS, (Outfits) data));
                    BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);

                }
                break;
                case R.layout.item_inspiration_item_videos:
                {
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_inspiration))
                            .setAction(App.applicationContext.getString(R.string.action_view_section, App.applicationContext.getString(R.string.section_name_videos)))
                            .setLabel(App.applicationContext.getString(R.string.label_view_all))
                            .build()
                    );
                    EventNavigateTo<Pair<FragmentInspirationAllItems.ViewType, Videos>>    eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.INSPIRATION_VIEW_ALL, new Pair<>(FragmentInspirationAllItems.ViewType.VIDEOS, (Videos) data));
                    BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
                }
                break;
            }
        }
    }
}
