package com.quatato.android.infrastructure.features.activitytypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatato.R;
import com.quatato.android.infrastructure.server.entitys.ActivityTypeItem;
import com.quatato.android.infrastructure.ui.viewholders.ListItemCheckable;

import java.util.List;

/**
 * Single-choice list of activity types; selectedPosition is -1 when nothing is selected.
 */
public final class ActivityTypeAdapter extends RecyclerView.Adapter<ListItemCheckable> {

	private List<ActivityTypeItem> activityTypeItemList;
	private final View.OnClickListener clickListener;

	int selectedPosition = -1;

	public ActivityTypeAdapter(List<ActivityTypeItem> activityTypeItemList, View.OnClickListener clickListener) {

		this.activityTypeItemList = activityTypeItemList;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemViewType(int position) {
		// The view type doubles as the layout resource that onCreateViewHolder inflates.
		return R.layout.th_view_list_item_checkable;
	}

	@Override
	public ListItemCheckable onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return new ListItemCheckable(view);
	}

	@Override
	public void onBindViewHolder(ListItemCheckable holder, int position) {

		ActivityTypeItem dataItem = activityTypeItemList.get(position);
		holder.checkable.setText(dataItem.getName());
		holder.checkable.setChecked(selectedPosition == position);
		// The listener keeps the position from bind time; list changes go through updateList,
		// which rebinds every row.
		holder.checkable.setOnClickListener(new ActivityTypeSelectedListener(position, this.clickListener));
	}

	@Override
	public int getItemCount() {

		return activityTypeItemList.size();
	}

	public void updateList(List<ActivityTypeItem> activityTypeItemList) {

		this.activityTypeItemList = activityTypeItemList;
		// Cleared because an index from the old list could point at another item or past the end
		// of the new one.
		this.selectedPosition = -1;
		notifyDataSetChanged();
	}

	@Nullable
	public ActivityTypeItem getSelectedActivityType() {

		return selectedPosition == -1 ? null : this.activityTypeItemList.get(selectedPosition);
	}

	public void setSelectedActivityTypeItemById(String activityTypeItemId) {

		// A null or empty id leaves the current selection unchanged, while an id that is not in
		// the list clears it.
		if (activityTypeItemId == null || activityTypeItemId.length() == 0) {
			return;
		}

		int newSelectedPosition = -1;
		for (int i = 0; i < activityTypeItemList.size(); i++) {

			ActivityTypeItem activityTypeItem = activityTypeItemList.get(i);
			if (activityTypeItem.getId().equals(activityTypeItemId)) {
				newSelectedPosition = i;
				break;
			}
		}

		int previouslySelectedPosition = selectedPosition;
		selectedPosition = newSelectedPosition;
		// Both rows are refreshed so the new one shows checked and the old one unchecked.
		notifyItemChanged(newSelectedPosition);
		notifyItemChanged(previouslySelectedPosition);
	}

	// "decorator" for consistent click behaviour (indicate selected element + click callback)
	private class ActivityTypeSelectedListener implements View.OnClickListener {

		private final int position;
		private final View.OnClickListener decoratee;

		ActivityTypeSelectedListener(int position, View.OnClickListener decoratee) {

			this.position = position;
			this.decoratee = decoratee;
		}

		@Override
		public void onClick(View view) {

			// Selection is stored before the callback runs, so the callback can read the clicked
			// item through getSelectedActivityType.
			int lastSelectedPosition = selectedPosition;
			selectedPosition = position;
			notifyItemChanged(selectedPosition);
			notifyItemChanged(lastSelectedPosition);
			decoratee.onClick(view);
		}
	}
}
