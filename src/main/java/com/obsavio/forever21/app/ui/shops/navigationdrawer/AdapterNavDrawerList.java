package com.obsavio.forever21.app.ui.shops.navigationdrawer;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.busevents.events.EventUserUpdated;
import com.obsavio.forever21.model.Category;
import com.obsavio.forever21.model.StringsManager;
import com.obsavio.forever21.model.Subcategory;
import com.obsavio.forever21.model.User;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import rx.Subscription;

/**
 * Drawer list of category headers with their subcategories, plus one extra header whose position
 * depends on login state. With 3 categories, a logged-in user sees categories at groups 0-2 and
 * sign-out at 3. A logged-out user sees sign-in at 0 and categories 0-2 at groups 1-3.
 */
public class AdapterNavDrawerList extends AbstractExpandableItemAdapter<AdapterNavDrawerList.HeaderHolder, AdapterNavDrawerList.BodyHolder> {

    /**
     * array with categories, subcategories and webservice url for every item
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private final Context context;
    private final View.OnClickListener onClickListener;
    private Subscription serviceSubscription;
    /**
     * Coordinate of the last clicked header: a category index, -1 for sign-in, or
     * categories.size() for sign-out.
     */
    private int selectedGroup;

    /**
     * categories may be null; the count methods then treat it as empty and show only the extra
     * header.
     */
    public AdapterNavDrawerList(Context context, ArrayList<Category> categories, View.OnClickListener onClickListener) {
        this.context = context;
        this.categories = categories;
        this.onClickListener = onClickListener;

        // Ids come from getGroupId/getChildId, so the extra header always reports id 0.
        setHasStableIds(true);
    }

    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregistering pairs with the register in onAttachedToRecyclerView; after this the
        // adapter stops receiving EventUserUpdated.
        BusProvider.getInstance().unregister(this);

