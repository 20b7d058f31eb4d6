package com.obsavio.forever21.utils

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.BrandFeatures
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.cart.BasketProduct
import com.obsavio.forever21.model.azure.cart.LineItems
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.model.core.country.Country
import com.obsavio.forever21.model.core.country.CountrySetData
import com.obsavio.forever21.model.core.main.ProductRecommendations
import com.obsavio.forever21.ui.common.F21WebViewActivity
import java.net.Inet4Address
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import kotlin.math.abs
import org.apache.commons.io.IOUtils

public fun getLocalIpAddress(): String? {
    return try {
        val ips: MutableList<String> = java.util.ArrayList()
        val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (enumNetworkInterfaces.hasMoreElements()) {
            val networkInterface = enumNetworkInterfaces.nextElement()
            val enumInetAddress = networkInterface.inetAddresses
            while (enumInetAddress.hasMoreElements()) {
                val inetAddress = enumInetAddress.nextElement()
                if (inetAddress != null && !inetAddress.isLoopbackAddress) {
                    inetAddress.hostAddress?.run {
                        if (inetAddress is Inet4Address) {
                            // The first non-loopback IPv4 address wins at once. IPv6 addresses are
                            // only kept as a fallback.
                            return this
                        }
                        var val_ip = this
                        val isLocalPort = val_ip.contains("%")
                        // The scope suffix after "%" is removed, e.g. "fe80::1%wlan0" becomes
                        // "fe80::1".
                        if (isLocalPort) {
                            val end = val_ip.indexOf("%")
                            val_ip = val_ip.substring(0, end)
                        }
                        ips.add(val_ip)
                    }
                }
            }
        }
        if (ips.isNotEmpty())
            return ips[0]
        return null
    } catch (ex: Exception) {
        null
    }
}

public fun isUsCountry(): Boolean {
    // This reads SHARED_GLOBALE_COUNTRY_CODE, while isCountry reads SHARED_COUNTRY_CODE, so the
    // two can disagree.
    return TextUtils.equals("US", SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_COUNTRY_CODE", "US"))
}

public fun isCountry(country: String?): Boolean {
    return TextUtils.equals(country, SharedPrefManager.getStringSharedKey("SHARED_COUNTRY_CODE", "US"))
}

public fun isOperatedByGlobalE(): Boolean {
    if (SharedPrefManager.getBooleanShearedKey("SHARED_GLOBALE_ISOPERATEDBYGLOBALE", false)) {
        return true
    }

    return false
}

public fun isEnabledCCPA(): Boolean {
    getCountryInfo(SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US"))?.run {
        return isEnabledCCPA
    } ?: return false
}

/**
 * The asset is read and parsed on every call. Matching is exact and case-sensitive. A missing,
 * empty or unparsable file yields null.
 */
public fun getCountryInfo(countryCode: String = "US"): Country? {
    try {
        val jsonString: String = AssetJSONFile("countries-default.json")
        if (jsonString.trim { it <= ' ' }.isEmpty()) {
            return null
        }
        Gson().fromJson(jsonString, CountrySetData::class.java).countries?.forEach {
            if (TextUtils.equals(it?.code, countryCode)) {
                return it
            }
        }
    } catch (e: Exception) {
    }
    return null
}

private fun AssetJSONFile(filename: String): String {

    val manager = App.mContext.getAssets()
    return try {
        val file = manager.open(filename)
        val formArray = ByteArray(file.available())
        file.read(formArray)
        file.close()
        // Any read failure gives "", which getCountryInfo treats as no data.
        String(formArray)
    } catch (e: Exception) {
        ""
    }
}

public fun getPriceString(price: Float, quantity: Int = 1): String {
    return if (isOperatedByGlobalE() && App.priceUtils.priceDetails != null) {
        // When no converted string is available, the raw Float text is used, e.g. 12.5 gives
        // "12.5" with no currency symbol.
        GEPriceUtils.CalculatePriceString(price.toDouble(), quantity, false) ?: price.toString()
    } else {
        getOriginalPriceString(price)
    }
}

public fun getOriginalPriceString(price: Float): String {
    val originalCurrency = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "$")
    val decimalFormat = getPriceFormat()
    decimalFormat.minimumFractionDigits = 2
    // Locale.US fixes "," grouping and "." decimals on every device, with always two decimals,
    // e.g. 1234.5 with "$" gives "$1,234.50".
    return originalCurrency + decimalFormat.format(price)
}

