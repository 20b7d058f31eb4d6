package com.obsavio.forever21.ui.cart

import android.content.Context
import com.bumptech.glide.Glide
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemDetailMoreOosBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.setPromoMessage

class CartRecentlyAdapter(val viewModel: CartViewModel)
    : BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMoreOosBinding>(R.layout.item_detail_more_oos, BR.catalog) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailMoreOosBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val oosProduct = holder.binding.tvDetailMorePromo
        setPromoMessage(oosProduct, holder.item as CatalogProduct, false)

        // The click uses the position captured at bind time and looks it up in items, rather than
        // reading holder.item.
        holder.itemView.setOnClickListener {
            items?.get(position)?.let {
                viewModel.pushDetailFragment(it)
            }
        }
    }

    /**
     * The context only locates Glide's shared cache, so this clears memory for all images in the
     * process, not only this adapter's.
     */
    fun clear(context: Context){
        Glide.get(context).clearMemory()
    }
}
