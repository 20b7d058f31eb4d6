package com.obsavio.forever21.model.azure.product

import com.melrifen.styliticsdata.model.OutfitItem
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.weldevex.BSProduct
import com.obsavio.forever21.model.azure.search.SearchFormatProduct
import com.obsavio.forever21.model.core.weldevex.DYRecommendationItem

/**
 *
 * azure에서 받아오는 데이터들의 기본 product class
 */
class CatalogProduct() : Parcelable {

    //region alphbetize fields END with Brand
    @SerializedName( value="BackorderedQuantity")
    var backorderedQuantity = 0

    @SerializedName( value="BaseCatalogName")
    var baseCatalogName: String? = null

    @SerializedName( value="Brand")
    var brand: String? = null

    @SerializedName( value="BrandCode")
    var brandCode: String? = null

    @SerializedName(value="CatalogLangOId")
    var catalogLangOId: String? = null

    @SerializedName(value="CatalogLangTimestamp")
    var catalogLangTimestamp: String? = null

    @SerializedName(value="CatalogName")
    var catalogName: String? = null

    @SerializedName(value="CatalogProductType")
    var catalogProductType: String? = null

    @SerializedName(value="CatalogRowNum")
    var catalogRowNum = 0

    @SerializedName(value="CategoryName")
    var categoryName: String? = null

    @SerializedName(value="ClassType")
    var classType: String? = null

    @SerializedName(value="ComingSoon")
    var comingSoon = false

    @SerializedName(value="CustomerNote")
    var customerNote: String? = null

    @SerializedName(value="DataInfomation")
    var dataInfomation: String? = null

    @SerializedName(value="DefinitionName")
    var definitionName: String? = null

    @SerializedName(value="Description")
    var description: String? = null

    @SerializedName(value="DescriptionOfDeal")
    var descriptionOfDeal: String? = null

    @SerializedName(value="DisplayName")
    var displayName: String? = null

    @SerializedName(value="DynamicCategoryWhereClause")
    var dynamicCategoryWhereClause: String? = null

    @SerializedName(value="ExportReady")
    var exportReady = false

    @SerializedName(value="FilterOption")
    var filterOption: String? = null

    @SerializedName(value="FinalSale")
    var finalSale = false

    @SerializedName(value="ShowFinalSaleInPDP")
    var showFinalSaleInPDP:Boolean = false

    @SerializedName(value="ImageFilename")
    var imageFilename: String? = null

    @SerializedName(value="Inserted")
    var inserted: String? = null

    @SerializedName(value="IntroductionDate")
    var introductionDate: String? = null

    @SerializedName(value="IsAvailableStudentDeal")
    var isAvailableStudentDeal = false

    @SerializedName(value="IsOOS")
    var isOOS: Boolean = false

    @SerializedName(value="IsReturnable")
    var isReturnable = false

    @SerializedName(value="IsSearchable")
    var isSearchable = false

    @SerializedName(value="IsShoes")
    var isShoes: Boolean = false

    @SerializedName(value="ItemAttr")
    var itemAttr: String? = null

    @SerializedName(value="ItemAttr10")
    var itemAttr10 = 0

    @SerializedName(value="ItemAttr11")
    var itemAttr11: String? = null

    @SerializedName(value="ItemAttr12")
    var itemAttr12: String? = null

    @SerializedName(value="ItemAttr13")
    var itemAttr13: String? = null

    @SerializedName(value="ItemAttr14")
    var itemAttr14: String? = null

    @SerializedName(value="ItemAttr15")
    var itemAttr15: String? = null

    @SerializedName(value="ItemAttr16")
    var itemAttr16: String? = null

    @SerializedName(value="ItemAttr17")
    var itemAttr17: String? = null

    @SerializedName(value="ItemAttr18")
    var itemAttr18: String? = null

    @SerializedName(value="ItemAttr19")
    var itemAttr19: String? = null

    @SerializedName(value="ItemAttr2")
    var itemAttr2: String? = null

    @SerializedName(value="ItemAttr20")
    var itemAttr20: String? = null

    @SerializedName(value="ItemAttr3")
    var itemAttr3: String? = null

    @SerializedName(value="ItemAttr4")
    var itemAttr4: String? = null

    @SerializedName(value="ItemAttr5")
    var itemAttr5: String? = null

    @SerializedName(value="ItemAttr6")
    var itemAttr6: String? = null

    @SerializedName(value="ItemAttr7")
    var itemAttr7: String? = null

