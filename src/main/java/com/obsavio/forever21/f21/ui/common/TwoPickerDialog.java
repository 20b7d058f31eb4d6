package com.obsavio.forever21.f21.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

import java.util.ArrayList;

/**
 * Picker dialog with two scrolling columns. The caller reads the chosen rows through
 * getLeftPickerPosition and getRightPickerPosition after a button callback.
 */
public class TwoPickerDialog extends Dialog implements onPushReceiveListener {
    
    private OnClickTwoPickerDialogItem itemClickListener;
    private Context mContext;
    private ListView leftListView;
    private ListView rightListView;
    private ListViewAdapter leftAdapter;
    private ListViewAdapter rightAdapter;

    private ArrayList<String> leftList;
    private ArrayList<String> rightList;

    private int leftStartPosition = 0;
    private int rightStartPosition = 0;

    private int leftDefaultPosition = 0;
    private int rightDefaultPosition = 0;

    private boolean isNegativeBtnEnable = true;

    private String positiveString;
    private String negativeString;

    public static final int POSITIVE = 0;
    public static final int NEGATIVE = 1;
    /**
     * Static, so it is shared by every instance: while one TwoPickerDialog is showing, show() on
     * any other does nothing until dismiss() clears it.
     */
    private static boolean isShowingDialog = false;
    private static final int LEFT_TYPE = 0;
    private static final int RIGHT_TYPE = 1;
    /**
     * Shared by both columns. It stays false until either list scrolls; until then each adapter
     * highlights its default position instead of the live scroll position.
     */
    private boolean isScrollChange = false;


