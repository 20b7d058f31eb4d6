package com.obsavio.forever21.f21.ui.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.store.StoreModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists stores with distance and a three-line description. The radio button for picking a store is
 * shown only when type is not 0.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ItemViewHolder> {
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView detailInfo;
        private TextView location;
        private TextView distance;
        private TextView desc;
        private ImageView radioBtn;

        ItemViewHolder(View v) {
            super(v);
            detailInfo = (ImageView) v.findViewById(R.id.iv_store_list_linear_detail);
            location = (TextView) v.findViewById(R.id.tv_store_list_linear_location);
            distance = (TextView) v.findViewById(R.id.tv_store_list_linear_distance);
            desc = (TextView) v.findViewById(R.id.tv_store_list_linear_description);
            radioBtn = (ImageView) v.findViewById(R.id.iv_store_radio_btn);

            // Both icons share one listener, which dispatches on the view id.
            detailInfo.setOnClickListener(onClickListener);
            radioBtn.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a position listener, neither click is reported, including the radio
                // button.
                if (onClickPositionListener == null) return;

                switch (v.getId()) {
                    case R.id.iv_store_list_linear_detail:
                        // getAdapterPosition gives RecyclerView.NO_POSITION if the row is being
                        // removed or laid out at click time.
                        onClickPositionListener.onClick(getAdapterPosition());
                        break;
                    case R.id.iv_store_radio_btn:
                        if (onClickPickUpStoreItem != null) {
                            onClickPickUpStoreItem.onClickStore(getAdapterPosition());
                        }
                        break;
                }
            }
        };
    }

    private Context context;
    private ArrayList<StoreModel> data;
    /**
     * Keyed by store id. Every store in data needs an entry, because getDistance formats the
     * looked-up value.
     */
    private Map<String, String> distance;
    private OnClickPositionListener onClickPositionListener;
    private OnClickPickUpStoreItem onClickPickUpStoreItem;
    private int type = 0;

    public StoreListAdapter(Context context, ArrayList<StoreModel> data, Map<String, String> dist) {
        this.context = context;
        // Keeps the caller's list itself, so later changes to it show after a notify.
        this.data = data;
        this.distance = dist;
    }

    public interface OnClickPickUpStoreItem {
        public void onClickStore(int position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_list_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String location = data.get(position).getLocation();
        String dist = getDistance(data.get(position).getStoreID());
        holder.location.setText(location);
        holder.distance.setText(dist);
        holder.desc.setText(getDescription(position));

        // the radio button is only shown when picking a store
        if (type == 0) {
            holder.radioBtn.setVisibility(View.GONE);
        } else {
            holder.radioBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    public void setOnClickPickUpStoreItem(OnClickPickUpStoreItem onClickPickUpStoreItem) {
        this.onClickPickUpStoreItem = onClickPickUpStoreItem;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String getDescription(int position) {
        final StoreModel model = data.get(position);

        String address = model.getAddress();
        String city = model.getCity();
        String state = model.getState();
        String zip = model.getZip();
        String phone = model.getPhone();

        // Format is address, then "city, state zip", then phone. A null field appears as the text
        // "null".
        String desc = address + "\n" + city + ", " + state + " " + zip + "\n" + phone;

        return desc;
    }

    private String getDistance(String storeId) {
        String calDistance = distance.get(storeId);

        String unitDistance = String.format(calDistance, calDistance);
        // Fills the distance into the R.string.miles_short pattern.
        String desc = String.format(context.getString(R.string.miles_short), unitDistance);

        return desc;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    public ArrayList<StoreModel> getStroeListData() {
        return data;
    }

    public void updateStoreList(ArrayList<StoreModel> updateList) {
        // Does not notify the adapter; the caller must call a notify method to redraw.
        data = updateList;
    }
}