    @SerializedName(value="ItemAttr8")
    var itemAttr8: String? = null

    @SerializedName(value="ItemAttr9")
    var itemAttr9: String? = null

    @SerializedName(value="ItemCode")
    var itemCode: String? = null

    @SerializedName(value="ItemImageFolder")
    var itemImageFolder: String? = null

    @SerializedName(value="ItemTags")
    var itemTags: ArrayList<String?>? = null

    @SerializedName(value="ItemTag")
    var itemTag: String? = null

    @SerializedName(value="ItemTag2")
    var itemTag2: String? = null

    @SerializedName(value="ItemTag2Text")
    var itemTag2Text: String? = null

    @SerializedName(value="ItemTag3")
    var itemTag3: String? = null

    @SerializedName(value="ItemTag3Text")
    var itemTag3Text: String? = null

    @SerializedName(value="ItemTag4")
    var itemTag4: String? = null

    @SerializedName(value="ItemTag4Text")
    var itemTag4Text: String? = null

    @SerializedName(value="ItemTag5")
    var itemTag5: String? = null

    @SerializedName(value="ItemTag5Text")
    var itemTag5Text: String? = null

    @SerializedName(value="ItemTagText")
    var itemTagText: String? = null

    @SerializedName(value="ItemsPerRow")
    var itemsPerRow = 0

    @SerializedName(value="LastModified")
    var lastModified: String? = null

    @SerializedName(value="ListPrice")
    var listPrice = 0f

    @SerializedName(value="ExtendedPrice")
    var extendedPrice = 0f

    @SerializedName(value="ComparablePrice")
    var comparablePrice = 0f

    @SerializedName(value="ComparablePricePercent")
    var comparablePricePercent = 0f

    @SerializedName(value="MoreColors")
    var moreColors = 0

    @SerializedName(value="OnHandQuantity")
    var onHandQuantity = 0

    @SerializedName(value="OId")
    var oId = 0

    @SerializedName(value="OnSale")
    var onSale = false

    @SerializedName(value="OnSaleVariants")
    var OnSaleVariants: Variants? = null

    @SerializedName(value="OrigCategoryName")
    var origCategoryName: String? = null

    @SerializedName(value="OrigProductId")
    var origProductId: String? = null

    @SerializedName(value="OrigVariantId")
    var origVariantId: String? = null

    @SerializedName(value="OriginalPrice")
    var originalPrice = 0f

    @SerializedName(value="PagingAttr")
    var pagingAttr: String? = null

    @SerializedName(value="ParentOId")
    var parentOId = 0

    @SerializedName(value="Point")
    var point = 0f

    @SerializedName(value="PreorderedQuantity")
    var preorderedQuantity = 0

    @SerializedName(value="PrimaryParentCategory")
    var primaryParentCategory: String? = null

    @SerializedName(value="ProductColor")
    var productColor: String? = null

    @SerializedName(value="ProductId")
    var productId: String? = null

    @SerializedName(value="ProductShareLinkUrl")
    var productShareLinkUrl: String? = null

    @SerializedName(value="ProductSize")
    var productSize: String? = null

    @SerializedName(value="ProductSizeChart")
    var productSizeChart: String? = null

    @SerializedName(value="RackKind")
    var rackKind: String? = null

    @SerializedName(value="RepColorCode")
    var repColorCode: String? = null

    @SerializedName(value="ServerName")
    var serverName: String? = null

    @SerializedName(value="SortOrder")
    var sortOrder = 0

    @SerializedName(value="Status")
    var status: String? = null

    @SerializedName(value="TimeStamp")
    var timeStamp: String? = null

    @SerializedName(value="UseCategoryPricing")
    var useCategoryPricing = false

    @SerializedName(value="VariantId")
    var variantId: String? = null

    @SerializedName(value="Variants")
    var variants: ArrayList<Variants>? = null

    @SerializedName(value="WHCategoryCode")
    var wHCategoryCode: String? = null

    @SerializedName(value="CategoryClass1")
    var categoryClass1: String? = null

    @SerializedName(value="CategoryClass2")
    var categoryClass2: String? = null

    @SerializedName(value="Weight")
    var weight = 0f

    @SerializedName(value="Rank")
    var rank = 0

    /**
     * Not tied to a JSON key by annotation. Starts as an empty string rather than null.
     */
    var lineItemId: String? = ""

    var wishListId: String? = ""

    @SerializedName(value="Promotions")
    var promotion: ArrayList<Promotion>? = null

