package com.obsavio.forever21.f21.ui.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.category.ChildMenus;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * When isParentCategory is true, row 0 is the parent category with a back icon, and children are
 * shifted down by one row.
 */
public class TitlePopupListAdapter extends RecyclerView.Adapter<TitlePopupListAdapter.ItemViewHolder> {
    private Context context;
    private ChildMenus childMenus;
    private ArrayList<ChildMenus> childData;
    private OnClickTitlePopupItem onClickTitlePopupItem;
    /**
     * -1 means no selected child has been bound yet. The value is updated while binding.
     */
    private int beforeSelectedPosition = -1;
    private boolean isParentCategory;

    public TitlePopupListAdapter(Context context, ChildMenus childMenus, boolean isParentCategory) {
        this.context = context;
        this.childMenus = childMenus;
        this.isParentCategory = isParentCategory;

        // childMenus and its child list must be non-null, since getItemCount reads the list's
        // size.
        childData = childMenus.getChildMenus();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_category_linear, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        int position = i;
        ChildMenus data;
        if (isParentCategory) {
            // From here i is the child index, while position stays the adapter position.
            i -= 1;
            if (position == 0) {
                holder.backIcon.setVisibility(View.VISIBLE);
                holder.title.setText(childMenus.getName());

                // 부모 카테고리는 항상 Roboto-Black으로 표기
                CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Black.ttf");
            } else {
                holder.backIcon.setVisibility(View.GONE);
                data = childData.get(i);
                holder.title.setText(data.getName());
                if(data.isSelected()) {
                    // The selected index is recorded only when the selected row is actually bound.
                    beforeSelectedPosition = i;
                    CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Black.ttf");
                }
                else {
                    CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Regular.ttf");
                }
            }
        }
        else {
            data = childData.get(i);
            holder.title.setText(data.getName());
            if(data.isSelected()) {
                beforeSelectedPosition = i;
                CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Black.ttf");
            }
            else {
                CalligraphyUtils.applyFontToTextView(context, holder.title, "fonts/Roboto-Regular.ttf");
            }
        }

        // Uses the adapter position, so the parent row is counted.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (isParentCategory) {
            // One extra row for the parent category.
            count = childData.size() + 1;
        } else {
            count = childData.size();
        }
        return count;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView backIcon;
        private View divider;

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTitlePopupItem != null) {
                    int position = getAdapterPosition();
                    if (isParentCategory) {
                        if (position == 0) {
                            onClickTitlePopupItem.onClickItemCategory(childMenus.getCategory(), childMenus.getKey());
                        } else {
                            // Subtract 1 to skip the parent row.
                            onClickTitlePopupItem.onClickItemCategory(childData.get(position - 1).getCategory(), childData.get(position - 1).getKey());
                        }
                    } else {
                        onClickTitlePopupItem.onClickItemCategory(childData.get(position).getCategory(), childData.get(position).getKey());
                    }

                    // 이전 포지션 선택값 초기화
                    if (beforeSelectedPosition != -1) { // 선택된 하위 카테고리가 없는 경우 제외
                        // The listener runs before this. Only the old flag is cleared here, and no
                        // rebind is requested.
                        childData.get(beforeSelectedPosition).setSelected(false);
                    }
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_category_linear_title);
            backIcon = (ImageView) v.findViewById(R.id.iv_category_linear_back);
            divider = v.findViewById(R.id.v_category_linear_divider);

            // The whole row is clickable, not just the title.
            v.setOnClickListener(onClickListener);
        }
    }

    public interface OnClickTitlePopupItem {
        void onClickItemCategory(String category, String key);
    }

    public void setOnClickTitlePopupItem(OnClickTitlePopupItem onClickTitlePopupItem) {
        this.onClickTitlePopupItem = onClickTitlePopupItem;
    }
}
