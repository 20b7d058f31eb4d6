package com.obsavio.forever21.ui.wish

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemProductCartBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.getDPToPixel
import com.obsavio.forever21.utils.getImageShapeType
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.getSelectedVariants
import com.obsavio.forever21.utils.isAvailableBasketItem

/**
 * Binds each wish-list CatalogProduct into the shared cart row layout. Remove and move-to-bag
 * clicks are posted to WishViewModel rather than handled here.
 */
class WishListAdapter(var fragment: Fragment, var viewModel: WishViewModel) : BaseRecyclerView.Adapter<CatalogProduct, ItemProductCartBinding>(R.layout.item_product_cart, BR.product) {
    var pickerVM: PickerViewModel? = null


    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemProductCartBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        val item = holder.item as CatalogProduct

        holder.binding.picker = pickerVM
        holder.binding.stringKey = StringKey()

        fragment.lifecycle.addObserver(holder.binding.layoutOptionView)
        holder.binding.layoutOptionView.setOptionView(holder.item as CatalogProduct, 0)
        // The listener reads holder.item when clicked, so it acts on the item bound at that
        // moment, even after the row is reused.
        holder.binding.layoutOptionView.binding.btnRemove.setOnClickListener({
            viewModel.delLineItems.value = holder.item as CatalogProduct
        })
        holder.binding.layoutOptionView.binding.btnMoveToBag.setOnClickListener({
            viewModel.otherLineItems.value = holder.item as CatalogProduct
        })


        // Shown price is the unit list price times the selected quantity, e.g. 19.99 × 2 = 39.98.
        val listPrice = item.listPrice * item.selectedCartQuantity
        val extendedPrice = item.extendedPrice
        holder.binding.tvProductPrice.text = getPriceString(listPrice)
        // Rows are recycled, so the sale price is cleared so that it never keeps an earlier item's
        // text.
        holder.binding.tvProductSalePrice.text = ""
        if(isAvailableBasketItem(holder.item as CatalogProduct)) {
            holder.binding.llSoldOut.visibility = View.GONE
            holder.binding.ivProductItemImgOos.visibility = View.GONE
            holder.binding?.rlProductDetailContainer?.visibility = View.VISIBLE
            holder.binding?.llProductPriceContainer?.visibility = View.VISIBLE
        } else {
            holder.binding.llSoldOut.visibility = View.VISIBLE
            holder.binding.ivProductItemImgOos.visibility = View.VISIBLE
            holder.binding?.rlProductDetailContainer?.visibility = View.GONE
            holder.binding?.llProductPriceContainer?.visibility = View.GONE
        }

        // Wish-list rows show variant, size and quantity as plain text. Arrows are removed and the
        // pickers can't be clicked.
        holder.binding.tvSaveVariantTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.binding.tvSaveSizeTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.binding.tvSaveQtyTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.binding.viewVariantClick.isClickable = false
        holder.binding.viewSizeClick.isClickable = false
        holder.binding.viewQuantityClick.isClickable = false

        val margin = holder.binding.tvSaveSoldOutDesc.layoutParams as LinearLayout.LayoutParams
        // Reads the sold-out visibility set just above, so this must stay after the availability
        // check.
        if(holder.binding.llSoldOut.visibility == View.VISIBLE) {
            if(holder.binding.tvPromotionMsg.visibility == View.VISIBLE || holder.binding.tvPromotionFinalSale.visibility == View.VISIBLE)
                margin.setMargins(0, 0, 0, 0)
            else
                margin.setMargins(0, getDPToPixel(50F), 0, 0)
        }
        else {
            margin.setMargins(0, getDPToPixel(50F), 0, 0)
        }

        holder.binding?.tvSaveSoldOutDesc?.layoutParams = margin

        holder.binding.tvSaveVariantTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        holder.binding.tvSaveVariantTitle.setSingleLine()
        holder.binding.tvSaveVariantTitle.setMaxLines(1)

        val variant = getSelectedVariants(item.selectedCartVariantId, item.variants)


        // Falls back to the product's default image when no variant matches selectedCartVariantId.
        Glide.with(fragment.requireContext())
            .load(variant?.imageFileName ?: item.defaultProductImage)
            .apply(RequestOptions().dontAnimate())
            .into(holder.binding.ivProductItemImg)

        holder.binding.ivProductItemImg.scaleType = getImageShapeType(item.imageWidth, item.imageHeight)

        holder.binding.ivProductItemImg.setOnClickListener({
            holder.item?.let { viewModel.pushDetailFragment(it as CatalogProduct) }
        })
    }
}
