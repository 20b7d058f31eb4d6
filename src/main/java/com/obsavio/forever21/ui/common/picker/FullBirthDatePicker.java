package com.obsavio.forever21.ui.common.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;

/**
 * Three-wheel month/day/year dialog. All three set*DisplayedData calls must come before show(),
 * because onCreate reads each array's length and would throw on null.
 */
public class FullBirthDatePicker extends Dialog {

    // Shared across instances so only one picker is shown at a time
    private static boolean isShowingDialog;

    private Context mContext;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker yearPicker;

    private String[] monthDisplayedData;
    private String[] dayDisplayedData;
    private String[] yearDisplayedData;

    public interface OnClickDatePickerListener {
        void onClickDone();
    }
    private OnClickDatePickerListener onClickDatePickerListener;

    private RelativeLayout picker;

    private String positiveString;

    private int monthPosition = 0;
    private int dayPosition = 0;
    private int yearPosition = 0;

    public FullBirthDatePicker(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_date_picker);

        if(getWindow() != null) {
            WindowManager.LayoutParams wlmp = getWindow().getAttributes();
            wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every existing window flag with dim-behind alone; 0.3 sets
            // how dark the screen behind the full-width dialog becomes.
            wlmp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlmp.dimAmount = 0.3f;
            getWindow().setAttributes(wlmp);
        }

        TextView doneTv = (TextView) findViewById(R.id.tv_full_picker_done);
        monthPicker = (NumberPicker) findViewById(R.id.np_month_picker);
        dayPicker = (NumberPicker) findViewById(R.id.np_day_picker);
        yearPicker = (NumberPicker) findViewById(R.id.np_year_picker);

        // Wheel values are 1-based while stored positions are 0-based, so position 0 shows as
        // value 1 and the last entry is value length.
        monthPicker.setMinValue(1);
        dayPicker.setMinValue(1);
        yearPicker.setMinValue(1);
        monthPicker.setMaxValue(monthDisplayedData.length);
        dayPicker.setMaxValue(dayDisplayedData.length);
        yearPicker.setMaxValue(yearDisplayedData.length);
        monthPicker.setDisplayedValues(monthDisplayedData);
        dayPicker.setDisplayedValues(dayDisplayedData);
        yearPicker.setDisplayedValues(yearDisplayedData);
        monthPicker.setWrapSelectorWheel(false);
        dayPicker.setWrapSelectorWheel(false);
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setValue(monthPosition+1);
        dayPicker.setValue(dayPosition+1);
        yearPicker.setValue(yearPosition+1);

        if(positiveString != null && !positiveString.trim().isEmpty()) {
            doneTv.setText(positiveString);
        }
        // Positions are captured, and the dialog dismissed, only when a listener is set; without
        // one a Done tap does nothing.
        doneTv.setOnClickListener(v -> {
            if(onClickDatePickerListener != null) {

                monthPosition = monthPicker.getValue() - 1;
                dayPosition = dayPicker.getValue() - 1;
                yearPosition = yearPicker.getValue() - 1;

                onClickDatePickerListener.onClickDone();
                dismiss();
            }
        });

        picker = (RelativeLayout) findViewById(R.id.rl_picker);
        picker.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Fires on each layout pass until the container has a nonzero width, then sizes the wheels
     * once.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        int pw = picker.getWidth();
        if(pw > 0) {
            setPickerViewItemParams(pw);
        }
    };

    private void setPickerViewItemParams(int pw) {

        // Removed first so the layout change made below cannot trigger this again.
        picker.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        // Equal thirds by integer division, e.g. 1000 px gives 333 each with 1 px left over.
        int itemWidth = pw/3;

        RelativeLayout.LayoutParams yearParams = new RelativeLayout.LayoutParams(itemWidth, 147);
        RelativeLayout.LayoutParams monthParams = new RelativeLayout.LayoutParams(itemWidth, 147);
        RelativeLayout.LayoutParams dayParams = new RelativeLayout.LayoutParams(itemWidth, 147);

        // Month has no rule and stays at the left; day follows month and year follows day.
        dayParams.addRule(RelativeLayout.RIGHT_OF,R.id.np_month_picker);
        yearParams.addRule(RelativeLayout.RIGHT_OF,R.id.np_day_picker);

        yearPicker.setLayoutParams(yearParams);
        monthPicker.setLayoutParams(monthParams);
        dayPicker.setLayoutParams(dayParams);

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

    public void setOnClickDatePickerListener(OnClickDatePickerListener onClickDatePickerListener) {
        this.onClickDatePickerListener = onClickDatePickerListener;
    }

    public void setPositiveString(String positiveString) {
        this.positiveString = positiveString;
    }

    /**
     * A position of -1 falls back to the first entry; any other value is stored unchanged and
     * later set on the wheel as position+1.
     */
    public void setMonthDisplayedData(String[] monthDisplayedData, int position) {

        monthPosition = position;

        if(position == -1) {
            monthPosition = 0;
        }

        this.monthDisplayedData = monthDisplayedData;
    }

    public void setDayDisplayedData(String[] dayDisplayedData, int position) {

        dayPosition = position;

        if(position == -1) {
            dayPosition = 0;
        }

        this.dayDisplayedData = dayDisplayedData;
    }

    public void setYearDisplayedData(String[] yearDisplayedData, int position) {

        yearPosition =position;

        if(position == -1) {
            yearPosition = 0;
        }

        this.yearDisplayedData = yearDisplayedData;
    }

    /**
     * Returns the setter's position until Done is tapped, then the 0-based index chosen at that
     * tap.
     */
    public int getMonthPosition() {
        return monthPosition;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    public int getYearPosition() {
        return yearPosition;
    }

}