    /**
     * Snaps to a whole row when a fling stops, and tracks the first visible row so the highlight
     * follows the scroll.
     */
    private AbsListView.OnScrollListener leftScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            isScrollChange = true;

            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (leftListView != null) {
                    // Realigns a row left half scrolled so that it sits flush at the top.
                    leftListView.setSelection(leftStartPosition);
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Redraws only when the top row really changes, not on every scroll frame.
            if (leftStartPosition != firstVisibleItem) {

                leftStartPosition = firstVisibleItem;

                if(leftAdapter != null) {
                    leftAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private AbsListView.OnScrollListener rightScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            isScrollChange = true;

            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if(rightListView != null) {
                    rightListView.setSelection(rightStartPosition);
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (rightStartPosition != firstVisibleItem) {

                rightStartPosition = firstVisibleItem;

                if(rightAdapter != null) {
                    rightAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public TwoPickerDialog(@NonNull Context context, OnClickTwoPickerDialogItem clickDialogItem) {

        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        itemClickListener = clickDialogItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_picker_card);


        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.3f;

        getWindow().setAttributes(layoutParams);

        leftListView = (ListView) findViewById(R.id.lv_left_list);
        rightListView = (ListView) findViewById(R.id.lv_right_list);

        // blank entries at both ends so the first and last items can sit in the middle row
        if (leftList != null) {
            leftList.add(0, "");
            leftList.add(leftList.size(), "");
        }

        if (rightList != null) {
            rightList.add(0, "");
            rightList.add(rightList.size(), "");
        }

        leftAdapter = new ListViewAdapter(leftList, LEFT_TYPE, leftDefaultPosition);
        rightAdapter = new ListViewAdapter(rightList, RIGHT_TYPE, rightDefaultPosition);

        leftListView.setAdapter(leftAdapter);
        rightListView.setAdapter(rightAdapter);

        leftListView.setOnScrollListener(leftScrollListener);
        rightListView.setOnScrollListener(rightScrollListener);

        TextView positiveBtn = (TextView) findViewById(R.id.tv_qty_dialog_positive);
        TextView negativeBtn = (TextView) findViewById(R.id.tv_qty_dialog_negative);

        // Blank or whitespace-only text keeps the label from the layout.
        if (positiveString != null && positiveString.trim().length() > 0) {
            positiveBtn.setText(positiveString);
        }

        if (isNegativeBtnEnable) {
            if (negativeString != null && negativeString.trim().length() > 0) {
                negativeBtn.setText(negativeString);
            }

            negativeBtn.setOnClickListener(onClickListener);

        } else {
            negativeBtn.setVisibility(View.GONE);
        }

        positiveBtn.setOnClickListener(onClickListener);

        // Defaults are indexes into the unpadded list. With the leading blank row on top, index i
        // puts item i one row below the top, in the highlighted row.
        leftListView.setSelection(leftDefaultPosition);
        rightListView.setSelection(rightDefaultPosition);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (itemClickListener == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_qty_dialog_positive:
                    itemClickListener.onClickItem(POSITIVE);
                    break;

                case R.id.tv_qty_dialog_negative:
                    itemClickListener.onClickItem(NEGATIVE);
                    break;
            }

            // After either button the activity's push listener is cleared again; the dialog is not
            // dismissed here.
            setPushReceiveEnable(true);
        }
    };

    /**
     * Must be called before the first show(): onCreate reads the list only once. startIndex is an
     * index into the list as given, without padding.
     */
    public void setLeftList(ArrayList<String> items, int startIndex) {

        leftList = (ArrayList<String>) items.clone();

        leftDefaultPosition = startIndex;
    }

    public void setRightList(ArrayList<String> items, int startIndex) {
        rightList = (ArrayList<String>) items.clone();

        rightDefaultPosition = startIndex;
    }

    public void setPositiveString(String text) {
        positiveString = text;
    }

    public void setNegativeString(String text) {
        negativeString = text;
    }

    public void setNegativeBtn(boolean isAvailable) {
        isNegativeBtnEnable = isAvailable;
    }

    /**
     * First visible row of the padded list. Because of the leading blank, this equals the index in
     * the list passed to setLeftList. Example: top row 1 highlights row 2 ("M"), and 1 is
     * returned.
     */
    public int getLeftPickerPosition() {
        return leftStartPosition;
    }

    public int getRightPickerPosition() {
        return rightStartPosition;
    }

    @Override
    public void show() {
        if (!isShowingDialog) {
            // The global flag is raised only when this call actually shows the dialog.
            App.rejectReceive = true;
            super.show();
            isShowingDialog = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registers this dialog as the activity's push listener. Its canPushReceive() answers
        // false.
        setPushReceiveEnable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isShowingDialog = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        App.rejectReceive = false;
        isShowingDialog = false;

        setPushReceiveEnable(true);
    }

    /**
     * Always false, so pushes are refused while this dialog is the registered listener.
     */
    @Override
    public boolean canPushReceive() {
        return false;
    }

    /**
     * Inverted sense: "enable" clears the activity's listener, and "disable" installs this dialog.
     * If the context is not a BaseActivity, the cast fails and the exception is only logged.
     */
    public void setPushReceiveEnable(boolean isEnable) {
        try {
            BaseActivity baseActivity = (BaseActivity) mContext;

            if (baseActivity != null) {
                if (isEnable) {
                    baseActivity.setOnPushReceiveListener(null);
                } else {
                    baseActivity.setOnPushReceiveListener(this);
                }
            }

        } catch (Exception exception) {
            LogUtils.LOGD("TowPicker PushReceiveEnable error...");
        }
    }

    private class ListViewAdapter extends BaseAdapter {

        private ArrayList<String> listViewItemList;

        private int type = LEFT_TYPE;

        /**
         * Gray at y=0 fading to white at y=50, clamped beyond that. downShader runs the other way.
         */
        private Shader upShader;
        private Shader downShader;

        private int selectedPosition = 0;

        ListViewAdapter(ArrayList<String> list, int type, int startPosition) {

            listViewItemList = list;
            this.type = type;
            selectedPosition = startPosition;

            upShader = new LinearGradient(0, 0, 0, 50, Color.parseColor("#969696"), Color.WHITE, Shader.TileMode.CLAMP);
            downShader = new LinearGradient(0, 50, 0, 0, Color.parseColor("#969696"), Color.WHITE, Shader.TileMode.CLAMP);

        }

        @Override
        public int getCount() {
            return listViewItemList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final Context context = parent.getContext();

            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.dialog_product_item, parent, false);

                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.tv_item);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String sizeTitle = listViewItemList.get(position);

            int typePosition = 0;

            // The highlighted row is one below the top visible row, because of the leading blank.
            if (isScrollChange) {
                typePosition = (type == LEFT_TYPE) ? leftStartPosition + 1 : rightStartPosition + 1;
            } else {
                typePosition = selectedPosition + 1;
            }

            if (position == typePosition) {
                holder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.default_dark));
                // The paint belongs to a recycled view, so every branch must set or clear the
                // shader.
                holder.title.getPaint().setShader(null);
            } else {
                holder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.default_light_gray));

                // Only the row just above the highlight gets the reversed fade. Every other row,
                // above or below, gets upShader.
                if (position == (typePosition - 1)) {
                    holder.title.getPaint().setShader(downShader);
                } else {
                    holder.title.getPaint().setShader(upShader);
                }
            }

            holder.title.setText(sizeTitle);

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so they change meaning if the list is re-padded.
            return position;
        }

        @Override
        public Object getItem(int position) {
            return listViewItemList.get(position);
        }

        class ViewHolder {
            TextView title;
        }
    }

    public interface OnClickTwoPickerDialogItem {
        void onClickItem(int position);
    }
}
