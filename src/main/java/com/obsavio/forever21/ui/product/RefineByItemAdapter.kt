package com.obsavio.forever21.ui.product

import android.view.View
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemRefineListBinding
import com.obsavio.forever21.model.azure.product.FilterItem
import com.obsavio.forever21.ui.common.BaseRecyclerView

class RefineByItemAdapter(val viewModel: RefineByItemViewModel) :
  BaseRecyclerView.Adapter<FilterItem, ItemRefineListBinding>(R.layout.item_refine_list, BR.model) {

  override fun onBindViewHolder(
    holder: BaseRecyclerView.ViewHolder<ItemRefineListBinding>, position: Int
  ) {
    super.onBindViewHolder(holder, position)

    //마지막 아이템은 구분선이 안 보이게 처리해준다.
    holder.itemView.findViewById<View>(R.id.v_refine_item_divider).visibility =
      if (position == (items?.size?.minus(1) ?: 0)) View.GONE else View.VISIBLE

    val adapter = this
    // Uses the position captured at bind time, then refreshes the title button and all rows.
    holder.itemView.setOnClickListener {
      adapter.items?.get(position)?.run {
        this.isSelected = !this.isSelected
        adapter.viewModel.setRightTitleBtn()
        adapter.notifyDataSetChanged()
      }
    }
  }

}