public fun getPriceFormat(): DecimalFormat {
    val pattern = NumberFormat.getInstance(Locale.US) as DecimalFormat
    pattern.applyPattern("#,###,###.##")
    pattern.minimumFractionDigits = 2
    return pattern
}

public fun getDollarPriceString(price: Int): String {
    val rePrice: Int
    // Dividing by the converted value of 250 gives the inverse of the current conversion rate. For
    // example, if 250 converts to 200, a price of 100 becomes 100 * 250 / 200 = 125, truncated to
    // an Int. Without that mode the price comes back unchanged. price * 250 is Int arithmetic, so
    // price must stay below about 8.59 million.
    rePrice = ((price * 250) / getPriceOnly(250f, true)).toInt()
    return rePrice.toString()
}

public fun getPriceOnly(price: Float, quantity: Int, skipRounding: Boolean): Float {
    if (isOperatedByGlobalE()) {
        return GEPriceUtils.CalculatePrice(price.toDouble(), quantity, skipRounding).toFloat()
    }
    return price
}

public fun getPriceOnly(price: Float, skipRounding: Boolean): Float {
    if (isOperatedByGlobalE()) {
        return GEPriceUtils.CalculatePrice(price.toDouble(), skipRounding).toFloat()
    }
    return price
}


public fun getSelectedVariants(selectedColor: String?, variantData: List<Variants>?, isGiftCard: Boolean = false): Variants? {
    if (isGiftCard) {
        return variantData?.firstOrNull()
    }
    if (selectedColor != null) {
        variantData?.forEach { variants ->
            if (!variantData.isNullOrEmpty()) {
                variants.sizes?.forEach {
                    // The selected value is compared with size variantIds, not color ids, ignoring
                    // case. The color that owns that size is returned.
                    if (selectedColor.equals(it.variantId, true)) {
                        return variants
                    }
                }
            }
        }
    }
    return null
}

public fun getSelectedSize(selectedSize: String, sizeData: List<Sizes>?): Sizes? {

    sizeData?.forEach {
        if (selectedSize.equals(it.variantId, true))
            return it
    }

    return null
}

fun isSignIn(): Boolean {
    val userId = SharedPrefManager.getNotNullStringSharedKey("SHARED_USER_ID", "")
    val isLogIn = SharedPrefManager.getBooleanShearedKey("SHARED_IS_REGISTER_USER", false)
    // Both a non-blank user id and the registered flag are required.
    return userId.trim { it <= ' ' }.isNotEmpty() && isLogIn
}

fun isTempUser(): Boolean {
    return !isSignIn() && (App.tempUserId?.trim() ?: "").isNotEmpty()
}

fun getUserId(): String? {
    return if (isSignIn()) {
        SharedPrefManager.getStringSharedKey("SHARED_USER_ID", "")
    } else {
        App.tempUserId
    }
}

fun signOut() {
    SharedPrefManager.removeSharedKey("SHARED_USER_ID")
    SharedPrefManager.removeSharedKey("SHARED_CUSTOMER_NO")
    SharedPrefManager.removeSharedKey("FIRST_NAME")
    SharedPrefManager.removeSharedKey("LAST_NAME")
    SharedPrefManager.removeSharedKey("SHARED_PHONE")
    SharedPrefManager.removeSharedKey("SHARED_IS_REGISTER_USER")
    SharedPrefManager.removeSharedKey("SHARED_WISH_DATA")
    SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_ID")
    SharedPrefManager.removeSharedKey("SHARED_USER_LOGIN_PW")
    // The cart id is cleared to "" rather than removed. The event is posted last so listeners see
    // the cleared state.
    SharedPrefManager.setStringSharedKey("SHARED_CART_ID", "")
    // 로그아웃 시 저장된 매장 정보 제거
    BopisUtils.saveMyStoreData(null)
    UIBus.post(SignInEvent(false, false))
}

public fun getUserEmail(): String? {
    // The temp-user case is checked first. When the remember flag is set (default true) and nobody
    // is signed in, "" is returned instead of the stored email.
    if (isTempUser()) return App.tempUserEmail
    if (SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true) && !isSignIn()) return ""
    return SharedPrefManager.getStringSharedKey("SHARED_EMAIL", "")
}

public fun getEncryptedUserEmail(): String? {
    // "" is non-null, so a signed-out user still gets an encrypted empty string. Only a null email
    // yields null.
    getUserEmail()?.also {
        return it.encryptRSAToString()
    }
    return null
}

public fun getUserPhone(): String? {
    return if (isSignIn()) {
        SharedPrefManager.getStringSharedKey("SHARED_PHONE", "")
    } else null
}

