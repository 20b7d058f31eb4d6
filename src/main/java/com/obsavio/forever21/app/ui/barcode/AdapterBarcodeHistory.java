package com.obsavio.forever21.app.ui.barcode;

import android.content.Context;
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
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.model.BarCodeHistoryManager;

import java.util.ArrayList;

/**
 * Lists the barcode scan history. Tapping a row sends an analytics event and opens that item's
 * product URL in the web view.
 */
public class AdapterBarcodeHistory extends RecyclerView.Adapter<AdapterBarcodeHistory.ViewHolder> {

    private final Context context;
    private ArrayList<BarCodeHistoryManager.HistoryItem> data;

    public AdapterBarcodeHistory(Context context){
        // Starts from the history list held by BarCodeHistoryManager; setData replaces it later.
        this.data = BarCodeHistoryManager.getInstance().getHistoryItems();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_barcode_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Cancels any pending Glide load on the recycled image view, so an image requested for an
        // earlier row cannot land in this one.
        Glide.with(App.applicationContext).clear(holder.iVBarcodeHistory);
        BarCodeHistoryManager.HistoryItem currentHistoryItem = data.get(position);
        // The request is tied to the application context, not the adapter's context. ALL keeps
        // both the source and the resized image in the disk cache.
        Glide.with(App.applicationContext).load(currentHistoryItem.getImageURL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iVBarcodeHistory);
        holder.tVBarcodeHistory.setText(currentHistoryItem.getTitle());
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps the whole list and redraws every row; no per-item change events are sent.
     */
    public void setData(ArrayList<BarCodeHistoryManager.HistoryItem> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iVBarcodeHistory)
        ImageView iVBarcodeHistory;

        @Bind(R.id.tVBarcodeHistory)
        TextView tVBarcodeHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_barcode_scanner_history))
                    .setAction(App.applicationContext.getString(R.string.action_view_item))
                    .setLabel(data.get(getAdapterPosition()).getTitle())
                    .build());

            // getAdapterPosition resolves the click against the current data rather than the
            // position at bind time.
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo(EventNavigateTo.NavigateToOptions.WEB_VIEW, data.get(getAdapterPosition()).getProductURL());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }
}
