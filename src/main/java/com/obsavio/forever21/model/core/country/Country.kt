package com.obsavio.forever21.model.core.country

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson builds this through its no-argument constructor, so the initializers below run first and
 * parsed keys overwrite them.
 */
class Country: Cloneable {
    @SerializedName("Code")
    var code: String? = null

    @SerializedName("CurrencyCode")
    var currencyCode: String? = null

    @SerializedName("CurrencySymbol")
    var currencySymbol: String? = null

    @SerializedName("ImageRootPath")
    var imageRootPath: String? = null

    @SerializedName("Locales")
    var language: ArrayList<Language>? = null

    @SerializedName("SelectedLocaleCode")
    var selectedLocaleCode: String? = null

    @SerializedName("BaseSFCCApiUrl")
    var baseSFCCApiUrl: String? = null

    @SerializedName("BaseAzureApiUrl")
    var baseAzureApiUrl: String? = null

    @SerializedName("BaseAzureApiUrl_Prd")
    var baseAzureApiUrl_Prd: String? = null

    @SerializedName("BaseAzureApiUrl_Stg")
    var baseAzureApiUrl_Stg: String? = null

    @SerializedName("BaseAzureApiUrl_Dev")
    var baseAzureApiUrl_Dev: String? = null

    @SerializedName("BaseSFCCApiUrl_Prd")
    var baseSFCCApiUrlPrd: String? = null

    @SerializedName("BaseSFCCApiUrl_Stg")
    var baseSFCCApiUrlStg: String? = null

    @SerializedName("BaseSFCCApiUrl_Dev")
    var baseSFCCApiUrlDev: String? = null


    /**
     * The private setter means only Gson assigns this, through reflection, during parsing.
     */
    @SerializedName("FullBirthDateField")
    var fullBirthDateField: Boolean? = null
        private set

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("PaymentImages")
    var paymentImages: ArrayList<String>? = null

    @SerializedName("PaymentTypes")
    var paymentTypes: ArrayList<String>? = null

    @SerializedName("CreditCardPG")
    var creditCardPG: String? = null

    @SerializedName("ShoeSizeNoticeShow")
    var shoeSizeNoticeShow: Boolean? = null
        private set

    @SerializedName("WalletEnabled")
    var walletEnabled: Boolean? = null

    @SerializedName("SiteCode")
    var siteCode: String? = null

    @SerializedName("BillingCountryListEnabled")
    var billingCountryListEnabled: Boolean? = null

    @SerializedName("PgcEnabled")
    var pgcEnabled: Boolean? = null

    @SerializedName("CreditCardPgUrl")
    var creditCardPgUrl: String? = null

    @SerializedName("CreditCardPgUrl_Prd")
    var creditCardPgUrlPrd: String? = null

    @SerializedName("CreditCardPgUrl_Stg")
    var creditCardPgUrlStg: String? = null

    @SerializedName("CreditCardPgUrl_Dev")
    var creditCardPgUrlDev: String? = null

    @SerializedName("GTMEnabled")
    var GTMEnabled: Boolean? = null

    @SerializedName("Published")
    var published: Boolean? = null

    @SerializedName("IsServiced")
    var isServiced: Boolean? = null

    @SerializedName("PayPalInfo")
    var payPalInfo: PayPalInfo? = null
        private set

    @SerializedName("FreeShippingEnabled")
    var freeShippingEnabled: Boolean? = null

    @SerializedName("OrderReturnEnabled")
    var orderReturnEnabled: Boolean? = null

    @SerializedName("OrderCancelEnabled")
    var orderCancelEnabled: Boolean? = null

    @SerializedName("ChangeGDPR")
    var changeGDPR: Boolean? = null
        private set

    @SerializedName("FinalSaleTagEnabled")
    var finalSaleTagEnabled: Boolean? = null

    @SerializedName("TaxFieldEnabled")
    var taxFieldEnabled: Boolean? = null

    @SerializedName("IsMultipleCreditCard")
    var multipleCreditCard: Boolean? = null

    @SerializedName("VideoRootPath")
    var videoRootPath: String? = null

    @SerializedName("GlobalE_Info")
    var globalEInfo: GlobalEInfo? = null

    @SerializedName("needInternationalTaxesDutiesAndCustomsFees")
    var needInternationalTaxesDutiesAndCustomsFees: Boolean? = null

    /**
     * Unlike the nullable flags above, these fall back to the given true or false when the key is
     * absent from the JSON.
     */
    @SerializedName("PDPReviewEnabled")
    val pDPReviewEnabled: Boolean = true

    @SerializedName("GuestUserOptInEmail")
    val isGuestUserOptInEmail: Boolean = false

    @SerializedName("GuestUserEnabled")
    val guestUserEnabled: Boolean = true

    @SerializedName("DY_HomeRecommendEnabled")
    val isDYHomeRecommendEnabled: Boolean = false

    @SerializedName("RecommendationDYApiEnabled")
    val isRecommendationDYApiEnabled: Boolean = true

    @SerializedName("EnabledCCPA")
    val isEnabledCCPA: Boolean = true

    /**
     * This field has no annotation, so Gson maps it under its own name, isChecked.
     */
    var isChecked: Boolean = false

    /**
     * This is a shallow copy. language, paymentImages, paymentTypes, payPalInfo and globalEInfo
     * are shared by the copy and the original, so changing one list changes both.
     */
    public override fun clone(): Any {
        var retValue: Any? = null
        try {
            retValue = super.clone() // use super.clone() and not clone()
        } catch (e: Exception) {
        }
        // If super.clone() threw, retValue would still be null and this would throw a
        // NullPointerException instead of returning.
        return retValue!!
    }
}
