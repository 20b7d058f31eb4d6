package com.obsavio.forever21.ui.product

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.melrifen.styliticsdata.model.Outfit
import com.obsavio.forever21.App
import com.obsavio.forever21.BR
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.ItemProductListBinding
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.GridBanner
import com.obsavio.forever21.model.azure.product.MelrifenOutfit
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.CustomTypefaceSpan
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getDisplayPixelWidth
import com.obsavio.forever21.utils.getPriceString
import com.obsavio.forever21.utils.stripHtml
import com.obsavio.forever21.getGlobalString
import kotlin.math.roundToInt

/**
 * Adapter position 0 is always a header row, so product rows map to products[position - 1].
 */
class ProductListAdapter(
    val viewModel: ProductViewModel,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var totalRecords: Int = 0
    var sideSpacing: Int = 0
    var width: Int = 0
    var height: Int = 0
    var isCarousel = false
    var isArrangedByColor = false
    var isGiftCard = false

    var isGridBanner: Boolean = false
    var gridBannerData = GridBanner()
    var isMelrifenEnabled: Boolean = false
    var melrifenOutfit: ArrayList<MelrifenOutfit>? = null

    var products: MutableList<CatalogProduct> = mutableListOf()
    var viewType: Int =
        Type.ProductViewType.PRODUCT

    var isProductImageAnimation = true

    init {
        sideSpacing =
            context.resources.getDimensionPixelSize(R.dimen.product_img_grid_spacing_side)
        // Two columns with side spacing. For example, a 1080 px screen with 24 px spacing gives
        // 540 - 12 - 24 = 504 px wide.
        width = (getDisplayPixelWidth() / 2) - (sideSpacing / 2) - sideSpacing
        // Keeps a 170:255 image ratio, so a 504 px width gives 504 * 255 / 170 = 756 px high.
        height = width * 255 / 170  // 170:255 = width: height
    }

    /**
     * A null data keeps the previous banner data; only the flag changes.
     */
    fun setIsGridBanner(isEnable: Boolean, data: GridBanner?) {
        this.isGridBanner = isEnable
        data?.let {
            this.gridBannerData = data
        }
    }

    /**
     * Unlike the grid banner setter, a null list clears any outfits set earlier.
     */
    fun setMelrifenEnable(isEnable: Boolean, data: ArrayList<MelrifenOutfit>?) {
        this.isMelrifenEnabled = isEnable
        this.melrifenOutfit = data
    }

    /**
     * A null total leaves the previous count in place.
     */
    fun setTotalRecords(total: Int?) {
        if (total != null) {
            this.totalRecords = total
        }
    }

    fun updateData(items: List<CatalogProduct>?) {
        // Must run before products.clear(), because it reads colorIndex from the old list and
        // copies it onto new items with the same productId.
        updateColorChipIndex(items)
        products.clear()
        items?.let {
            products.addAll(it)
        }

        // Counted before any outfit is inserted, so an outfit is only placed when its displayIndex
        // falls inside the real product list.
        val totalItemCount = products.size
        if (melrifenOutfit != null && melrifenOutfit!!.size >= 1) {
            for (outfit in melrifenOutfit!!) {
                if (outfit.displayIndex <= totalItemCount) {
                    // Inserting at displayIndex - 1 puts the outfit at adapter position
                    // displayIndex once the header is counted, which is where getItemViewType
                    // returns 3. Each insert shifts every later item by one.
                    products.add(outfit.displayIndex - 1, CatalogProduct(outfit.melrifenOutfitKey))
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A product missing from the new list loses its stored colour choice. A null items list does
     * nothing.
     */
    private fun updateColorChipIndex(items: List<CatalogProduct>?) {
        for (data in products) {
            items?.find {
                it.productId == data.productId
            }?.colorIndex = data.colorIndex
        }
    }

    override fun getItemCount(): Int {
        // The extra item is the header, so the count is at least 1 even when there are no
        // products.
        return products.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than the header shares one layout; they differ only in how
        // ItemViewHolder binds it.
        if (viewType == Type.ProductListItemType.HEADER) {
            return HeaderViewHolder(parent, context)
        }
        return ItemViewHolder(R.layout.item_product_list, parent, BR.model, viewModel)
    }

    /**
     * 0 is the header, 1 a product, 2 the grid banner and 3 a Melrifen outfit. The grid banner is
     * never used while Melrifen is enabled.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isMelrifenEnabled) {
            if (position == 0) Type.ProductListItemType.HEADER
            else {

                if (melrifenOutfit?.firstOrNull {
                        it.displayIndex == position
                    } != null) Type.ProductListItemType.MELRIFEN_BANNER else Type.ProductListItemType.ITEM
            }
        } else {
            if (position == 0) Type.ProductListItemType.HEADER
            else when {
                // The banner replaces the product at position 4, index 3. That product is still
                // passed to the binding, but its card shows the banner image.
                position == 4 && isGridBanner -> Type.ProductListItemType.PROMO_BANNER
                else -> Type.ProductListItemType.ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.ProductListItemType.HEADER -> {
                val relativeLayout = holder.itemView.findViewById<RelativeLayout>(R.id.rl_total_container)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                // Set on every bind, because a recycled header may have been given other layout
                // params.
                params.topMargin = relativeLayout.resources.getDimensionPixelSize(R.dimen.product_list_header_top_margin_47)
                relativeLayout.layoutParams = params
                holder.itemView.findViewById<TextView>(R.id.tv_product_list_count).text =
                    if (isGiftCard) totalRecords.toString() + " " + getGlobalString(StringKey.category.cardsCountFormat) else totalRecords.toString() + " " + getGlobalString(StringKey.category.stylesCountFormat)
            }
            Type.ProductListItemType.ITEM -> {
                (holder as ItemViewHolder).onBindViewHolder(products[position - 1], isArrangedByColor, Type.ProductListItemType.ITEM)
            }
            Type.ProductListItemType.PROMO_BANNER -> (holder as ItemViewHolder).onBindViewHolder(products[position - 1], isArrangedByColor, Type.ProductListItemType.PROMO_BANNER)
            Type.ProductListItemType.MELRIFEN_BANNER -> (holder as ItemViewHolder).onBindViewHolder(products[position - 1], isArrangedByColor, Type.ProductListItemType.MELRIFEN_BANNER)
        }
    }

    class HeaderViewHolder(parent: ViewGroup, context: Context)
        : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_header, parent, false)) {
    }

    inner class ItemViewHolder(
        @LayoutRes layoutResId: Int,
        parent: ViewGroup,
        private val bindingVariableId: Int?,
        val viewModel: ProductViewModel
    ) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {

        val loadingDrawable: CircularProgressDrawable =
            CircularProgressDrawable(parent.context).apply {
                strokeWidth = 10f // 원의 굵기를 10px 지정
                centerRadius = 50f // 원의 크기를 50px 지정
                start()
            }

        fun onBindViewHolder(product: CatalogProduct, isArrangedByColor: Boolean, type: Int) {
            // Image sizes are applied on every bind, using the same formula as the adapter's init.
            val binding: ItemProductListBinding = DataBindingUtil.bind<ItemProductListBinding>(itemView)!!

            bindingVariableId?.let {
                binding.setVariable(it, product)
                binding.executePendingBindings()
            }

            val margin = App.mContext.resources.getDimensionPixelSize(R.dimen.product_img_grid_spacing_side)
            val imgWidth: Int = (getDisplayPixelWidth() / 2) - (margin / 2) - margin
            val imgHeight = imgWidth * 255 / 170 // 170:255 = width: height

            binding.ivProductListItemImg.layoutParams = ConstraintLayout.LayoutParams(imgWidth, imgHeight)
            binding.vpProductImgPager.layoutParams = ConstraintLayout.LayoutParams(imgWidth, imgHeight)
            binding.rlProductMelrifenContainer.layoutParams =
                ConstraintLayout.LayoutParams(imgWidth, imgHeight)

            when (type) {
                // Every view that branch 2 or 3 hides is set again here, so a recycled cell shows
                // the product correctly.
                Type.ProductListItemType.ITEM -> { // 기본 상품 아이템일 경우
                    if (!product.isGiftCard) {
                        val currentColor =
                            if (product.selectedColorCode.isNullOrBlank()) product.repColorCode
                            else product.selectedColorCode
                        // The first two characters are treated as the colour and swapped for
                        // repColorCode. For example, "01S" with "05" becomes "05S".
                        val sizeId =
                            if ((product.variantId?.length ?: 0) > 2) product.variantId?.substring(2)
                            else product.variantId ?: ""
                        product.variantId = currentColor + sizeId

                        val colorChipAdapter = ColorChipAdapter(
                            if (product.selectedColorCode.isNullOrBlank()) product.repColorCode ?: ""
                            else product.selectedColorCode ?: "", viewModel, product

                        )
                        product.let {
                            // Picking a chip points variantId at that colour's first size,
                            // rebuilds the pager without the default image and syncs the wish
                            // state.
                            colorChipAdapter.setChangeProductImage(object : ColorChipAdapter.ClickColorChipListener {
                                override fun changeProductImage(variants: Variants) {
                                    variants.sizes?.let {
                                        if (it.isNotEmpty()) {
                                            product.variantId = variants.colorId + (it[0].sizeId ?: "")
                                        }
                                    }

                                    binding.vpProductImgPager.adapter = setProductImages(
                                        product,
                                        product.defaultProductImage,
                                        variants,
                                        false,
                                        product.set,
                                        product.set_images
                                    )

                                    binding.ivProductListItemWish.isSelected = variants.isWishItem
                                    product.selectedColorCode = variants.colorId.toString()
                                    colorChipAdapter.updateCurrentColorChip(variants.colorId.toString())
                                }
                            })
                        }

                        binding.rvColorChip.run {
                            this.adapter = colorChipAdapter
                            this.visibility = View.VISIBLE

                            colorChipAdapter.replaceAll(product.variants)
                        }
                    } else {
                        binding.rvColorChip.visibility = View.GONE
                    }

                    // Sets, donations and gift cards never show the wish button. Product ids
                    // containing this digit run also hide it.
                    if (product.set || product.isDonation || product.isGiftCard) {
                        binding.ivProductListItemWish.visibility = View.GONE
                    } else {
                        binding.ivProductListItemWish.visibility =
                            if (product.productId?.contains("900000000") == true) View.GONE else View.VISIBLE
                    }

                    // A negative colorIndex falls back to the first variant. An empty variant list
                    // always shows the item as not wished.
                    if (product.variants != null && product.variants!!.isEmpty()) {
                        binding.ivProductListItemWish.isSelected = false
                    } else {
                        binding.ivProductListItemWish.isSelected =
                            product.variants?.get(if (product.colorIndex >= 0) product.colorIndex else 0)?.isWishItem ?: false
                    }

                    if (product.set) {
                        binding.clProductListContentContainer.visibility = View.GONE
                        binding.llProductSetContentContainer.visibility = View.VISIBLE
                        binding.tvProductSetItemPrice.text = "From " + getPriceString(product.listPrice)
                        binding.tvProductSetMsg.text =
                            getGlobalString(StringKey.category.soldSeperately)
                    } else {
                        binding.clProductListContentContainer.visibility = View.VISIBLE
                        binding.llProductSetContentContainer.visibility = View.GONE
                    }

                    if (!product.itemTag3Text.isNullOrBlank()) {
                        binding.tvProductListItemTag.text = product.itemTag3Text
                        binding.tvProductListItemTag.visibility = View.VISIBLE
                    } else {
                        binding.tvProductListItemTag.visibility = View.GONE
                    }

                    binding.llProductListItemWaitContainer.visibility = View.GONE

                    // Both promotion views are reset first, since setPromotion only ever makes
                    // them visible.
                    binding.tvProductListItemPromotion.visibility = View.GONE
                    binding.tvProductSetItemPromotion.visibility = View.GONE
                    if (product.set) {
                        // A set shows the promotions of its first set product in the set-specific
                        // view.
                        product.set_products?.firstOrNull()?.let {
                            setPromotion(binding, it, product.set)
                        }
                    } else {
                        setPromotion(binding, product)
                    }

                    binding.ivProductListItemImg.visibility = View.GONE
                    binding.vpProductImgPager.visibility = View.VISIBLE

                    // A stored colour index, copied over in updateColorChipIndex, takes priority
                    // over the colour code.
                    if (product.colorIndex >= 0) {
                        binding.vpProductImgPager.adapter = setProductImages(
                            product,
                            product.defaultProductImage,
                            product.variants?.get(product.colorIndex),
                            false,
                            product.set,
                            product.set_images
                        )
                    } else {
                        val selectedColorCode =
                            if (product.selectedColorCode.isNullOrBlank()) (product.repColorCode
                                ?: "") else product.selectedColorCode
                        var selectedItem =
                            product.variants?.firstOrNull { it.colorId == selectedColorCode }
                        // The default image is prepended only while the user has not picked a
                        // colour.
                        var addDefaultImage = product.selectedColorCode.isNullOrBlank()
                        if (selectedItem == null) {
                            // When no variant matches the colour code, the first variant is used,
                            // and the default image is not prepended.
                            selectedItem = product.variants?.let { if (it.size > 0) it[0] else null }
                            addDefaultImage = false
                        }

                        binding.vpProductImgPager.adapter = setProductImages(
                            product,
                            product.defaultProductImage,
                            selectedItem,
                            addDefaultImage,
                            product.set,
                            product.set_images
                        )
                        // Runs only for the first product row and only once per adapter. The 500
                        // ms delay gives the pager time to lay out both children, and nothing
                        // animates if either child is missing.
                        if (layoutPosition == 1 && isProductImageAnimation) {
                            isProductImageAnimation = false
                            Handler(Looper.getMainLooper()).postDelayed({
                                val pagerView = binding.vpProductImgPager.getChildAt(0)
                                val viewPager2View = binding.vpProductImgPager.getChildAt(1)
                                if (pagerView != null && viewPager2View != null) {
                                    pagerView.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.image_slide
                                        )
                                    )
                                    viewPager2View.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.image_slide
                                        )
                                    )
                                }
                            }, 500)
                        }
                    }

                    // The first "brand:" tag wins, so "brand:Foo" shows as "FOO". With no such
                    // tag, or with no tags at all, the label is hidden.
                    product.itemTags?.let { itemTags ->
                        val brandName = itemTags.firstOrNull { tag ->
                            tag?.startsWith("brand:", ignoreCase = true) == true
                        }?.let { brandTag ->
                            brandTag.substring(brandTag.indexOf(":") + 1).uppercase()
                        }
                        binding.tvProductListBrandName.text = brandName
                        binding.tvProductListBrandName.visibility =
                            if (brandName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } ?: run {
                        binding.tvProductListBrandName.visibility = View.GONE
                    }

                    if (product.comparablePrice > 0f) {
                        val compareValue = getPriceString(product.comparablePrice)
                        val compareText = getGlobalString(StringKey.common.comparableValue)
                        // Rounded to a whole percent, so 24.6 shows as "25% OFF".
                        val percentValue = product.comparablePricePercent.roundToInt().toString() + "% OFF"
                        val adJustSignText = "$compareText $compareValue $percentValue"
                        SpannableString(adJustSignText).apply {
                            // The spans split at the start of the percent text. Everything before
                            // it is grey, and the percent part is black and bold.
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.F21Gray_788087)),
                                0,
                                adJustSignText.length - percentValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.F21Black_343A40)),
                                adJustSignText.length - percentValue.length,
                                adJustSignText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                CustomTypefaceSpan(
                                    Typeface.create(
                                        ResourcesCompat.getFont(context, R.font.heebo_bold),
                                        Typeface.NORMAL
                                    )
                                ),
                                adJustSignText.length - percentValue.length,
                                adJustSignText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }.also {
                            binding.tvProductListCompareValue.text = it
                            binding.tvProductListCompareValue.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvProductListCompareValue.visibility = View.GONE
                    }

                    // position is read when the click happens, not at bind time, and it counts the
                    // header row.
                    binding.ivProductListItemImg.setOnClickListener {
                        viewModel.moveToDetail(product, position)
                    }
                    binding.tvProductListCompareValue.setOnClickListener {
                        viewModel.moveToDetail(product, position)
                    }
                    binding.tvProductListItemPrice.setOnClickListener {
                        viewModel.moveToDetail(product, position)
                    }
                    binding.tvProductListItemTitle.setOnClickListener {
                        viewModel.moveToDetail(product, position)
                    }
                    binding.ivProductListItemWish.setOnClickListener {
                        viewModel.updateIsWishItem(product)
                    }
                    binding.tvProductListItemPromotion.setOnClickListener {
                        viewModel.moveToDetail(product, position)
                    }
                }

                Type.ProductListItemType.PROMO_BANNER -> {
                    binding.ivProductListItemImg.visibility = View.VISIBLE
                    binding.vpProductImgPager.visibility = View.GONE
                    Glide.with(context)
                        .load(gridBannerData.imageFullURL) // image url
                        .into(binding.ivProductListItemImg) // imageView object

                    binding.rbProductRatingBar.visibility = View.GONE
                    binding.tvProductListItemTag.visibility = View.GONE
                    binding.ivProductListItemWish.visibility = View.GONE
                    binding.tvProductListItemTitle.visibility = View.GONE
                    binding.tvProductListItemPrice.visibility = View.GONE
                    // Reloads only when the banner has a category code that differs from the
                    // current one, so tapping the current category does nothing.
                    binding.ivProductListItemImg.setOnClickListener(View.OnClickListener {
                        if (!gridBannerData.categoryCode.isNullOrBlank()) {
                            if (!TextUtils.equals(viewModel.categoryId.value, gridBannerData.categoryCode)) {
                                viewModel.categoryId.value = gridBannerData.categoryCode
                                viewModel.categoryKey = gridBannerData.categoryCode
                                viewModel.refreshProductData()
                            }
                        }
                    })
                }

                Type.ProductListItemType.MELRIFEN_BANNER -> {
                    binding.rlProductMelrifenContainer.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE, so the pager still takes part in layout behind
                    // the Melrifen container.
                    binding.vpProductImgPager.visibility = View.INVISIBLE

                    binding.rbProductRatingBar.visibility = View.GONE
                    binding.tvProductListItemTag.visibility = View.GONE
                    binding.ivProductListItemWish.visibility = View.GONE
                    binding.tvProductListItemTitle.visibility = View.GONE
                    binding.tvProductListItemPrice.visibility = View.GONE
                    binding.tvProductMelrifenTitle.text = getGlobalString(StringKey.product.howToWearIt)
                    val howtoShopNow = getGlobalString(StringKey.common.shopNow)
                    val shopOnlineSpan = SpannableString(howtoShopNow).apply {
                        setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    binding.tvProductMelrifenShopNow.text = shopOnlineSpan
                    var outfit: Outfit? = null
                    if (binding.vpProductImgPager.adapter == null) {
                        LogUtils.LOGD("test123", "call melrifen sdk ####")
                        // the outfit's picture, then its items'; a tap on one opens the outfit's products
                        viewModel.requestMelrifenOutfit(product.melrifenOutfitKey) { loaded ->
                            if (products.getOrNull(adapterPosition - 1) !== product) return@requestMelrifenOutfit
                            outfit = loaded
                            val images = listOfNotNull(loaded.imageUrl) + loaded.items.orEmpty().mapNotNull { it.imageUrl }
                            binding.vpProductMelrifenImgPager.adapter = ProductImageAdapter(context, ArrayList(images), product).apply {
                                setItemClickListener { viewModel.moveToMelrifenOutfit(loaded) }
                            }
                        }
                    }
                    binding.ivProductListItemImg.setOnClickListener(View.OnClickListener {
                        outfit?.let { viewModel.moveToMelrifenOutfit(it) }
                    })
                }
            }
        }

        /**
         * Empty messages are dropped, HTML is stripped and the rest is joined one per line. For a
         * single product the view is shown whenever the promotion list is non-empty, even if every
         * message was empty.
         */
        private fun setPromotion(binding: ItemProductListBinding, item: CatalogProduct, isSet: Boolean = false) {
            item.promotion?.let { promotions ->
                if (promotions.isNotEmpty()) {
                    promotions.mapNotNull { promotion ->
                        promotion.message?.takeIf { it.isNotEmpty() }?.let {
                            stripHtml(promotion.message)
                        }
                    }.joinToString("\n").also { promotionMessage ->
                        if (isSet) {
                            if (promotionMessage.isNotEmpty()) {
                                binding.tvProductSetItemPromotion.text = promotionMessage
                                binding.tvProductSetItemPromotion.visibility = View.VISIBLE
                            }
                        } else {
                            binding.tvProductListItemPromotion.text = promotionMessage
                            binding.tvProductListItemPromotion.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * The first digit becomes the whole part, so "45" gives 4.5 and "450" gives 4.5. Null, one
         * character or unparsable text gives 0.
         */
        fun parseRatingValue(rating: String?): Float {
            rating?.let {
                if (rating.isNotEmpty() && rating.length >= 2) {
                    return try {
                        (rating[0].toString() + "." + rating.substring(1)).toFloat()
                    } catch (e: Exception) {
                        0F
                    }
                }
                return 0F
            } ?: run {
                return 0F
            }
        }

        fun setProductImages(
            product: CatalogProduct,
            defaultProductImage: String?,
            variant: Variants?,
            addDefaultImage: Boolean,
            isSet: Boolean = false,
            setImages: ArrayList<String>? = null,
        ): ProductImageAdapter {
            // With a default image, a set uses its set images, and other products use the variant
            // images whose URL does not contain the default. Without a default image, or for a set
            // with null set images, all variant images are used.
            val images = ArrayList<String>()
            var flag = false
            // 기본 이미지가 있으면 세트 이미지 또는 기본 이미지와 겹치지 않는 variant 이미지를 사용
            if (defaultProductImage != null) {
                if (isSet) {
                    setImages?.let {
                        images.addAll(it)
                        flag = true
                    }
                } else {
                    if ((variant?.productImages?.size ?: 0) >= 1) {
                        images.addAll(
                            variant?.productImages!!.filter { !it.contains(defaultProductImage) })
                    }
                    flag = true
                }
            }
            // 위에서 처리되지 않은 경우 variant 이미지 전체를 사용
            if (!flag) {
                images.addAll(variant?.productImages ?: arrayListOf())
            }
            // The default image goes first when requested, or when nothing else was found. For
            // example, variant images [a, d, b] with default d give [a, b], or [d, a, b] when
            // addDefaultImage is true.
            if (addDefaultImage || images.size == 0) {
                defaultProductImage?.let {
                    images.add(0, it)
                }
            }
            return ProductImageAdapter(context, images, product).apply {
                setItemClickListener {
                    viewModel.moveToDetail(product, position)
                }
            }
        }
    }
}
