package com.obsavio.forever21.ui.checkout.adyen

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.LinearLayout
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemProductCartBinding
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isAvailableBasketItem
import com.obsavio.forever21.getGlobalString
import java.util.Locale

class MyBagListAdapter(
    var viewModel: MyBagListViewModel,
    val selectedShippingMethod: ShippingMethodList?
) : BaseRecyclerView.Adapter<LineItems, ItemProductCartBinding>(R.layout.item_product_cart, BR.product) {
    /**
     * Read once when the class is first used, so later preference changes are not seen until the
     * process restarts.
     */
    companion object {
        private val isEnableFinalSale = SharedPrefManager.getBooleanShearedKey(
            "SHARED_FINAL_SALE_ENABLE",
            false
        )

        fun isEnableFinalSale() = isEnableFinalSale
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemProductCartBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = holder.item as CatalogProduct

        // Holders are recycled, so every view state below is set on each bind rather than only
        // when it changes.
        holder.binding.vSaveDivider.setVisibility(View.VISIBLE)

        holder.binding.layoutOptionView.binding.btnRemove.setOnClickListener {
            viewModel.delLineItems.value = item
        }

        if (isAvailableBasketItem(item)) {
            holder.binding.llSoldOut.visibility = View.GONE
            holder.binding.ivProductItemImgOos.visibility = View.GONE
            holder.binding.rlProductDetailContainer.visibility = View.VISIBLE
        } else {
            holder.binding.llSoldOut.visibility = View.VISIBLE
            holder.binding.ivProductItemImgOos.visibility = View.VISIBLE
            holder.binding.rlProductDetailContainer.visibility = View.GONE
        }

        // Option drawables are cleared and the click areas disabled, so options here are
        // display-only.
        holder.binding.tvSaveVariantTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        holder.binding.tvSaveSizeTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        holder.binding.tvSaveQtyTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        holder.binding.viewVariantClick.isClickable = false
        holder.binding.viewSizeClick.isClickable = false
        holder.binding.viewQuantityClick.isClickable = false

        // Hidden first so a recycled holder doesn't keep the label from an earlier item.
        holder.binding.tvPromotionFinalSale.visibility = View.GONE
        if (item.finalSale) {
            holder.binding.tvPromotionFinalSale.text =
                getGlobalString(StringKey.basket.finalSale)
            holder.binding.tvPromotionFinalSale.visibility = View.VISIBLE
        }

        val promotions = item.promotion

        // Hidden first so a recycled holder doesn't keep the message from an earlier item.
        holder.binding.tvPromotionMsg.visibility = View.GONE
        if (promotions != null) {
            // Non-empty messages are joined, each followed by a newline, e.g. "A", "", "B" gives
            // "A\nB\n".
            var promotion = ""

            promotions.forEach wp@{
                if (it.message.isNullOrEmpty()) return@wp

                promotion += "${it.message}\n"
            }

            if (promotion.isNotEmpty()) {
                holder.binding.tvPromotionMsg.visibility = View.VISIBLE
                holder.binding.tvPromotionMsg.text = promotion
            }
        }

        // layout param을 가져와서 동적으로 변경한다
        var layoutParams: LinearLayout.LayoutParams =
            holder.binding.tvSaveSoldOutDesc.getLayoutParams() as LinearLayout.LayoutParams

        // Margin is 0 only when the item is sold out and a promotion or final-sale label is shown;
        // otherwise 50dp.
        if (holder.binding.llSoldOut.visibility == View.VISIBLE) {
            if (holder.binding.tvPromotionMsg.visibility == View.VISIBLE
                || holder.binding.tvPromotionFinalSale.visibility == View.VISIBLE
            ) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins(0, getDPToPixel(50f), 0, 0)
            }
        } else {
            layoutParams.setMargins(0, getDPToPixel(50f), 0, 0)
        }

        //위에서 동적으로 변경한 layoutParams를 적용한다
        holder.binding.tvSaveSoldOutDesc.setLayoutParams(layoutParams)

        holder.binding.layoutShippingAddr.visibility = View.VISIBLE

        // The sale total and the list price are both scaled by quantity.
        val totalPrice: Float = item.originalPrice * item.selectedCartQuantity
        val totalListPrice: Float = item.listPrice * item.selectedCartQuantity
        // Locale.US keeps a '.' separator, so both strings use the same format for the comparison
        // below.
        val displayTotalPrice: String = String.format(Locale.US, "%.2f", totalPrice)
        val displayTotalListPrice: String = String.format(Locale.US, "%.2f", totalListPrice)

        // Comparing two-decimal strings treats totals differing only past the second decimal as
        // equal.
        if (TextUtils.equals(
                displayTotalPrice,
                displayTotalListPrice
            ) || item.originalPrice < item.listPrice
        ) {
            holder.binding.tvProductPrice.text = getPriceString(totalPrice)
            holder.binding.tvProductSalePrice.text = ""
        } else {
            val displayPrice: String = getPriceString(totalPrice)
            val displayListPrice: String = getPriceString(totalListPrice)
            val sousertext: SpannableString = SpannableString(displayPrice)
            sousertext.setSpan(StrikethroughSpan(), 0, displayPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvProductPrice.text = displayListPrice
            holder.binding.tvProductSalePrice.text = sousertext
        }
    }


}
