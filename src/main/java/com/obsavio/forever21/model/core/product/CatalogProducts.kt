package com.obsavio.forever21.model.core.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.search.SearchFormatProduct
import com.obsavio.forever21.model.core.weldevex.DYRecommendationItem

class CatalogProducts : Parcelable {

    enum class F21ProductModelConvertedType {
        none,
        f21xMe,
    }

    constructor() {
    }

    /**
     * Maps a recommendation item. A null group_id throws here. A group_id shorter than two
     * characters, or a non-null sku shorter than 13 characters, throws
     * StringIndexOutOfBoundsException.
     */
    constructor(item: DYRecommendationItem) : this() {

        with(item) {
            convertedType = F21ProductModelConvertedType.none

            productId = group_id
            // itemCode is group_id without its first two characters.
            itemCode = group_id!!.substring(2)
            // Takes characters 10 to 12 of the sku. For "ABCDEFGHIJKLM" that is "KLM", and
            // repColorCode then becomes "KL". A null sku leaves both variantId and repColorCode
            // null.
            variantId = sku?.substring(10, 13)
            repColorCode = variantId?.substring(0, 2)
            displayName = name
            // A missing price becomes 0.
            originalPrice = original_price?.toFloat() ?: 0.0f
            listPrice = dy_display_price?.toFloat() ?: 0.0f
            categoryName = primary_parent_category
            this@CatalogProducts.brand = brand
            itemAttr10 = review_count
            isOOS = !in_stock

            return
        }

    }

    /**
     * Maps a search result. A null productId throws at the itemCode step.
     */
    constructor(
        modelSearch: SearchFormatProduct
    ) : this() {

        with(modelSearch) {
            convertedType = F21ProductModelConvertedType.none

            this@CatalogProducts.displayName = this.displayName
            imageFilename = this.imageFileName
            itemAttr3 = "YNNNNNN"
            // itemCode is productId without its first two characters.
            itemCode = this.productId!!.substring(2)
            originalPrice = this.originalPirce
            this@CatalogProducts.productId = this.productId
            this@CatalogProducts.itemTag = this.itemTag
            this@CatalogProducts.itemTag2 = this.itemTag2
            this@CatalogProducts.itemTag3 = this.itemTag3
            this@CatalogProducts.itemTag4 = this.itemTag4
            this@CatalogProducts.itemTag5 = this.itemTag5
            val colorName = imageFilename
            // Blank or null image names give an empty repColorCode rather than null.
            if (colorName?.trim { it <= ' ' }?.isNotEmpty() == true) {
                //colorName = 701230_0070_F_ALL-07
                val colorIndex = colorName.lastIndexOf("-")
                // Takes the two characters after the last "-". For "701230_0070_F_ALL-07" this
                // gives "07". Fewer than two characters after the dash throws. A name with no dash
                // gives "".
                val colorCode = if (colorIndex != -1) {
                    colorName.substring(colorIndex + 1, colorIndex + 3)
                } else {
                    ""
                }
                repColorCode = colorCode
            } else {
                repColorCode = ""
            }
            this@CatalogProducts.listPrice = this.listPrice
            this@CatalogProducts.categoryName = this.categoryName
            this@CatalogProducts.brand = this.brand

            // Always starts from a new list, so variants is empty rather than null when the search
            // result has no variant models.
            variants = ArrayList<Variants>()

            this.variantsModels?.let {
                it.forEach {
                    val newVariants = Variants(it)
                    (variants as ArrayList<Variants>).add(newVariants)
                }

            }
            isWishItem = false
            return
        }
    }

    /**
     * Android looks up a static field called CREATOR when unparcelling. Naming the companion
     * CREATOR produces that field, so renaming it breaks reading this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CatalogProducts> {
        override fun createFromParcel(parcel: Parcel): CatalogProducts {
            return CatalogProducts(parcel)
        }

        override fun newArray(size: Int): Array<CatalogProducts?> {
            // Slots start as null; the framework fills them.
            return arrayOfNulls(size)
        }
    }

    val selectedColor = ""
    @SerializedName("Brand")
    var brand: String? = ""

    @SerializedName("CategoryName")
    var categoryName: String? = "" // R-women-sale-graphic-tees-plus

    @SerializedName("DisplayName")
    var displayName: String? = ""

    @SerializedName("ItemAttr8")
    var itemAttr8: String? = ""

    /**
     * Gson uses the no-arg constructor, so this default stays whenever the JSON has no "OnSale"
     * key, and isOOSProduct then reports out of stock.
     */
    @SerializedName("OnSale")
    var onSale: String? = "FALSE"

    @SerializedName("ProductId")
    var productId: String? = ""

