package com.obsavio.forever21.ui.checkout.adyen

import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemStoreListBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.adyen.F21Store
import com.obsavio.forever21.ui.common.BaseRecyclerView
import java.util.Locale

class ShipToStoreAdapter(var viewModel: ShipToStoreViewModel) : BaseRecyclerView.Adapter<F21Store, ItemStoreListBinding>(R.layout.item_store_list, BR.model) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemStoreListBinding>, position: Int) = with(holder) {
        super.onBindViewHolder(this, position)

        val item = item as F21Store

        binding.run {
            tvStoreListLinearLocation.text = item.location
            tvStoreListLinearDescription.text = item.description
            // Cleared first so a recycled row does not keep the previous store's distance.
            tvStoreListLinearDistance.text = ""
            item.distance?.let {
                val distance = it.toDouble()
                // Distances under 1 show nothing. Locale.US keeps a dot separator: 3.456 becomes
                // "3.46" followed by the unit suffix.
                if(distance >= 1) {
                    var distanceStr = String.format(Locale.US, "%.2f", distance)
                    distanceStr += getGlobalString(StringKey.checkout.storeDistance)
                    tvStoreListLinearDistance.text = distanceStr
                }
            }

            ivStoreListLinearDetail.setOnClickListener {
                run {
                    viewModel.moveToStoreDetail(item)
                }
            }

            ivStoreRadioBtn.setOnClickListener {
                viewModel.selectStoreData(item)
            }
        }
    }
}