    /**
     * Gson fills an Any? field with whatever JSON type arrives: String, Double, Boolean, a list or
     * a map. Callers must check the runtime type before using it.
     */
    @SerializedName(value="FreeShippingDescription")
    var freeShippingDescription: Any? = null

    @SerializedName(value="MeasurementInfo")
    var measurementInfo: Any? = null

    @SerializedName(value="ExpiryDate")
    var expiryDate: Any? = null

    @SerializedName(value="InventoryCondition")
    var inventoryCondition: Any? = null

    @SerializedName(value="HasSizeCodeOfUS")
    var hasSizeCodeOfUS: Any? = null

    @SerializedName(value="GiftCardPrice")
    var giftCardPrice: Any? = null

    @SerializedName(value="GiftCardType")
    var giftCardType: Any? = null

    @SerializedName(value="Memo")
    var memo: Any? = null

    @SerializedName(value="SaleRate")
    var saleRate: Any? = null

    @SerializedName(value="HideColorSwatch")
    var hideColorSwatch: Any? = null

    @SerializedName(value="SizeChartCode")
    var sizeChartCode: Any? = null

    @SerializedName(value="StudentDealDescription")
    var studentDealDescription: Any? = null

    @SerializedName(value="StudentDealTitle")
    var studentDealTitle: Any? = null

    @SerializedName(value="StudentDealUrl")
    var studentDealUrl: Any? = null

    @SerializedName(value="IsDonation")
    var isDonation:Boolean = false

    @SerializedName(value="Set")
    var set:Boolean = false

    @SerializedName(value="Set_products")
    var set_products: ArrayList<CatalogProduct>? = null

    @SerializedName(value="Set_images")
    var set_images: ArrayList<String>? = null

    @SerializedName(value="Prop65Text")
    var prop65Text: String? = null

    @SerializedName(value="LicensedProduct")
    var licensedProduct:Boolean = false

    //region for product_detail_size recommendation API
    @SerializedName(value="RecommendationSizeType")
    var recommendationSizeType: String? = null

    @SerializedName(value="RecommendationSizeId")
    var recommendationSizeId: String? = null

    @SerializedName(value="RecommendationSizeLink")
    var recommendationSizeLink: String? = null

    //region Cart
    @SerializedName(value="IsGWP")
    var isGWP:Boolean = false
    @SerializedName(value="IsGiftCard")
    var isGiftCard:Boolean = false
    @SerializedName(value = "SelectedCartQuantity")
    var selectedCartQuantity = 0
    @SerializedName(value = "SelectedCartVariantId")
    var selectedCartVariantId: String? = null
    @SerializedName(value = "ShopifyId")
    var shopifyId:String?= null
    // 카탈로그 루트를 찾기위한 핸들
    @SerializedName(value = "ShopifyHandle")
    var ShopifyHandle:String?= null

    @SerializedName(value = "ShopifyCartLineItemId")
    var shopifyCartLineItemId:String?= null
    //endregion

    //region image Size
    @SerializedName(value="ImageWidth")
    var imageWidth:Int = 0
    @SerializedName(value="ImageHeight")
    var imageHeight:Int = 0
    //endregion

    //region hazmat
    @SerializedName(value="IsHazmat")
    var isHazmat:Boolean = false
    @SerializedName(value="IsProp65")
    var isProp65: Boolean = false
    @SerializedName(value="Prop65WarningTitle")
    var prop65WarningTitle:String? = null
    @SerializedName(value="Prop65WarningDescription")
    var prop65WarningDescription: String? = null
    @SerializedName(value="Prop65WarningLinkUrl")
    var Prop65WarningLinkUrl: String? = null
    //endregion

    @SerializedName(value="DefaultProductImage")
    var defaultProductImage: String? = null