    val plainTagEnable: Boolean = false

    val circleTagEnable: Boolean = false

    val plainTagText : String = ""
    val circleTagText : String = ""

    /**
     * Has no serialized name and is not parcelled; both secondary constructors set it to none.
     */
    var convertedType = F21ProductModelConvertedType.none

    @SerializedName("BackorderedQuantity")
    var backorderedQuantity = 0

    @SerializedName("BaseCatalogName")
    var baseCatalogName: String? = null

    @SerializedName("BrandCode")
    var brandCode: String? = null

    @SerializedName("CatalogLangOId")
    var catalogLangOId: String? = null

    @SerializedName("CatalogLangTimestamp")
    var catalogLangTimestamp: String? = null

    @SerializedName("CatalogName")
    var catalogName: String? = null

    @SerializedName("CatalogProductType")
    var catalogProductType: String? = null

    @SerializedName("CatalogRowNum")
    var catalogRowNum: String? = null

    @SerializedName("ClassType")
    var classType: String? = null

    @SerializedName("ComingSoon")
    var comingSoon: String? = null

    @SerializedName("CustomerNote")
    var customerNote: String? = null

    @SerializedName("DataInfomation")
    var cataInfomation: String? = null

    @SerializedName("DefinitionName")
    var definitionName: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("DescriptionOfDeal")
    var descriptionOfDeal: String? = null

    @SerializedName("Description_de")
    var description_de: String? = null

    @SerializedName("Description_es")
    var description_es: String? = null

    @SerializedName("Description_fr")
    var description_fr: String? = null

    @SerializedName("Description_it")
    var description_it: String? = null

    @SerializedName("Description_nl")
    var description_nl: String? = null

    @SerializedName("DisplayName_de")
    var displayName_de: String? = null

    @SerializedName("DisplayName_es")
    var displayName_es: String? = null

    @SerializedName("DisplayName_fr")
    var displayName_fr: String? = null

    @SerializedName("DisplayName_it")
    var displayName_it: String? = null

    @SerializedName("DisplayName_nl")
    var displayName_nl: String? = null

    @SerializedName("DynamicCategoryWhereClause")
    var dynamicCategoryWhereClause: String? = null

    @SerializedName("ExportReady")
    var exportReady: String? = null

    @SerializedName("FilterOption")
    var filterOption: String? = null

    @SerializedName("FinalSale")
    var finalSale: String? = null

    @SerializedName("GiftCardPrice")
    var giftCardPrice: String? = null

    @SerializedName("GiftCardType")
    var giftCardType: String? = null

    @SerializedName("HideColorSwatch")
    var hideColorSwatch: String? = null

    @SerializedName("ImageFilename")
    var imageFilename: String? = null

    @SerializedName("IntroductionDate")
    var introductionDate: String? = null

    @SerializedName("InventoryCondition")
    var inventoryCondition: String? = null

    @SerializedName("IsOOS")
    var isOOS: Boolean  = false

    @SerializedName("IsSearchable")
    var isSearchable: String? = null

    @SerializedName("ItemAttr")
    var itemAttr: String? = null

    @SerializedName("ItemAttr10")
    var itemAttr10: String? = null

    @SerializedName("ItemAttr2")
    var itemAttr2: String? = null

    @SerializedName("ItemAttr3")
    var itemAttr3: String? = null

    @SerializedName("ItemAttr4")
    var itemAttr4: String? = null

    @SerializedName("ItemAttr5")
    var itemAttr5: String? = null

    @SerializedName("ItemAttr6")
    var itemAttr6: String? = null

    @SerializedName("ItemAttr7")
    var itemAttr7: String? = null

    @SerializedName("ItemAttr9")
    var itemAttr9: String? = null

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemImageFolder")
    var itemImageFolder: String? = null

    @SerializedName("ItemTag")
    var itemTag: String? = null

    @SerializedName("ItemTagText")
    var itemTagText: String? = null

    @SerializedName("ItemTag2")
    var itemTag2: String? = null

    @SerializedName("ItemTag2Text")
    var itemTag2Text: String? = null

    @SerializedName("ItemTag3")
    var itemTag3: String? = null

    @SerializedName("ItemTag3Text")
    var itemTag3Text: String? = null

    @SerializedName("ItemTag4")
    var itemTag4: String? = null

    @SerializedName("ItemTag4Text")
    var itemTag4Text: String? = null

    @SerializedName("ItemTag5")
    var itemTag5: String? = null

    @SerializedName("ItemTag5Text")
    var itemTag5Text: String? = null

    @SerializedName("ItemsPerRow")
    var itemsPerRow: String? = null

