package com.obsavio.forever21.ui.detail

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemDetailSizeListBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.isOperatedByGlobalE
import java.util.Locale

/**
 * Selection state lives in the view model, not the adapter, so every bind reads selectedSizesIndex
 * to decide the highlight.
 */
class DetailSizeListAdapter (var viewModel:DetailViewModel) :
    BaseRecyclerView.Adapter<Sizes, ItemDetailSizeListBinding>(
        R.layout.item_detail_size_list, BR.sizes
    ) {

    var isGift = false
    var isGlobalE = false

    /**
     * Both flags are read once when the adapter is built. Later changes to productData or the
     * Global-E state do not update them.
     */
    init {
        isGift = viewModel.productData.value?.isGiftCard == true
        isGlobalE = isOperatedByGlobalE()
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailSizeListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)


        // Both branches set the background and the text color, because a recycled row would
        // otherwise keep the previous item's styling.
        if(viewModel.selectedSizesIndex == position){
            holder.binding.tvDetailSize.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
            holder.binding.tvDetailSize.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.F21White))
        }else{
            holder.binding.tvDetailSize.setBackgroundResource(R.drawable.shape_bg_size_item)
            holder.binding.tvDetailSize.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.F21Black))
        }

        val sizes = holder.item as Sizes

        holder.binding.tvDetailLowStock.text = getGlobalString(StringKey.common.lowStock)
        holder.binding.tvDetailLowStock.visibility = if (sizes.isLowStock) View.VISIBLE else View.INVISIBLE

        var sizeText = ""
        // Global-E gift cards show the price as the label instead of a size name.
        if(isGift && isGlobalE) {  //  eGift
            sizeText = getPriceString(sizes.price)
        } else {
            sizeText = sizes.sizeName?.trim() ?: ""
            // Common names are shortened, so " X-Large " becomes "XL". Unmatched names keep their
            // trimmed original casing, and a null or blank name gives "".
            sizeText = sizeText.let { name ->
                if (TextUtils.isEmpty(name)) "" else
                name.lowercase(Locale.US).let {
                    when(it) {
                        "small" -> "S"
                        "medium" -> "M"
                        "large" -> "L"
                        "x-small" -> "XS"
                        "x-large" -> "XL"
                        else-> name
                    }
                }
            }
        }

        if (sizes.available != sizes.availableBOPIS ){
            LogUtils.LOGD("test123","sizes.available "+sizes.available + " || sizes.availableBOPIS " + sizes.availableBOPIS)
        }

        // A size is disabled only when both available and availableBOPIS are false. This
        // background overrides the selected one set above.
        if( !sizes.available && !sizes.availableBOPIS) {
            // 사이즈 disable처리시 배경색상만 변경
            holder.binding.tvDetailSize.setBackgroundResource(R.drawable.shape_bg_size_item_disabled)

            // 사이즈 - strike
            val spannableString = SpannableString(sizeText)
            // The spans cover the whole label. An empty label gives the range 0..0.
            spannableString.setSpan(StrikethroughSpan(), 0, sizeText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.binding.root.context, R.color.F21Gray_A6B0B9)), 0, sizeText.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvDetailSize.text = spannableString
        } else {
            holder.binding.tvDetailSize.text = sizeText
        }

        holder.binding.root.setOnClickListener {
            val sizesItem = holder.item as Sizes

            // Taps on sizes with neither kind of availability are ignored.
            if( sizesItem.available || sizesItem.availableBOPIS) {
                // 재고가 있는경우(선택된처리)
                viewModel.isSelectedSize = true
                viewModel.productData.value?.sizeIndex = position
                viewModel.selectedSizesIndex =  position
                viewModel.selectedSizes.value = sizesItem
                // A full refresh is needed so the previously selected row also loses its
                // highlight.
                notifyDataSetChanged()
            }
        }
    }
}
