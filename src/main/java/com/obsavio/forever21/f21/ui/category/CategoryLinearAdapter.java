package com.obsavio.forever21.f21.ui.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.category.ChildMenus;

import java.util.ArrayList;

/**
 * Description: 카테고리 리스트형 아이템 Adapter Class
 */
public class CategoryLinearAdapter extends RecyclerView.Adapter<CategoryLinearAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ChildMenus> data;
    private OnClickPositionListener onClickPositionListener;

    public CategoryLinearAdapter(Context context, ArrayList<ChildMenus> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final String title = data.get(position).getName();

        holder.title.setText(title);

        // Only the last row drops its divider. The else branch is needed because a recycled holder
        // may still carry GONE from an earlier bind as the last row.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and redraws every row. The given list is kept as it is, not copied.
     */
    public void setReplaceData(ArrayList<ChildMenus> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private View divider;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPositionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // getAdapterPosition reflects the row's current place after inserts or moves,
                    // not the position it had when bound.
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_category_linear_title);
            divider = v.findViewById(R.id.v_category_linear_divider);

            v.setOnClickListener(onClickListener);
        }
    }
}
