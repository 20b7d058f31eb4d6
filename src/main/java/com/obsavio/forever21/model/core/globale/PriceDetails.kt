package com.obsavio.forever21.model.core.globale

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.ArrayList

class PriceDetails {
    @SerializedName("BaseCountryCode")
    var BaseCountryCode: String? = null

    @SerializedName("BaseCurrencyCode")
    var BaseCurrencyCode: String? = null

    /**
     * Stays 0 when the key is absent, the same as a currency with no decimal places.
     */
    @SerializedName("BaseCurrencyDecimalPlaces")
    var BaseCurrencyDecimalPlaces = 0

    @SerializedName("BaseCurrencySymbol")
    var BaseCurrencySymbol: String? = null

    @SerializedName("CountryCode")
    var CountryCode: String? = null

    @SerializedName("CountryCode3")
    var CountryCode3: String? = null

    /**
     * Rates are BigDecimal so decimal values from the JSON keep their exact digits instead of
     * being rounded as binary floats.
     */
    @SerializedName("CountryCoefficientRate")
    var countryCoefficientRate: BigDecimal? = null

    @SerializedName("CountryName")
    var CountryName: String? = null

    @SerializedName("CurrencyCode")
    var CurrencyCode: String? = null

    @SerializedName("CurrencyConversionRate")
    var currencyConversionRate: BigDecimal? = null

    @SerializedName("CurrencyDecimalNominator")
    var currencyDecimalNominator: String? = null

    @SerializedName("CurrencyDecimalPlaces")
    var currencyDecimalPlaces = 0

    @SerializedName("CurrencySymbol")
    var currencySymbol: String? = null

    /**
     * The JSON key comes from SerializedName, so the property can be renamed freely but the string
     * cannot.
     */
    @SerializedName("CurrencyFormatSymbol")
    var currencyFormatSymbol: CurrencyFormatSymbol? = null

    @SerializedName("CurrencyThousandSeparator")
    var currencyThousandSeparator: String? = null

    @SerializedName("IsGrossPrices")
    var IsGrossPrices = false

    @SerializedName("IsOperatedByGlobale")
    var IsOperatedByGlobale = false

    @SerializedName("Culture")
    var Culture: String? = null

    @SerializedName("ProductClassCoefficients")
    var productClassCoefficients: ProductClassCoefficients? = null

    @SerializedName("RoundingRules")
    var roundingRules: RoundingRules? = null

    @SerializedName("VatSettings")
    var vatSettings: VatSettings? = null

    class CurrencyFormatSymbol {
        /**
         * This is nullable so a missing key stays distinct from false. The JvmName on the derived
         * getter avoids a JVM signature clash with this property's getter.
         */
        @SerializedName("PlaceCurrencySymbolBeforePrice")
        var PlaceCurrencySymbolBeforePrice: Boolean? = null

        @SerializedName("UseCurrencySymbolSpace")
        var useCurrencySymbolSpace = false

        // Defaults to true when the value is absent
        @get:JvmName("getPlaceCurrencySymbolBeforePrice_2")
        val placeCurrencySymbolBeforePrice: Boolean
            get() = if (PlaceCurrencySymbolBeforePrice == null) true else PlaceCurrencySymbolBeforePrice!!
    }

    class ExceptionValue {
        @SerializedName("ExceptionValue")
        var exceptionValue: BigDecimal? = null
    }

    // { "extra-charge" : 1.2, "special" : 0.8 }
    class ProductClassCoefficients {
        /**
         * The JSON key contains a hyphen, which a Kotlin name cannot, so SerializedName maps it.
         * These are Float, unlike the BigDecimal rates.
         */
        @SerializedName("extra-charge")
        var extra_charge = 0f

        @SerializedName("special")
        var special = 0f
    }

    class RoundingRules {
        @SerializedName("CountryCode")
        var CountryCode: String? = null

        @SerializedName("CurrencyCode")
        var CurrencyCode: String? = null

        @SerializedName("RoundingRanges")
        var roundingRanges: ArrayList<RoundingRanges>? = null

        @SerializedName("RoundingRuleId")
        var RoundingRuleId = 0
    }

    /**
     * Bounds and targets are nullable BigDecimal, so a missing key reads as null rather than zero.
     */
    class RoundingRanges {
        @SerializedName("From")
        var from: BigDecimal? = null

        @SerializedName("LowerTarget")
        var lowerTarget: BigDecimal? = null

        @SerializedName("RangeBehavior")
        var rangeBehavior = 0

        @SerializedName("RoundingExceptions")
        var roundingExceptions: ArrayList<ExceptionValue>? = null

        @SerializedName("TargetBehaviorHelperValue")
        var targetBehaviorHelperValue: BigDecimal? = null

        @SerializedName("Threshold")
        var threshold: BigDecimal? = null

        @SerializedName("To")
        var to: BigDecimal? = null

        @SerializedName("UpperTarget")
        var upperTarget: BigDecimal? = null
    }

    class VatSettings {
        @SerializedName("DistanceSellingVATRate")
        var DistanceSellingVATRate: BigDecimal? = null

        @SerializedName("LocalVATRate")
        var LocalVATRate: BigDecimal? = null

        @SerializedName("UseDistanceSellingVAT")
        var UseDistanceSellingVAT = false

        @SerializedName("VATTypeId")
        var VATTypeId = 0
    }
}