    /**
     * Parcel constructor. Each read here must match the write in writeToParcel at the same
     * position and with the same type, because a Parcel carries no field names. Add, remove or
     * reorder fields in both methods together, or every later field reads shifted data. Some
     * fields are never parcelled: moreColors, onHandQuantity, status, all the Any? fields,
     * defaultProductImage, and everything declared below describeContents. After a round trip they
     * hold their initial values.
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
        catalogRowNum = parcel.readInt()
        categoryName = parcel.readString()
        classType = parcel.readString()
        // Booleans travel as one byte (1 or 0), and any non-zero byte reads back as true.
        comingSoon = parcel.readByte() != 0.toByte()
        customerNote = parcel.readString()
        dataInfomation = parcel.readString()
        definitionName = parcel.readString()
        description = parcel.readString()
        descriptionOfDeal = parcel.readString()
        displayName = parcel.readString()
        dynamicCategoryWhereClause = parcel.readString()
        exportReady = parcel.readByte() != 0.toByte()
        filterOption = parcel.readString()
        finalSale = parcel.readByte() != 0.toByte()
        showFinalSaleInPDP = parcel.readByte() != 0.toByte()
        imageFilename = parcel.readString()
        inserted = parcel.readString()
        introductionDate = parcel.readString()
        isAvailableStudentDeal = parcel.readByte() != 0.toByte()
        isOOS = parcel.readByte() != 0.toByte()
        isReturnable = parcel.readByte() != 0.toByte()
        isSearchable = parcel.readByte() != 0.toByte()
        isShoes = parcel.readByte() != 0.toByte()
        itemAttr = parcel.readString()
        itemAttr10 = parcel.readInt()
        itemAttr11 = parcel.readString()
        itemAttr12 = parcel.readString()
        itemAttr13 = parcel.readString()
        itemAttr14 = parcel.readString()
        itemAttr15 = parcel.readString()
        itemAttr16 = parcel.readString()
        itemAttr17 = parcel.readString()
        itemAttr18 = parcel.readString()
        itemAttr19 = parcel.readString()
        itemAttr2 = parcel.readString()
        itemAttr20 = parcel.readString()
        itemAttr3 = parcel.readString()
        itemAttr4 = parcel.readString()
        itemAttr5 = parcel.readString()
        itemAttr6 = parcel.readString()
        itemAttr7 = parcel.readString()
        itemAttr8 = parcel.readString()
        itemAttr9 = parcel.readString()
        itemCode = parcel.readString()
        itemImageFolder = parcel.readString()
        // A null list is written with a -1 length marker, so it reads back as null, not as an
        // empty list.
        itemTags = parcel.createStringArrayList()
        itemTag = parcel.readString()
        itemTag2 = parcel.readString()
        itemTag2Text = parcel.readString()
        itemTag3 = parcel.readString()
        itemTag3Text = parcel.readString()
        itemTag4 = parcel.readString()
        itemTag4Text = parcel.readString()
        itemTag5 = parcel.readString()
        itemTag5Text = parcel.readString()
        itemTagText = parcel.readString()
        itemsPerRow = parcel.readInt()
        lastModified = parcel.readString()
        listPrice = parcel.readFloat()
        extendedPrice = parcel.readFloat()
        comparablePrice = parcel.readFloat()
        comparablePricePercent = parcel.readFloat()
        oId = parcel.readInt()
        onSale = parcel.readByte() != 0.toByte()
        // Typed-object calls write a presence marker before the object, so a null OnSaleVariants
        // reads back as null. These Parcel methods exist only from API 23.
        OnSaleVariants = parcel.readTypedObject(Variants.CREATOR)
        origCategoryName = parcel.readString()
        origProductId = parcel.readString()
        origVariantId = parcel.readString()
        originalPrice = parcel.readFloat()
        pagingAttr = parcel.readString()
        parentOId = parcel.readInt()
        point = parcel.readFloat()
        preorderedQuantity = parcel.readInt()
        primaryParentCategory = parcel.readString()
        productColor = parcel.readString()
        productId = parcel.readString()
        productShareLinkUrl = parcel.readString()
        productSize = parcel.readString()
        productSizeChart = parcel.readString()
        rackKind = parcel.readString()
        repColorCode = parcel.readString()
        serverName = parcel.readString()
        sortOrder = parcel.readInt()
        timeStamp = parcel.readString()
        useCategoryPricing = parcel.readByte() != 0.toByte()
        variantId = parcel.readString()
        variants = parcel.createTypedArrayList(Variants.CREATOR)
        wHCategoryCode = parcel.readString()
        categoryClass1 = parcel.readString()
        categoryClass2 = parcel.readString()
        weight = parcel.readFloat()
        rank = parcel.readInt()
        lineItemId = parcel.readString()
        wishListId = parcel.readString()
        // The list read here is the same Promotion list written by writeTypedList at the matching
        // position.
        promotion = parcel.createTypedArrayList(Promotion.CREATOR)
        isDonation = parcel.readByte() != 0.toByte()
        set = parcel.readByte() != 0.toByte()
        // Set members are nested CatalogProducts read through this class's own CREATOR. A member's
        // own set_products is parcelled the same way.
        set_products = parcel.createTypedArrayList(CREATOR)
        set_images = parcel.createStringArrayList()
        prop65Text = parcel.readString()
        licensedProduct = parcel.readByte() != 0.toByte()
        recommendationSizeType = parcel.readString()
        recommendationSizeId = parcel.readString()
        recommendationSizeLink = parcel.readString()
        isGWP = parcel.readByte() != 0.toByte()
        isGiftCard = parcel.readByte() != 0.toByte()
        selectedCartQuantity = parcel.readInt()
        selectedCartVariantId = parcel.readString()
        shopifyId = parcel.readString()
        ShopifyHandle = parcel.readString()
        shopifyCartLineItemId = parcel.readString()
        imageWidth = parcel.readInt()
        imageHeight = parcel.readInt()
        isHazmat = parcel.readByte() != 0.toByte()
        isProp65 = parcel.readByte() != 0.toByte()
        prop65WarningTitle = parcel.readString()
        prop65WarningDescription = parcel.readString()
        Prop65WarningLinkUrl = parcel.readString()
    }

    /**
     * Write order is the wire format read back by the Parcel constructor; keep the two lists
     * aligned one to one.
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
        parcel.writeInt(catalogRowNum)
        parcel.writeString(categoryName)
        parcel.writeString(classType)
        parcel.writeByte(if (comingSoon) 1 else 0)
        parcel.writeString(customerNote)
        parcel.writeString(dataInfomation)
        parcel.writeString(definitionName)
        parcel.writeString(description)
        parcel.writeString(descriptionOfDeal)
        parcel.writeString(displayName)
        parcel.writeString(dynamicCategoryWhereClause)
        parcel.writeByte(if (exportReady) 1 else 0)
        parcel.writeString(filterOption)
        parcel.writeByte(if (finalSale) 1 else 0)
        parcel.writeByte(if (showFinalSaleInPDP) 1 else 0)
        parcel.writeString(imageFilename)
        parcel.writeString(inserted)
        parcel.writeString(introductionDate)
        parcel.writeByte(if (isAvailableStudentDeal) 1 else 0)
        parcel.writeByte(if (isOOS) 1 else 0)
        parcel.writeByte(if (isReturnable) 1 else 0)
        parcel.writeByte(if (isSearchable) 1 else 0)
        parcel.writeByte(if (isShoes) 1 else 0)
        parcel.writeString(itemAttr)
        parcel.writeInt(itemAttr10)
        parcel.writeString(itemAttr11)
        parcel.writeString(itemAttr12)
        parcel.writeString(itemAttr13)
        parcel.writeString(itemAttr14)
        parcel.writeString(itemAttr15)
        parcel.writeString(itemAttr16)
        parcel.writeString(itemAttr17)
        parcel.writeString(itemAttr18)
        parcel.writeString(itemAttr19)
        parcel.writeString(itemAttr2)
        parcel.writeString(itemAttr20)
        parcel.writeString(itemAttr3)
        parcel.writeString(itemAttr4)
        parcel.writeString(itemAttr5)
        parcel.writeString(itemAttr6)
        parcel.writeString(itemAttr7)
        parcel.writeString(itemAttr8)
        parcel.writeString(itemAttr9)
        parcel.writeString(itemCode)
        parcel.writeString(itemImageFolder)
        parcel.writeStringList(itemTags)
        parcel.writeString(itemTag)
        parcel.writeString(itemTag2)
        parcel.writeString(itemTag2Text)
        parcel.writeString(itemTag3)
        parcel.writeString(itemTag3Text)
        parcel.writeString(itemTag4)
        parcel.writeString(itemTag4Text)
        parcel.writeString(itemTag5)
        parcel.writeString(itemTag5Text)
        parcel.writeString(itemTagText)
        parcel.writeInt(itemsPerRow)
        parcel.writeString(lastModified)
        parcel.writeFloat(listPrice)
        parcel.writeFloat(extendedPrice)
        parcel.writeFloat(comparablePrice)
        parcel.writeFloat(comparablePricePercent)
        parcel.writeInt(oId)
        parcel.writeByte(if (onSale) 1 else 0)
        parcel.writeTypedObject(OnSaleVariants, flags)
        parcel.writeString(origCategoryName)
        parcel.writeString(origProductId)
        parcel.writeString(origVariantId)
        parcel.writeFloat(originalPrice)
        parcel.writeString(pagingAttr)
        parcel.writeInt(parentOId)
        parcel.writeFloat(point)
        parcel.writeInt(preorderedQuantity)
        parcel.writeString(primaryParentCategory)
        parcel.writeString(productColor)
        parcel.writeString(productId)
        parcel.writeString(productShareLinkUrl)
        parcel.writeString(productSize)
        parcel.writeString(productSizeChart)
        parcel.writeString(rackKind)
        parcel.writeString(repColorCode)
        parcel.writeString(serverName)
        parcel.writeInt(sortOrder)
        parcel.writeString(timeStamp)
        parcel.writeByte(if (useCategoryPricing) 1 else 0)
        parcel.writeString(variantId)
        parcel.writeTypedList(variants)
        parcel.writeString(wHCategoryCode)
        parcel.writeString(categoryClass1)
        parcel.writeString(categoryClass2)
        parcel.writeFloat(weight)
        parcel.writeInt(rank)
        parcel.writeString(lineItemId)
        parcel.writeString(wishListId)
        parcel.writeTypedList(promotion)
        parcel.writeByte(if (isDonation) 1 else 0)
        parcel.writeByte(if (set) 1 else 0)
        parcel.writeTypedList(set_products)
        parcel.writeStringList(set_images)
        parcel.writeString(prop65Text)
        parcel.writeByte(if (licensedProduct) 1 else 0)
        parcel.writeString(recommendationSizeType)
        parcel.writeString(recommendationSizeId)
        parcel.writeString(recommendationSizeLink)
        parcel.writeByte(if (isGWP) 1 else 0)
        parcel.writeByte(if (isGiftCard) 1 else 0)
        parcel.writeInt(selectedCartQuantity)
        parcel.writeString(selectedCartVariantId)
        parcel.writeString(shopifyId)
        parcel.writeString(ShopifyHandle)
        parcel.writeString(shopifyCartLineItemId)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeByte(if (isHazmat) 1 else 0)
        parcel.writeByte(if (isProp65) 1 else 0)
        parcel.writeString(prop65WarningTitle)
        parcel.writeString(prop65WarningDescription)
        parcel.writeString(Prop65WarningLinkUrl)
    }

    /**
     * 0 means no flattened object contains a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    //endregion

    //region converted (type and super values)
    enum class F21ProductModelConvertedType{
        none,
        f21xMe
    }

    var selectedSize: Sizes? = null
    var convertedType: F21ProductModelConvertedType = F21ProductModelConvertedType.none
    var donationSizeID:String = ""
    var slotId:String = ""
    //endregion

    //region extra values
    var isSetFirstCheck: Boolean = true
    var pickerType:Int = -1

    var colorIndex: Int = -1
    var sizeIndex: Int = -1
    var selectedColorCode: String = ""

    var SelectedSaveForlaterVariantId: String? = null
    @SerializedName("Type")
    var type: Int = 0

    var melrifenOutfitKey: String? = null             // For Stylistics outfit product
    var outfitItem: OutfitItem? = null                // The outfit item this product was made from

    /**
     * Builds an id from productId, then a color id, then a size id. The variant is the one whose
     * colorId equals repColorCode, or the first variant if none matches. For example productId
     * "0000012345", colorId "01" and sizeId "S" give "000012345601S".
     */
    fun generate13digitSKU(): String {
        val productVariants = this.variants?.firstOrNull { it.colorId == this.repColorCode }
            ?: this.variants?.firstOrNull()

        // Sizes 체크
        var sizeId : String? = productVariants?.sizes?.firstOrNull{it.available}?.sizeId
        // If the variant has sizes but none is available, the first size's id is used, or an empty
        // string when that id is null.
        if(!productVariants?.sizes.isNullOrEmpty()){
            sizeId = if(sizeId.isNullOrEmpty()) productVariants?.sizes?.first()?.sizeId ?: "" else sizeId
        }

         // The color part falls back from the chosen variant's colorId to repColorCode, then to an
         // empty string.
         return this.productId + ( productVariants?.colorId ?: this.repColorCode ?: "" ) + ( sizeId ?: "" )
    }

