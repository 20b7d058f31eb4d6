package com.obsavio.forever21.ui.f21xme

import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemF21xmeDatailBinding
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem
import com.obsavio.forever21.ui.common.BaseRecyclerView

class F21XmeDetailAdapter(val viewModel: F21XmeDetailViewModel) :
        BaseRecyclerView.Adapter<F21xMeProductItem, ItemF21xmeDatailBinding>(R.layout.item_f21xme_datail, 10) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemF21xmeDatailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        with(holder.binding) {
            // Items are looked up at click time from the bound position, not held from bind.
            ivProductListItemImg.setOnClickListener {
                items?.get(position)?.let { item ->
                    viewModel.moveToDetailPage(item.id)
                }
            }
            // The whole item goes to the view model, which handles the wish state.
            ivProductListItemWish.setOnClickListener {
                items?.get(position)?.let { item ->
                    viewModel.updateIsWishItem(item)
                }
            }
        }
    }
}
