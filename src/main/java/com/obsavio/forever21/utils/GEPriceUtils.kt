package com.obsavio.forever21.utils

import com.obsavio.forever21.App
import com.obsavio.forever21.model.core.globale.PriceDetails.ExceptionValue
import com.obsavio.forever21.model.core.globale.PriceDetails.RoundingRanges
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class GEPriceUtils {
    companion object {
        fun CalculatePriceString(price: Double, quantity: Int, skipRounding: Boolean): String {
            // Without price details the caller gets an empty string, not an unconverted amount.
            if (App.priceUtils.priceDetails == null) {
                return ""
            }

            // A zero price skips conversion and rounding ranges and is shown as a formatted zero.
            if (price == 0.0) {
                return setSymbol(BigDecimal.valueOf(0))
            }

            return setSymbol(BigDecimal(CalculatePrice(price, quantity, skipRounding)))
        }

        fun CalculatePriceString(price: Double, skipRounding: Boolean): String {
            return CalculatePriceString(price, 1, skipRounding)
        }

        /**
         * Without price details, the input is returned unconverted.
         */
        fun CalculatePrice(price: Double, quantity: Int, skipRounding: Boolean): Double {
            val currencyRules = App.priceUtils.priceDetails
                ?: return price

            // The exact binary value of the double is kept here, for example 0.1 becomes
            // 0.1000000000000000055…. The setScale below removes that noise.
            val origPrice = BigDecimal(price)
            val rate = currencyRules.currencyConversionRate
            val decimalPlaces = currencyRules.currencyDecimalPlaces
            val coefficientRate = currencyRules.countryCoefficientRate
            val roundingRules = currencyRules.roundingRules

            // Example: 10.00 × rate 1.25 × coefficient 1.1 = 13.75, which stays 13.75 at two
            // decimal places.
            var convertedPrice = origPrice.multiply(rate)

            // step 2
            if (coefficientRate != null) {
                if (convertedPrice != null) {
                    convertedPrice = convertedPrice.multiply(coefficientRate)
                }
            }

            var finalPrice: BigDecimal? = null
            // step 3
            if (convertedPrice != null) {
                finalPrice = convertedPrice.setScale(decimalPlaces, RoundingMode.HALF_UP)
            }

            // step 4
            if (!skipRounding) {
                var appliedRange: RoundingRanges? = null
                if (roundingRules != null) {
                    val ranges = roundingRules.roundingRanges
                    if (ranges != null) {
                        for (range in ranges) {
                            var c: Int
                            // A range matches only when the price is above from and at most to, so
                            // 10–20 takes 10.01 and 20.00 but not 10.00. The first match in list
                            // order wins, and a null price compares as 0 and never matches.
                            c = (finalPrice?.compareTo(range.from)) ?: 0
                            if (c <= 0) {
                                continue
                            }
                            c = (finalPrice?.compareTo(range.to)) ?: 0
                            if (c > 0) {
                                continue
                            }
                            appliedRange = range
                            break
                        }
                    }

                    // We don't have a matching rounding range, we do nothing.
                    if (appliedRange == null) {
                        // do nothing
                    } else {

                        // step 4.1 Converting Incremental and Decremental Rounding Ranges to Absolute Rounding Ranges
                        var absRange: RoundingRanges =
                            ConvertRoundingRangeToAbsolute(finalPrice, appliedRange)

                        // step 4.2 apply absolute rounding
                        val rounded = AbsoluteRounding(finalPrice, absRange)
                        // A null rounding result becomes zero.
                        finalPrice = rounded ?: BigDecimal(0)
                    }
                }
            }
            var priceDouble = 0.0
            if (finalPrice != null) {
                priceDouble = finalPrice.toDouble()
            }
            // Quantity is applied after per-unit rounding and in double arithmetic, so 13.99 × 3
            // gives about 41.97.
            return priceDouble * quantity.toDouble()
        }

        fun CalculatePrice(price: Double, skipRounding: Boolean): Double {
            return CalculatePrice(price, 1, skipRounding)
        }

        fun setSymbol(value: BigDecimal): String {
            val currencyRules = App.priceUtils.priceDetails
                ?: return ""

            // Scaling with HALF_UP first means DecimalFormat's own HALF_EVEN rounding never
            // decides the shown digits.
            val finalPrice = value.setScale(currencyRules.currencyDecimalPlaces, RoundingMode.HALF_UP)
            val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
            // Pattern characters are read with the currency's own separators. With "," and "." and
            // two decimal places, 1234.5 shows as 1,234.50.
            val symbols = formatter.decimalFormatSymbols
            currencyRules.currencyThousandSeparator?.toString()?.firstOrNull()?.let { symbols.groupingSeparator = it }
            currencyRules.currencyDecimalNominator?.toString()?.firstOrNull()?.let { symbols.decimalSeparator = it }
            formatter.decimalFormatSymbols = symbols
            formatter.applyLocalizedPattern(
                "###" +
                        currencyRules.currencyThousandSeparator +
                        "###" +
                        currencyRules.currencyDecimalNominator +
                        "##"
            )
            formatter.minimumFractionDigits = currencyRules.currencyDecimalPlaces
            val price = formatter.format(finalPrice)

            val symbol = currencyRules.currencySymbol

            // These options give "€ 12.00", "€12.00", "12.00 €" or "12.00€".
            if (currencyRules.currencyFormatSymbol != null && currencyRules.currencyFormatSymbol!!.placeCurrencySymbolBeforePrice) {
                if (currencyRules.currencyFormatSymbol != null && currencyRules.currencyFormatSymbol!!.useCurrencySymbolSpace) {
                    return String.format("%s %s", symbol, price)
                }
                return String.format("%s%s", symbol, price)
            }

            if (currencyRules.currencyFormatSymbol != null && currencyRules.currencyFormatSymbol!!.useCurrencySymbolSpace) {
                return String.format("%s %s", price, symbol)
            }
            return String.format("%s%s", price, symbol)
        }

        /**
         * Turns a relative range into fixed targets around the current price. Example for behavior
         * 2 at 13.75: whole unit 13, lower offset 0.99 gives 12.99, upper offset 0.99 gives 13.99,
         * threshold offset 0.5 gives 13.5.
         */
        private fun ConvertRoundingRangeToAbsolute(
            price: BigDecimal?,
            range: RoundingRanges
        ): RoundingRanges {
            // if the range type is already absolute, then we do nothing here and return the original.
            if (range.rangeBehavior == 1) {
                return range
            }
            val newRange = RoundingRanges()
            newRange.rangeBehavior = range.rangeBehavior
            newRange.roundingExceptions = ArrayList<ExceptionValue>()
            newRange.from = range.from
            newRange.to = range.to

            val wholeUnitPrice = price!!.setScale(0, RoundingMode.DOWN)

            if (range.rangeBehavior == 2) {
                // decremental
                newRange.lowerTarget = wholeUnitPrice.subtract(BigDecimal.valueOf(1))
                    .add(range.lowerTarget)
                newRange.upperTarget = wholeUnitPrice.add(range.upperTarget)
                newRange.threshold = wholeUnitPrice.add(range.threshold)
                if (range.roundingExceptions != null) {
                    for (re in (range.roundingExceptions)!!) {
                        val exceptValue = re.exceptionValue?.add(wholeUnitPrice)
                        val shifted = ExceptionValue()
                        shifted.exceptionValue = exceptValue
                        newRange.roundingExceptions?.add(shifted)
                    }
                }
            } else if (range.rangeBehavior == 3) {
                // incremental 10
                if (range.targetBehaviorHelperValue == null) {
                    // The default is written back onto the passed range, so later calls see it
                    // already set.
                    range.targetBehaviorHelperValue = BigDecimal.valueOf(10)
                }
                // Example for behavior 3 with the default 10 at 137.40: base 130, so lower offset
                // 9 gives 129, upper offset 9 gives 139, threshold offset 5 gives 135.
                val rounddownBaseValue =
                    price.divide(range.targetBehaviorHelperValue, 0, RoundingMode.DOWN)
                        .multiply(
                            range.targetBehaviorHelperValue
                        )

                newRange.lowerTarget = rounddownBaseValue.subtract(
                    range
                        .targetBehaviorHelperValue
                ).add(range.lowerTarget)
                newRange.upperTarget = rounddownBaseValue.add(range.upperTarget)
                newRange.threshold = rounddownBaseValue.add(range.threshold)
                if (range.roundingExceptions != null) {
                    for (re in (range.roundingExceptions)!!) {
                        // Exceptions are shifted by the whole-unit price, not by the rounded-down
                        // base.
                        val exceptValue = re.exceptionValue?.add(wholeUnitPrice)
                        val shifted = ExceptionValue()
                        shifted.exceptionValue = exceptValue
                        newRange.roundingExceptions?.add(shifted)
                    }
                }
            } else if (range.rangeBehavior == 4) {
                // incremental 5
                if (range.targetBehaviorHelperValue == null) {
                    range.targetBehaviorHelperValue = BigDecimal.valueOf(5)
                }
                // Example for behavior 4 with the default 5 at 137.40: base 135, so lower offset
                // 0.99 gives 134.99, upper offset 0.99 gives 139.99 (134 + 0.99 + 5), threshold
                // offset 2.5 gives 137.5.
                val rounddownBaseValue =
                    price.divide(range.targetBehaviorHelperValue, 0, RoundingMode.DOWN)
                        .multiply(
                            range.targetBehaviorHelperValue
                        )

                newRange.lowerTarget = rounddownBaseValue.subtract(BigDecimal.valueOf(1))
                    .add(range.lowerTarget)
                newRange.upperTarget =
                    rounddownBaseValue.subtract(BigDecimal.valueOf(1)).add(range.upperTarget
                        ?.add(
                            range.targetBehaviorHelperValue
                        )
                    )
                newRange.threshold = rounddownBaseValue.add(range.threshold)
                if (range.roundingExceptions != null) {
                    for (re in (range.roundingExceptions)!!) {
                        val exceptValue = re.exceptionValue?.add(wholeUnitPrice)
                        val shifted = ExceptionValue()
                        shifted.exceptionValue = exceptValue
                        newRange.roundingExceptions?.add(shifted)
                    }
                }
            }

            return newRange
        }

        /**
         * An exact match with an exception keeps the price unchanged. Otherwise a price at or
         * above the threshold goes to upperTarget and one below goes to lowerTarget, so 13.75
         * against 13.5 becomes 13.99.
         */
        private fun AbsoluteRounding(price: BigDecimal?, range: RoundingRanges?): BigDecimal? {
            var roundingExcept: BigDecimal? = null

            if (range?.roundingExceptions != null && range.roundingExceptions?.size != 0) {
                // if we have rounding exceptions, we check whether we have the exact matching exception value
                // if yes, the price is kept as it is.
                for (re in (range.roundingExceptions)!!) {
                    // compareTo ignores scale, so 13.99 matches 13.990.
                    if (price!!.compareTo(re.exceptionValue) == 0) {
                        roundingExcept = price
                    }
                }
            }

            // if we didn't find exact matching exception value, then determine with threshold
            if (roundingExcept == null) {
                // will we be rounding up or down
                val goingUp: Boolean = (price!!.compareTo(range?.threshold)) >= 0

                // Determine the proper target value to reduce to
                return if (goingUp) {
                    range?.upperTarget
                } else {
                    range?.lowerTarget
                }
            }
            return roundingExcept
        }
    }
}
