package com.obsavio.forever21.ui.cart

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemProductCartBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getImageShapeType
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.getSelectedSize
import com.obsavio.forever21.utils.getSelectedVariants
import com.obsavio.forever21.utils.isAvailableBasketItem
import java.util.Locale

class CartAdapter(fragment: Fragment,
                  viewModel: CartViewModel,
                  type: Int,
                  lifecycleOwner: LifecycleOwner? = null,
                  lifecycle: Lifecycle? = null,
                  currentFragemnt: Fragment? = null)
    : BaseRecyclerView.Adapter<LineItems, ItemProductCartBinding>(R.layout.item_product_cart, BR.product) {

    var fragment = fragment
    var viewModel = viewModel
    var type = type
    var pickerVM: PickerViewModel? = null
    val lifecycleOwner = lifecycleOwner
    val lifecycle = lifecycle
    val currentFragemnt = currentFragemnt
    val observers: MutableList<LifecycleObserver> = mutableListOf()

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemProductCartBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The list is typed as LineItems, but every bound item must be a CatalogProduct or this
        // cast throws.
        val product = holder.item as CatalogProduct
        holder.binding.picker = pickerVM
        holder.binding.layoutOptionView.setOptionView(product, type)
        // Move-to-bag and save-for-later post the same product to otherLineItems, so the value
        // alone does not say which button was tapped.
        holder.binding.layoutOptionView.binding.btnMoveToBag.setOnClickListener {
            viewModel.otherLineItems.value = product
        }
        holder.binding.layoutOptionView.binding.btnSaveForLater.setOnClickListener {
            viewModel.otherLineItems.value = product
        }
        holder.binding.layoutOptionView.binding.btnRemove.setOnClickListener {
            viewModel.delLineItems.value = product
        }
        // Price
        if (product.isGWP) {
            holder.binding.tvProductPrice.text = getGlobalString(StringKey.common.free)
            holder.binding.tvProductSalePrice.text = ""
            // Rows are recycled, so each price branch resets the sale-price view, or a previous
            // row's strikethrough would remain.
            holder.binding.tvProductSalePrice.visibility = View.GONE

        } else if (product.isGiftCard) {

            // Gift card price comes from the selected size; a missing variant or size prices it at
            // 0. For example, 25.00 × 2 = 50.00.
            val selectedVariant = getSelectedVariants(product.selectedCartVariantId, product.variants, product.isGiftCard)
            val selectedSize = getSelectedSize(product.selectedCartVariantId ?: "", selectedVariant?.sizes)
            val price = selectedSize?.price ?: 0f
            val originalPrice = price * product.selectedCartQuantity

            holder.binding.tvProductPrice.text = getPriceString(originalPrice)
            holder.binding.tvProductSalePrice.text = ""
            holder.binding.tvProductSalePrice.visibility = View.GONE

        } else {
            // originalPrice is unit price × quantity (10.00 × 3 = 30.00), while extendedPrice is
            // used as-is and compared as a line total.
            val originalPrice = product.originalPrice * product.selectedCartQuantity
            val extendedPrice = product.extendedPrice

            // Both prices are compared as two-decimal strings so float noise (29.999998 vs 30.0,
            // both "30.00") counts as equal. Locale.US keeps the '.' separator on every device.
            val regularPriceString = String.format(Locale.US, "%.2f", originalPrice)
            val discountPriceString = String.format(Locale.US, "%.2f", extendedPrice)
            // A line counts as not discounted when both price strings are equal.
            val notDiscounted = TextUtils.equals(regularPriceString, discountPriceString)

            if (notDiscounted) {
                // No discount
                holder.binding.tvProductPrice.text = getPriceString(originalPrice)
                holder.binding.tvProductSalePrice.text = ""
                holder.binding.tvProductSalePrice.visibility = View.GONE
            } else {
                val priceString = getPriceString(originalPrice)
                val salePriceString = getPriceString(extendedPrice)

                val priceStrikeThrough = SpannableString(priceString)
                priceStrikeThrough.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // When discounted, tvProductPrice shows the sale price and tvProductSalePrice
                // shows the struck-through original.
                holder.binding.tvProductPrice.text = salePriceString
                // A zero original price is not shown crossed out.
                if(originalPrice == 0f) {
                    holder.binding.tvProductSalePrice.text = ""
                    holder.binding.tvProductSalePrice.visibility = View.GONE
                } else {
                    holder.binding.tvProductSalePrice.text = priceStrikeThrough
                    holder.binding.tvProductSalePrice.visibility = View.VISIBLE
                }
            }

            // Comparable price
            if (product.comparablePrice > 0f) {
                holder.binding.llCartCompPriceContainer.visibility = View.VISIBLE
                holder.binding.tvCartCompPrice.text = getPriceString(product.comparablePrice)
                holder.binding.llCartCompPriceContainer.setOnClickListener {
                    // requireContext throws if the fragment is detached when the row is tapped.
                    val intent = Intent(fragment.requireContext(), F21WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", getGlobalString(StringKey.common.pricingDetails))
                    bundle.putInt("marginType", 1)
                    bundle.putBoolean("pdp_animation", false)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }
            } else {
                holder.binding.llCartCompPriceContainer.visibility = View.GONE
            }
        }

        holder.binding.cartBopisView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the divider's space on the last row.
        holder.binding.vSaveDivider.visibility = if(position == itemCount-1) View.INVISIBLE else View.VISIBLE

        val variants = getSelectedVariants(product.selectedCartVariantId, product.variants)

        // ImageView
        Glide.with(fragment.requireContext())
            .load(variants?.imageFileName ?: product.defaultProductImage)
            .apply(RequestOptions().dontAnimate())
            .into(holder.binding.ivProductItemImg)

        holder.binding.ivProductItemImg.scaleType = getImageShapeType(product.imageWidth, product.imageHeight)
        holder.binding.ivProductItemImg.setOnClickListener {
            // holder.item is read at click time, not the captured product, because the holder may
            // have been rebound since. With no item or a gift card, the tap does nothing.
            val item = (holder.item ?: return@setOnClickListener) as CatalogProduct
            if (item.isGiftCard) {
                return@setOnClickListener
            }
            viewModel.pushDetailFragment(item)
        }

        // Sold out
        if (isAvailableBasketItem(product)) {

            holder.binding.llSoldOut.visibility = View.GONE
            holder.binding.ivProductItemImgOos.visibility = View.GONE
            holder.binding.rlProductDetailContainer.visibility = View.VISIBLE
            holder.binding.llProductPriceContainer.visibility = View.VISIBLE
        } else {
            holder.binding.llSoldOut.visibility = View.VISIBLE
            holder.binding.ivProductItemImgOos.visibility = View.VISIBLE
            holder.binding.rlProductDetailContainer.visibility = View.GONE
            holder.binding.llProductPriceContainer.visibility = View.GONE
        }
        val drawableRight = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.icon_picker_drop_down)
        // Type 2 is read-only: it drops the drop-down icons and makes the variant, size and
        // quantity targets unclickable.
        if(type == 2) {
            holder.binding.tvSaveVariantTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.tvSaveSizeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.tvSaveQtyTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.viewVariantClick.isClickable = false
            holder.binding.viewSizeClick.isClickable = false
            holder.binding.viewQuantityClick.isClickable = false
        } else {
            holder.binding.tvSaveVariantTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            holder.binding.tvSaveSizeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            holder.binding.tvSaveQtyTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            holder.binding.viewVariantClick.isClickable = true
            holder.binding.viewSizeClick.isClickable = true
            holder.binding.viewQuantityClick.isClickable = true
        }


        // Reset on every bind, because a recycled row may still show an earlier message.
        holder.binding.tvPromotionFinalSale.visibility = View.GONE

        val promotionStr = StringBuilder()
        // Status flags are matched as substrings. The messages are joined by newlines in a fixed
        // order: excluded promotion, online return only, final sale.
        if ((product.status ?: "").contains("-NODIS")) {
            if (promotionStr.isNotEmpty()) promotionStr.append("\n")
            promotionStr.append(getGlobalString(StringKey.basket.excludedPromotionCode))
        }
        if ((product.status ?: "").contains("-US_Y")) {
            if (promotionStr.isNotEmpty()) promotionStr.append("\n")
            promotionStr.append(getGlobalString(StringKey.basket.onlineReturnOnly))
        }
        if (product.finalSale) {
            if (promotionStr.isNotEmpty()) promotionStr.append("\n")
            promotionStr.append(getGlobalString(StringKey.basket.finalSale))
        }

        val msg = promotionStr.toString()

        if (msg.isNotEmpty()) {
            holder.binding.tvPromotionFinalSale.text = msg
            holder.binding.tvPromotionFinalSale.visibility = View.VISIBLE
        }

        // promotion message
        holder.binding.tvPromotionMsg.visibility = View.GONE
        var promotion = ""
        product.promotion?.forEach {
            if (!it.message.isNullOrEmpty()) {
                // Every message gets a trailing "\n", so the text always ends with a newline.
                promotion += it.message + "\n"
            }
        }

        if (promotion.isNotEmpty()) {
            holder.binding.tvPromotionMsg.visibility = View.VISIBLE
            holder.binding.tvPromotionMsg.text = promotion
        }

        // sold out desc/ promotion message layout
        val layoutParams = holder.binding.tvSaveSoldOutDesc.layoutParams as LinearLayout.LayoutParams
        // This runs last because it reads the visibilities set above. The top margin is 50dp
        // unless a sold-out row already shows promotion or final-sale text.
        if (holder.binding.llSoldOut.visibility == View.VISIBLE) {
            if(holder.binding.tvPromotionMsg.visibility != View.VISIBLE && holder.binding.tvPromotionFinalSale.visibility != View.VISIBLE) {
                layoutParams.setMargins(0, getDPToPixel(50f),0,0)
            } else {
                layoutParams.setMargins(0,0,0,0)
            }
        } else {
            layoutParams.setMargins(0, getDPToPixel(50f),0,0)
        }
        holder.binding.tvSaveSoldOutDesc.layoutParams = layoutParams
    }

    /**
     * observers is not emptied here. Glide's memory cache is process-wide, so clearing it affects
     * every image, not only this list.
     */
    fun clearObserver() {
        observers.forEach {
            this.lifecycle?.removeObserver(it)
        }
        Glide.get(fragment.requireContext()).clearMemory()
    }
}