    /**
     * 예외적으로 수량이 부족하지 않아도 empty 처리를 하고 싶은 경우 프로덕트 데이터로 판단하여 처리
     * ex) OnSale 이면서 Size 가 없는 경우
     */
    fun isOOSProduct(): Boolean{
        // A product passes this check only when it is on sale and isOOS is false.
        if(!isOOS && onSale){ // product.isOOS 로 체크를 하나, onSale 은 따로 체크
            val variants = variants
            // Only a product with exactly one variant holding exactly one size counts as out of
            // stock here. A null availability is treated as unavailable. A non-empty itemAttr8
            // keeps the product counted as in stock.
            if(variants?.size == 1){
                val sizes = variants[0].sizes
                if(sizes?.size == 1){
                    val available : Boolean = sizes[0]?.available ?: false
                    if(!available && TextUtils.isEmpty(itemAttr8)){
                        return true
                    }
                }
            }
            return false
        }else{
            return true
        }
    }
    //endregion

    //region conversion APIs (initialize)
    constructor(item:LineItems):this(){
        // Shares the LineItems variants list instead of copying it. originalPrice comes from the
        // placed price, not from a list price.
        variants = item.variants
        productId = item.productId
        originalPrice = item.placedPrice
        listPrice = item.listPrice
        displayName = item.displayName
        brand = item.brand
        isDonation = item.isDonation
    }

