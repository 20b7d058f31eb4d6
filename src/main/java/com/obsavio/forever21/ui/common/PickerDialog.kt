/*
 * Shows the strings of displayedList on a wheel picker in a dim-backed, full-width dialog and
 * reports the chosen zero-based index. The picker counts from 1, so the index is shifted up on
 * entry and down on exit. For example, with three items and defaultPosition 0 the wheel starts at
 * 1, and picking the third item gives value 3, reported as onSelected(2). Only setPositiveButton
 * stores a listener. Without it the positive button just dismisses.
 */
package com.obsavio.forever21.ui.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.obsavio.forever21.R
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.common.picker.NumberPicker

class PickerDialog(context: Context, var displayedList: Array<String>, var availableList: Array<Boolean>? = null, var defaultPosition: Int) : BaseDialog(context) {

    private var onSelectedListener: OnSelectedListener? = null
    var picker: NumberPicker

    init {
        // The content view is set here, before onCreate, so setPositiveButton and
        // setNegativeButton can find their views right after construction.
        setContentView(R.layout.layout_picker_dialog)
        picker = findViewById(R.id.picker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (window != null) {
            val params: WindowManager.LayoutParams = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.3f
            window!!.attributes = params
        }

        picker.minValue = 1
        // The wheel's range is 1..displayedList.size, one step per string.
        picker.maxValue = displayedList.size
        picker.wrapSelectorWheel = false
        picker.displayedValues = displayedList
        picker.availableValues = availableList

        picker.value = defaultPosition + 1
        // Keeps the picker's child views from taking focus.
        picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val dialog = this

        findViewById<TextView>(R.id.tv_dialog_negative).setOnClickListener {
            dialog.dismiss()
        }

        findViewById<TextView>(R.id.tv_dialog_positive).setOnClickListener {
            // The reported value is shifted back to the zero-based index. With no listener set,
            // nothing is reported, but the dialog still dismisses.
            onSelectedListener?.onSelected(picker.value - 1)
            dialog.dismiss()
        }
    }

    fun setPositiveButton(text: String, listener: OnSelectedListener) {
        // If the view isn't found, the listener isn't stored either.
        findViewById<TextView>(R.id.tv_dialog_positive)?.let {
            it.text = text
            it.visibility = View.VISIBLE
            onSelectedListener = listener
        }
    }

    /**
     * This button has no callback and only dismisses the dialog, through the listener set in
     * onCreate.
     */
    fun setNegativeButton(text: String) {
        findViewById<TextView>(R.id.tv_dialog_negative)?.let {
            it.text = text
            it.visibility = View.VISIBLE
        }
    }

    interface OnSelectedListener {
        fun onSelected(position: Int)
    }
}
