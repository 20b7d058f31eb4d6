package com.obsavio.forever21.ui.product

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R

/**
 * Full-screen, transparent popup hosting a list; a tap on the root view dismisses it.
 */
class ListPopupWindow (context: Context) : PopupWindow(context) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.layout_list_popupwindow, null)
    var rlItemList: RecyclerView

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = 0
        //backgroundColor : transparent
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable and outside-touchable, so outside touches and the back key dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        view.setOnClickListener { dismiss() }

        contentView = view
        rlItemList = view.findViewById(R.id.rl_item_list)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        var clPopup = view.findViewById<ConstraintLayout>(R.id.cl_popup_container)
        // The y offset becomes the container's top margin; the cast requires its parent to be a
        // RelativeLayout.
        var params = clPopup.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = y
        clPopup.layoutParams = params

        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        // Each drop-down starts the list from the top.
        rlItemList.scrollToPosition(0)
    }

    fun setSortAdapter(adapter: SortListAdapter) {
        rlItemList.adapter = adapter
    }

    fun setTitleAdapter(adapter: TitleListAdapter) {
        rlItemList.adapter = adapter
    }

    fun setListPosition(position : Int){
        rlItemList.layoutManager?.scrollToPosition(position)
    }
}
