package com.obsavio.forever21.ui.checkout.adyen

import android.graphics.Paint
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemGiftCardBinding
import com.obsavio.forever21.model.azure.order.adyen.GiftCard
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.getGlobalString

class GiftCardAdapter(val viewModel: AmountViewModel) : BaseRecyclerView.Adapter<GiftCard, ItemGiftCardBinding>(R.layout.item_gift_card, BR.model) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemGiftCardBinding>, position: Int) {
        // super binds the holder first, so holder.item is set before the cast below.
        super.onBindViewHolder(holder, position)
        val item = holder.item as GiftCard

        holder.binding.tvCartSummaryPromotionRemove.text = getGlobalString(StringKey.common.remove)
        // Assigning paintFlags replaces every existing flag with underline only.
        holder.binding.tvCartSummaryPromotionRemove.paintFlags = holder.binding.tvCartSummaryPromotionRemove.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The listener is set on every bind so a recycled holder removes the card it now shows.
        holder.binding.tvCartSummaryPromotionRemove.setOnClickListener {
            viewModel.requestRemoveGiftcard(item.cardId)
        }
    }
}
