package com.obsavio.forever21.ui.cart

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.bumptech.glide.Glide
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemCartGwpBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Gift-with-purchase list; tapping a row opens that product's detail.
 */
class GWPAdapter(val viewModel : CartViewModel)
    : BaseRecyclerView.Adapter<CatalogProduct, ItemCartGwpBinding>(R.layout.item_cart_gwp, BR.catalog){
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCartGwpBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val select = holder.binding.tvDetailMoreSelect
        // The whole "select gift" label is underlined on each bind.
        val content: Spannable = SpannableString(getGlobalString(StringKey.basket.selectGift))
        content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        select.text = content
        holder.itemView.setOnClickListener {
            // Nothing happens when the list is null.
            items?.get(position)?.let { item ->
                viewModel.pushGWPDetailFragment(item)
            }
        }
    }

    /**
     * Clears Glide's app-wide memory cache, not just this adapter's images; Glide requires this
     * call on the main thread.
     */
    fun clear(context: Context) {
        val inst = Glide.get(context)
        inst.clearMemory()
    }
}
