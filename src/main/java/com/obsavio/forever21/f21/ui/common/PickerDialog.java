package com.obsavio.forever21.f21.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.obsavio.forever21.R;

import java.util.ArrayList;

/**
 * Picker dialog with one scrolling column (e.g. a quantity): the two-column picker with its right
 * column left empty and hidden. The caller reads the chosen row through getPickerPosition after a
 * button callback.
 */
public class PickerDialog extends TwoPickerDialog {

    public PickerDialog(@NonNull Context context, ArrayList<String> items, int startIndex, OnClickQtyDialogItem clickDialogItem) {
        super(context, clickDialogItem);
        setLeftList(items, startIndex);
        setRightList(new ArrayList<String>(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.lv_right_list).setVisibility(View.GONE);
    }

    public int getPickerPosition() {
        return getLeftPickerPosition();
    }

    public interface OnClickQtyDialogItem extends OnClickTwoPickerDialogItem {
    }
}