public fun measureContentWidth(context: Context?, adapter: BaseAdapter): Int {
    var mMeasureParent: ViewGroup? = null
    var maxWidth = 0
    var view: View? = null
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val count = adapter.count
    var type: Int? = 0
    for (i in 0 until count) {
        val positionType = adapter.getItemViewType(i)
        // A recycled view is reused only within one view type. It is dropped on a type change so
        // the adapter never receives a view of the wrong type.
        if (positionType != type) {
            type = positionType
            view = null
        }

        // The parent is created lazily, so an empty adapter returns 0 without needing a context.
        if (mMeasureParent == null) {
            mMeasureParent = FrameLayout(context!!)
        }

        view = adapter.getView(i, view, mMeasureParent)
        view!!.measure(widthMeasureSpec, heightMeasureSpec)

        val itemWidth = view.measuredWidth
        if (itemWidth > maxWidth) {
            maxWidth = itemWidth
        }
    }

    return maxWidth
}

fun isAvailableBasketItem(data: CatalogProduct): Boolean {
    data.variants?.also { variantsList ->
        var availableCnt = 0
        variantsList.forEach { variants ->
            variants.sizes?.also { sizesList ->
                sizesList.forEach { sizes ->
                    if (sizes.available) {
                        availableCnt++
                    }
                }
            } ?: return false

        }

        return availableCnt > 0
    } ?: return false

}

fun checkAllAvailability(data: List<CatalogProduct>?): Boolean {
    var result = true
    data?.also {
        if (it.isNotEmpty()) {
            run outerForEach@{
                it.forEach { item ->
                    run innerForEach@{
                        item.variants?.forEach { variants ->
                            variants.sizes?.forEach { sizes ->
                                if (sizes.available)
                                    // This leaves only the current product's check, so result
                                    // stays true for it. Other products are still examined.
                                    return@innerForEach
                            }
                        }
                        result = false
                    }
                }
            }

        }
    }

    return result
}

fun checkVariantIDOfAvailabilityOneItem(data: CatalogProduct?) : Boolean{
    var result = true
    data?.also { catalogProduct ->
        if (catalogProduct.isOOS) {
            return false
        }
        val selectedCartVariantId = catalogProduct.variantId
        val selectedColorVarientId: String
        val selectedSizeVarientId: String

        // The variant id is split after two characters: the first two are the color id and the
        // rest is the size id. For example, "0135" gives color "01" and size "35".
        if ((selectedCartVariantId?.length ?: 0) >= 3) {
            selectedColorVarientId = selectedCartVariantId?.substring(0, 2) ?: ""
            selectedSizeVarientId = selectedCartVariantId?.substring(2) ?: ""
        } else if (selectedCartVariantId != null && (selectedCartVariantId?.length ?: 0) == 2) {
            selectedColorVarientId = selectedCartVariantId
            selectedSizeVarientId = ""
        } else {
            selectedColorVarientId = ""
            selectedSizeVarientId = ""
        }

        catalogProduct.variants?.also { variantsList ->
            var topVarientAvailable = false

            variantsList.forEach { colorVariants ->
                if (selectedColorVarientId.equals(colorVariants.colorId,true)) {

                    topVarientAvailable = true
                    colorVariants.sizes?.forEach { sizes ->

                        if (selectedSizeVarientId.equals(sizes.sizeId,true)) {

                            if (!sizes.available) {
                                return false
                            }
                        }
                    }
                }
            }

            // A size id that matches no size still passes. Only an unavailable matching size, or
            // no matching color, fails.
            if (!topVarientAvailable) {
                return false
            }
        }

    }

    return result

}

fun checkVariantIDOfAvailability(data: List<CatalogProduct>?): Boolean {
    var result = true
    data?.also {
        if (it.isNotEmpty()) {
            // Only the first product in the list is checked. A null or empty list counts as
            // available.
            val catalogProduct = it.first()
            if (catalogProduct.isOOS) {
                return false
            }
            result = true
            val selectedCartVariantId = catalogProduct.selectedCartVariantId
            // The selected id is matched against size variant ids. The containing color is found
            // first, then the availability of that exact size is used.
            getSelectedVariants(selectedCartVariantId, catalogProduct.variants)?.let {
                it.sizes?.run {
                    var isFind = false
                    run breakToForEach@ {
                        this.forEach { sizesItem ->
                            if (catalogProduct.selectedCartVariantId.equals(sizesItem.variantId, true)) {
                                isFind = sizesItem.available
                                return@breakToForEach
                            }
                        }
                    }

                    if (!isFind)
                        return false
                } ?: return false
            } ?: return false
        }
    }

    return result
}