    //region DY
    constructor(item: DYRecommendationItem):this(){
        // Any exception leaves the fields assigned before it in place and the rest at their
        // defaults. The constructor itself never throws.
        try {
            //region product data
            // from origin data structure    converted data structure
            // group_id                     productId   (ex. 00000001862)
            // sku                          variantId
            // name                         displayName (ex. button detail top )
            // original_price               originalPrice ( default 0f)
            // dy_display_price             listPrice  ( default  0f)
            // brand                        brand
            // image_url                    imageFilename
            // primary_parent_category      categoryName
            // in_stock                     isOOS    (inverted value)
            // review_count                 itemAttr10 ( nullable int value)
            try {
                this.convertedType = F21ProductModelConvertedType.none
                this.productId = item.group_id
                // group_id must be non-null with at least two characters; otherwise this throws
                // and every field below keeps its default. itemCode is group_id without its first
                // two characters, e.g. "0000012345" gives "00012345".
                this.itemCode = item.group_id!!.substring(2)
                // variantId is what remains of sku after a prefix the length of productId, or 10
                // characters when productId is null. With productId "0000012345" and sku
                // "000001234501S", variantId is "01S". A sku shorter than the prefix throws and
                // stops the remaining assignments.
                this.variantId = item.sku?.substring(this.productId?.length ?: 10,item.sku!!.length)
                // repColorCode is the first two characters of variantId, e.g. "01" from "01S". A
                // variantId shorter than two characters throws here.
                this.repColorCode = this.variantId?.substring(0,2)
                this.displayName = item.name
                // The plain number is tried first, then the same text with "USD" removed, e.g.
                // "12.99USD" gives 12.99. Anything still unparsable becomes 0.
                this.originalPrice = item.original_price?.toFloatOrNull() ?: (item.original_price?.replace("USD","")?.toFloatOrNull() ?: 0f)
                this.listPrice = item.dy_display_price?.toFloatOrNull() ?: 0f
                this.categoryName = item.primary_parent_category
                this.brand = item.brand
                this.imageFilename = item.image_url
                // itemAttr10 holds the review count. A missing or non-numeric count becomes 0.
                this.itemAttr10 = item.review_count?.toIntOrNull() ?: 0
                // isOOS is the inverse of the incoming in_stock flag.
                this.isOOS = !item.in_stock
                // Falls back to an empty string rather than null when the image URL is null.
                this.defaultProductImage = item.image_url ?: ""
            } catch (e:Exception){

            }
            //endregion

        } catch (e:Exception){

        }
    }
    //endregion

