package com.obsavio.forever21.f21.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class SizeDialog extends Dialog implements onPushReceiveListener {

	/**
	 * Shared by every SizeDialog: while one is showing, show() on any other instance does nothing.
	 * Only dismiss() clears it.
	 */
	private static boolean isShowingDialog = false;

	private OnClickSizeDialogItem sizeItemClickListener;

	private TextView positiveBtn;
	private TextView negativeBtn;

	private String positiveString;
	private String negativeString;

	private Context mContext;

	private ArrayList<Sizes> list;

	private int startPosition = 0;
	private int userStartPosition = 0;

	private int actionDownY = 0;
	private int actionUpY = 0;

	private boolean isNegativeBtnEnable = true;

	private ListView listView;

	private static int DISPLAY_ITEM_COUNT = 3;


	public static final int POSITIVE = 0;
	public static final int NEGATIVE = 1;

	public SizeDialog(@NonNull Context context, ArrayList<Sizes> list, int userStartPosition, OnClickSizeDialogItem listener) {
		super(context);

		if(list != null) {
			// Shallow copy, so the padding rows added in onCreate never reach the caller's list.
			// The Sizes objects are still shared, so the trim below also changes the caller's
			// entries. Every size name must be non-null or the trim throws.
			this.list = (ArrayList<Sizes>)list.clone();

			for(Sizes sizes : list) {
				sizes.setSizeName(sizes.getSizeName().trim());
			}
		}

		this.mContext = context;
		this.sizeItemClickListener = listener;
		this.userStartPosition = userStartPosition;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_size);

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// This is an assignment, not an OR, so any flags the window already had are replaced by
		// dim-behind alone.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.3f;

		getWindow().setAttributes(layoutParams);

		listView = (ListView) findViewById(R.id.lv_list);


		// empty padding items at the top and bottom so the first and last sizes can sit in the middle row
		if(list != null) {
			Sizes sizes = new Sizes(getContext());
			sizes.setSizeName("");

			list.add(0, sizes);
			// The same padding object fills both ends, so the list grows by two and list index i
			// holds caller index i - 1. For [S, M, L] padded to ["", S, M, L, ""], a top row of 1
			// puts M (index 2) in the middle, and getPickerPosition() returns 1, which is M's
			// index in the caller's list.
			list.add(list.size(), sizes);
		}

		final ListViewAdapter adapter = new ListViewAdapter(list);

		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 0 is SCROLL_STATE_IDLE: once scrolling stops, the list snaps so the last
				// reported top row is fully aligned.
				if(scrollState == 0) {
					if(listView != null) {
						listView.setSelection(startPosition);
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Redraws only when the top row changes, so the highlight and fades follow the
				// scroll without rebinding on every scroll event.
				if(startPosition != firstVisibleItem) {
					startPosition = firstVisibleItem;
					if(adapter != null) adapter.notifyDataSetChanged();
				}
			}
		});

		positiveBtn = (TextView)findViewById(R.id.tv_size_dialog_positive);
		negativeBtn = (TextView)findViewById(R.id.tv_size_dialog_negative);

		if(positiveString != null && positiveString.trim().length() > 0) {
			positiveBtn.setText(positiveString);
		}

		if(isNegativeBtnEnable) {
			if(negativeString != null && negativeString.trim().length() > 0) {
				negativeBtn.setText(negativeString);
			}

			negativeBtn.setOnClickListener(onClickListener);
		} else {
			negativeBtn.setVisibility(View.GONE);
		}

		positiveBtn.setOnClickListener(onClickListener);


		// Set as the top row, which through the padding centres caller index userStartPosition.
		// startPosition stays 0 until onScroll reports.
		listView.setSelection(userStartPosition);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if(sizeItemClickListener != null) {
				switch(v.getId()) {
					case R.id.tv_size_dialog_positive:
						sizeItemClickListener.onClickItem(POSITIVE);
						break;
					case R.id.tv_size_dialog_negative:
						sizeItemClickListener.onClickItem(NEGATIVE);
						break;
				}

				// Clicks do not dismiss the dialog. They only detach it from the activity's push
				// listener, and only when an item listener was given.
				setPushReceiveEnable(true);
			}
		}
	};

	public void setPositiveString(String value) {
		positiveString = value;
	}

	public void setNegativeString(String value) {
		negativeString = value;
	}

	public void setNegativeBtn(boolean isEnable) {
		isNegativeBtnEnable = isEnable;
	}

	public void setDefaultPosition(int userPosition) {
	}

	public int getPickerPosition() {
		return startPosition;
	}

	@Override
	public void show() {
		if(isShowingDialog) return;

		// Stays true from show() until dismiss().
		App.rejectReceive = true;
		super.show();
		isShowingDialog = true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// While attached, this dialog is the activity's push listener, and canPushReceive() always
		// answers false.
		setPushReceiveEnable(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();

		App.rejectReceive = false;

		isShowingDialog = false;

		setPushReceiveEnable(true);
	}

	@Override
	public boolean canPushReceive() {
		return false;
	}

	/**
	 * Note the sense: true clears the activity's listener, and false installs this dialog.
	 * mContext must be a BaseActivity. Any other context throws a ClassCastException that is only
	 * logged.
	 */
	public void setPushReceiveEnable(boolean enable) {

		try {
			BaseActivity activity = (BaseActivity) mContext;

			if(activity != null) {
				if(enable) activity.setOnPushReceiveListener(null);
				else activity.setOnPushReceiveListener(this);
			}
		} catch(Exception e) {
			LogUtils.LOGD("SizeDialog PushReceiveEnable error...");
		}
	}

	public interface OnClickSizeDialogItem {
		void onClickItem(int direction);
	}

	public class ListViewAdapter extends BaseAdapter {

		ArrayList<Sizes> listViewItemList = new ArrayList<Sizes>();

		TextView textView;

		public ListViewAdapter(ArrayList<Sizes> list) {
			listViewItemList = list;
		}

		@Override
		public int getCount() {
			return listViewItemList.size();
		}

		@Override
		public View getView(int position, View convertView, final ViewGroup parent) {
			final Context context = parent.getContext();

			if(convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.dialog_product_item, parent, false);
			}

			String sizeTitle = listViewItemList.get(position).getSizeName();

			int shaderColor = Color.parseColor("#969696");

			textView = (TextView)convertView.findViewById(R.id.tv_item);

			// startPosition + 1 is the middle row, the current pick.
			if(position == startPosition + 1) {
				textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_dark));
			} else {
				textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_light_gray));
				shaderColor = Color.parseColor("#969696");
			}

			if(listViewItemList != null && listViewItemList.size() > position
					&& !listViewItemList.get(position).isAvailable()) {
				shaderColor = Color.parseColor("#ce0000");
				textView.setTextColor(ContextCompat.getColor(getContext(), R.color.f21_red));
				textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				// Views are recycled, so the strike-through must be cleared explicitly or it
				// carries over to available sizes.
				textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			}

			// the selected (middle) row is drawn plainly, the rows above and below fade out
			if(position == startPosition + 1) {
				// Cleared because a recycled view keeps its previous shader.
				textView.getPaint().setShader(null);
			} else if(position == startPosition) {
				// Row above the middle: shaderColor at y=50 fades to white at y=0, so it fades
				// upward. The branch below mirrors this for rows under the middle.
				Shader shader = new LinearGradient(0, 50, 0, 0, shaderColor, Color.WHITE, Shader.TileMode.CLAMP);
				textView.getPaint().setShader(shader);
			} else {
				Shader shader = new LinearGradient(0, 0, 0, 50, shaderColor, Color.WHITE, Shader.TileMode.CLAMP);
				textView.getPaint().setShader(shader);
			}

			textView.setText(sizeTitle);

			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return listViewItemList.get(position);
		}
	}
}