public fun isGiftCard(productId: String?): Boolean {
    return ("test-giftcard" == productId)
}

public fun isEGiftCard(productId: String?): Boolean {
    return ("test-giftcard" == productId)
}

fun expand(v: View) {
    val density = v.context.resources.displayMetrics.density
    // The parent must be a laid-out View; its width fixes the width used to find the natural
    // height.
    val matchParentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight: Int = v.measuredHeight

    v.layoutParams.height = 1
    v.visibility = View.VISIBLE
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The final frame switches to WRAP_CONTENT so the view keeps resizing with later
            // content changes.
            v.layoutParams.height = if (interpolatedTime.toDouble() == 1.0) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            v.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // The duration is 1 ms per dp of height, e.g. 300 px at density 2 gives 150 ms.
    a.duration = (targetHeight / density).toLong()
    v.startAnimation(a)
}

fun collapse(v: View) {
    val initialHeight = v.measuredHeight
    val a: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime.toDouble() == 1.0) {
                // The last frame hides the view and leaves layoutParams.height at its last value;
                // expand resets it.
                v.visibility = View.GONE
            } else {
                v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
    v.startAnimation(a)
}

fun getOrderDate(date: String): String {
    if (date.trim { it <= ' ' }.isEmpty())
        return ""

    // The input must contain a space; everything before the first one is returned.
    return date.substring(0, date.indexOf(' '))
}

fun isDYHomeRecommendEnabled(): Boolean {
    getCountryInfo(SharedPrefManager.getStringSharedKey("SHARED_COUNTRY_CODE", "US") ?: "US")?.let {
        return it.isDYHomeRecommendEnabled
    } ?: return false
}

fun getDYFeedLanguage(): String {

    val countryInfo = getCountryInfo(SharedPrefManager.getStringSharedKey("SHARED_COUNTRY_CODE", "US") ?: "US")
    val _languageCode_ = SharedPrefManager.getStringSharedKey("SHARED_LANGUAGE_CODE", "en-US") ?: "en-US"
    // Language codes match ignoring case; "" is returned when none matches.
    countryInfo?.language?.find { languageInfo -> _languageCode_.equals(languageInfo.code, true) }?.languageName?.let {
        return it
    }
    return ""
}

fun getDateNotationByCountry(year: String?, month: String, day: String, divide: String?): String {

    if (!year.isNullOrEmpty()) {
        val divide = divide ?: ""
        // divide becomes part of the format string, so a "%" in it would be read as a format
        // specifier. Without a year, "/" is used whatever divide is.
        return String.format("%s" + divide + "%s" + divide + "%s", month, day, year)
    } else {
        return String.format("%s/%s", month, day)
    }
}

fun getDateNotationByCountryForRequestData(year: String?, month: String, day: String, divide: String?): String {

    if (!year.isNullOrEmpty()) {
        val divide = divide ?: ""
        // Same as above but ordered year, month, day.
        return String.format("%s" + divide + "%s" + divide + "%s", year, month, day)
    } else {
        return String.format("%s/%s", month, day)
    }
}

fun getMonthString(): Array<String> {
    // Codes without "-" fall back to "en-US". "fr-CA" becomes Locale("fr", "CA").
    val _languageCode_ = SharedPrefManager.getNotNullStringSharedKey("SHARED_LANGUAGE_CODE", "en-US").let {
        if (it.contains("-")) {
            it
        } else {
            "en-US"
        }
    }

    // The months array has 13 entries; for Gregorian calendars the last one is empty.
    return DateFormatSymbols.getInstance(Locale(_languageCode_.substring(0, _languageCode_.indexOf("-")), _languageCode_.substring(_languageCode_.indexOf("-") + 1))).months
}

fun getDayString(): Array<String> {
    return App.mContext.resources.getStringArray(R.array.calendar_day_list_set)
}

fun getYearString(): Array<String> {
    val yearList = ArrayList<String>()
    // Years run newest first, 88 entries, fixed regardless of the current date.
    for (i: Int in 2007 downTo 1920) {
        yearList.add(i.toString())
    }

    return yearList.toTypedArray()
}

public fun getPrivacyPolicyInternalURL(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_PRIVACY_POLICY_INTERNAL_URL", "https://api.shop.example/info/privacypolicy.html").let {
        // replace rewrites every "http" in the string, not only the scheme.
        return if (it.contains("http://")) {
            it.replace("http", "https")
        } else {
            it
        }
    }
}

