package com.obsavio.forever21.ui.search

import android.view.View
import android.widget.TextView
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemSearchRefineListBinding
import com.obsavio.forever21.model.azure.search.SearchResultFacetFieldsItems
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.product.RefineByItemViewModel

class SearchRefineByItemAdapter(val viewModel: RefineByItemViewModel) :
    BaseRecyclerView.Adapter<SearchResultFacetFieldsItems, ItemSearchRefineListBinding>(R.layout.item_search_refine_list, BR.model) {

    /**
     * One instance per adapter, so the stored filter config is read when the adapter is built.
     */
    val searchFilterUtils = SearchFilterUtils()

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemSearchRefineListBinding>, position: Int) {

        super.onBindViewHolder(holder, position)

        // Null when the item or its displayName is missing, which leaves the title blank.
        holder.itemView.findViewById<TextView>(R.id.tv_refine_item_title).text = items?.get(position)?.displayName?.let { searchFilterUtils.getDisplayName(it) }

        // Hides the divider only under the last row. With no item list it compares against 0.
        holder.itemView.findViewById<View>(R.id.v_refine_item_divider).visibility = if (position == (items?.size?.minus(1) ?: 0)) View.GONE else View.VISIBLE

        // Flips the item's selection, updates the right title button, then rebinds every row so
        // the new state shows.
        holder.itemView.setOnClickListener {
            items?.get(position)?.let {
                it.isSelected = !it.isSelected
                viewModel.setRightTitleBtn()
                notifyDataSetChanged()
            }
        }
    }
}