    //region BS

    constructor(bsItem: BSProduct):this(){
        try {
            //region product data
            // from origin data structure    converted data structure
            // group_id                     productId   (ex. 00000001862)
            // sku                          variantId
            // name                         displayName (ex. button detail top )
            // original_price               originalPrice ( default 0f)
            // dy_display_price             listPrice  ( default  0f)
            // brand                        brand
            // image_url                    imageFilename
            // primary_parent_category      categoryName
            // in_stock                     isOOS    (inverted value)
            // review_count                 itemAttr10 ( nullable int value)
            try {
                this.convertedType = F21ProductModelConvertedType.none
                this.productId = bsItem.group_id
                // Unlike the DY constructor, a null group_id gives an empty itemCode instead of
                // throwing. A group_id shorter than two characters still throws.
                this.itemCode = if (bsItem.group_id == null) "" else bsItem.group_id!!.substring(2)
                this.variantId =
                    bsItem.sku?.substring(this.productId?.length ?: 10, bsItem.sku!!.length)
                // A variantId of two characters or fewer gives an empty repColorCode. Only longer
                // ids use their first two characters, e.g. "01S" gives "01".
                this.repColorCode = if (this.variantId == null || this.variantId!!.length <= 2) "" else this.variantId!!.substring(0, 2)
                this.displayName = bsItem.name
                this.originalPrice = bsItem.original_price?.toFloatOrNull() ?: (bsItem.original_price?.replace("USD", "")
                    ?.toFloatOrNull()
                    ?: 0f)
                this.listPrice = bsItem.dy_display_price?.toFloatOrNull() ?: 0f
                this.categoryName = bsItem.primary_parent_category
                this.brand = bsItem.brand
                this.imageFilename = bsItem.image_url
                this.itemAttr10 = bsItem.review_count?.toIntOrNull() ?: 0
                this.isOOS = ! bsItem.in_stock
                this.defaultProductImage = bsItem.image_url ?:""
                // slotId is carried over only from this source.
                this.slotId = bsItem.slotId
            } catch (e: Exception) {

            }
            //endregion

        } catch (e:Exception){

        }
    }
    //endregion