        // The subscription is optional and is only cancelled here if one was set.
        if (getServiceSubscription() != null)
            getServiceSubscription().unsubscribe();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Any exception from register is swallowed, so attaching never fails on it.
        try {
            BusProvider.getInstance().register(this);
        } catch (Exception ignore) {

        }
    }

    @Override
    public int getGroupCount() {
        // One more than the category count, for the sign-in or sign-out header; 1 when categories
        // is null.
        return (categories == null ? 1 : categories.size() + 1);
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The extra header has no children. Logged-out positions are shifted by one to skip
        // sign-in at group 0.
        int childCount = 0;
        if (User.getCurrentUser().isLoggedIn()) {
            int size = (categories == null ? 0 : categories.size());
            if ((groupPosition) < size) {
                if (categories.get(groupPosition) != null && categories.get(groupPosition).getSubcategories() != null) {
                    childCount = categories.get(groupPosition).getSubcategories().size();
                }
            }
        } else {
            if (groupPosition != 0) {
                if (categories.get(groupPosition - 1) != null && categories.get(groupPosition - 1).getSubcategories() != null) {
                    childCount = categories.get(groupPosition - 1).getSubcategories().size();
                }
            }
        }
        return childCount;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The extra header has no category, so it falls through to 0.
        long groupId = 0;
        if (User.getCurrentUser().isLoggedIn()) {
            int size = (categories == null ? 0 : categories.size());
            if ((groupPosition) < size) {
                if (categories != null && categories.get(groupPosition) != null) {
                    groupId = categories.get(groupPosition).getId();
                }
            }
        } else {
            if (groupPosition != 0) {
                if (categories != null && categories.get(groupPosition - 1) != null) {
                    groupId = categories.get(groupPosition - 1).getId();
                }
            }
        }
        return groupId;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        long childId = 0;
        if (User.getCurrentUser().isLoggedIn()) {
            if (groupPosition < (categories == null ? 0 : categories.size())) {

                if (categories != null && categories.get(groupPosition) != null && categories.get(groupPosition).getSubcategories() != null && categories.get(groupPosition).getSubcategories().get(childPosition) != null) {
                    childId = categories.get(groupPosition).getSubcategories().get(childPosition).getId();
                }
            }
        } else {
            if (groupPosition != 0) {
                if (categories != null && categories.get(groupPosition - 1) != null && categories.get(groupPosition - 1).getSubcategories() != null && categories.get(groupPosition - 1).getSubcategories().get(childPosition) != null) {
                    childId = categories.get(groupPosition - 1).getSubcategories().get(childPosition).getId();
                }
            }
        }
        return childId;

    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public HeaderHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_drawer_header, parent, false);
        return new HeaderHolder(v, onClickListener);
    }

    @Override
    public BodyHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_drawer_body, parent, false);
        return new BodyHolder(v, onClickListener);
    }

    @Override
    public void onBindGroupViewHolder(HeaderHolder headerHolder, int groupPosition, int viewType) {
        // Branch order matters: the logged-in sign-out row must be caught before the category
        // branch, which reads categories.get(groupPosition).
        if (User.getCurrentUser().isLoggedIn() && groupPosition >= (categories == null ? 0 : categories.size())) {
            headerHolder.setCoordinates(groupPosition);
            headerHolder.tVChooseCountryHeader.setText(StringsManager.getCurrentStrings().getStrings().getData().getSIGNOUT());
            headerHolder.iVCountryExpandIcon.setVisibility(View.INVISIBLE);
        } else if (!User.getCurrentUser().isLoggedIn() && groupPosition == 0) {
            // -1 marks the sign-in header for HeaderHolder.onClick.
            headerHolder.setCoordinates(groupPosition - 1);
            headerHolder.tVChooseCountryHeader.setText(StringsManager.getCurrentStrings().getStrings().getData().getSIGNINJOIN());
            headerHolder.iVCountryExpandIcon.setVisibility(View.INVISIBLE);
        } else if (User.getCurrentUser().isLoggedIn() && groupPosition < (categories == null ? 0 : categories.size())) {
            headerHolder.iVCountryExpandIcon.setVisibility(View.VISIBLE);
            headerHolder.setCoordinates(groupPosition);
            headerHolder.tVChooseCountryHeader.setText(categories.get(groupPosition).getTitle());
            // Icon and colour change only when the updated flag is set. Otherwise a recycled
            // holder keeps whatever it showed before.
            final int expandState = headerHolder.getExpandStateFlags();
            if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
                if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0) {
                    headerHolder.iVCountryExpandIcon.setImageResource(R.drawable.ic_arrow_up);
                    headerHolder.tVChooseCountryHeader.setTextColor(Color.BLACK);
                } else {
                    headerHolder.iVCountryExpandIcon.setImageResource(R.drawable.ic_right_arrow);
                    headerHolder.tVChooseCountryHeader.setTextColor(App.applicationContext.getResources().getColor(R.color.f21_gray));
                }
            }
        } else {
            headerHolder.iVCountryExpandIcon.setVisibility(View.VISIBLE);
            // The stored coordinate is a category index, so click handlers never apply the
            // logged-out offset themselves.
            headerHolder.setCoordinates(groupPosition - 1);
            headerHolder.tVChooseCountryHeader.setText(categories.get(groupPosition - 1).getTitle());
            final int expandState = headerHolder.getExpandStateFlags();
            if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
                if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0) {
                    headerHolder.iVCountryExpandIcon.setImageResource(R.drawable.ic_arrow_up);
                    headerHolder.tVChooseCountryHeader.setTextColor(Color.BLACK);
                } else {
                    headerHolder.iVCountryExpandIcon.setImageResource(R.drawable.ic_right_arrow);
                    headerHolder.tVChooseCountryHeader.setTextColor(App.applicationContext.getResources().getColor(R.color.f21_gray));
                }
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BodyHolder bodyHolder, int groupPosition, int childPosition, int viewType) {
        // Child coordinates are stored as category indexes, so BodyHolder.onClick reads categories
        // directly.
        if (User.getCurrentUser().isLoggedIn()) {
            bodyHolder.setCoordinates(groupPosition, childPosition);
            bodyHolder.tVChooseCountryBody.setText(categories.get(groupPosition).getSubcategories().get(childPosition).getTitle());
        } else {
            bodyHolder.setCoordinates(groupPosition - 1, childPosition);
            bodyHolder.tVChooseCountryBody.setText(categories.get(groupPosition - 1).getSubcategories().get(childPosition).getTitle());
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(HeaderHolder headerHolder, int groupPosition, int x, int y, boolean expand) {

        // The extra header and categories without subcategories never expand. For the sign-out
        // row, getChildCount returns 0.
        boolean canCollapse = true;
        if (User.getCurrentUser().isLoggedIn()) {
            if (getChildCount(groupPosition) <= 0) {
                canCollapse = false;
            }
        } else {
            if (groupPosition == 0 || getChildCount(groupPosition) < 1) {
                canCollapse = false;
            }
        }

        return canCollapse;
    }

    /**
     * Replacing the list changes every group position, so the whole adapter is refreshed.
     */
    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Header row. Its click either signs out, opens login, or records opening a category; the
     * outer listener is not called here.
     */
    public class HeaderHolder extends AbstractExpandableItemViewHolder implements View.OnClickListener {

        @Bind(R.id.tVChooseCountryHeader)
        TextView tVChooseCountryHeader;
        @Bind(R.id.iVCountryExpandIcon)
        ImageView iVCountryExpandIcon;
        private int groupPosition;
        private final View.OnClickListener onClickListener;

        public HeaderHolder(View v, View.OnClickListener onClickListener) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            this.onClickListener = onClickListener;
        }

        @Override
        public void onClick(View v) {
            // Checked before -1, because -1 is never >= size.
            if (groupPosition >= (categories == null ? 0 : categories.size())) {
                // The user is deleted before EventUserUpdated is posted, so subscribers rebuild
                // with the logged-out layout. The logout page opens afterwards.
                User.deleteCurrentUser();
                BusProvider.getInstance().postOnNonUIThread(new EventUserUpdated());
                EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, StringsManager.getCurrentStrings().getStrings().getData().getLOGOUTURL());
                BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
            } else if (groupPosition == -1) {
                // sign-in header shown to logged-out users
                EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, StringsManager.getCurrentStrings().getStrings().getData().getLOGINURL());
                BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
            } else {
                final int expandState = getExpandStateFlags();
                // Expanded counts only once the updated flag is set; before the first state
                // update, a click counts as opening.
                boolean isExpanded = ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0 && ((expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0));
                // Analytics are sent only when the group is being opened, not collapsed.
                if (!isExpanded) {
                    ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                            .setAction(App.applicationContext.getString(R.string.action_open_category))
                            .setLabel(App.applicationContext.getString(R.string.label_show_drawer))
                            .build());
                }
            }
            selectedGroup = groupPosition;
        }

        public void setCoordinates(int groupPosition) {
            this.groupPosition = groupPosition;

        }
    }

    /**
     * Subcategory row. A click records analytics, opens the subcategory URL, then forwards to the
     * outer listener.
     */
    public class BodyHolder extends AbstractExpandableItemViewHolder implements View.OnClickListener {

        @Bind(R.id.tVChooseCountryBody)
        TextView tVChooseCountryBody;
        private int groupPosition;
        private int childPosition;
        private final View.OnClickListener onClickListener;

        public BodyHolder(View v, View.OnClickListener onClickListener) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            this.onClickListener = onClickListener;
        }

        @Override
        public void onClick(View v) {
            // The screen view and event are sent before navigation is posted.
            Tracker t = ((App) App.applicationContext).getDefaultTracker();
            // Set screen name.
            t.setScreenName(App.applicationContext.getString(R.string.screen_shop_web_view));
            // Send a screen view.
            t.send(new HitBuilders.ScreenViewBuilder().build());
            ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(App.applicationContext.getString(R.string.category_shop_navigation))
                    .setAction(App.applicationContext.getString(R.string.action_view_category, categories.get(groupPosition).getTitle()))
                    .setLabel(App.applicationContext.getString(R.string.label_show_drawer))
                    .build());
            // Relies on setCoordinates having been called in onBindChildViewHolder; the
            // coordinates are category indexes.
            EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW, categories.get(groupPosition).getSubcategories().get(childPosition).getUrl());
            BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
            // The outer listener is optional and runs after navigation is posted.
            if (onClickListener != null)
                onClickListener.onClick(v);
        }

        public void setCoordinates(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * Login state changes the group layout and the extra header text, so every row is rebound.
     */
    @Subscribe
    public void onUserChanged(EventUserUpdated event) {
        notifyDataSetChanged();
    }


}
