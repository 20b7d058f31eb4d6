package com.obsavio.forever21.app.ui.shops;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.model.Kicker;

import java.util.ArrayList;

/**
 * Adapter for large image tiles. Tapping a tile opens its URL in a web view.
 */
public class AdapterKickers extends RecyclerView.Adapter<AdapterKickers.ViewHolder> {

    private ArrayList<Kicker> kickers = new ArrayList<>();

    public AdapterKickers(ArrayList<Kicker> kickers) {
        this.kickers = kickers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id, so it is inflated directly.
        final View v = LayoutInflater.from(App.applicationContext).inflate(viewType, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Kicker currentKicker = kickers.get(position);
        Glide.with(App.applicationContext).load(currentKicker.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_action_next_item)
                .into(holder.iVShopKicker);
    }

    /**
     * Every item uses the same layout, and its id doubles as the view type read in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_shops_big;
    }

    @Override
    public int getItemCount() {
        return kickers.size();
    }

    public void setKickers(ArrayList<Kicker> kickers) {
        this.kickers = kickers;
        notifyDataSetChanged();
    }

    /**
     * Estimated total height: each full kicker takes one row, the others pair up two per row, and
     * an odd one left over gets its own row. Example: 1 full and 3 others at 300px gives 300 + 300
     * + 300 = 900px.
     */
    public int getExpectedHeight() {
        // Full kickers take a whole row; the others share a row in pairs
        int notFullItems = 0;
        int fullSize = 0;
        for (Kicker currentKicker : kickers) {
            if (currentKicker.isFull()) {
                fullSize += App.applicationContext.getResources().getDimensionPixelSize(R.dimen.shops_big_item_height);
            } else {
                notFullItems++;
            }
        }
        return fullSize + notFullItems / 2 * App.applicationContext.getResources().getDimensionPixelSize(R.dimen.shops_big_item_height) + (notFullItems % 2 == 0 ? 0 : 1) * App.applicationContext.getResources().getDimensionPixelSize(R.dimen.shops_big_item_height);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iVShopKicker)
        ImageView iVShopKicker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looks up the kicker by the holder's adapter position at click time, not at bind
            // time.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, kickers.get(position).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }
}
