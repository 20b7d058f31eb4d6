package com.quatato.android.infrastructure.features.attributes.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatato.R;
import com.quatato.android.infrastructure.server.entitys.AttributeData;
import com.quatato.android.infrastructure.ui.text.CustomTypeFaceSpan;
import com.quatato.android.infrastructure.ui.viewholders.ListItemCheckable;
import com.quatato.android.infrastructure.ui.views.FontIconPosition;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Single-choice list of attributes, optionally showing a data type icon; selectedPosition is -1
 * when nothing is selected.
 */
public final class AttributeAdapter extends RecyclerView.Adapter<ListItemCheckable> {

	private List<AttributeData> attributeDataList;
	/**
	 * Held weakly so the adapter does not keep the context alive. Once it is cleared, rows show
	 * the plain name without the key glyph.
	 */
	private final WeakReference<Context> contextRef;
	private final View.OnClickListener clickListener;
	private final boolean showIcon;
	
	int selectedPosition = -1;

	public AttributeAdapter(Context context, boolean showIcon, List<AttributeData> attributeDataList, View.OnClickListener clickListener) {

		this.attributeDataList = attributeDataList;
		this.contextRef = new WeakReference<>(context);
		this.clickListener = clickListener;
		this.showIcon = showIcon;
	}

	@Override
	public int getItemViewType(int position) {
		return R.layout.th_view_list_item_checkable;
	}

	@Override
	public ListItemCheckable onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return new ListItemCheckable(view);
	}

	@Override
	public void onBindViewHolder(ListItemCheckable holder, int position) {

		AttributeData attributeData = attributeDataList.get(position);
		if(attributeData==null||attributeData.getDisplayName()==null){
			holder.checkable.setText("");
			holder.checkable.setChecked(selectedPosition == position);
			holder.checkable.setOnClickListener(null);
			return ;
		}

		if(showIcon){
			// Any data type other than BOOLEAN or NUMERIC gets the symbolic icon.
			switch (attributeData.getDataType()){
				case "BOOLEAN":
					holder.checkable.setFontIcon(FontIconPosition.RIGHT, R.string.th_icon_boolean, R.color.th_icon_boolean);
					break;
				case "NUMERIC":
					holder.checkable.setFontIcon(FontIconPosition.RIGHT, R.string.th_icon_numeric, R.color.th_icon_numeric);
					break;
				case "SYMBOLIC":
				default:
					holder.checkable.setFontIcon(FontIconPosition.RIGHT, R.string.th_icon_symbolic, R.color.th_icon_symbolic);
					break;

			}
		}

		String displayName = attributeData.getDisplayName();
		// Attributes with a non-empty key API name get a key glyph appended after the name.
		if(attributeData.getKeyApiName()!=null && !attributeData.getKeyApiName().equals("")&& this.contextRef.get() != null){
			Context context=this.contextRef.get();
			String appendIcon=context.getString(R.string.th_icon_key);
			String formatDisplayName=displayName+"    "+appendIcon;  //keyIcon
			String fontFile = context.getApplicationContext().getResources().getString(R.string.th_fontello_ttf_file);
			Typeface mFontIcon = Typeface.createFromAsset(context.getAssets(), fontFile);
			CustomTypeFaceSpan typefaceSpan = new CustomTypeFaceSpan(mFontIcon);
			SpannableStringBuilder span = new SpannableStringBuilder(formatDisplayName);
			// Only the glyph gets the icon font. For the name "Age" the glyph starts at index 7,
			// after three letters and four spaces.
			span.setSpan(typefaceSpan, formatDisplayName.indexOf(appendIcon), formatDisplayName.length(), 0);
			holder.checkable.setText(span);
		}else{
			holder.checkable.setText(displayName);
		}
		holder.checkable.setChecked(selectedPosition == position);
		holder.checkable.setOnClickListener(new AttributeSelectedListener(position, this.clickListener));
	}

	@Override
	public int getItemCount() {
		return attributeDataList.size();
	}

	public void updateList(List<AttributeData> attributeDataList){

		this.attributeDataList = attributeDataList;
		// Cleared because an index from the old list could point at another item or past the end
		// of the new one.
		this.selectedPosition = -1;
		notifyDataSetChanged();
	}

	public void setSelectedAttributeById(String attributeId) {

		// A null or empty id leaves the selection unchanged, while an id that is not in the list
		// clears it.
		if (attributeId == null || attributeId.length() == 0) {
			return;
		}

		int newSelectedPosition = -1;
		for(int i = 0; i < attributeDataList.size(); i++){

			AttributeData attributeData = attributeDataList.get(i);
			if(attributeData.getId().equals(attributeId)){
				newSelectedPosition = i;
				break;
			}
		}

		int previouslySelectedPosition = selectedPosition;
		selectedPosition = newSelectedPosition;
		notifyItemChanged(newSelectedPosition);
		notifyItemChanged(previouslySelectedPosition);
	}

	public AttributeData getSelectedAttribute(){
		return selectedPosition == -1 ? null : this.attributeDataList.get(selectedPosition);
	}

	/**
	 * Returns -1 when nothing is selected.
	 */
	public int getSelectedPosition(){ return selectedPosition; }

	// "decorator" for consistent click behaviour (indicate selected element + click callback)
	private class AttributeSelectedListener implements View.OnClickListener {

		private final int position;
		private final View.OnClickListener decoratee;

		AttributeSelectedListener(int position, View.OnClickListener decoratee) {

			this.decoratee = decoratee;
			this.position = position;
		}

		@Override
		public void onClick(View view) {

			// Selection is updated before the callback runs, so the callback sees the clicked
			// attribute through getSelectedAttribute.
			int lastSelectedPosition = selectedPosition;
			selectedPosition = position;
			notifyItemChanged(selectedPosition);
			notifyItemChanged(lastSelectedPosition);
			decoratee.onClick(view);
		}
	}
}