    //region BR
    //endregion
    constructor(item: BRRecommendationItem):this(){
        // A thrown exception leaves the earlier assignments in place; later fields keep their
        // defaults.
        try {
            //region product data
            this.convertedType = F21ProductModelConvertedType.none
            this.productId = item.pid
            // A null pid gives an empty itemCode. Otherwise the first two characters are dropped.
            this.itemCode = item.pid?.substring(2) ?:""
            this.displayName = item.title
            // originalPrice takes price and listPrice takes sale_price.
            this.originalPrice = item.price
            this.listPrice = item.sale_price
            this.brand = item.brand
            val defaultImage = item.thumb_image
            // A thumbnail URL ending in "330" has those three characters replaced by "660", e.g.
            // "img_330" becomes "img_660". Any other URL is used unchanged.
            this.defaultProductImage = if (defaultImage.endsWith("330")) {
                defaultImage.substring(0, defaultImage.length - 3) + "660"
            } else {
                defaultImage
            }
            //endregion

        } catch (e:Exception){

        }
    }
    //endregion

    //region search product model
    constructor(model : SearchFormatProduct) : this(){
        // Unlike the recommendation constructors, this one catches no exceptions, so a failure
        // propagates to the caller.
        val imageUri = model.imageUri
        var colorId = ""
        if (!(imageUri.isNullOrBlank())) {
            // 마지막 "-" 뒤의 두 글자를 color id 로 사용
            val dashIndex = imageUri.lastIndexOf("-") + 1
            if (dashIndex != 0) {
                colorId = imageUri.substring(dashIndex).take(2)
            }
        }
        isDonation = model.isDonation
        // Donations, and products with no variant models, always use the model's own color id
        // instead of the one taken from the image URI.
        if(isDonation || model.variantsModels.isNullOrEmpty()) {
            colorId = model.colorId
        }
        // variantId is the color id followed by the size id, e.g. "01" and "S" give "01S".
        variantId = "$colorId${model.sizeId}"
        this.convertedType = F21ProductModelConvertedType.none

        displayName = model.displayName
        defaultProductImage = model.imageFileName
        itemAttr3 = "YNNNNNN"
        val productId = model.productId
        // getProductId() must be non-null and at least two characters long, or this throws.
        itemCode = productId!!.substring(2)
        originalPrice = model.originalPirce
        this.productId = productId
        itemTag = model.itemTag
        itemTag2 = model.itemTag2
        itemTag3 = model.itemTag3
        itemTag4 = model.itemTag4
        itemTag5 = model.itemTag5
        listPrice = model.listPrice
        categoryName = model.categoryName
        brand = model.brand

        // variants is always a non-null list after this constructor, empty when the model has no
        // variant models.
        variants = arrayListOf()
        model.variantsModels?.forEach {
            variants!!.add(Variants(it))
        }

        promotion = model.promotion

        // Assigned last so repColorCode always matches the final colorId used in variantId.
        repColorCode = colorId

    }

    //endregion

    constructor(key: String?) : this(){
        // Only melrifenOutfitKey is set; every other field keeps its initial value.
        melrifenOutfitKey = key
    }
    //endregion

    companion object CREATOR : Parcelable.Creator<CatalogProduct> {
        /**
         * The Parcelable machinery and the set_products read look up this companion by the name
         * CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): CatalogProduct {
            return CatalogProduct(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CatalogProduct?> {
            return arrayOfNulls(size)
        }
    }

}
