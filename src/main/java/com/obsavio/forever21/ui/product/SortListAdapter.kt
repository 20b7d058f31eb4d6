package com.obsavio.forever21.ui.product

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemSortListBinding
import com.obsavio.forever21.model.azure.product.SortData
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Shows the sort options and marks the selected one. A tap on a different option re-sorts the
 * product list.
 */
@Suppress("DEPRECATION")

class SortListAdapter(val viewModel: ProductViewModel) : BaseRecyclerView.Adapter<SortData, ItemSortListBinding>(R.layout.item_sort_list, BR.model) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemSortListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        var item = this.items?.get(position)
        this.items?.let {
            item?.let {

                val textViewTitle= holder.itemView.findViewById<TextView>(R.id.tv_category_linear_title)

                // Both branches set font and icon, because recycled views keep the previous row's
                // style.
                if(item.isSelected){
                    textViewTitle.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                    textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,R.drawable.icon_categorylist_filter_act ,0)
                }else{
                    textViewTitle.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_reulor)
                    textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0 ,0)
                }


            }
        }


        // Only the last row hides its divider. It is reset in both cases for recycled views.
        if(position == itemCount -1){
            holder.itemView.findViewById<View>(R.id.v_category_linear_divider).visibility  = View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.v_category_linear_divider).visibility  = View.VISIBLE
        }


        // The position is captured when the row is bound. notifyDataSetChanged rebinds every row,
        // so later taps see fresh positions.
        holder.itemView.setOnClickListener {

            items?.let { currentItems ->
                currentItems[position]?.let { clickedItem ->
                    var currentItemIndex = viewModel.sortType.toIntOrNull() ?: 0

                    // Re-sort only when a different sort option is chosen
                    if (currentItemIndex != position) {
                        // Every option is cleared first, so exactly one stays selected.
                        this.items?.let {
                            for (sortData in it) {
                                sortData.isSelected = false
                            }
                        }
                        clickedItem.isSelected = true
                        // A full rebind restyles both the old and the new selection.
                        this.notifyDataSetChanged()

                        viewModel.productKeyMap.clear()
                        viewModel.sortProductList(clickedItem.value)
                    }
                }
            }

        }
    }
}
