package com.obsavio.forever21.f21.ui.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.common.OnClickPositionListener;

import java.util.ArrayList;

/**
 * Description: 추천 검색어 리스트를 출력하기 위한 Adapter class
 */

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {
    /**
     * Upper limit on rows shown. Entries past the seventh stay in data but are never bound.
     */
    private static final int MAX_COUNT = 7;

    private Context context;
    private ArrayList<String> data;

    private OnClickPositionListener onClickPositionListener;

    public SuggestionAdapter (Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickPositionListener(OnClickPositionListener onClickPositionListener) {
        this.onClickPositionListener = onClickPositionListener;
    }

    @Override
    public SuggestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_linear, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        int size = data.size();

        if (size >= MAX_COUNT) {
            size = MAX_COUNT;
        }

        return size;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();

                // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or
                // before layout catches up, and clicks at that point are dropped.
                if (onClickPositionListener != null && position != -1) {
                    onClickPositionListener.onClick(getAdapterPosition());
                }
            }
        };

        public ViewHolder(View v) {
            super(v);

            title = (TextView) v.findViewById(R.id.tv_category_linear_title);

            // The title indent is set in code so the shared item_category_linear layout stays
            // unchanged for the other adapters that inflate it.
            int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.default_margin);

            title.setPadding(paddingLeft, 0, 0, 0);

            v.setOnClickListener(onClickListener);
        }
    }
}
