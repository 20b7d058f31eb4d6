package com.obsavio.forever21.app.ui.inspiration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.obsavio.forever21.model.LookBooks;
import com.obsavio.forever21.model.Outfits;
import com.obsavio.forever21.model.Videos;

import java.util.ArrayList;

/**
 * T is used as LookBooks, Videos or Outfits only. Binding and addData treat any other type as
 * Outfits, and getItemCount treats it as Videos, so other types fail with ClassCastException.
 */
public class AdapterInspirationAll<T> extends RecyclerView.Adapter<AdapterInspirationAll<T>.ViewHolder>
{
    /* ***************************************************************************************************************
     * VARIABLES
     * ***************************************************************************************************************/
    private final Context context;
    private T data;

    /* ***************************************************************************************************************
     * CONSTRUCTOR, CREATION METHODS
     * ***************************************************************************************************************/

    public AdapterInspirationAll(Context context, T data)
    {
        this.context = context;
        this.data = data;
    }

    /* ***************************************************************************************************************
     * GETTERS/SETTERS
     * ***************************************************************************************************************/
    public void setData(T data)
    {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The response must have the same concrete type as the current data. Its items are appended
     * after the existing ones and the whole list is redrawn.
     */
    public void addData(T response)
    {
        if(data instanceof LookBooks)
        {
            // The clone is shallow: the new list is a separate object, but it holds the same item
            // instances.
            ArrayList<LookBooks.Datum> tempData = (ArrayList<LookBooks.Datum>) ((LookBooks) data).getData().clone();
            tempData.addAll(((LookBooks) response).getData());

            ((LookBooks) data).setData(tempData);
        }
        else if(data instanceof Videos)
        {
            ArrayList<Videos.Datum> tempData = (ArrayList<Videos.Datum>) ((Videos) data).getData().clone();
            tempData.addAll(((Videos) response).getData());

            ((Videos) data).setData(tempData);
        }
        else
        {
            ArrayList<Outfits.Datum> tempData = (ArrayList<Outfits.Datum>) ((Outfits) data).getData().clone();
            tempData.addAll(((Outfits) response).getData());

            ((Outfits) data).setData(tempData);
        }

        notifyDataSetChanged();
    }

    /* ***************************************************************************************************************
     * UI METHODS
     * ***************************************************************************************************************/
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.item_inspiration_item_all, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Holders are recycled, so the mask is reset here; only video items turn it back on.
        holder.iVInspirationHorizontalMaskAll.setVisibility(View.GONE);

        // Any pending load on the recycled view is cancelled so an earlier item's image cannot
        // land on this one.
        Glide.with(context).clear(holder.iVInspirationHorizontalAll);

        if(data instanceof LookBooks)
        {
            LookBooks.Datum lookBook = ((LookBooks) data).getData().get(position);

            Glide
                    .with(context)
                    .load(lookBook.getImage())
                    .placeholder(R.drawable.ph_lookbook)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iVInspirationHorizontalAll);
        }
        else if(data instanceof Videos)
        {
            holder.iVInspirationHorizontalMaskAll.setVisibility(View.VISIBLE);
            Videos.Datum video = ((Videos) data).getData().get(position);

            Glide
                    .with(context)
                    .load(video.getImage())
                    .placeholder(R.drawable.ph_video)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iVInspirationHorizontalAll);
        }
        else
        {
            Outfits.Datum outfit = ((Outfits) data).getData().get(position);

            Glide
                    .with(context)
                    .load(outfit.getImage())
                    .placeholder(R.drawable.ph_outfit)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iVInspirationHorizontalAll);
        }
    }

    @Override
    public int getItemCount()
    {
        // The type checks here run in a different order from the other methods: anything that is
        // neither LookBooks nor Outfits is counted as Videos.
        return data instanceof LookBooks ?
                ((LookBooks) data).getData().size() :
                data instanceof Outfits ?
                        ((Outfits) data).getData().size() :
                        ((Videos) data).getData().size();
    }

    /* ***************************************************************************************************************
     * INNER CLASSES
     * ***************************************************************************************************************/
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @Bind(R.id.iVInspirationHorizontalAll)         ImageView iVInspirationHorizontalAll;
        @Bind(R.id.iVInspirationHorizontalMaskAll)     ImageView iVInspirationHorizontalMaskAll;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if(getAdapterPosition() == RecyclerView.NO_POSITION)
            {
                return;
            }

            // Every click records the web-view screen name, whatever the item type.
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            t.setScreenName(App.applicationContext.getString(R.string.screen_inspiration_web_view));
            t.send(new HitBuilders.ScreenViewBuilder().build());

            // getAdapterPosition is read at click time, so the item matches the current list even
            // after data changes.
            if(data instanceof Outfits)
            {
                EventNavigateTo<String> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, ((Outfits) data).getData().get(getAdapterPosition()).getUrl());
                BusProvider.getInstance().postOnNonUIThread(nextEvent);
            }
            else if(data instanceof Videos)
            {
                EventNavigateTo<String> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.ACTIVITY_VIDEO, ((Videos) data).getData().get(getAdapterPosition()).getUrl());
                BusProvider.getInstance().postOnNonUIThread(nextEvent);
            }
            else
            {
                EventNavigateTo<String> nextEvent = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, ((LookBooks) data).getData().get(getAdapterPosition()).getUrl());
                BusProvider.getInstance().postOnNonUIThread(nextEvent);
            }
        }
    }
}
