package com.obsavio.forever21.ui.cart

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemPromotionBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.PromoCode
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.isIdMeCouponCode

/**
 * viewModel null means a read-only list: no remove link, and the container is collapsed to wrap
 * its content. cartPromotion picks which status rules set the message and enables taps on the
 * ID.me link.
 */
class PromotionAdapter(var viewModel: CartViewModel?, var cartPromotion: Boolean = false)
    : BaseRecyclerView.Adapter<PromoCode, ItemPromotionBinding>(R.layout.item_promotion, BR.promoCode) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemPromotionBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val promoCode = holder.item as PromoCode
        // Both branches set the same views, so a recycled holder never keeps visibility left over
        // from another row.
        viewModel?.let { vm->
            holder.binding.tvCartSummaryPromotionRemove.visibility = View.VISIBLE
            holder.binding.vPromotionDivider.visibility = View.VISIBLE
            holder.binding.tvCartSummaryPromotionRemove.text = getGlobalString(StringKey.common.remove)
            holder.binding.tvCartSummaryPromotionRemove.paintFlags = holder.binding.tvCartSummaryPromotionRemove.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            holder.binding.tvCartSummaryPromotionRemove.setOnClickListener {
                // A null couponItemId is sent as an empty string rather than skipping the request.
                vm.requestRemovePromotion(promoCode.couponItemId ?: "")
            }

        } ?: run {
            // The cast needs the container's parent to be a LinearLayout; any other parent throws
            // ClassCastException here.
            val layoutParams = holder.binding.rlCartSummaryPromotionContainer.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(0, getDPToPixel(12f), 0, 0)
            holder.binding.rlCartSummaryPromotionContainer.layoutParams = layoutParams
            holder.binding.tvCartSummaryPromotionRemove.visibility = View.GONE
            holder.binding.vPromotionDivider.visibility = View.GONE
        }

        val idmeCoupon = isIdMeCouponCode(promoCode.code)
        // ID.me coupons show a localized label in place of the raw code.
        val promotionCode = if (idmeCoupon) { getGlobalString(StringKey.common.iDmeDiscount) } else promoCode.code
        holder.binding.tvCartSummaryPromotion.text = promotionCode


        // idme 쿠폰 추가 message
        if (idmeCoupon) {
            val iDmeError = getGlobalString(StringKey.checkout.iDmeError)
            val iDmeLink = getGlobalString(StringKey.checkout.iDmeSpecialOffers)

            // The iDmeSpecialOffers text must occur inside iDmeError. Its first occurrence gets
            // the underline, click and colour spans.
            val start = iDmeError.indexOf(iDmeLink)
            val spannable = SpannableString(iDmeError)
            spannable.setSpan(UnderlineSpan(), start, start+iDmeLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel?.moveToSpecialOffer()
                }
            }, start, start+iDmeLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(App.mContext, R.color.F21Black)), start, start+iDmeLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // ClickableSpan only receives taps through LinkMovementMethod, so outside the cart the
            // link is styled but not tappable.
            if(cartPromotion){
                holder.binding.tvCartSummaryPromotionIdmeErrorMsg.movementMethod = LinkMovementMethod.getInstance()
            }
            holder.binding.tvCartSummaryPromotionIdmeErrorMsg.text = spannable
        } else {
            // Cleared so a recycled holder does not keep a previous row's ID.me message.
            holder.binding.tvCartSummaryPromotionIdmeErrorMsg.text = ""
        }
        // Hidden by default; the final visibility is chosen at the end, once the status message
        // has been set.
        holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE

        var errorColor = R.color.F21Red_DE3217

        // In the cart, the payment and shipping flags win over statusCode: those rows always show
        // their own message in black, whatever the status. Elsewhere the flags only change the
        // text for the "no_applicable_promotion" status.
        if (cartPromotion){
            when {
                promoCode.isPromoWithPaymentMethod -> {
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.promotionByPayment)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Black))
                }
                promoCode.isPromoWithFreeShipping -> {
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.promotionByShipping)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Black))
                }

                // Status codes are compared ignoring case.
                promoCode.statusCode.equals("no_applicable_promotion", ignoreCase = true) -> {
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.notApplied)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Red_DE3217))
                }
                // Unknown codes and inactive promotions both count as not valid.
                promoCode.statusCode.equals("coupon_code_unknown", ignoreCase = true) ||
                        promoCode.statusCode.equals("no_active_promotion", ignoreCase = true) ->{
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.notValid)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Red_DE3217))
                }
                else ->{
                    // Any other status, empty included, is shown as applied.
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.applied)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Green_1AA179))
                }
            }
        } else {
            // Payment promos here never show "not valid"; every status other than
            // "no_applicable_promotion" reads as applied.
            if (promoCode.isPromoWithPaymentMethod) {
                if (promoCode.statusCode.equals("no_applicable_promotion", ignoreCase = true)) {
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.promotionByPayment)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Black))
                } else {
                    holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                        StringKey.common.applied)
                    holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                        R.color.F21Green_1AA179))
                }
            } else if (promoCode.isPromoWithFreeShipping) {
                when {
                    promoCode.statusCode.equals("no_applicable_promotion", ignoreCase = true) -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.promotionByShipping)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            R.color.F21Black))
                    }
                    promoCode.statusCode.equals("coupon_code_unknown", ignoreCase = true) || promoCode.statusCode.equals("no_active_promotion", ignoreCase = true) -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.notValid)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            R.color.F21Red_DE3217))
                    }
                    else -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.applied)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            R.color.F21Green_1AA179))
                    }
                }
            } else {
                when {
                    promoCode.statusCode.equals("no_applicable_promotion", ignoreCase = true) -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.notApplied)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            errorColor))
                    }
                    promoCode.statusCode.equals("coupon_code_unknown", ignoreCase = true) || promoCode.statusCode.equals("no_active_promotion", ignoreCase = true) -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.notValid)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            errorColor))
                    }
                    else -> {
                        holder.binding.tvCartSummaryPromotionMessage.text = getGlobalString(
                            StringKey.common.applied)
                        holder.binding.tvCartSummaryPromotion.setTextColor(getColor(App.mContext,
                            R.color.F21Green_1AA179))
                    }
                }
            }
        }

        // This relies on the message text set above, so it must stay after the status branches.
        // The ID.me message is shown only with a viewModel, for an ID.me coupon whose message is
        // not the applied string.
        if(viewModel == null) holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE else {
            if(holder.binding.tvCartSummaryPromotionMessage.text == getGlobalString(StringKey.common.applied)){
                holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE
            } else {
                if(idmeCoupon) holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.VISIBLE
                else holder.binding.tvCartSummaryPromotionIdmeErrorMsg.visibility = View.GONE
            }
        }
    }
}