public fun getTermsConditionInternalURL(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_TERMS_CONDITION_INTERNAL_URL", "https://api.shop.example/info/terms.html").let {
        return if (it.contains("http://")) {
            it.replace("http", "https")
        } else {
            it
        }
    }
}

// The privacy policy opened in the browser: the same page as the one shown inside the app.
val privacyPolicyExternalURL: String
    get() = getPrivacyPolicyInternalURL()

// The "Do Not Sell My Information" form, on the info-page host that the KV repo gives (the FAQ's).
val doNotSellMyInfoUrl: String
    get() = getFAQInternalUrl().substringBefore("?pid=") + "?pid=do-not-sell-my-info"

fun getReturnUrl(): String {
    // "%@" is not a Formatter conversion, so passing this to String.format would throw; the
    // markers need plain text replacement.
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_RETURN_URL", "https://returns.shop.example/returns?order=%@&bzip=%@&init=true")
}

fun getReviewUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_REVIEW_URL", "https://api.shop.example/catalog/reviewlistforapp/%@")
}

fun getSizeChartUrl(): String {
    // URL types 2 and 3 ignore the stored size chart URL.
    return if (SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE) == Type.UrlType.DEV || SharedPrefManager.getIntSharedKey("SHARED_URL_TYPE", Type.UrlType.LIVE) == Type.UrlType.STAGING) {
        return "https://proxyapi-dev.shop.example/info/page"
    } else {
        return SharedPrefManager.getNotNullStringSharedKey("SHARED_SIZE_CHART_URL", "https://api.shop.example/info/sizechartforapp")
    }
}

fun getShippingInfoInternalUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_SHIPPING_INFO_INTERNAL_URL", "https://api.shop.example/info/shippinginfo.html")
}

fun getReturnPolicyInternalUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_RETURN_POLICY_INTERNAL_URL", "https://api.shop.example/info/page?pid=return-policy")
}

fun getContactUsInternalUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_CONTACTUS_INTERNAL_URL", "https://api.shop.example/info/page?pid=contact")
}

fun getFAQInternalUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_FAQ_INTERNAL_URL", "https://api.shop.example/info/page?pid=faqs")
}

fun getKlarnaWebUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_KLARNA_WEB_URL", "https://api.shop.example/Checkout/KlarnaPopup")
}

fun getKlarnaOpenUrl(): String {
    return SharedPrefManager.getNotNullStringSharedKey("SHARED_KLARNA_OPEN_URL", "https://cdn.klarna.com/1.0/shared/content/legal/terms/0/en_us/sliceitinx")
}

fun getCardIconRes(type: String?): Int {
    // Whitespace is removed and case lowered first, so "American Express" matches
    // "americanexpress".
    when (type?.replace(Regex("""\s"""), "")?.lowercase()) {
        // A null type gets the same icon as "plcc".
        null -> {
            return R.drawable.icon_card_f21
        }
        "discover" -> {
            return R.drawable.icon_card_discover
        }
        "amex", "jcb", "plcc", "paypal", "visa", "mc", "mastercard", "americanexpress", "diners" -> {
            return when (type?.replace(Regex("""\s"""), "")?.lowercase()) {
                "amex", "americanexpress" -> {
                    R.drawable.icon_card_amex
                }
                "jcb" -> {
                    R.drawable.icon_card_jcb
                }
                "plcc" -> {
                    R.drawable.icon_card_f21
                }
                "paypal" -> {
                    R.drawable.icon_card_paypal
                }
                "visa" -> {
                    R.drawable.icon_card_visa
                }
                "mc", "mastercard" -> {
                    R.drawable.icon_card_master
                }
                "diners" -> {
                    R.drawable.icon_card_diners
                }
                else -> {
                    R.drawable.icon_credit_card
                }
            }
        }
        else -> {
            return R.drawable.icon_credit_card
        }
    }
}

fun getDrawable(context: Context?, id: Int): Drawable? {
    // A null context throws here.
    return ContextCompat.getDrawable(context!!, id)
}

fun getColor(context: Context?, id: Int): Int {
    return ContextCompat.getColor(context!!, id)
}

private fun getDisplayPixelSize(): Point {
    val wm = App.mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)

    return size
}

public fun getDisplayPixelWidth(): Int {
    return getDisplayPixelSize().x
}

public fun getDisplayPixelHeight(): Int {
    return getDisplayPixelSize().y
}

public fun getPixelToDP(px: Int): Int {
    // This divides by density, e.g. 480 px with density 2 gives 480 / 2 = 240.
    return Math.round(px / App.mContext.resources.displayMetrics.density)
}

