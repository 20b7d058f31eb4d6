package com.obsavio.forever21.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obsavio.forever21.R

/**
 * Rows of a line item's option popup (item_option_popup), one per option text, with a divider
 * between rows but not after the last.
 */
class OptionAdapter(private val context: Context, private val options: Array<String>) : BaseAdapter() {

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): Any = options[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_option_popup, parent, false)
        view.findViewById<TextView>(R.id.tv_option_item_title).text = options[position]
        view.findViewById<View>(R.id.v_option_divider).visibility =
            if (position == options.size - 1) View.GONE else View.VISIBLE
        return view
    }
}
