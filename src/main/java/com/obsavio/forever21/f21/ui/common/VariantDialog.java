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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.onPushReceiveListener;
import com.obsavio.forever21.utils.LogUtils;

import java.util.ArrayList;

/**
 * Single-column picker for Variants, labelled by color name. Done is handled by the listener
 * passed in; the chosen row is read through getPickerPosition.
 */
public class VariantDialog extends Dialog implements onPushReceiveListener {

    private static boolean isShowingDialog = false;

    private ListView listView;
    private View.OnClickListener doneClickListener;
    private ArrayList<Variants> list;
    private int startPosition = 0;
    private TextView done;
    private String positiveString;

    private static int DISPLAY_ITEM_COUNT = 3;

    private Shader upShader;
    private Shader downShader;

    private int actionDownY = 0;
    private int actionUpY = 0;
    private int diffY = 0;

    private Context mContext;

    private int userStartPosition = 0;

    public VariantDialog(@NonNull Context context, ArrayList<Variants> list, int userStartPosition, View.OnClickListener doneClickListener) {
        super(context);

        if (list != null) {

            // clone copies only the list. The loop walks the caller's list, so its Variants
            // objects are trimmed in place, and getColorName() must not return null.
            this.list = (ArrayList<Variants>) list.clone();

            for (Variants variants : list) {
                variants.setColorName(variants.getColorName().trim());
            }
        }

        mContext = context;
        this.doneClickListener = doneClickListener;

        this.userStartPosition = userStartPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_variant);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.3f;

        getWindow().setAttributes(layoutParams);

        upShader = new LinearGradient(0, 0, 0, 50, Color.parseColor("#969696"), Color.WHITE, Shader.TileMode.CLAMP);
        downShader = new LinearGradient(0, 50, 0, 0, Color.parseColor("#969696"), Color.WHITE, Shader.TileMode.CLAMP);

        listView = (ListView) findViewById(R.id.lv_list);

        // blank entries at both ends so the first and last items can sit in the middle row
        if (list != null) {
            // The same blank instance fills both ends. Padding goes into the private copy, so the
            // caller's list keeps its size.
            Variants item = new Variants(getContext());
            item.setColorName("");
            list.add(0, item);
            list.add(list.size(), item);
        }

        final ListViewAdapter adapter = new ListViewAdapter(list);
        listView.setAdapter(adapter);

        // Returns false so the ListView still receives the touch and scrolls. Only the vertical
        // distance of the gesture is recorded, positive for an upward swipe.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionDownY = (int) event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    actionUpY = (int) event.getY();
                    diffY = actionDownY - actionUpY;
                }

                return false;
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // When scrolling stops, the view redraws and snaps to the row that is on top.
                if (scrollState == SCROLL_STATE_IDLE) {

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    if (listView != null) {
                        listView.setSelection(startPosition);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Redraws only when the top row changes, not on every scroll frame.
                if (startPosition != firstVisibleItem) {

                    startPosition = firstVisibleItem;

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        done = (TextView) findViewById(R.id.tv_size_dialog_done);
        done.setOnClickListener(doneClickListener);


        if (positiveString != null && !positiveString.trim().isEmpty()) {
            done.setText(positiveString);
        }

        // userStartPosition indexes the unpadded list. The leading blank shifts that item into the
        // highlighted row.
        listView.setSelection(userStartPosition);
    }

    public void setPositiveString(String text) {
        positiveString = text;
    }

    /**
     * First visible row of the padded list, which equals the index in the list passed to the
     * constructor.
     */
    public int getPickerPosition() {
        return startPosition;
    }

    @Override
    public void show() {
        // Static guard: at most one VariantDialog shows at a time, across instances.
        if (!isShowingDialog) {
            super.show();
            isShowingDialog = true;
            App.rejectReceive = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPushReceiveEnable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        App.rejectReceive = false;
        isShowingDialog = false;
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
     * Inverted sense: "enable" clears the activity's listener, and "disable" registers this
     * dialog, which refuses pushes. A context that is not a BaseActivity is only logged.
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
            LogUtils.LOGD("VariantDialog PushReceiveEnable error...");
        }
    }


    public class ListViewAdapter extends BaseAdapter {

        TextView textView;
        ArrayList<Variants> listViewItemList = new ArrayList<>();

        public ListViewAdapter(ArrayList<Variants> list) {
            this.listViewItemList = list;
        }

        @Override
        public int getCount() {
            return listViewItemList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.dialog_product_item, parent, false);
            }

            String sizeTitle = listViewItemList.get(position).getColorName();

            textView = (TextView) convertView.findViewById(R.id.tv_item);
            // DISPLAY_ITEM_COUNT - 2 = 1, so the highlighted row is the one right below the top
            // visible row.
            if (position == startPosition + (DISPLAY_ITEM_COUNT - 2)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_dark));
                textView.getPaint().setShader(null);
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_light_gray));

                // Only the top visible row gets the reversed fade.
                if (position == startPosition) {
                    textView.getPaint().setShader(downShader);
                } else {
                    textView.getPaint().setShader(upShader);
                }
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
