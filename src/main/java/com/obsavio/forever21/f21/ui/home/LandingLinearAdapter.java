package com.obsavio.forever21.f21.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.model.azure.home.ImageListModel;

import java.util.ArrayList;

/**
 * Image-only counterpart of the grid adapter. The rules are the same: the list is empty until
 * setData, and clicks are reported by adapter position.
 */
public class LandingLinearAdapter extends RecyclerView.Adapter<LandingLinearAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ImageListModel> data;
    private OnClickPositionListener onClickPositionListener;

    public LandingLinearAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_landing_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String path = data.get(position).getImagePath();
        Glide.with(context).load(path).into(holder.mItemImg);
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    /**
     * Stores the list without notifying, so the view must be refreshed after calling this.
     */
    public void setData(ArrayList<ImageListModel> data) {
        this.data = data;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickHomeListListener) {
        this.onClickPositionListener = onClickHomeListListener;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mItemImg;

        ItemViewHolder(View v) {
            super(v);

            mItemImg = (ImageView) v.findViewById(R.id.fiv_home_landing_img);

            v.setOnClickListener(onClickListener);
        }

        /**
         * Set before the constructor body runs, so it is non-null at setOnClickListener.
         * getAdapterPosition can return RecyclerView.NO_POSITION while an item is being removed,
         * and that value is passed on unchecked.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPositionListener != null) {
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };
    }
}
