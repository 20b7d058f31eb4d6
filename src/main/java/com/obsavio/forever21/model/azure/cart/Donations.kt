package com.obsavio.forever21.model.azure.cart

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.Variants

class Donations {
    @SerializedName("ProductId")
    var productId: String? = ""

    @SerializedName("DisplayName")
    var displayName: String? = ""

    @SerializedName("Description")
    var description: String? = ""

    @SerializedName("DonationType")
    var donationType: String? = ""

    @SerializedName("IsEnable")
    var isEnable = false

    @SerializedName("Image1")
    var image1: String? = ""

    @SerializedName("Image2")
    var image2: String? = ""

    @SerializedName("Tooltiptext")
    var tooltiptext: String? = ""

    @SerializedName("IsRoundUpCharity")
    var isRoundUpCharity = false

    @SerializedName("Variants")
    var variants: ArrayList<Variants>? = null

    /**
     * These three fields have no SerializedName; they hold the chosen variant and price on the
     * client side.
     */
    var selectDonationVariants: Variants? = null

    var selectPrice: Float = 0f

    /**
     * The label is looked up once, when the object is built.
     */
    var selectPriceText:String = getGlobalString(StringKey.common.select)

}
