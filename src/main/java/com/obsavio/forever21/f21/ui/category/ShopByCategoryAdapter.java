package com.obsavio.forever21.f21.ui.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.category.ChildMenus;

import java.util.ArrayList;

/**
 * Description: 카테고리의 리스트를 불러오는 Adapter class
 */

public class ShopByCategoryAdapter extends RecyclerView.Adapter<ShopByCategoryAdapter.ItemViewHolder> {
    private Context context;
    private ArrayList<ChildMenus> data;
    private OnClickPositionListener onClickPositionListener;

    public ShopByCategoryAdapter(Context context, ArrayList<ChildMenus> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ShopByCategoryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder (ItemViewHolder holder, int position) {
        final ChildMenus childMenus = data.get(position);
        final String title = childMenus.getName();

        // The arrow marks rows that open another category level. It checks only for a non-null
        // child list, even an empty one, which is the same test ShopByCategoryFragment uses to
        // push a deeper category screen instead of the product list.
        if (childMenus.getChildMenus() != null) {
            holder.nextImg.setVisibility(View.VISIBLE);
        }
        else {
            holder.nextImg.setVisibility(View.GONE);
        }

        // The last row hides its divider. VISIBLE is set explicitly so recycled holders are reset.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.title.setText(title);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) { this.onClickPositionListener = onClickPositionListener; }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView nextImg;
        private RelativeLayout container;
        private View divider;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPositionListener != null) {
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_category_linear_title);
            nextImg = (ImageView) v.findViewById(R.id.iv_category_linear_next);
            container = (RelativeLayout) v.findViewById(R.id.rl_category_linear_container);
            divider = v.findViewById(R.id.v_category_linear_divider);

            // Both casts require the container and divider to sit directly inside a LinearLayout
            // in item_category_linear. Any other parent type throws ClassCastException here.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();

            // The indent is the same for every row, so it is applied once per holder rather than
            // on each bind.
            containerParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
            dividerParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);

            container.setLayoutParams(containerParams);
            divider.setLayoutParams(dividerParams);

            v.setOnClickListener(onClickListener);
        }
    }
}
