package com.obsavio.forever21.ui.product

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemProductColorChipBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.BaseRecyclerView

/**
 * Shows at most four cells: up to three swatches plus, with four or more variants, a "+N" cell.
 */
class ColorChipAdapter(var currentColorChip: String = "",
                       var viewModel: ProductViewModel,
                       var currentProduct: CatalogProduct)
    : BaseRecyclerView.Adapter<Variants, ItemProductColorChipBinding>
        (R.layout.item_product_color_chip, BR.model) {

    interface ClickColorChipListener  {
        fun changeProductImage(variant: Variants)
    }

    /**
     * Rebinds every cell so the active background follows the new color.
     */
    fun updateCurrentColorChip(colorCode: String){
        currentColorChip = colorCode
        notifyDataSetChanged()
    }

    var onClickColorChipListener : ClickColorChipListener? = null
    fun setChangeProductImage(listener : ClickColorChipListener){
        onClickColorChipListener = listener
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemProductColorChipBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // The fourth cell opens product detail; N counts variants beyond the first three, e.g. 7
        // variants show "+4".
        if (position == 3 && items != null) {
            holder.binding.tvColorMore.visibility = View.VISIBLE
            holder.binding.ivColor.visibility = View.GONE
            holder.binding.tvColorMore.text = "+${items.size - 3}"

            holder.binding.tvColorMore.setOnClickListener {
                viewModel.moveToDetail(currentProduct)
            }
        } else if (items != null) {
            val variants : Variants? = items[position]
            if (variants != null) {
                holder.binding.tvColorMore.visibility = View.GONE
                holder.binding.ivColor.visibility = View.VISIBLE

                // Active background only for the variant whose colorId matches currentColorChip.
                if(TextUtils.equals(variants.colorId, currentColorChip)){
                    holder.binding.ivColor.setBackgroundResource(R.drawable.product_color_chip_active)
                }else{
                    holder.binding.ivColor.setBackgroundResource(R.drawable.product_color_chip_disable)
                }

                Glide.with(holder.itemView.context)
                    .load(variants.swatchImage)
                    .apply(RequestOptions().dontAnimate().circleCrop())
                    .into(holder.binding.ivColor)

                holder.binding.ivColor.setOnClickListener {
                    run {
                        // The tapped index is stored on the product before the listener swaps the
                        // image.
                        currentProduct.colorIndex = position
                        onClickColorChipListener?.changeProductImage(variants)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Capped at 4 because position 3 becomes the "+N" cell.
        return if (items != null && items.size >= 4) {
            4
        } else {
            items?.size ?: 0
        }
    }
}
