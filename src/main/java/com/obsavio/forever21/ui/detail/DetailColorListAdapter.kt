package com.obsavio.forever21.ui.detail

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ItemDetailColorListBinding
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.utils.LogUtils

class DetailColorListAdapter(
    var viewModel: DetailViewModel,
    val isGWP: Boolean = false
) : BaseRecyclerView.Adapter<Variants, ItemDetailColorListBinding>(
    R.layout.item_detail_color_list
    , BR.variants
) {
    val imgBaseUrl = App.mContext.getString(R.string.img_base_url)

    /**
     * With attr7 "1" the URL uses imageFileName. Otherwise it is built from item and color, e.g.
     * itemCode "123" and colorId "01" give base + "sw_22/123-01.jpg".
     */
    fun getImageURL(variants: Variants, itemCode: String, attr7: String): String {
        if (attr7 == "1") {
            return "$imgBaseUrl" + "sw_22/" + variants.imageFileName
        } else {
            return "$imgBaseUrl" + "sw_22/" + itemCode + "-" + variants.colorId + ".jpg"
        }
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerView.ViewHolder<ItemDetailColorListBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        Glide.with(holder.itemView.context)
            .load((holder.item as Variants).swatchImage)
            .apply(RequestOptions().dontAnimate().circleCrop())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_detail_color_img))

        // INVISIBLE rather than GONE keeps the cover's space, so rows keep their size when the
        // selection moves.
        if (viewModel.selectedVariantsIndex == position) holder.binding.ivDetailColorCover.visibility =
            View.VISIBLE
        else holder.binding.ivDetailColorCover.visibility = View.INVISIBLE

        holder.itemView.setOnClickListener {
            LogUtils.LOGD("test123", "detail color list adapter : " + position)
            // Tapping the swatch that is already selected does nothing, so selectedVariants is not
            // emitted again.
            if (viewModel.selectedVariantsIndex == position) {
                return@setOnClickListener
            } else {
                viewModel.selectedVariantsIndex = position
                viewModel.selectedVariants.value = (holder.item as Variants)
                // A full refresh also hides the cover on the previously selected swatch.
                notifyDataSetChanged()
            }
        }

    }
}
