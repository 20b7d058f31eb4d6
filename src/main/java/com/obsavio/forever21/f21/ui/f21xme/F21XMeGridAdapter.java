package com.obsavio.forever21.f21.ui.f21xme;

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
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.f21xme.F21xMeItem;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * Grid with one header row at adapter position 0. Data index = adapter position - 1.
 */
public class F21XMeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<F21xMeItem> data;

    private String headerTitle;
    private OnClickPositionListener onClickPositionListener;

    public F21XMeGridAdapter(Context context, ArrayList<F21xMeItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // View type 0 is the header (see getItemViewType). Every other type is a photo cell.
        if (viewType == Define.VIEW_TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_f21_me_grid_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_f21_me_grid_item, parent, false);
            holder = new ItemViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == Define.VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (headerTitle != null && !headerTitle.isEmpty()) {
                headerViewHolder.title.setVisibility(View.VISIBLE);
                headerViewHolder.title.setText(headerTitle);
            } else {
                headerViewHolder.title.setVisibility(View.GONE);
            }
        } else {
            // Shifts past the header row. Adapter position 3 reads data.get(2).
            position = position - 1;

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            String url = "http:/";
            url += data.get(position).getPhoto().getLargeSquare().getUrl();

            Glide.with(context).load(url).into(itemViewHolder.img);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? Define.VIEW_TYPE_HEADER : Define.VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With no data there is no header either. An empty list still yields one header row.
        return this.data != null ? this.data.size() + 1 : 0;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Does not notify. The caller must call notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<F21xMeItem> data) {
        this.data = data;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        HeaderViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_item_f21_me_title);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;

        ItemViewHolder(View v) {
            super(v);

            // Cell height is half the screen minus 1.5 × the side spacing. For example, 1080 px
            // and 20 px spacing give 540 - 30 = 510. Width is MATCH_PARENT (-1), so cells come out
            // roughly square.
            int productImgSignSpacing = App.applicationContext.getResources().getDimensionPixelOffset(R.dimen.product_img_grid_spacing_side);
            int productImgSign = productImgSignSpacing + (productImgSignSpacing / 2);

            int screenWidth = Utils.getDisplayPixelWidth(App.applicationContext);
            int peculiarWidth = screenWidth / 2;

            int imgWidth = peculiarWidth - productImgSign;

            img = (ImageView) v.findViewById(R.id.iv_item_f21_me_img);
            img.setLayoutParams(new RelativeLayout.LayoutParams(-1, imgWidth));
            img.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPositionListener != null) {
                    // Converts back to a data index by removing the header offset, to match
                    // onBindViewHolder.
                    int position = getAdapterPosition() - 1;
                    onClickPositionListener.onClick(position);
                }
            }
        };
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }
}
