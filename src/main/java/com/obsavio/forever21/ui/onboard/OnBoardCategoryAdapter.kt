package com.obsavio.forever21.ui.onboard

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemOnboardCategoryBinding
import com.obsavio.forever21.model.core.category.ChildMenus
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Category grid for onboarding. A tap passes the row's category to the view model.
 */
class OnBoardCategoryAdapter(val viewModel: OnBoardViewModel)
    : BaseRecyclerView.Adapter<ChildMenus, ItemOnboardCategoryBinding>(R.layout.item_onboard_category, BR.childMenu) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemOnboardCategoryBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {
            setOnClickListener {
                // The item is read when tapped, not when bound, so recycled rows report their
                // current category.
                val category = holder.item as ChildMenus
                viewModel.clickCategory(category)
            }
        }
    }
}
