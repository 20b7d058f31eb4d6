package com.obsavio.forever21.ui.barcode

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.journeyapps.barcodescanner.BarcodeResult
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.api.ProductApi
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.ProductResponse
import com.obsavio.forever21.model.azure.product.ScanBarcodeRequest
import com.obsavio.forever21.ui.base.BaseViewModel
import retrofit2.Response

class BarcodeViewModel : BaseViewModel() {

    val homeStringKey = StringKey.home
    val detailBundle: MutableLiveData<Bundle> = MutableLiveData()
    private val SCAN_BARCODE = 0
    var catalogProduct: CatalogProduct = CatalogProduct()

    var barcodeContent:String = ""
    var barcodeFormat:String = ""

    var result: MutableLiveData<Boolean> = MutableLiveData()

    val serviceGenerator = ServiceGenerator()

    var callBackResponse: ServiceGenerator.OnCallBackResponse =
        object : ServiceGenerator.OnCallBackResponse {

            override fun onResponse(response: Response<*>?, callNum: Int) {

                if (callNum == SCAN_BARCODE) {
                    // A missing body and a body without a product both post false, so observers
                    // still get a result for an unmatched code.
                    if (response?.body() != null && (response.body() as ProductResponse).product != null) {
                        catalogProduct = (response.body() as ProductResponse).product!!
                        result.value = true
                    }else{
                        result.value = false
                    }
                }

            }

            override fun onFailure() {
                result.value = false
            }

            override fun onFinish() {
                dismissProgress()
            }
        }

    /**
     * Registered once here so every request made through serviceGenerator reports back to this
     * callback.
     */
    init {
        serviceGenerator.setOnCallBackResponse(callBackResponse)
    }

    fun getProductDataZxing(barcodeData:BarcodeResult) {

        var format = ""
        // Any other format leaves format empty.
        when (barcodeData.barcodeFormat.name) {
            "QR_CODE" -> { format = "QR_CODE" }
            "CODE_128" -> { format = "CODE_128" }
        }

        barcodeFormat = format
        barcodeContent = barcodeData.text

        // The request sends the format without underscores, e.g. CODE_128 becomes CODE128 and
        // QR_CODE becomes QRCODE. barcodeFormat itself keeps the underscore form.
        val body = ScanBarcodeRequest(barcodeContent,barcodeFormat.replace("_",""))
        val call = serviceGenerator.createService(ProductApi::class.java).scanbarcode(body)
        serviceGenerator.setCallBack(call, SCAN_BARCODE)
    }
}