public fun getDPToPixel(dp: Float): Int {
    // The result is truncated, e.g. 1.5 dp at density 2.75 is 4.125 px, giving 4.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.mContext.resources.displayMetrics).toInt()
}

fun saveGuestBasketProduct(productId: String?, variantId: String?, quantity: Int = 1, bopisStoreId: String? = null) {
    val basketProduct = BasketProduct().apply {
        this.productId = productId
        this.variantId = variantId
        this.quantity = quantity
        this.bopisStoreId = bopisStoreId
    }

    val gson = Gson()
    // Missing, blank or JSON-null data starts a new list.
    val older: ArrayList<BasketProduct> = SharedPrefManager.getStringSharedKey("SHARED_GUEST_BASKET_DATA", null)?.takeIf { it.isNotBlank() }?.let { saveJson ->
        gson.fromJson(saveJson, object : TypeToken<ArrayList<BasketProduct>>() {}.type) ?: ArrayList<BasketProduct>()
    } ?: ArrayList<BasketProduct>()

    // Every call appends a new entry; repeated products are never merged.
    older.add(basketProduct)
    SharedPrefManager.setStringSharedKey("SHARED_GUEST_BASKET_DATA", gson.toJson(older))
}


fun updateBadgeCount(context: Context, pushCnt: Int) {

    Handler().postDelayed({
    }, 500)
}


fun <T> convertAzureData(data: String?, c: Class<T>?): T?  {
    var inputStream: GZIPInputStream? = null

    try {


        // The payload is Base64 of gzipped UTF-8 JSON. Bad Base64, non-gzip data, bad JSON or null
        // input all end in the catch and return null.
        val decoder = Base64.decode(data, Base64.DEFAULT)
        inputStream = GZIPInputStream(decoder.inputStream())
        val encoding: String = StandardCharsets.UTF_8.name()
        val strings = IOUtils.toString(inputStream, encoding)
        return Gson().fromJson(strings, c)

    } catch (e: Exception) {
        LogUtils.LOGD("zipTest", "error : ${e.message}")

    } finally {
        // This closes the stream on both success and failure; closeQuietly accepts the null left
        // by an early failure.
        IOUtils.closeQuietly(inputStream)
    }

    return null

}


fun stripHtml(html: String?): String {
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}

fun generateRandomOrderIdWithUserId(userId: String?): String {
    // The timestamp is 16 characters, or 17 when the milliseconds need three digits.
    val now = SimpleDateFormat("yyyyMMddHHmmssSS", Locale.getDefault()).format(Date())

    // Braces are removed, then at most 8 characters of the id are kept. Ids of 8 or fewer lose
    // their last character, e.g. "abc" keeps "ab".
    var fourDigits = userId?.replace("{", "")?.replace("}", "") ?: ""
    var cutCnt = 0

    if (fourDigits.length > 0) {
        cutCnt = if (fourDigits.length > 8) {
            8
        } else {
            fourDigits.length - 1
        }

    }

    fourDigits = fourDigits.substring(0, cutCnt)

    // The prefix is a five-digit number from 10000 to 99999. With 5 + 8 + 16 characters the id is
    // 29 long.
    val orderId = (Random().nextInt(90000) + 10000).toString() + fourDigits + now

    // A 17-character timestamp would give 30 characters, so the cut drops the last millisecond
    // digit.
    return if (orderId.length > 29) orderId.substring(0, 29) else orderId

}

fun isIncludeEmoji(data: String): Boolean {
    for (element in data) {
        val type = Character.getType(element)
        // 19 and 28 are Character.SURROGATE and Character.OTHER_SYMBOL. Chars are UTF-16 units, so
        // any supplementary character is caught through its surrogate halves, not only emoji.
        if (type == 19 || type == 28)
            return true
    }

    return false
}

fun isOnlyDonationItem(lineItems: ArrayList<CatalogProduct>?) : Boolean {

    // A null list gives false, but an empty list gives true, because forEach on an empty list
    // still returns Unit.
    lineItems?.forEach {
        if (!it.isDonation) return false
    } ?: return false

    return true
}

