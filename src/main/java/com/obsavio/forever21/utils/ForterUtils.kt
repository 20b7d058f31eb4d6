package com.obsavio.forever21.utils

/**
 * Every send method has an empty body, so calling one has no effect.
 */
object ForterUtils {
    fun sendLocationUpdate() {

    }

    fun sendSignInEvent() {

    }

    fun sendSignUpEvent() {

    }

    fun sendViewProductEvent() {

    }

    fun sendAddToCartEvent() {

    }

    fun sendBrowseEvent() {

    }

    fun sendSearchEvent() {

    }

    fun sendAccountProfileEvent() {

    }

    fun sendViewCartEvent() {

    }

    fun sendSettingsEvent() {

    }

    fun sendRemovesItemFromCart() {

    }

    fun sendManageOrdersEvent() {

    }
    /**
     * The getter runs on each read and returns a constant.
     */
    val mobileId: String
        get() = ""
}
