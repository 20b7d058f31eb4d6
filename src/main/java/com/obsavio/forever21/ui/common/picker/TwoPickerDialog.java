package com.obsavio.forever21.ui.common.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsavio.forever21.R;

/**
 * Two-wheel dialog with one visible action button. Both set*DisplayedData calls must precede
 * show(), since onCreate reads each array's length.
 */
public class TwoPickerDialog extends Dialog {

    // Shared across instances so only one picker is shown at a time
    private static boolean isShowingDialog;

    private Context mContext;
    private NumberPicker leftPicker;
    private NumberPicker rightPicker;

    private int leftDefaultPosition = 0;
    private int rightDefaultPosition = 0;
    private static final int POSITIVE = 0;
    private static final int NEGATIVE = 1;

    public interface OnClickTwoPickerDialogItem {
        void onClickItem(int itemPosition);
    }
    private TwoPickerDialog.OnClickTwoPickerDialogItem itemClickListener;

    private String positiveString;

    private String [] leftDisplayedData;
    private String [] rightDisplayedData;

    public TwoPickerDialog(Context context, OnClickTwoPickerDialogItem itemClickListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_picker_card);

        if(getWindow() != null) {
            WindowManager.LayoutParams wlmp = getWindow().getAttributes();
            wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every existing window flag with dim-behind alone.
            wlmp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlmp.dimAmount = 0.3f;
            getWindow().setAttributes(wlmp);
        }

        leftPicker = (NumberPicker) findViewById(R.id.np_left_picker);
        rightPicker = (NumberPicker) findViewById(R.id.np_right_picker);

        leftPicker.setMinValue(1);
        rightPicker.setMinValue(1);
        leftPicker.setMaxValue(leftDisplayedData.length);
        rightPicker.setMaxValue(rightDisplayedData.length);
        leftPicker.setDisplayedValues(leftDisplayedData);
        rightPicker.setDisplayedValues(rightDisplayedData);
        leftPicker.setWrapSelectorWheel(false);
        rightPicker.setWrapSelectorWheel(false);
        // Stored positions are 0-based and wheel values 1-based, so position 2 shows as value 3.
        leftPicker.setValue(leftDefaultPosition+1);
        rightPicker.setValue(rightDefaultPosition+1);

        TextView positiveTv = (TextView) findViewById(R.id.tv_qty_dialog_positive);
        TextView negativeTv = (TextView) findViewById(R.id.tv_qty_dialog_negative);

        if(positiveString != null && positiveString.trim().length() > 0) {
            positiveTv.setText(positiveString);
        }

        // With the negative button hidden and the click listener attached only to the positive
        // one, the callback only ever receives POSITIVE.
        negativeTv.setVisibility(View.GONE);

        positiveTv.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        // The flag is static, so show() is ignored while any instance of this class is showing.
        if(!isShowingDialog) {
            super.show();
            isShowingDialog = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isShowingDialog = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowingDialog = false;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Without a listener the selections are not captured. Nothing here dismisses the
            // dialog, so it stays showing after the callback unless the callback dismisses it.
            if (itemClickListener != null) {

                leftDefaultPosition = leftPicker.getValue() - 1;
                rightDefaultPosition = rightPicker.getValue() - 1;

                if (v.getId() == R.id.tv_qty_dialog_positive) {
                    itemClickListener.onClickItem(POSITIVE);
                } else if (v.getId() == R.id.tv_qty_dialog_negative) {
                    itemClickListener.onClickItem(NEGATIVE);
                }
            }
        }
    };



    /**
     * A position of -1 falls back to the first entry; other values are stored as given.
     */
    public void setLeftDisplayedData(String [] leftDisplayedData, int defaultPosition) {

        leftDefaultPosition = defaultPosition;

        if(defaultPosition == -1) {
            leftDefaultPosition = 0;
        }

        this.leftDisplayedData = leftDisplayedData;
    }

    public void setRightDisplayedData(String [] rightDisplayedData, int defaultPosition) {

        rightDefaultPosition = defaultPosition;

        if(defaultPosition == -1) {
            rightDefaultPosition = 0;
        }

        this.rightDisplayedData = rightDisplayedData;
    }

    public void setPositiveString(String positiveString) {
        this.positiveString = positiveString;
    }

    /**
     * Reflects the last positive tap, or the default passed to the setter before any tap.
     */
    public int getLeftPickerPosition() {
        return leftDefaultPosition;
    }

    public int getRightPickerPosition() {
        return rightDefaultPosition;
    }

}
