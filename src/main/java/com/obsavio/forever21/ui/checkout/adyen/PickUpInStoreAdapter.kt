package com.obsavio.forever21.ui.checkout.adyen

import android.view.View

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemCheckoutPickupinstoreBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.common.BaseRecyclerView

class PickUpInStoreAdapter(
        var viewModel: PickUpInStoreViewModel
) : BaseRecyclerView.Adapter<F21Store, ItemCheckoutPickupinstoreBinding>(R.layout.item_checkout_pickupinstore, BR.model) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCheckoutPickupinstoreBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Assumes every item in this adapter is an F21Store.
        val item = holder.item as F21Store
        val binding = holder.binding
        binding.tvCheckoutPickupinstoreTitle.text = item.location
        binding.tvCheckoutPickupinstoreDescription.text = item.description
        // Example: itemCount 3 shows "3 <myBagItems>".
        binding.tvCheckoutPickupinstoreCount.text = "${item.itemCount} ${getGlobalString(StringKey.checkout.myBagItems)}"
        binding.ivCheckoutPickupinstoreDetail.setOnClickListener {
            viewModel.moveToStoreDetail(item)
        }
        // Hides the divider on the last store only. If storeList is null, the size counts as 0, no
        // position matches -1, and every row shows the divider.
        binding.vCheckoutPickupinstoreDivider.visibility =
                if (position == (this.viewModel.storeList.value?.size ?: 0) - 1) View.GONE else View.VISIBLE
    }
}
