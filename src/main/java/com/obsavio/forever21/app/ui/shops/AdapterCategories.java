package com.obsavio.forever21.app.ui.shops;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.model.Category;
import com.obsavio.forever21.model.Subcategory;

import java.util.ArrayList;

/**
 * Expandable list where each Category is a group row and its Subcategories are its child rows.
 * Groups and children each use a single view type.
 */
public class AdapterCategories extends AbstractExpandableItemAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private ArrayList<Category> categories = new ArrayList<>();
    private final Context context;

    /**
     * A null list keeps the empty default, so the adapter starts with no groups.
     */
    public AdapterCategories(Context context, ArrayList<Category> categories) {
        this.context = context;
        if (categories != null) {
            this.categories = categories;
        }

        // The expandable adapter requires stable IDs, provided by getGroupId()/getChildId().
        setHasStableIds(true);
    }

    /**
     * Keeps a reference to the given list rather than a copy, then rebinds every row.
     */
    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return categories.get(groupPosition).getSubcategories().size();
    }

    /**
     * Group ids come from the category ids, so those ids must be unique among categories for the
     * stable ids to hold.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return categories.get(groupPosition).getId();
    }

    /**
     * Child ids come from the subcategory ids and must be unique within their group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getSubcategories().get(childPosition).getId();
    }

    @Override
    public int getGroupItemViewType(int position) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shops_group, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shops_child, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        Category currentCategory = categories.get(groupPosition);

        // Loads through the application context and caches on disk. The placeholder stays visible
        // until the image arrives.
        Glide.with(App.applicationContext).load(currentCategory.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_action_next_item)
                .into(((GroupViewHolder) holder).iVShopGroup);
        ((GroupViewHolder) holder).tVShopGroup.setText(currentCategory.getTitle());
    }

    /**
     * The positions are stored for the click handler. They are rewritten on every bind because
     * holders get recycled across rows.
     */
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        Subcategory currentSubcategory = categories.get(groupPosition).getSubcategories().get(childPosition);
        ((ChildViewHolder) holder).tVShopChild.setText(currentSubcategory.getTitle());
        ((ChildViewHolder) holder).categoryPosition = groupPosition;
        ((ChildViewHolder) holder).childPosition = childPosition;
    }

    /**
     * Any tap on a group toggles it, whatever the touch coordinates.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder viewHolder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    /**
     * Height with every group collapsed, one small row per group; child rows are not counted.
     * Example: 5 groups with a 48px row height give 240px.
     */
    public int getExpectedHeight() {
        return App.applicationContext.getResources().getDimensionPixelSize(R.dimen.shops_small_item_height) * getGroupCount();
    }

    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        @Bind(R.id.tVShopGroup)
        TextView tVShopGroup;
        @Bind(R.id.iVShopGroup)
        ImageView iVShopGroup;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tVShopChild)
        TextView tVShopChild;
        public int categoryPosition;
        public int childPosition;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Opens the subcategory's URL in a web view, using the positions from this holder's last
         * bind.
         */
        @Override
        public void onClick(View v) {
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, categories.get(categoryPosition).getSubcategories().get(childPosition).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
        }
    }
}
