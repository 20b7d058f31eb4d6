package com.obsavio.forever21.ui.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemDetailMelrifenBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.MelrifenUtils
import com.melrifen.styliticsdata.model.Outfit

/**
 * Shows a product's outfit list. getItemCount caps the visible rows at five, so any later outfits
 * are never bound.
 */
class DetailMelrifenAdapter(var viewModel: DetailViewModel) :
        BaseRecyclerView.Adapter<Outfit, ItemDetailMelrifenBinding>(
                R.layout.item_detail_melrifen,
                16
        ) {

    override fun onViewAttachedToWindow(holder: BaseRecyclerView.ViewHolder<ItemDetailMelrifenBinding>) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so a row scrolled off and back on is tracked again. It uses
        // the holder's current adapter position.
        items?.get(holder.bindingAdapterPosition)?.let { outfit ->
            MelrifenUtils.trackOutfitViewEvent(outfit, holder.bindingAdapterPosition)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailMelrifenBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val content: SpannableString = SpannableString(getGlobalString(StringKey.common.shopNow))
        // Underlines the whole label. An empty string gets a zero-length span.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvDetailMelrifenShopNow.setText(content)
        LogUtils.LOGD("test123", "getItems()?.get(position)?.onModelImage : ${items?.get(position)?.onModelImage}")
        // A null onModelImage counts as false and hides the image.
        holder.binding.ivDetailMelrifenShopthelook.visibility = if(items?.get(position)?.onModelImage == true) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            LogUtils.LOGD("test123", "detail melrifen list adapter : ${position}")
            // Tracking runs before navigation. A missing item skips tracking, but navigation still
            // happens.
            items?.get(position)?.let { outfit ->
                MelrifenUtils.trackOutfitClickEvent(outfit, position)
            }

            viewModel.moveToMelrifenDetail(position)
        }
    }

    /**
     * Returns at most 5. For example, 8 outfits give 5 rows and 3 outfits give 3.
     */
    override fun getItemCount(): Int {
        var itemCount: Int = super.getItemCount()
        if (itemCount > 5) {
            itemCount = 5
        }
        return itemCount
    }
}
