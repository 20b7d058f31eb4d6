package com.obsavio.forever21.ui.checkout.adyen

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemShippingMethodBinding
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.getColor
import com.obsavio.forever21.utils.getPriceString

class ShippingAdapter(val viewModel: ShippingMethodViewModel) : BaseRecyclerView.Adapter<ShippingMethodList, ItemShippingMethodBinding>(R.layout.item_shipping_method, BR.shippingMethod) {

    var selectedMethodId: String? = null

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemShippingMethodBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = holder.item as ShippingMethodList
        holder.binding.apply {
            ivShippingItemRadio.isSelected = item.isSelected

            // Only the last row hides its divider.
            vShippingItemDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

            if (item.displayDescription.isNullOrBlank()) {
                ivShippingItemQuestion.visibility = View.GONE
            } else {
                ivShippingItemQuestion.visibility = View.VISIBLE
            }

            // The listener is set even when the icon is hidden for a blank description.
            ivShippingItemQuestion.setOnClickListener {
                viewModel.showQuestionMsg(item.displayDescription, item.methodName)
            }

            // The checked state comes from selectedMethodId, not from item.isSelected set above.
            ivShippingItemRadio.isChecked = selectedMethodId == item.methodID

            // Pick-up-in-store rows show no radio button, so they cannot be picked from this
            // control.
            if(item.methodCode == "PickUpInStore") {
                ivShippingItemRadio.visibility = View.GONE
            } else {
                ivShippingItemRadio.visibility = View.VISIBLE
            }

            ivShippingItemRadio.setOnClickListener {
                viewModel.selectShippingMethod(item)
            }
        }

    }
}

/**
 * A cost of 0 or below, such as 0f or -1f, shows the free label in green. A cost such as 5.0f
 * shows its price string in black.
 */
@BindingAdapter("setShippingMethodCost")
fun setAddressText(view: TextView, item: Float) {
    if (item <= 0f) {
        view.text = getGlobalString(Common.free)
        view.setTextColor(getColor(App.mContext, R.color.F21Green_1AA179))
    } else {
        view.text = getPriceString(item)
        view.setTextColor(getColor(App.mContext, R.color.F21Black))
    }
}
