package com.obsavio.forever21.f21.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.model.azure.home.ImageListModel;

import java.util.ArrayList;

/**
 * Binds each ImageListModel to a tile with an image, title and description. Clicks are reported by
 * adapter position.
 */
public class LandingGridAdapter extends RecyclerView.Adapter<LandingGridAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ImageListModel> data;
    private OnClickPositionListener onClickPositionListener;

    public LandingGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_landing_grid, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ImageListModel imageListModel = data.get(position);
        String title = imageListModel.getName();
        String desc = imageListModel.getDescription();
        String path = imageListModel.getImagePath();

        holder.mTitle.setText(title);
        holder.mDesc.setText(desc);
        Glide.with(context).load(path).into(holder.mItemImg);
    }

    /**
     * Only stores the list and does not notify, so the caller must refresh the view after
     * replacing the data.
     */
    public void setData(ArrayList<ImageListModel> data) {
        this.data = data;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickHomeListListener) {
        this.onClickPositionListener = onClickHomeListListener;
    }

    @Override
    public int getItemCount() {
        // The list is null until setData runs and counts as empty then, so onBindViewHolder is
        // never reached with null data.
        return (data != null) ? data.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mItemImg;
        private TextView mTitle;
        private TextView mDesc;

        ItemViewHolder(View v) {
            super(v);

            mItemImg = (ImageView) v.findViewById(R.id.fiv_home_landing_img_grid);
            mTitle = (TextView) v.findViewById(R.id.tv_home_landing_title);
            mDesc = (TextView) v.findViewById(R.id.tv_home_landing_desc);

            v.setOnClickListener(onClickListener);
        }

        /**
         * Field initializers run after super(v) and before the constructor body, so this is
         * already set when passed to setOnClickListener. It reads the adapter's listener at click
         * time, so a listener set later still applies.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickPositionListener != null) {
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };
    }
}