fun setLinkWarningDesc(v: TextView) {

    val pp     = getGlobalString(StringKey.common.privacyPolicy)
    val terms  = getGlobalString(StringKey.common.terms)

    val plainString = v.text.toString()
    val spanned = SpannableStringBuilder(plainString)

    val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            v.context.startActivity(Intent(v.context, F21WebViewActivity::class.java).apply {
                Bundle().apply {
                    this.putString("title", getGlobalString(StringKey.common.privacyPolicyUpper))
                    this.putString("url", getPrivacyPolicyInternalURL())
                    this.putInt("marginType", 1)
                    this.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                }.also {
                    this.putExtras(it)
                }
            })
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true;
        }
    }

    val termsSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            v.context.startActivity(Intent(v.context, F21WebViewActivity::class.java).apply {
                Bundle().apply {
                    this.putString("title", getGlobalString(StringKey.common.termsConditionUpper))
                    this.putString("url", getTermsConditionInternalURL())
                    this.putInt("marginType", 1)
                    this.putString("EXTRA_INTERNAL_WEB_VIEW_TYPE", "other")
                }.also {
                    this.putExtras(it)
                }
            })
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true;
        }
    }

    val nLen1 = pp.length
    val nLen2 = terms.length

    // Only the first occurrence of each localized phrase in the TextView's current text is linked.
    // The text must be set before this call.
    val cur1 = plainString.indexOf(pp).let { it to (it + nLen1) }
    val cur2 = plainString.indexOf(terms).let { it to (it + nLen2) }

    if (cur1.first != -1)
        spanned.setSpan(privacyPolicySpan, cur1.first, cur1.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (cur2.first != -1)
        spanned.setSpan(termsSpan, cur2.first, cur2.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    v.text = spanned
    // Without LinkMovementMethod the spans draw but do not respond to taps.
    v.movementMethod = LinkMovementMethod.getInstance()
}


fun checkMyBagItem(lineItems : ArrayList<LineItems>, isBOPIS : Boolean) : ArrayList<LineItems> {
    val myBagItemList = arrayListOf<LineItems>()

    // A new list is returned; the input is not changed.
    lineItems.filter { if(isBOPIS) it.bopisStoreInfo != null else it.bopisStoreInfo == null }.also { myBagItemList.addAll(it) }

    return myBagItemList
}

fun getCurrentISO8601Date(): String {
    // The literal 'Z' is correct only because the zone is set to UTC. Locale.US keeps ASCII
    // digits.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date())
}

fun getPayMethodType(type: Int) :String{
    return  when(type) {
        0 -> {
            "CC"
        }

        1 -> {
            "PLCC"
        }

        2 -> {
            "PP"
        }

        3 -> {
            "AFP"
        }

        4 -> {
            "AZP"
        }

        5 -> {
            "KNP"
        }

        6 -> {
            "VMO"
        }
        else -> ""
    }
}


public fun getABTestGAValue(): String? {
    return SharedPrefManager.getStringSharedKey("SHARED_ABTEST_20240101", null)
}

fun getBrProductRecommendationData() : List<ProductRecommendations> {
    val json = SharedPrefManager.getStringSharedKey("SHARED_BLOOM_RECOMMENDATION_DATA", "")
    return if(!json.isNullOrEmpty()) {
        val gson = Gson()
        val type = object : TypeToken<List<ProductRecommendations>>() {}.type
        gson.fromJson(json, type)
    } else arrayListOf()
}

fun isIdMeCouponCode(code : String?) : Boolean{
    code?.also {
        // "id_" may appear anywhere in the code, ignoring case.
        return if(code.lowercase().contains("id_")) true else false
    }
    return false
}

/**
 * 각 상품에 대해 구매 가능한 첫 번째 사이즈의 variant id 를 선택값으로 설정한다.
 */
fun setAvailableSizeVariantIds(lineItems: ArrayList<CatalogProduct>?): ArrayList<CatalogProduct>? {
    // The list is changed in place and the same instance is returned. Products with no available
    // size keep their previous selection.
    if(!lineItems.isNullOrEmpty()) lineItems.forEach { item ->
        // 구매 가능한 사이즈가 있는 첫 번째 색상에서 이용가능한 첫 번째 사이즈의 id 를 가져와 세팅해준다.
        item.variants?.firstOrNull {
            val sizeList = it.sizes
            !sizeList.isNullOrEmpty() && sizeList.any { it.available }
        }?.also {
            it.sizes?.firstOrNull { it.available }?.apply {
                item.selectedCartVariantId = this.variantId
                // Quantity is reset to 1 whenever a size is picked.
                item.selectedCartQuantity = 1
            }
        }
    }

    return lineItems
}

/**
 * Sources are checked in order: an explicit index, then colorIndex, then all sizes flattened. An
 * out-of-range index in the chosen branch yields ("", "") and does not fall through to the next
 * source.
 */
fun getSelectedShopifyAndVariantId(catalogProduct: CatalogProduct?, index: Int = -1) : Pair<String, String>{
    if (catalogProduct == null){
        return Pair("","")
    } else if(index >= 0){
        catalogProduct.variants?.getOrNull(index)?.also { variant ->
            return if (catalogProduct.sizeIndex >= 0) {
                Pair(variant.sizes?.getOrNull(catalogProduct.sizeIndex)?.shopifyId ?: "",
                    variant.sizes?.getOrNull(catalogProduct.sizeIndex)?.variantId ?: "")
            } else {
                Pair(variant.sizes?.firstOrNull { it.available }?.shopifyId ?: "",
                    variant.sizes?.firstOrNull { it.available }?.variantId ?: "")
            }
        }
    }else if(catalogProduct.colorIndex >= 0){
        catalogProduct.variants?.getOrNull(catalogProduct.colorIndex)?.also { variant ->
            return if (catalogProduct.sizeIndex >= 0) {
                Pair(variant.sizes?.getOrNull(catalogProduct.sizeIndex)?.shopifyId ?: "",
                    variant.sizes?.getOrNull(catalogProduct.sizeIndex)?.variantId ?: "")
            } else {
                Pair(variant.sizes?.firstOrNull { it.available }?.shopifyId ?: "",
                    variant.sizes?.firstOrNull { it.available }?.variantId ?: "")
            }
        }
    }else{
        if (catalogProduct.sizeIndex >= 0){
            // Here sizeIndex counts across every color's sizes in sequence. For example, with two
            // colors of three sizes each, sizeIndex 4 picks the second size of the second color.
            catalogProduct.variants?.flatMap { it.sizes ?: listOf() }?.getOrNull(catalogProduct.sizeIndex)?.also {
                return Pair(it.shopifyId ?: "",it.variantId ?: "")
            }
        }else{
            val color = catalogProduct.variants?.firstOrNull { it?.sizes?.any { it.available } ?: false}
                ?: return Pair("","")

            color.sizes?.firstOrNull { it.available }?.also {
                return Pair(it.shopifyId ?: "",it.variantId ?: "")
            }
        }
    }
    return Pair("","")
}


/**
 * A call with one argument resolves to this overload rather than the index version, because Kotlin
 * prefers the candidate that needs no default values. The variant id match here is exact and
 * case-sensitive.
 */
fun getSelectedShopifyAndVariantId(catalogProduct: CatalogProduct?) : Pair<String, String> {
    if(catalogProduct == null) return Pair("","")

    val cartVariants = catalogProduct.selectedCartVariantId
    catalogProduct.variants?.forEach { data ->
        data.sizes?.find {
            it.variantId == cartVariants
        }?.also {
            return Pair(it.shopifyId ?: "",it.variantId ?: "")
        }
    }

    return Pair("","")
}

fun setLineitemVariantsIndex(catalogProduct: CatalogProduct)  {
    catalogProduct.variants?.run {

        // With no matching variant, colorIndex is left unchanged.
        this.find { it.shopifyVariantId == catalogProduct.selectedCartVariantId}?.also {
            catalogProduct.colorIndex = this.indexOf(it)
        }
    }
}

fun getImageShapeType(width: Int, height: Int, epsilon: Double = 0.000001): ImageView.ScaleType {
    return when {
        // The sizes are Ints, so the epsilon only matches equal sizes. Every non-square image is
        // cropped.
        abs(width - height) < epsilon -> ImageView.ScaleType.FIT_CENTER // 정사각형
        width > height -> ImageView.ScaleType.CENTER_CROP  // 긴 이미지 (landscape)
        width < height -> ImageView.ScaleType.CENTER_CROP  // 높이가 더 긴 이미지 (portrait)
        else -> ImageView.ScaleType.FIT_CENTER // 정사각형
    }
}

/**
 * 저장된 FCM 토큰이 없을 때만 현재 토큰을 가져와 SharedPrefManager에 저장한다.
 */
public fun savePushTokenIfNeeded() {
    val saved = SharedPrefManager.getStringSharedKey("SHARED_PUSH_TOKEN", null)
    // Once a token is stored it is never refreshed here.
    if (!saved.isNullOrEmpty()) return

    // This is asynchronous. Failures are ignored, and an empty token is not saved.
    FirebaseMessaging.getInstance().token
        .addOnSuccessListener { token ->
            if (!token.isNullOrEmpty()) {
                SharedPrefManager.setStringSharedKey("SHARED_PUSH_TOKEN", token)
                LogUtils.LOGD("PushTokenHelper", "FCM Token saved manually")
            }
        }
}

fun brandKlarnaEnabled() = BrandFeatures.klarnaEnabled()
