package com.quatato.captures;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quatato.utils.QuatatoLogger;

public class CaptureElementDataRetriever {

    /**
     * Returns null for a null view, a radio group with nothing checked, or an unrecognised view
     * type.
     */
    public static String getOnLoadElementData(View targetView) throws IllegalArgumentException {
        if (targetView == null) {
            QuatatoLogger.errorLog("Attempt to capture data: view shouldn't be null");
            return null;
        }
        String data;
        // Order matters. CompoundButton and CheckedTextView both extend TextView, so they must be
        // tested before it. Otherwise they would report their label instead of ON/OFF.
        if (targetView instanceof CompoundButton) {
            data = getCompoundViewData((CompoundButton)targetView);
        } else if (targetView instanceof RadioGroup) {
            int selectedButtonId = ((RadioGroup) targetView).getCheckedRadioButtonId();
            // -1 means no button in the group is checked.
            if (selectedButtonId != -1) {
                // The checked id is looked up within the group's own subtree and assumed to be a
                // RadioButton.
                RadioButton selectedRadioButton = (RadioButton)targetView.findViewById(selectedButtonId);
                data = selectedRadioButton.getText().toString();
            } else {
                return null;
            }
        } else if (targetView instanceof CheckedTextView) {
            data = getCheckedTextViewData((CheckedTextView)targetView);
        } else if (targetView instanceof TextView) {
            data = getTextViewData((TextView)targetView);
        } else if (targetView instanceof WebView) {
            data = getWebViewData((WebView)targetView);
        } else if (targetView instanceof DatePicker) {
            data = getDatePickerData((DatePicker)targetView);
        } else if (targetView instanceof TimePicker) {
            data = getTimePickerData((TimePicker)targetView);
        } else if (targetView instanceof SeekBar) {
            data = getSeekBarData((SeekBar)targetView);
        } else if (targetView instanceof NumberPicker) {
            data = getNumberPickerData((NumberPicker)targetView);
        } else if (targetView instanceof RatingBar) {
            data = getRatingBarData((RatingBar)targetView);
        } else {
            QuatatoLogger.errorLog("Unknown view type "  + targetView.getClass().getSimpleName() + ". Can't retrieve data.");
            return null;
        }
        return data;
    }

    static String getCompoundViewData(CompoundButton targetView) {
        return targetView.isChecked() ? "ON" : "OFF";
    }

    static String getTextViewData(TextView targetView) {
        return targetView.getText().toString();
    }

    static String getDatePickerData(DatePicker targetView) {
        // DatePicker months are zero-based, so January arrives as 0.
        return DateDataFormatter.formatDate(targetView.getYear(), targetView.getMonth(), targetView.getDayOfMonth());
    }

    static String getTimePickerData(TimePicker targetView) {
        // getHour and getMinute exist only from API 23. Older versions need the deprecated
        // getters.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return TimeDataFormatter.formatTime(targetView.getHour(), targetView.getMinute());
        } else {
            return TimeDataFormatter.formatTime(targetView.getCurrentHour(), targetView.getCurrentMinute());
        }
    }

    static String getCheckedTextViewData(CheckedTextView targetView) {
        return targetView.isChecked() ? "ON" : "OFF";
    }

    static String getSeekBarData(SeekBar targetView) {
        return String.valueOf(targetView.getProgress());
    }

    static String getNumberPickerData(NumberPicker targetView) {
        return String.valueOf(targetView.getValue());
    }

    static String getRatingBarData(RatingBar targetView) {
        // The rating is a float, so 4 stars gives "4.0" and three and a half gives "3.5".
        return String.valueOf(targetView.getRating());
    }

    static String getWebViewData(WebView targetView) {
        return targetView.getUrl();
    }
}
