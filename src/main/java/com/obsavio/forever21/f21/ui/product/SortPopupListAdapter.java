package com.obsavio.forever21.f21.ui.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.model.azure.product.SortData;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Single-selection list. beforeSelectedPosition holds the index whose item is currently flagged as
 * selected.
 */
class SortPopupListAdapter extends RecyclerView.Adapter<SortPopupListAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<SortData> data;
    private OnClickPositionListener onClickPositionListener;
    private int beforeSelectedPosition = 0;

    SortPopupListAdapter(Context context, ArrayList<SortData> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * This must match the item already flagged selected, or that flag is never cleared on the next
     * pick. It defaults to 0.
     */
    public void setDefaultPosition(int position) {
        beforeSelectedPosition = position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SortData sortData = data.get(position);

        holder.title.setText(sortData.getTitle());

        // The font is reapplied on every bind because recycled holders keep the previous font.
        if (sortData.isSelected()) {
            CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Black.ttf");
        }
        else {
            CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Regular.ttf");
        }

        // Only the last row hides its divider.
        if (position == getItemCount() - 1) {
            // hide divider on the last item
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View divider;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the already selected row skips the data change but still notifies the
                // listener.
                if (beforeSelectedPosition != position) { // 중복 클릭 막기
                    // 이전 포지션 초기화, 포지션 값 갱신.
                    data.get(beforeSelectedPosition).setSelected(false);
                    data.get(position).setSelected(true);
                    // A full rebind refreshes both the old and the new selected rows.
                    notifyDataSetChanged();
                    beforeSelectedPosition = position;
                }

                if (onClickPositionListener != null) {
                    onClickPositionListener.onClick(position);
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_category_linear_title);
            divider = v.findViewById(R.id.v_category_linear_divider);

            title.setOnClickListener(onClickListener);
        }
    }

    public void setOnClickPositionListener(OnClickPositionListener onPositionClickListener) {
        this.onClickPositionListener = onPositionClickListener;
    }
}
