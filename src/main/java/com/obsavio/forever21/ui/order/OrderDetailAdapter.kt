package com.obsavio.forever21.ui.order

import android.view.View
import android.widget.TextView
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemProductOrderDetailBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.getPriceString

class OrderDetailAdapter(val viewModel: OrderDetailViewModel) :
    BaseRecyclerView.Adapter<OrderHistoryItemSummary, ItemProductOrderDetailBinding>(
        R.layout.item_product_order_detail,
        16,
    ) {
    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemProductOrderDetailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = holder.item as OrderHistoryItemSummary

        with(holder.binding) {
            ivProductItemImg.setOnClickListener {
                viewModel.moveToDetail(item)
            }

            // INVISIBLE hides the last row's divider but keeps its space, so every row has the
            // same height.
            holder.itemView.findViewById<View>(R.id.v_save_divider)
                .setVisibility(if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)

            val uiColorTitle = holder.itemView.findViewById<TextView>(R.id.tv_save_variant_title)
            uiColorTitle.visibility = View.VISIBLE
            uiColorTitle.text = buildString {
                append(getGlobalString(StringKey.common.colorLower))
                append(": ")
                // A missing color still shows the label, giving "color: " with nothing after it.
                append(if (!item.itemColor.isNullOrEmpty()) item.itemColor else "")
            }
            val uiSizeTitle = holder.itemView.findViewById<TextView>(R.id.tv_save_size_title)
            uiSizeTitle.text = buildString {
                // Gift cards carry their amount in itemSize, so only the label changes.
                if (item.isGiftCard) {
                    append(getGlobalString(StringKey.common.amountLower))
                    append(": ")
                    append(if (!item.itemSize.isNullOrEmpty()) item.itemSize else "")
                } else {
                    append(getGlobalString(StringKey.common.sizeLower))
                    append(": ")
                    append(if (!item.itemSize.isNullOrEmpty()) item.itemSize else "")
                }
            }

            // ============================= Promotion
            tvPromotionFinalSale.visibility = View.GONE // 두번 바인딩 될 수 있으니 혹시 모르니까 visible 초기화
            // Notes are joined with newlines only between entries. For example, a non-returnable
            // item whose status contains "-NODIS" shows the final-sale line, then the
            // excluded-promotion line.
            val message = StringBuilder()
            // A null isReturnable counts as not returnable.
            if (item.isReturnable != true) {
                message.append(getGlobalString(StringKey.basket.finalSale))
            }
            // These checks look for substrings anywhere in status, so a single status can add
            // several notes.
            if (item.status?.contains("-NODIS") == true) {
                if (message.isNotEmpty()) {
                    message.append("\n")
                }
                message.append(getGlobalString(StringKey.basket.excludedPromotionCode))
            }
            if (item.status?.contains("-US_Y") == true) {
                if (message.isNotEmpty()) {
                    message.append("\n")
                }
                message.append(getGlobalString(StringKey.basket.onlineReturnOnly))
            }
            if (message.isNotEmpty()) {
                tvPromotionFinalSale.text = message.toString()
                tvPromotionFinalSale.visibility = View.VISIBLE
            }
            // =============================

            if (item.bopisStoreInfo != null) {
                with(layoutShippingAddr) {
                    visibility = View.VISIBLE
                    setBopisAddress(
                        item.bopisStoreInfo!!,
                        1,
                        viewModel.orderDetailData.value?.email ?: ""
                    )
                }
            } else {
                with(layoutShippingAddr) {
                    visibility = View.VISIBLE
                    setSelectedShippingMethodForMyOrder(
                        viewModel.orderDetailData.value,
                        item.isGiftCard,
                        item.recipientEmail
                    )
                }
            }

            val salePrice = item.listPrice
            val price = item.extendedPrice
            tvProductPrice.text = getPriceString(salePrice)
            tvProductSalePrice.text = ""
            // Store orders hide the shipping layout set up above. Online orders set it visible
            // again because recycled rows may have hidden it.
            if (viewModel.isOnlineOrder.value == false) {
                layoutShippingAddr.visibility = View.GONE
                if (item.isDonation) {
                    // Donation items in store orders drop the color line.
                    holder.itemView.findViewById<TextView>(R.id.tv_save_variant_title).visibility =
                        View.GONE
                }
            } else {
                layoutShippingAddr.visibility = View.VISIBLE
            }
        }
    }
}
