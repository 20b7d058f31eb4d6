package com.obsavio.forever21.ui.checkout.adyen

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemPromotionBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.PromoCode
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.isIdMeCouponCode

/**
 * Binds each PromoCode row: its label, an applied or not-applied status with a matching colour, a
 * remove link and, only for an ID.me code that did not apply, an extra error message.
 */
class PromotionAdapter(var viewModel: AmountViewModel) : BaseRecyclerView.Adapter<PromoCode, ItemPromotionBinding>(R.layout.item_promotion, BR.promoCode) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemPromotionBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = holder.item as PromoCode
        holder.binding.tvCartSummaryPromotionRemove.text = getGlobalString(StringKey.common.remove)
        holder.binding.tvCartSummaryPromotionRemove.paintFlags = holder.binding.tvCartSummaryPromotionRemove.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.binding.tvCartSummaryPromotionRemove.setOnClickListener {

            // A missing couponItemId is sent as an empty string instead of skipping the request.
            viewModel.requestRemovePromotion(item.couponItemId ?: "")

        }

        // ID.me codes show a localized discount label in place of the raw code.
        val isGlobalIdMe = isIdMeCouponCode(item.code)

        holder.binding.tvCartSummaryPromotion.text = if (isGlobalIdMe) getGlobalString(StringKey.common.iDmeDiscount) else item.code

        if(isGlobalIdMe){
            val iDmeErrorStr = getGlobalString(StringKey.checkout.iDmeError)
            val specialOffersTxt = getGlobalString(StringKey.checkout.iDmeSpecialOffers)

            // indexOf returns -1 when the offers phrase is not in the error text; the span is
            // added only when it is found. If it starts at 10 with length 14, characters 10 to 23
            // are underlined.
            val underlineStart = iDmeErrorStr.indexOf(specialOffersTxt)
            val ss = SpannableString(iDmeErrorStr)
            if (underlineStart >= 0) {
                ss.setSpan(UnderlineSpan(),underlineStart, underlineStart+specialOffersTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.binding.tvCartSummaryPromotionIdmeErrorMsg.text = ss
        }else{
            holder.binding.tvCartSummaryPromotionIdmeErrorMsg.text = ""
        }

        // Hidden by default so a recycled row never keeps an earlier row's visibility.
        holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE

        if (item.isPromoWithPaymentMethod == true) {
            // A case-insensitive "no_applicable_promotion" status means the code did not apply.
            // Payment and shipping promotions then show a conditional hint in black, not a red
            // failure.
            if (item.statusCode != null && item.statusCode.equals("no_applicable_promotion", true)) {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.promotionByPayment)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Black))
            } else {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.applied)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Green_1AA179))
            }
        } else if (item.isPromoWithFreeShipping == true) {
            if (item.statusCode != null && item.statusCode.equals("no_applicable_promotion", true)) {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.promotionByShipping)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Black))
            } else {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.applied)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Green_1AA179))
            }
        } else {
            if (item.statusCode != null && item.statusCode.equals("no_applicable_promotion", true)) {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.notApplied)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Red_DE3217))
            } else {
                holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(StringKey.common.applied)
                holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext, R.color.F21Green_1AA179))
            }
        }

        // Decides by comparing the displayed text with the applied string, so this relies on that
        // string differing from every other status message.
        if (holder.binding.tvCartSummaryPromotionMessage.text == getGlobalString(StringKey.common.applied)){
            holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE
        }else{
            if (isGlobalIdMe){
                holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.VISIBLE
            }else{
                holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE
            }
        }

    }
}
