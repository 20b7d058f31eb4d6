package com.obsavio.forever21.ui.home

import android.content.Context
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ItemDetailMoreOosBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.setPromoMessage

class HomeProductOOSAdapter(val viewModel: HomeViewModel, val context: Context, val listType:String, val itemListId:String) :
    BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMoreOosBinding>(
        R.layout.item_detail_more_oos,
        BR.catalog
    ) {
    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemDetailMoreOosBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Every item must be a CatalogProduct, or this cast throws while binding.
        setPromoMessage(holder.binding.tvDetailMorePromo, holder.item as CatalogProduct, false)

        holder.itemView.setOnClickListener {
            // This uses the position captured at bind time. A null items list ignores the click.
            items?.get(position)?.let {
                // Analytics is logged first, then the same listType and itemListId are passed on
                // to the detail page.
                CommonAnalyticsJava.setProductClicks(
                        AnalyticsProvider.analytics,
                        listType,
                        "",
                        it,
                        position,
                        itemListId
                )
                viewModel.moveToDetailPage(it, listType, itemListId)
            }
        }
    }
}
