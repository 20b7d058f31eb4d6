package com.obsavio.forever21.ui.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemDetailDonationPriceBinding
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.getPriceString

class DetailDonationPriceAdapter(
    var viewModel: DetailViewModel
) : BaseRecyclerView.Adapter<Variants, ItemDetailDonationPriceBinding>(
    R.layout.item_detail_donation_price
    , BR.variants
) {

    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemDetailDonationPriceBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        if (viewModel.selectedDonationIndex == position) {
            holder.binding.tvDetailPrice.let {
                it.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
                it.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.F21White
                    )
                )
            }
        } else {
            holder.binding.tvDetailPrice.let {
                it.setBackgroundResource(R.drawable.shape_bg_size_item)
                it.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.F21Black
                    )
                )
            }
        }

        // firstSize is the variant's first size, or null when sizes is null or empty.
        var firstSize = (holder.item as Variants).sizes.let {
            if (!it.isNullOrEmpty()) {
                if (it.size > 0) {
                    it[0]
                } else {
                    null
                }
            } else {
                null
            }
        }

        // A missing size shows the price 0f. Both a missing size and one unavailable for delivery
        // and BOPIS are drawn struck through in gray.
        var priceText = getPriceString(firstSize?.price ?: 0f).let {
            if (firstSize == null || (!firstSize.available && !firstSize.availableBOPIS)) {
                // This replaces the background set above, so an unavailable entry looks disabled
                // even when it is the selected index.
                holder.binding.tvDetailPrice.setBackgroundResource(R.drawable.shape_bg_size_item_disabled)
                var spanText = SpannableString(it)

                spanText.setSpan(StrikethroughSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.F21Gray_A6B0B9
                        )
                    ),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText
            } else {
                it
            }
        }
        holder.binding.tvDetailPrice.text = priceText

        holder.binding.root.setOnClickListener {
            // Only an entry available for delivery or BOPIS can be chosen. && binds tighter than
            // ||, so each side checks firstSize for null on its own.
            if (firstSize != null && firstSize.available || firstSize != null && firstSize.availableBOPIS) {
                viewModel.selectedDonationIndex = position
                viewModel.selectedVariants.value = (holder.item as Variants)
                // A full refresh removes the highlight from the previously selected price.
                notifyDataSetChanged()
            }
        }

    }
}
