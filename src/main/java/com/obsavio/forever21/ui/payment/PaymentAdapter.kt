package com.obsavio.forever21.ui.payment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemCreditCardBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.wallet.CreditCardInformation
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getCardIconRes

class PaymentAdapter(val viewModel: PaymentViewModel) : BaseRecyclerView.Adapter<CreditCardInformation, ItemCreditCardBinding>(R.layout.item_credit_card, BR.card) {

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemCreditCardBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.tvPaymentDeleteCard.text = getGlobalString(StringKey.common.delete)

        // With enterType 1 each row is a selection: only the radio button shows, and tapping it
        // posts the card instead of editing it.
        if (viewModel.enterType == 1) {
            holder.binding.tvPaymentDeleteCard.visibility = View.GONE
            holder.binding.tvPaymentDefaultCard.visibility = View.GONE
            holder.binding.rbPaymentCardRadio.visibility = View.VISIBLE
            holder.binding.rbPaymentCardRadio.setOnClickListener {
                // The item is read at click time, so a recycled holder posts the card it is
                // currently bound to.
                val item = holder.item as CreditCardInformation
                UIBus.post(CreditCardEvent(item, 3))
            }
        } else {
            holder.binding.rbPaymentCardRadio.visibility = View.GONE
            holder.binding.tvPaymentDeleteCard.visibility = View.VISIBLE
            holder.binding.tvPaymentDefaultCard.visibility = View.VISIBLE
            val item = holder.item as CreditCardInformation
            // Alpha, clickability and text are reset in both branches because holders are reused.
            // Otherwise a default card's dimmed state would carry over to another row.
            if (item.defaultString == "Y") {
                holder.binding.tvPaymentDefaultCard.alpha = 0.3f
                holder.binding.tvPaymentDefaultCard.isClickable = false
                holder.binding.tvPaymentDefaultCard.text = getGlobalString(StringKey.userInfo.defaultUpper)
            } else {
                holder.binding.tvPaymentDefaultCard.alpha = 1f
                holder.binding.tvPaymentDefaultCard.isClickable = true
                holder.binding.tvPaymentDefaultCard.text = getGlobalString(StringKey.userInfo.setAsDefault)
            }
            holder.binding.tvPaymentDefaultCard.setOnClickListener {
                // Setting a default is sent only for enterType 0. Other non-1 types show the
                // button, but tapping it does nothing.
                if (viewModel.enterType == 0) {
                    viewModel.requestDefaultCreditCard(holder.item as CreditCardInformation)
                }
            }
            holder.binding.tvPaymentDefaultCard.isClickable = item.defaultString != "Y"
        }

        // This listener is attached in every mode, including enterType 1, where the delete view is
        // hidden.
        holder.binding.tvPaymentDeleteCard.setOnClickListener {
            viewModel.requestDeleteCreditCardInfo(holder.item as CreditCardInformation)
        }
    }

}

@BindingAdapter("cardEnding")
fun setCardEnding(view: TextView, cardInfo: CreditCardInformation) {
    // Shows the last four characters, e.g. "****1234" gives the ending-in label followed by
    // "1234". Shorter names leave the view blank.
    if (cardInfo.displayName.length >= 4) {
        val ending = cardInfo.displayName.substring(cardInfo.displayName.length - 4)
        view.text = getGlobalString(StringKey.common.endingIn) + " " + ending
    } else {
        view.text = ""
    }
}

@BindingAdapter("cardExpireDate")
fun setCardExpireDate(view: TextView, cardInfo: CreditCardInformation) {
    // Only the last two digits of the year are shown, so a four-digit year ending in 27 with month
    // 5 reads "label : 5 / 27". The month is shown as stored.
    if (cardInfo.expirationYear.length >= 2) {
        val expireStr = getGlobalString(StringKey.checkout.expirationDate)
        val month = cardInfo.expirationMonth
        val year = cardInfo.expirationYear.substring(cardInfo.expirationYear.length - 2)
        view.text = "$expireStr : $month / $year"
        view.visibility = View.VISIBLE
    } else {
        view.text = ""
        view.visibility = View.GONE
    }
}

@BindingAdapter("cardAddress")
fun setAddressText(view: TextView, addressInfo: AddressInformation?) {
    if (addressInfo != null) {
        // line2 follows after a space when present. The text always ends in a newline.
        view.text = "${addressInfo.line1}${if (addressInfo.line2 != null) " " + addressInfo.line2 + "\n" else "\n"}"
    } else {
        view.text = ""
    }
}

@BindingAdapter("cardCity")
fun setCityText(view: TextView, addressInfo: AddressInformation?) {
    if (addressInfo != null) {
        // Each null part is dropped along with its separator. City "A", region "B" and postal "1"
        // give "A, B 1"; with only a postal code, just "1".
        view.text =
                "${if (addressInfo.city == null) "" else addressInfo.city + ", "}" +
                        "${if (addressInfo.regionCode == null) "" else addressInfo.regionCode + " "}" +
                        "${if (addressInfo.postalCode == null) "" else addressInfo.postalCode}"
    } else {
        view.text = ""
    }
}

@BindingAdapter("cardCountry")
fun setCountry(view: TextView, addressInfo: AddressInformation?) {
    if (addressInfo != null) {
        // The view is hidden when the country name is null or empty.
        if (TextUtils.isEmpty(addressInfo.countryName)) {
            view.text = ""
            view.visibility = View.GONE
        } else {
            view.text = addressInfo.countryName
            view.visibility = View.VISIBLE
        }
    } else {
        view.text = ""
        view.visibility = View.GONE
    }
}

@BindingAdapter("cardIcon")
fun setCardIcon(view: ImageView, cardType: String) {
    view.setImageResource(getCardIconRes(cardType))
}

@BindingAdapter("cardDefaultText")
fun setDefaultText(view: TextView, cardInfo: CreditCardInformation) {
    // TextUtils.equals tolerates a null defaultString, which gets the gray color.
    if (TextUtils.equals(cardInfo.defaultString, "Y")) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Black))
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.F21Gray_969696))
    }
}
