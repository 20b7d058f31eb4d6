package com.obsavio.forever21.ui.cart

import android.content.Context
import com.bumptech.glide.Glide
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemCartRecommendationBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Tapping a recommendation opens its detail screen through the view model.
 */
class RecommendationAdapter(val viewModel: CartViewModel)
    : BaseRecyclerView.Adapter<CatalogProduct, ItemCartRecommendationBinding>(R.layout.item_cart_recommendation, BR.catalog) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCartRecommendationBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The item is looked up at tap time. A null list or a null element makes the tap do
            // nothing.
            items?.get(position)?.let { item ->
                viewModel.pushDetailFragment(item)
            }
        }

    }

    /**
     * This clears Glide's process-wide memory cache, not just this adapter's images, and must run
     * on the main thread.
     */
    fun clear(context: Context){
        Glide.get(context).clearMemory()
    }
}
