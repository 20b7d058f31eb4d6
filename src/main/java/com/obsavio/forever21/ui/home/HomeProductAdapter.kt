package com.obsavio.forever21.ui.home

import android.content.Context
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.analytics.AnalyticsProvider
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ItemDetailMoreBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.setPromoMessage

class HomeProductAdapter(val viewModel: HomeViewModel, val context: Context, val listType:String, val itemListId:String) :
    BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMoreBinding>(
        R.layout.item_detail_more,
        BR.catalog
    ) {
    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemDetailMoreBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Every item must be a CatalogProduct, or this cast throws while binding.
        setPromoMessage(holder.binding.tvDetailMorePromo, holder.item as CatalogProduct, false)

        holder.itemView.setOnClickListener {
            // This uses the position captured at bind time. A null items list turns the click into
            // a no-op.
            items?.get(position)?.let {
                // The click is recorded in analytics before navigating. listType and itemListId go
                // both here and into the detail bundle.
                CommonAnalyticsJava.setProductClicks(
                        AnalyticsProvider.analytics,
                        listType,
                        "",
                        it,
                        position,
                        itemListId
                )

                val metadata = when (listType) {
                    "pdp recommendations" -> viewModel.metadataYMAL
                    "pdp recently viewed" -> viewModel.metadataRV
                    else -> null
                }

                viewModel.moveToDetailPage(it, listType, itemListId)
            }
        }
    }
}