    @SerializedName("LastModified")
    var lastModified: String? = null

    @SerializedName("ListPrice")
    var listPrice: Float = 0.0f

    @SerializedName("Memo")
    var memo: String? = null

    @SerializedName("MoreColors")
    var moreColors: String? = null

    @SerializedName("OId")
    var oId: String? = null

    @SerializedName("OnHandQuantity")
    var onHandQuantity = 0

    @SerializedName("OrigCategoryName")
    var origCategoryName: String? = null

    @SerializedName("OrigProductId")
    var origProductId: String? = null

    @SerializedName("OrigVariantId")
    var origVariantId: String? = null

    @SerializedName("OriginalPrice")
    var originalPrice: Float = 0.0f

    @SerializedName("PagingAttr")
    var pagingAttr: String? = null

    @SerializedName("ParentOId")
    var parentOId: String? = null

    @SerializedName("Point")
    var point: String? = null

    @SerializedName("PreorderedQuantity")
    var preorderedQuantity = 0

    @SerializedName("PrimaryParentCategory")
    var primaryParentCategory: String? = null

    @SerializedName("ProductColor")
    var productColor: String? = null

    @SerializedName("ProductShareLinkUrl")
    var productShareLinkUrl: String? = null

    @SerializedName("ProductSize")
    var productSize: String? = null

    @SerializedName("ProductSizeChart")
    var productSizeChart: String? = null

    @SerializedName("RackKind")
    var rackKind: String? = null

    @SerializedName("Rank")
    var rank: String? = null

    @SerializedName("RepColorCode")
    var repColorCode: String? = null

    @SerializedName("ServerName")
    var serverName: String? = null

    @SerializedName("Status")
    var status: String? = null

    @SerializedName("TimeStamp")
    var timeStamp: String? = null

    @SerializedName("UseCategoryPricing")
    var useCategoryPricing: String? = null

    @SerializedName("VariantId")
    var variantId: String? = null

    @SerializedName("Variants")
    var variants: ArrayList<Variants>? = null

    @SerializedName("WHCategoryCode")
    var wHCategoryCode: String? = null

    @SerializedName("Weight")
    var weight: String? = null

    @SerializedName("Quantity")
    var quantity: Int = 0

    @SerializedName("IsReturnable")
    var isReturnable: Boolean = false

    @SerializedName("StudentDealDescription")
    var studentDealDescription: String? = null

    @SerializedName("StudentDealTitle")
    var studentDealTitle: String? = null

    @SerializedName("StudentDealUrl")
    var studentDealUrl: String? = null

    @SerializedName("IsAvailableStudentDeal")
    var isAvailableStudentDeal: Boolean = false

    @SerializedName("FreeShippingDescription")
    var freeShippingDescription: String? = null

    /**
     * Has no serialized name and is not parcelled; reading from a Parcel and both secondary
     * constructors reset it to false.
     */
    var isWishItem: Boolean = false

    @SerializedName("IsShoes")
    var isShoes: Boolean = false

    @SerializedName("ItemAttr12")
    var itemAttr12: String? = null

    @SerializedName("ItemAttr16")
    var itemAttr16: String? = null

    @SerializedName("SizeChartCode")
    var SizeChartCode: String? = null

