package com.obsavio.forever21.f21.ui.refine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.model.azure.product.FilterItem;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Rows for a picker list. Selected rows use the bold font and a check mark. The list is held by
 * reference, so callers change items and call notifyDataSetChanged.
 */
class RefineItemAdapter extends RecyclerView.Adapter<RefineItemAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<FilterItem> data;
    private OnClickPositionListener onClickPositionListener;

    RefineItemAdapter(Context context, ArrayList<FilterItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_refine_by, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        FilterItem filterItem = data.get(position);

        holder.title.getTypeface();

        if(filterItem.isSelected()) {
            CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Black.ttf");
            holder.check.setVisibility(View.VISIBLE);
        }
        else {
            CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Regular.ttf");
            holder.check.setVisibility(View.GONE);
        }

        // Item text must be non-empty: setCharAt(0) throws on an empty string. Only the first
        // character is upper-cased. For example, "red" becomes "Red".
        StringBuilder sb = new StringBuilder(filterItem.getText());
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        holder.title.setText(sb.toString());

        // The last row has no divider beneath it.
        if(position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data != null ? data.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView check;
        private View divider;

        public ItemViewHolder(View v) {
            super(v);
            title = (TextView)v.findViewById(R.id.tv_refine_item_title);
            check = (ImageView)v.findViewById(R.id.iv_refine_item_check);
            divider = v.findViewById(R.id.v_refine_item_divider);
            v.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read at click time, so it can be set after the holders exist.
                if(onClickPositionListener != null) {
                    int position = getAdapterPosition();
                    onClickPositionListener.onClick(position);
                }
            }
        };
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }
}
