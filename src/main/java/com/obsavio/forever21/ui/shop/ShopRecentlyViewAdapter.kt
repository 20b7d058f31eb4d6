package com.obsavio.forever21.ui.shop

import android.content.Context
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ItemDetailMoreOosBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.home.HomeNavigationViewModel
import com.obsavio.forever21.utils.setPromoMessage

/**
 * The layout and the second argument are handed to the base adapter, which binds each item into
 * ItemDetailMoreOosBinding.
 */
class ShopRecentlyViewAdapter(
    val viewModel: HomeNavigationViewModel,
    val context: Context,
    val listType: String,
    val itemListId: String
): BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMoreOosBinding>(R.layout.item_detail_more_oos, BR.catalog) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailMoreOosBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        setPromoMessage(holder.binding.tvDetailMorePromo, holder.item as CatalogProduct, false)
        holder.itemView.setOnClickListener {
            // Reads the item again at click time by the position captured at bind; nothing happens
            // if the list is null.
            val item = items?.get(position)
            item?.let {
                // Analytics are sent before navigating, with the same list type, list id and
                // position as the detail page.
                CommonAnalyticsJava.setProductClicks(
                    AnalyticsProvider.getAnalytics(),
                    listType,
                    "",
                    item,
                    position,
                    itemListId
                )
                viewModel.moveToDetailPage(it, listType, itemListId)
            }
        }
    }
}