    /**
     * The write order here must match the read order in the Parcel constructor exactly, field for
     * field and type for type, because a Parcel is read back by position, not by name. Adding,
     * removing or reordering a field means changing both places in the same way. isReturnable, the
     * student deal fields, isAvailableStudentDeal, isShoes, itemAttr12, itemAttr16, convertedType
     * and isWishItem are not written, so a copy rebuilt from a Parcel gets their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backorderedQuantity)
        parcel.writeString(baseCatalogName)
        parcel.writeString(brand)
        parcel.writeString(brandCode)
        parcel.writeString(catalogLangOId)
        parcel.writeString(catalogLangTimestamp)
        parcel.writeString(catalogName)
        parcel.writeString(catalogProductType)
        parcel.writeString(catalogRowNum)
        parcel.writeString(categoryName)
        parcel.writeString(classType)
        parcel.writeString(comingSoon)
        parcel.writeString(customerNote)
        parcel.writeString(cataInfomation)
        parcel.writeString(definitionName)
        parcel.writeString(description)
        parcel.writeString(descriptionOfDeal)
        parcel.writeString(description_de)
        parcel.writeString(description_es)
        parcel.writeString(description_fr)
        parcel.writeString(description_it)
        parcel.writeString(description_nl)
        parcel.writeString(displayName)
        parcel.writeString(displayName_de)
        parcel.writeString(displayName_es)
        parcel.writeString(displayName_fr)
        parcel.writeString(displayName_it)
        parcel.writeString(displayName_nl)
        parcel.writeString(dynamicCategoryWhereClause)
        parcel.writeString(exportReady)
        parcel.writeString(filterOption)
        parcel.writeString(finalSale)
        parcel.writeString(giftCardPrice)
        parcel.writeString(giftCardType)
        parcel.writeString(hideColorSwatch)
        parcel.writeString(imageFilename)
        parcel.writeString(introductionDate)
        parcel.writeString(inventoryCondition)
        // Written as a byte and read back with != 0. The two sides must stay in step.
        parcel.writeByte(if (isOOS == true) 1 else 0)
        parcel.writeString(isSearchable)
        parcel.writeString(itemAttr)
        parcel.writeString(itemAttr10)
        parcel.writeString(itemAttr2)
        parcel.writeString(itemAttr3)
        parcel.writeString(itemAttr4)
        parcel.writeString(itemAttr5)
        parcel.writeString(itemAttr6)
        parcel.writeString(itemAttr7)
        parcel.writeString(itemAttr8)
        parcel.writeString(itemAttr9)
        parcel.writeString(itemCode)
        parcel.writeString(itemImageFolder)
        parcel.writeString(itemTag)
        parcel.writeString(itemTagText)
        parcel.writeString(itemTag2)
        parcel.writeString(itemTag2Text)
        parcel.writeString(itemTag3)
        parcel.writeString(itemTag3Text)
        parcel.writeString(itemTag4)
        parcel.writeString(itemTag4Text)
        parcel.writeString(itemTag5)
        parcel.writeString(itemTag5Text)
        parcel.writeString(itemsPerRow)
        parcel.writeString(lastModified)
        // listPrice and originalPrice are parcelled as floats, so their read side must use
        // readFloat in the same position.
        parcel.writeFloat(listPrice)
        parcel.writeString(memo)
        parcel.writeString(moreColors)
        parcel.writeString(oId)
        parcel.writeInt(onHandQuantity)
        parcel.writeString(onSale)
        parcel.writeString(origCategoryName)
        parcel.writeString(origProductId)
        parcel.writeString(origVariantId)
        parcel.writeFloat(originalPrice)
        parcel.writeString(pagingAttr)
        parcel.writeString(parentOId)
        parcel.writeString(point)
        parcel.writeInt(preorderedQuantity)
        parcel.writeString(primaryParentCategory)
        parcel.writeString(productColor)
        parcel.writeString(productId)
        parcel.writeString(productShareLinkUrl)
        parcel.writeString(productSize)
        parcel.writeString(productSizeChart)
        parcel.writeString(rackKind)
        parcel.writeString(rank)
        parcel.writeString(repColorCode)
        parcel.writeString(serverName)
        parcel.writeString(status)
        parcel.writeString(timeStamp)
        parcel.writeString(useCategoryPricing)
        parcel.writeString(variantId)
        // writeTypedList writes a length prefix, or -1 for a null list, before the elements.
        // createTypedArrayList in the Parcel constructor relies on this.
        parcel.writeTypedList(variants)
        parcel.writeString(wHCategoryCode)
        parcel.writeString(weight)
        parcel.writeInt(quantity)
        parcel.writeString(freeShippingDescription)
        parcel.writeString(SizeChartCode)
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun isOOSProduct(): Boolean {
        // onSale is compared to "FALSE" ignoring case, so "false" also counts as out of stock. A
        // null onSale does not match. Objects built by the two secondary constructors keep the
        // default "FALSE", so this returns true for them unless onSale is set afterwards.
        return if (isOOS || onSale.equals("FALSE", true)) {
            true
        } else {
            // A single variant with a single unavailable size and no itemAttr8 counts as out of stock
            if (variants?.count() == 1 && variants?.get(0)?.sizes?.count() == 1) {
                // A size whose availability is null is treated as unavailable.
                if ((variants!!.get(0).sizes?.get(0)?.available ?: false) == false && TextUtils.isEmpty(itemAttr8) == true) return true
            }
            false
        }
    }

    /**
     * Builds productId + colorId + sizeId. For example, "A1", "07" and "03" give "A10703". Nothing
     * here checks the length of the result. A null productId is rendered as the text "null" by the
     * string template.
     */
    fun generate13digitSKU(): String {
        // Generate different SKUs for different colors and sizes.
        val productColor = variants?.firstOrNull {
            it.colorId.equals(other = repColorCode, ignoreCase = true)
        }

        // Prefers the first available size, so the code points at something that can be bought.
        var sku = productColor?.sizes?.firstOrNull {
            it.available
        }?.sizeId ?: ""

        // Falls back to the first size when none is available. first() throws if sizes is an empty
        // list.
        if (sku.isNullOrEmpty()) {
            sku = productColor?.sizes?.first()?.sizeId ?: ""
        }

        // Without a matching variant, the representative colour code is used as it stands.
        val colorId = productColor?.colorId ?: repColorCode

        return "${productId}${if (colorId.isNullOrEmpty()) "" else colorId}${sku}"
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; any mismatch shifts every later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        backorderedQuantity = parcel.readInt()
        baseCatalogName = parcel.readString()
        brand = parcel.readString()
        brandCode = parcel.readString()
        catalogLangOId = parcel.readString()
        catalogLangTimestamp = parcel.readString()
        catalogName = parcel.readString()
        catalogProductType = parcel.readString()
        catalogRowNum = parcel.readString()
        categoryName = parcel.readString()
        classType = parcel.readString()
        comingSoon = parcel.readString()
        customerNote = parcel.readString()
        cataInfomation = parcel.readString()
        definitionName = parcel.readString()
        description = parcel.readString()
        descriptionOfDeal = parcel.readString()
        description_de = parcel.readString()
        description_es = parcel.readString()
        description_fr = parcel.readString()
        description_it = parcel.readString()
        description_nl = parcel.readString()
        displayName = parcel.readString()
        displayName_de = parcel.readString()
        displayName_es = parcel.readString()
        displayName_fr = parcel.readString()
        displayName_it = parcel.readString()
        displayName_nl = parcel.readString()
        dynamicCategoryWhereClause = parcel.readString()
        exportReady = parcel.readString()
        filterOption = parcel.readString()
        finalSale = parcel.readString()
        giftCardPrice = parcel.readString()
        giftCardType = parcel.readString()
        hideColorSwatch = parcel.readString()
        imageFilename = parcel.readString()
        introductionDate = parcel.readString()
        inventoryCondition = parcel.readString()
        // The boolean travels as a single byte: 1 for true, 0 for false.
        isOOS = parcel.readByte().toInt() != 0
        isSearchable = parcel.readString()
        itemAttr = parcel.readString()
        itemAttr10 = parcel.readString()
        itemAttr2 = parcel.readString()
        itemAttr3 = parcel.readString()
        itemAttr4 = parcel.readString()
        itemAttr5 = parcel.readString()
        itemAttr6 = parcel.readString()
        itemAttr7 = parcel.readString()
        itemAttr8 = parcel.readString()
        itemAttr9 = parcel.readString()
        itemCode = parcel.readString()
        itemImageFolder = parcel.readString()
        itemTag = parcel.readString()
        itemTagText = parcel.readString()
        itemTag2 = parcel.readString()
        itemTag2Text = parcel.readString()
        itemTag3 = parcel.readString()
        itemTag3Text = parcel.readString()
        itemTag4 = parcel.readString()
        itemTag4Text = parcel.readString()
        itemTag5 = parcel.readString()
        itemTag5Text = parcel.readString()
        itemsPerRow = parcel.readString()
        lastModified = parcel.readString()
        listPrice = parcel.readFloat()
        memo = parcel.readString()
        moreColors = parcel.readString()
        oId = parcel.readString()
        onHandQuantity = parcel.readInt()
        onSale = parcel.readString()
        origCategoryName = parcel.readString()
        origProductId = parcel.readString()
        origVariantId = parcel.readString()
        originalPrice = parcel.readFloat()
        pagingAttr = parcel.readString()
        parentOId = parcel.readString()
        point = parcel.readString()
        preorderedQuantity = parcel.readInt()
        primaryParentCategory = parcel.readString()
        productColor = parcel.readString()
        productId = parcel.readString()
        productShareLinkUrl = parcel.readString()
        productSize = parcel.readString()
        productSizeChart = parcel.readString()
        rackKind = parcel.readString()
        rank = parcel.readString()
        repColorCode = parcel.readString()
        serverName = parcel.readString()
        status = parcel.readString()
        timeStamp = parcel.readString()
        useCategoryPricing = parcel.readString()
        variantId = parcel.readString()
        // Pairs with writeTypedList, so Variants must supply a Parcelable.Creator through its
        // companion. A list written as null comes back as null, not as an empty list.
        variants = parcel.createTypedArrayList(Variants)
        wHCategoryCode = parcel.readString()
        weight = parcel.readString()
        quantity = parcel.readInt()
        // Consumes nothing from the parcel; it sits between the quantity and
        // freeShippingDescription reads without changing the read order.
        isWishItem = false
        freeShippingDescription = parcel.readString()
        SizeChartCode = parcel.readString()
    }
}
