package com.obsavio.forever21.utils

import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.core.globale.GlobalEMerchantPriceDetailData
import com.obsavio.forever21.model.core.globale.PriceDetails
import retrofit2.Response

/**
 * priceDetails stays null until a successful response arrives, and GEPriceUtils treats null as
 * having no currency rules.
 */
class PriceDetailUtils {

    private var priceDetailData: PriceDetails? = null

    /**
     * The ServiceGenerator is created only on first access of this property.
     */
    private val serviceGenerator by lazy {
        ServiceGenerator().apply {
            setOnCallBackResponse(object : ServiceGenerator.OnCallBackResponse {
                override fun onFailure() {

                }

                override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                    try {
                        if (responseResult?.body() is GlobalEMerchantPriceDetailData) {
                            val res = responseResult.body() as GlobalEMerchantPriceDetailData?
                            when {
                                // Only a successful response replaces the stored details. Failures
                                // and other body types keep the previous value.
                                res?.isSuccess!! -> priceDetailData = res.data
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFinish() {

                }
            })
        }
    }

    private lateinit var callBackResponse : ServiceGenerator.OnCallBackResponse

    init {
        // This runs before callBackResponse is assigned below.
        requestGlobalEPriceDetails()

        callBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onFailure() {

            }

            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                try {
                    if (responseResult?.body() is GlobalEMerchantPriceDetailData) {
                        val res = responseResult.body() as GlobalEMerchantPriceDetailData?
                        when {
                            res?.isSuccess!! -> priceDetailData = res.data
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {

            }
        }
    }

    val priceDetails: PriceDetails?
        get() = priceDetailData

    fun requestGlobalEPriceDetails() {
    }
}
