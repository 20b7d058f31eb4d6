package com.obsavio.forever21.ui.checkout.adyen

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.getCountryInfo

/**
 * Payment state shared between PaymentView and PaymentDialog.
 */
class PaymentViewModel : BaseViewModel() {
    val stringKey = StringKey
    val editPaymentType = MutableLiveData<Int>()
    val changePaymentBundle = MutableLiveData<Bundle>()

    /**
     * Null when no country info is available; the icon adapter then receives null.
     */
    fun getCardImages(): ArrayList<String>? {
        return getCountryInfo()?.paymentImages
    }
}
