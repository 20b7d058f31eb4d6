package com.obsavio.forever21.ui.offer

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View

import com.bumptech.glide.Glide
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemOffersDetailBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.offers.OfferData
import com.obsavio.forever21.ui.common.BaseRecyclerView

class OfferDataAdapter(val viewModel: OffersViewModel, val context: Context) :
    BaseRecyclerView.Adapter<OfferData, ItemOffersDetailBinding>(R.layout.item_offers_detail, BR.offerData) {

    /**
     * Binds one offer card. Each branch sets both its visible and gone states because holders are
     * reused for other offers.
     */
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemOffersDetailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val spannableContent = SpannableString(getGlobalString(StringKey.common.toggleViewMore))
        spannableContent.setSpan(UnderlineSpan(), 0, getGlobalString(StringKey.common.toggleViewMore).length, 0)
        holder.binding.tvViewMore.text = spannableContent


        val offerData = holder.item as OfferData

        if (offerData.imageURL?.isNullOrBlank() == false) {
            holder.binding.tvNoImage.visibility = View.GONE
            holder.binding.ivOfferImage.visibility = View.VISIBLE
            Glide.with(context).load(offerData.imageURL).into(holder.binding.ivOfferImage)
        } else {
            holder.binding.tvNoImage.visibility = View.VISIBLE
            holder.binding.ivOfferImage.visibility = View.GONE
        }

        holder.binding.tvOffersDesc.apply {
            text = offerData.description
            // A null description is measured as an empty string. That lays out as one line, so the
            // view-more toggle stays hidden.
            val text = offerData.description ?: ""
            // A fresh holder is bound before it is laid out, at zero width, so lines are counted
            // once the view has its width.
            post {
                val textViewWidth = width
                val textPaint = paint

                // Lines are measured with the TextView's own paint and laid-out width. Past four
                // lines the text starts collapsed, with the toggle shown and the closed icon.
                if (isTextExceedingLines(text, textViewWidth, textPaint, 4)) {
                    maxLines = 4
                    ellipsize = TextUtils.TruncateAt.END
                    holder.binding.llViewMore.visibility = View.VISIBLE
                    holder.binding.ivViewMore.setImageResource(R.drawable.icon_view_more_close)
                } else {
                    holder.binding.llViewMore.visibility = View.GONE
                }
            }

        }

        holder.binding.llViewMore.setOnClickListener {
            // 1. Expand View 2. Toggle, Apply UnderLine 3. imageView change
            if (holder.binding.tvOffersDesc.maxLines == Integer.MAX_VALUE) {
                holder.binding.tvOffersDesc.apply {
                    maxLines = 4
                    ellipsize = TextUtils.TruncateAt.END

                    val spannedText = SpannableString(getGlobalString(StringKey.common.toggleViewMore))
                    spannedText.setSpan(UnderlineSpan(), 0, getGlobalString(StringKey.common.toggleViewMore).length, 0)
                    holder.binding.tvViewMore.text = spannedText
                    holder.binding.ivViewMore.setImageResource(R.drawable.icon_view_more_close)
                }

            } else {
                holder.binding.tvOffersDesc.apply {
                    maxLines = Integer.MAX_VALUE
                    ellipsize = null

                    val spannedText = SpannableString(getGlobalString(StringKey.common.toggleViewLess))
                    spannedText.setSpan(UnderlineSpan(), 0, getGlobalString(StringKey.common.toggleViewLess).length, 0)
                    holder.binding.tvViewMore.text = spannedText
                    holder.binding.ivViewMore.setImageResource(R.drawable.icon_view_more_open)
                }
            }
        }

        if (offerData.promoCode?.isNotEmpty() == true) {
            holder.binding.rlPromoCode.apply {
                visibility = View.VISIBLE
                // A new child adapter is built on every bind, so a reused holder never shows the
                // previous offer's codes.
                adapter = OfferPromoCodeAdapter(this.context, viewModel).also {
                    it.setData(offerData.promoCode)
                }
            }
        } else {
            holder.binding.rlPromoCode.visibility = View.GONE
        }

        if (offerData.categoryKey?.isNotBlank() == true) {
            holder.binding.btnShopNow.visibility = View.VISIBLE
            holder.binding.btnShopNow.setOnClickListener {
                viewModel.moveToCategoryPage(offerData.categoryKey)
            }
        } else {
            holder.binding.btnShopNow.visibility = View.GONE
        }
    }

    /**
     * Lays out the text off screen only to count wrapped lines. The result is true only when the
     * count is strictly above maxLines, so exactly four lines keeps the toggle hidden.
     */
    fun isTextExceedingLines(text: String, textViewWidth: Int, textPaint: TextPaint, maxLines: Int): Boolean {
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textViewWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(true)
            .setLineSpacing(0f, 1f)
            .build()

        return staticLayout.lineCount > maxLines
    }
}
