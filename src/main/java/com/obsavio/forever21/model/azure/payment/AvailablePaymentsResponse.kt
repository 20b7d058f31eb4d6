package com.obsavio.forever21.model.azure.payment

import com.google.gson.annotations.SerializedName
import com.obsavio.forever21.model.azure.base.BaseResponse

import java.util.ArrayList

/**
 * Payment method names for each platform. Either list stays null when its key is missing from the
 * response.
 */
class AvailablePaymentsResponse: BaseResponse() {
    // 사용 가능한 결제 수단
    @SerializedName("paymentsForAndroid")
    var paymentsForAndroid: ArrayList<String>? = null
    @SerializedName("paymentsForiOS")
    var paymentsForiOS: ArrayList<String>? = null
}
