package com.obsavio.forever21.ui.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemDetailMelrifenOutfitBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.MelrifenUtils

/**
 * Lists the catalog products of one outfit. Unlike the outfit list, this has no row cap.
 */
class MelrifenOutfitAdapter(var viewModel: MelrifenOutfitlViewModel) :
        BaseRecyclerView.Adapter<CatalogProduct, ItemDetailMelrifenOutfitBinding>(
                R.layout.item_detail_melrifen_outfit,
                BR.model
        ) {

    override fun onViewAttachedToWindow(holder: BaseRecyclerView.ViewHolder<ItemDetailMelrifenOutfitBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only products that carry an outfitItem are tracked. Others are skipped on attach, and
        // again on every re-attach.
        items?.get(holder.bindingAdapterPosition)?.let { catalogProduct ->
            catalogProduct.outfitItem?.let { outfitItem ->
                MelrifenUtils.trackOutfitItemViewEvent(outfitItem, holder.bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailMelrifenOutfitBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val content: SpannableString = SpannableString(getGlobalString(StringKey.common.shopNow))
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvMelrifenOutfitShopNow.setText(content)

        holder.itemView.setOnClickListener {
            LogUtils.LOGD("test123", "detail melrifen list adapter : ${position}")
            // A null item or outfitItem skips only the tracking. The moveToDetail call below runs
            // for every click.
            items?.get(position)?.let { catalogProduct ->
                catalogProduct.outfitItem?.let { outfitItem ->
                    MelrifenUtils.trackOutfitItemClickEvent(outfitItem, position)
                }
            }
            // This uses the position captured at bind time.
            viewModel.moveToDetail(position)
        }
    }
}
