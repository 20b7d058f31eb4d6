package com.obsavio.forever21.utils

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.widget.NestedScrollView
import com.google.android.gms.common.util.Base64Utils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.shopify.buy3.Storefront
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.StringTokenizer
import javax.crypto.Cipher
import kotlin.math.abs

fun String.capitalizeWord(): String {
    // Whitespace runs collapse to a single space, so "hELLO   world" becomes "Hello World".
    val str = this.lowercase(Locale.ROOT)
    var strOfWords = StringTokenizer(str)
    val sb = StringBuilder()
    while (strOfWords.hasMoreElements()) {
        val word = strOfWords.nextToken()
        sb.append(
            "${word.substring(startIndex = 0, endIndex = 1).uppercase(Locale.ROOT)}${
                word.substring(
                    startIndex = 1
                )
            }"
        )
        if (strOfWords.hasMoreTokens()) {
            sb.append(" ")
        }
    }
    return sb.toString()
}

fun String.encodeForUrl(): String {
    return URLEncoder.encode(this, "UTF-8")
}

@SuppressLint("NewApi")
fun View.expandAnimation(duration: Long = -1, height: Int = -1) {
    if (this.visibility == View.VISIBLE) {
        return;
    }

    // The view is measured at the parent's exact width with unbounded height to get its natural
    // height before it is shown. The parent must be a View, or the cast throws.
    this.measure(
        View.MeasureSpec.makeMeasureSpec((this.parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight: Int = if (height == -1) {
        this.measuredHeight
    } else {
        height
    }
    this.layoutParams.height = 1
    this.visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame sets the exact target, because toInt() truncates and could leave the
            // view a pixel short.
            layoutParams.height = if (interpolatedTime == 1f) {
                targetHeight
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    if (duration == -1L) {
        // The default duration is one millisecond per dp of height. For example, 300px at density
        // 2.0 gives 150ms.
        animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    } else {
        animation.duration = duration
    }

    this.startAnimation(animation)
}

@SuppressLint("NewApi")
fun View.collapseAnimation(duration: Long = -1) {

    if (this.visibility == View.GONE) {
        return
    }

    val initialHeight = this.measuredHeight

    val animation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // The final frame hides the view instead of setting its height to 0.
                visibility = View.GONE
            } else {
                this@collapseAnimation.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    if (duration == -1L) {
        // The default duration is one millisecond per dp, taken from the last measured height.
        animation.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
    } else {
        animation.duration = duration
    }

    this.startAnimation(animation)
}


/**
 * Returns "" for empty input and, after printing the stack trace, for any failure such as a bad
 * key or input too long. With PKCS1 padding a 2048-bit key takes at most 245 bytes. The output
 * differs on every call because the padding is random.
 */
fun String.encryptRSAToString(): String {
    var encryptedBase64 = ""
    if (TextUtils.isEmpty(this)) {
        return encryptedBase64
    }
    try {
        val key = SDKKey.getRSAKey()
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val keySpec: X509EncodedKeySpec =
            X509EncodedKeySpec(Base64.decode(key.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP))
        val keyPublic: Key = keyFactory.generatePublic(keySpec)

        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyPublic)

        val encryptedBytes: ByteArray =
            cipher.doFinal(this.toByteArray(StandardCharsets.UTF_8))
        encryptedBase64 =
            String(Base64.encode(encryptedBytes, Base64.NO_WRAP), StandardCharsets.UTF_8)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return encryptedBase64.replace("(\\r|\\n)".toRegex(), "")
}

fun String.encryptSHA256ToString(): String {
    return try {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(this.toByteArray(StandardCharsets.UTF_8))
        val digest: ByteArray = md.digest()
        // This gives standard Base64 of the digest, unlike the hex output of sha256().
        Base64Utils.encode(digest)
    } catch (e: CloneNotSupportedException) {
        LogUtils.LOGD("Exception", "couldn't make digest of patial content")
        ""
    }

}

fun String.sha256(): String {
    val bytes: ByteArray = this.toByteArray(StandardCharsets.UTF_8)
    val digest: ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
    val sb = StringBuilder()
    for (b in digest) {
        // %x formats a Byte as unsigned, so the result is always 64 lowercase hex characters.
        sb.append(String.format("%02x", b))
    }
    return sb.toString()
}

fun String.md5(): String {
    return try {
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        digest.update(toByteArray())
        val messageDigest: ByteArray = digest.digest()
        // Create Hex String
        val hexString = StringBuilder()
        for (aMessageDigest in messageDigest) {
            // The mask stops sign extension and the padding keeps two digits, so -1 becomes "ff"
            // and 10 becomes "0a".
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        return hexString.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }


}

fun Base64Encoding(value: String): String {
    val arrs: ByteArray = Base64.encode(value.toByteArray(), Base64.NO_WRAP)
    return String(arrs, StandardCharsets.UTF_8)
}

/**
 * Check that the receiver String has emoji character.
 *
 * @return the Boolean that check a String have emoji character or not.
 */
fun String?.containsEmoji(): Boolean {
    if (this == null) {
        return false
    }
    for (element in this) {
        val type: Int = Character.getType(element)
        // Characters outside the BMP, including most emoji, are stored as surrogate pairs, so
        // either half matches. OTHER_SYMBOL also matches non-emoji symbols such as ©.
        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
            return true
        }
    }
    return false
}

/**
 * This also strips "+", spaces and dashes.
 */
fun String.cleanPhoneNumber(): String = this.replace("[^0-9]".toRegex(), "")

fun String.getFormatE164Number(): String? {

    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        // Numbers without a leading "+" are read as US numbers. If the number is invalid or
        // parsing throws, exactly 10 digits get a "+1" prefix, so "(650) 253-0000" becomes
        // "+16502530000". Any other length gives null.
        val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(this, "US")
        val valid: Boolean = phoneUtil.isValidNumber(phoneNumber)
        return if (valid) {
            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164); // Output: +16502530000
        } else {
            val clean = buildString {
                for (c in this@getFormatE164Number) {
                    if (c.isDigit()) append(c)
                }
            }
            if (clean.length == 10) {
                "+1$clean"
            } else {
                null
            }
        }
    } catch (e: Exception) {
        val clean = buildString {
            for (c in this@getFormatE164Number) {
                if (c.isDigit()) append(c)
            }
        }
        return if (clean.length == 10) {
            "+1$clean"
        } else {
            null
        }
    }

}

fun String.formatPhoneToNational(): String {
    return try {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        // With a null region, parsing only succeeds for input starting with "+". Other input
        // throws and is returned unchanged.
        val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(this, null)
        phoneUtil.format(
            phoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
        )
    } catch (e: java.lang.Exception) {
        this
    }
}


fun List<Storefront.MailingAddress>.toAddressInformationList(): List<AddressInformation> {
    return map {
        AddressInformation().apply {
            this.firstName = it.firstName
            this.lastName = it.lastName
            this.countryName = it.country
            this.line1 = it.address1
            this.line2 = it.address2
            this.city = it.city
            this.regionName = it.province
            this.postalCode = it.zip
            this.tel = it.phone
            // Imported addresses are never marked preferred.
            this.preferredAddress = false
        }
    }
}


fun NestedScrollView.computeDistanceToView(view: View): Int {
    // Adding scrollY turns the view's screen top into a content offset. For example, a scroll view
    // at y=200 with scrollY=300 and a view at y=500 gives 600.
    return abs(calculateRectOnScreen(this).top - (scrollY + calculateRectOnScreen(view).top))
}

/**
 * The size comes from the measured dimensions, not the laid-out bounds.
 */
fun calculateRectOnScreen(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(
        location[0],
        location[1],
        location[0] + view.measuredWidth, location[1] + view.measuredHeight
    )
}
