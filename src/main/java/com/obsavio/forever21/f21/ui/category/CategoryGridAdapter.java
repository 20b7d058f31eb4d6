package com.obsavio.forever21.f21.ui.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.category.ChildMenus;

import java.util.ArrayList;

/**
 * Description: 카테고리 그리드형 아이템 Adapter Class
 */
class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ChildMenus> data;
    private OnClickPositionListener onClickPositionListener;

    /**
     * Pixel size used both for the cell layout params and for the Glide request. It is set through
     * setImageScaleSize.
     */
    private int width;
    private int height;

    CategoryGridAdapter(Context context, ArrayList<ChildMenus> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_grid, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ChildMenus childMenus = data.get(position);

        final String title = childMenus.getName();
        final String imgPath = childMenus.getImagePath();

        Glide.with(context)
                .load(imgPath)
                .override(width, height)
                .into(holder.img);

        holder.title.setText(title);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid.
        return data != null ? data.size() : 0;
    }

    void setReplaceData(ArrayList<ChildMenus> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Call this before the list is first laid out. Holders read width and height only when they
     * are created, so a later call changes the loaded image size but not cells that already exist.
     */
    public void setImageScaleSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) { this.onClickPositionListener = onClickPositionListener; }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView title;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickPositionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // getAdapterPosition gives the row's current position after data changes, not
                    // the position it was bound at.
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.iv_category_grid_img);
            title = (TextView) v.findViewById(R.id.tv_category_grid_title);
            RelativeLayout bg = (RelativeLayout) v.findViewById(R.id.ll_category_grid_background);

            v.setOnClickListener(onClickListener);

            // Image and background get the same fixed size, which replaces whatever params the
            // layout file declared.
            img.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            bg.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        }
    }
}
