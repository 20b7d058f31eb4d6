package com.obsavio.forever21.ui.detail

import android.graphics.Typeface
import android.view.View
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemDetailMoreBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.setPromoMessage

/**
 * Recommendation strip. isSet picks which view model gets clicks and metadata, and isATC hides
 * prices and bolds titles.
 */
class DetailMoreListAdapter(
        var viewModel: DetailViewModel? = null,
        var productSetViewModel: DetailProductSetViewModel? = null,
        val listType: String,
        val itemListID:String,
        val isSet: Boolean = false,
        val isATC: Boolean = false
    ) : BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMoreBinding>(
        R.layout.item_detail_more,
        BR.catalog) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailMoreBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        setPromoMessage(holder.binding.tvDetailMorePromo, holder.item as CatalogProduct,true)

        // Holders are recycled, so the else branch has to restore the price that an ATC bind may
        // have hidden.
        if( isATC ) {
            holder.binding.tvDetailMorePrice.visibility = View.GONE
            holder.binding.tvDetailMoreTitle.setTypeface(null, Typeface.BOLD)
        }
        else {
            holder.binding.tvDetailMorePrice.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            LogUtils.LOGD("test123", "detail more list adapter : " + position)

            // itemListID is passed as the listType argument and matched against the recommendation
            // ids in sendClickEvent.
            sendClickEvent(itemListID, (holder.item as CatalogProduct).productId ?: "")

            // Only the view model chosen by isSet is used. If that one is null, the tap logs and
            // does nothing else.
            if( isSet ) productSetViewModel?.pushDetailFragment((holder.item as CatalogProduct), listType, position, itemListID, isATC)
            else viewModel?.pushDetailFragment((holder.item as CatalogProduct), listType, position, itemListID, isATC )
        }
    }

    private fun sendClickEvent( listType: String, productId : String ) {
        var query : String? = ""
        if( isSet == true ) {
            // A list id not listed below sends no event. Only complete-the-look passes a query.
            when (listType) {
                "product-rec-often-bought-with" -> {
                    sendClickEventPixel(
                        productSetViewModel?.metadataOBW,
                        productId
                    )
                }
                "product-rec-you-may-also-like" -> {
                    if( isATC ) {
                        sendClickEventPixel(
                            productSetViewModel?.metadataYMLATC,
                            productId
                        )
                    }
                    else {
                        sendClickEventPixel(
                            productSetViewModel?.metadataYML,
                            productId
                        )
                    }
                }
                "product-rec-complete-the-look" -> {
                    query = productSetViewModel?.ctlQuery
                    sendClickEventPixel(
                        productSetViewModel?.metadataCTL,
                        productId,
                        query
                    )
                }
            }
        }
        else {
            when (listType) {
                "product-rec-often-bought-with" -> {
                    sendClickEventPixel(
                        viewModel?.metadataOBW,
                        productId
                    )
                }
                "product-rec-you-may-also-like" -> {
                    if( isATC ) {
                        sendClickEventPixel(
                            viewModel?.metadataYMLATC,
                            productId
                        )
                    }
                    else {
                        sendClickEventPixel(
                            viewModel?.metadataYML,
                            productId
                        )
                    }
                }
                "product-rec-complete-the-look" -> {
                    query = viewModel?.ctlQuery
                    sendClickEventPixel(
                        viewModel?.metadataCTL,
                        productId,
                        query
                    )
                }
            }
        }
    }

    private fun sendClickEventPixel(metadata: Metadata?, productId:String, query:String? = "")
    {// pixel click events are not sent
    }
}
