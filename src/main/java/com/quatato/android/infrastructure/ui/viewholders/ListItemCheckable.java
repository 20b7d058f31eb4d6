package com.quatato.android.infrastructure.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatato.R;
import com.quatato.android.infrastructure.ui.views.FontIconPosition;
import com.quatato.android.infrastructure.ui.views.TTFAppCompatRadioButton;
import com.quatato.android.infrastructure.ui.viewutils.ViewBox;

public final class ListItemCheckable extends RecyclerView.ViewHolder {
    // Left padding of the radio button as a fraction of its right drawable's width
    private static final float LEFT_PADDING_OFFSET_PERCENTAGE = 0.15F;

    public final TTFAppCompatRadioButton checkable;
    public final View divider;

    public ListItemCheckable(View view) {
        super(view);

        this.checkable = (TTFAppCompatRadioButton) view.findViewById(R.id.th_view_list_item_checkable_radiobutton);
        this.divider = view.findViewById(R.id.th_divider);

        // Used for both offsets below, so the divider and the button text stay aligned to the icon
        // width.
        int drawableWidth = checkable.getDrawableWidth(FontIconPosition.RIGHT);

        // Only the left value changes; the other three are passed through as they are.
        ViewBox.setMarginPadding(divider
                                , drawableWidth
                                , divider.getPaddingTop()
                                , divider.getPaddingRight()
                                , divider.getPaddingBottom());

        // For example, a 40px drawable gives 40 * 0.15 = 6px of left padding, truncated by the int
        // cast.
        checkable.setPadding((int) (drawableWidth * LEFT_PADDING_OFFSET_PERCENTAGE)
                            , checkable.getPaddingTop()
                            , checkable.getPaddingRight()
                            , checkable.getPaddingBottom());
    }
}
