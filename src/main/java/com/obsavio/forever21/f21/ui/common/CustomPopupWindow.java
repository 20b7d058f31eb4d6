package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * Full-screen transparent popup that shows a RecyclerView list. The showing flag is static, so
 * only one instance can be open at a time across the app.
 */
public class CustomPopupWindow extends PopupWindow {

    private RecyclerView itemList;
    private Context context;

    private static boolean isShowingDialong = false;

    public CustomPopupWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.popup_list, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        FrameLayout container = (FrameLayout) v.findViewById(R.id.fl_popup_container);

        //팝업 사이즈 및 화면 사이즈 이내에서 팝업 밖으로 터치 시 팝업 종료
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_UP){
                    dismiss();
                }

                // Consumes every touch on the container; only the release dismisses the popup.
                return true;
            }
        });

        itemList = (RecyclerView)v.findViewById(R.id.rv_popup_list);

        itemList.setLayoutManager(linearLayoutManager);
        setAnimationStyle(0);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        itemList.setAdapter(adapter);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The rejectReceive flag and the scroll reset run even when showing is skipped because a
        // popup is already open.
        App.rejectReceive = true;
        itemList.scrollToPosition(0);
        if(!isShowingDialong){
            // The height runs from y to the bottom of the display. For example, a 1920 px display
            // with y of 300 gives 1620.
            setHeight(Utils.getDisplayPixelHeight(context)-y);
            super.showAtLocation(parent, gravity, x, y);
            isShowingDialong=true;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        App.rejectReceive = true;
        itemList.scrollToPosition(0);
        if(!isShowingDialong){
            super.showAsDropDown(anchor);
            isShowingDialong=true;
        }
    }

    @Override
    public void dismiss() {
        // Clears both shared flags so that the next popup can be shown.
        super.dismiss();
        App.rejectReceive = false;
        isShowingDialong=false;
    }
}
