package com.obsavio.forever21.ui.detail

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ItemDetailProductSetBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.BaseRecyclerView
import com.obsavio.forever21.ui.common.PickerDialog
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getColor

class DetailProductSetAdapter(
    var viewModel: DetailProductSetViewModel
) : BaseRecyclerView.Adapter<CatalogProduct, ItemDetailProductSetBinding>(
    R.layout.item_detail_product_set, BR.model) {

    private class ProductSetImageLoadListener : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            LogUtils.LOGD("test123", "product image load fail : " + model)
            // Returning false lets Glide carry on with its default handling; the listener only
            // logs.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            LogUtils.LOGD("test123", "product image load success : " + model + " | " + (target?.request == null))
            return false
        }
    }

    class ProductSetImagePagerAdapter(
        val context: Context,
        val imgData: ArrayList<String>?,
        val click: View.OnClickListener
    ) : PagerAdapter() {

        var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

        init {
            // With COMPLEX_UNIT_PX the value is returned unchanged, so this compares the screen
            // width with 1600 px. A wider screen gets FIT_CENTER; otherwise FIT_START.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1600f, context.resources.displayMetrics).toInt()
            scaleType = if (getDisplayPixelWidth() > height) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_START
        }

        /**
         * 실제 큰 이미지를 가진 view
         * @param container
         * @param position
         * @return
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(context, R.layout.item_detail_pager, null)
            val imageView = view.findViewById<ImageView>(R.id.iv_detail_pager_img)
            imageView.scaleType = scaleType
            // Each page is 1.5 times the screen width in height; a 1080 px width gives 1620 px.
            imageView.layoutParams.height = (getDisplayPixelWidth() * 1.5f).toInt()
            imgData?.let {
                Glide.with(context).load(it[position])
                    .listener(ProductSetImageLoadListener())
                    .into(imageView)
            }

            view.setOnClickListener(click)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so the key and the view are
            // the same object.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return imgData?.size ?: 0
        }
    }

    private class SizeSelectedListener(
        private val variants: Variants?,
        private val product: CatalogProduct,
        private val adapter: DetailProductSetAdapter
    ) : PickerDialog.OnSelectedListener {

        override fun onSelected(position: Int) {
            // Picking the size that is already selected changes nothing, but the dialog is still
            // dismissed (PickerDialog dismisses itself after onSelected).
            if (position != variants?.selectSizeIndex && variants != null) {
                variants.selectSizeIndex = position
                variants.sortSizes?.let { sizes ->
                    variants.selectSize = sizes[position]
                    product.variants?.let { adapter.resetSize(it, it.indexOf(variants)) }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerView.ViewHolder<ItemDetailProductSetBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val product = holder.item as CatalogProduct
        // The first two characters of variantId are the color key, taken only when variantId is
        // longer than two characters; "01AB" gives "01", while a null or two-character id gives ""
        // and matches no colorId.
        val variantsSize = if (product.variantId?.length?:0 > 2) product.variantId?.substring(0, 2) ?: "" else ""

        // A negative colorIndex means no color is resolved yet; the match found here is written
        // back to the product so later binds skip the search.
        var colorIndex = product.colorIndex
        if(colorIndex < 0) {
            product.variants?.let { list ->
                kotlin.run {
                    list.forEachIndexed { index, variants ->
                        if (variants.colorId == variantsSize) {
                            product.colorIndex = index
                            colorIndex = index
                            // Leaves the run block at the first variant whose colorId matches, so
                            // the earliest match wins.
                            return@run
                        }
                    }
                }
            }
        }

        // With no match, or no variants, the first color is used for display but is not stored on
        // the product.
        if(colorIndex < 0) colorIndex = 0

        // A new pager adapter is built on every bind with the images of the resolved color.
        holder.binding.vpProductsetImg.adapter = ProductSetImagePagerAdapter(
            holder.itemView.context,
            product.variants?.get(colorIndex)?.productImages, View.OnClickListener { view: View? ->
                viewModel.pushDetailFragment(
                    product,
                    "category",
                    position,
                    "category",
                    false
                )
            })

        val colorText = SpannableString("${getGlobalString(StringKey.common.color)}: ${product.variants?.get(colorIndex)?.colorName ?: ""}")
        val colorLabelLength = getGlobalString(StringKey.common.color).length + 2
        colorText.setSpan(ForegroundColorSpan(getColor(App.mContext, R.color.F21Black)), 0, colorLabelLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        colorText.setSpan(ForegroundColorSpan(getColor(App.mContext, R.color.F21Gray_788087)), colorLabelLength, colorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvProductsetColor.text = colorText

        holder.binding.rvProductsetColorList.adapter = ProductSetColorAdapter(product, product.variants)
        // The list is scrolled only for index 5 and above; lower indices stay at the start of the
        // list.
        if (colorIndex > 4) {
            holder.binding.rvProductsetColorList.scrollToPosition(colorIndex)
        }

        // Views are recycled, so the "select a size" message is hidden again on every bind and
        // shown only by a blocked add-to-cart tap.
        holder.binding.tvProductsetSelectSizeMsg.visibility = View.INVISIBLE

        // Auto-selection runs at most once per product: isSetFirstCheck is cleared before any
        // work, so rebinding never repeats it.
        if (product.variants?.get(colorIndex)?.selectSizeIndex ?: -1 < 0 && product.isSetFirstCheck) {
            product.isSetFirstCheck = false

            //접근시 size 부분 처리 -- 사이즈 값이 1개일 때 자동선택
            val firstVariants = product.variants?.get(colorIndex)
            if (firstVariants?.sizes != null && firstVariants.sizes?.size ?: 0 == 1) {
                product.variants?.get(colorIndex)!!.selectSizeIndex = 0
                product.variants?.get(colorIndex)!!.selectSize = product.variants?.get(colorIndex)!!.sizes?.get(0)
                val selectSize = product.variants?.get(colorIndex)!!.selectSize
                setSizeText(holder, selectSize)
                // isNotify is false so this call does not trigger notifyDataSetChanged while the
                // row is still being bound.
                resetSize(product.variants!!, colorIndex, false)
            } else {
                holder.binding.tvProductsetSize.text = "Select Size"
                holder.binding.tvProductsetSizeTitle.setText("${getGlobalString(StringKey.product.sizeUpper)}: ")
            }
        } else {
            // Falls back to the product-level size when this color has none. The size is looked up
            // by name in this color's sizes, so it shows only if the same name exists there.
            val selectSize = product.variants?.get(colorIndex)?.selectSize ?: product.selectedSize
            val size = product.variants?.get(colorIndex)?.sizes?.find { item -> item.sizeName == selectSize?.sizeName }
            if (size != null) {
                setSizeText(holder, size)
            } else {
                holder.binding.tvProductsetSize.text = "Select Size"
                holder.binding.tvProductsetSizeTitle.setText("${getGlobalString(StringKey.product.sizeUpper)}: ")
            }
        }

        //이 부분은 "FINAL SALE" 표시가 되어야 하는 곳
        val enable = SharedPrefManager.getBooleanShearedKey("SHARED_FINAL_SALE_ENABLE", false)
        // FINAL SALE shows only if the product is flagged and the stored switch is on; the switch
        // defaults to off.
        holder.binding.tvProductsetFinalSale.visibility = if (product.finalSale && enable) View.VISIBLE else View.GONE

        //빗 사이즈 처라(Fit 관련)
        if (product.recommendationSizeId.isNullOrEmpty()) {
            holder.binding.llProductsetFitContainer.visibility = View.GONE
        } else {
            holder.binding.llProductsetFitContainer.visibility = View.VISIBLE
            // Only these two exact type strings show a fit button; any other value hides the
            // container even when a recommendation id exists.
            if (product.recommendationSizeType == "Extended Sizes") {
                holder.binding.tvProductsetFitStandard.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
                holder.binding.tvProductsetFitStandard.setTextColor(getColor(holder.itemView.context, R.color.F21White))
                holder.binding.tvProductsetFitStandard.isClickable = false
                holder.binding.tvProductsetFitStandard.visibility = View.GONE
                holder.binding.tvProductsetFitPlusSize.setBackgroundResource(R.drawable.shape_bg_size_item)
                holder.binding.tvProductsetFitPlusSize.setTextColor(getColor(holder.itemView.context, R.color.F21Black))
                holder.binding.tvProductsetFitPlusSize.isClickable = true
                holder.binding.tvProductsetFitPlusSize.visibility = View.VISIBLE
            } else if (product.recommendationSizeType == "Additional Sizes") {
                holder.binding.tvProductsetFitStandard.setBackgroundResource(R.drawable.shape_bg_size_item)
                holder.binding.tvProductsetFitStandard.setTextColor(getColor(holder.itemView.context, R.color.F21Black))
                holder.binding.tvProductsetFitStandard.isClickable = true
                holder.binding.tvProductsetFitStandard.visibility = View.VISIBLE
                holder.binding.tvProductsetFitPlusSize.setBackgroundResource(R.drawable.shape_bg_size_item_selected)
                holder.binding.tvProductsetFitPlusSize.setTextColor(getColor(holder.itemView.context, R.color.F21White))
                holder.binding.tvProductsetFitPlusSize.isClickable = false
                holder.binding.tvProductsetFitPlusSize.visibility = View.GONE
            } else {
                holder.binding.llProductsetFitContainer.visibility = View.GONE
            }
        }

        //해당 버튼 및 아이템 클릭시 상세화면으로 이동
        holder.binding.tvProductsetFitStandard.setOnClickListener {
            viewModel.pushDetailFragment(
                product.recommendationSizeId,
                product,
                "category",
                position,
                "category"
            )
        }
        holder.binding.tvProductsetFitPlusSize.setOnClickListener {
            viewModel.pushDetailFragment(
                product.recommendationSizeId,
                product,
                "category",
                position,
                "category"
            )
        }

        //Hazmat 표시 여부
        holder.binding.llProductsetHazmatContainer.visibility = if (TextUtils.equals("Y", product.itemAttr12)) View.VISIBLE else View.GONE

        holder.binding.rlProductsetSizeContainer.setOnClickListener {
            // colorIndex is captured when the row is bound; a swatch change leads to
            // notifyDataSetChanged, which rebinds the row and replaces this listener.
            LogUtils.LOGD("test123", "click size container " + colorIndex + " : " + product.variants?.get(colorIndex).toString())
            showSizePicker(holder.itemView.context, product.variants?.get(colorIndex), product)
        }

        holder.binding.tvProductsetAddtocart.setOnClickListener {
            // Add to cart is refused until this color has a selected size index of 0 or more.
            if ((product.variants?.get(colorIndex)?.selectSizeIndex ?: -1) < 0) {
                holder.binding.tvProductsetSelectSizeMsg.visibility = View.VISIBLE
                return@setOnClickListener
            }
            viewModel.addCartProduct(product)
        }

        holder.binding.root.setOnClickListener {
            viewModel.pushDetailFragment(
                product,
                "category",
                position,
                "category",
                false
            )
        }
    }

    /**
     * Select 사이즈 버튼의 텍스트를 설정한다.
     * @param holder
     * @param selectSize
     */
    fun setSizeText(holder: BaseRecyclerView.ViewHolder<ItemDetailProductSetBinding>, selectSize: Sizes?) {
        var sizeText = SpannableString("${selectSize?.sizeName ?: ""}")
        // An unavailable size is shown struck through in red.
        if(selectSize != null && !selectSize.available) {
            sizeText.setSpan(StrikethroughSpan(), 0, sizeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sizeText.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.F21Red_ED0212)),0, sizeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.binding.tvProductsetSize.text = sizeText

        sizeText = SpannableString("${getGlobalString(StringKey.product.sizeUpper)}: ${selectSize?.sizeName ?: ""}")
        sizeText.setSpan(ForegroundColorSpan(getColor(App.mContext, R.color.F21Black)), 0, getGlobalString(StringKey.product.sizeUpper).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The label is black and the size name is gray; the character right after the label is in
        // neither span. With a four-character label, 0–3 are black, 4 is uncolored, and 5 onward
        // is gray.
        sizeText.setSpan(ForegroundColorSpan(getColor(App.mContext, R.color.F21Gray_788087)), getGlobalString(StringKey.product.sizeUpper).length + 1, sizeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvProductsetSizeTitle.text = sizeText
    }

    /**
     * Detail 에서 사이즈를 변경하거나 sort 한 결과가 있을 경우 현재 사이즈에 맞게 리사이즘하는 기능
     * @param before
     */
    fun resetSize(data: ArrayList<Variants>, before: Int, isNotify: Boolean = true) {
        // A negative index means there was no previous selection to carry over.
        val bfSelectSize: Sizes? = if (before < 0) null else data[before].selectSize

        // Carries the previously selected size name to every variant: each one selects its first
        // size with that name and stops scanning. A variant without that name keeps its old
        // selection.
        data.forEach { item ->
            item.sizes?.forEachIndexed { index, size ->
                if (size.sizeName == bfSelectSize?.sizeName) {
                    item.selectSize = size
                    item.selectSizeIndex = index
                    return@forEach
                }
            }
        }

        if(isNotify) notifyDataSetChanged()
    }

    /**
     * Size 변경 피커 표시
     * @param context
     * @param variants
     * @param product
     */
    fun showSizePicker(context: Context, variants: Variants?, product: CatalogProduct) {
        val sizesText = arrayListOf<String>()
        val sizesEnable = arrayListOf<Boolean>()
        // No picker is shown when there are no variants or no sorted sizes.
        val sortSizes = variants?.sortSizes ?: return
        sortSizes.forEach { item ->
            sizesEnable.add(item.available)
            // Labels are trimmed, and the availability list stays parallel to them by index.
            sizesText.add(item.sizeName?.trim() ?: "")
        }

        // The picker starts on the current size index, or on 0 when no size is selected (-1) or
        // there are no variants.
        val dialog = PickerDialog(
            context,
            sizesText.toTypedArray(),
            sizesEnable.toTypedArray(),
            if (variants?.selectSizeIndex != -1) variants?.selectSizeIndex ?: 0 else 0
        )
        dialog.setPositiveButton(
            getGlobalString(Common.done),
            SizeSelectedListener(
                variants,
                product,
                this
            )
        )
        dialog.show()
    }

    inner class ProductSetColorAdapter(
        val product: CatalogProduct,
        val data: ArrayList<Variants>?
    ) : RecyclerView.Adapter<ProductSetColorAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data?.get(position)
            Glide.with(holder.itemView.context).load(item?.swatchImage).apply(RequestOptions().dontAnimate().circleCrop()).into(holder.itemView.findViewById<ImageView>(R.id.iv_detail_color_img))

            // A negative index is treated as the first swatch and stored, matching the fallback
            // used for the row.
            var colorIndex = product.colorIndex
            if(colorIndex < 0) {
                colorIndex = 0
                product.colorIndex = 0
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_detail_color_cover).visibility = if (colorIndex != position) View.INVISIBLE else View.VISIBLE

            holder.itemView.setOnClickListener {
                LogUtils.LOGD("test123", "detail color list adapter : " + position)
                // Tapping the swatch that is already selected changes nothing.
                if (colorIndex == position) return@setOnClickListener

                // The old index is read before it is overwritten so resetSize can take the size
                // selected under the previous color.
                val beforePos = product.colorIndex
                product.colorIndex = position
                data?.let { resetSize(it, beforePos) }
                // Rebinds this list so the cover moves to the newly selected swatch.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        inner class ViewHolder(
            parent: ViewGroup
        ) : RecyclerView.ViewHolder(LayoutInflater.from(App.mContext).inflate(R.layout.item_detail_color_list, parent, false))
    }
}
