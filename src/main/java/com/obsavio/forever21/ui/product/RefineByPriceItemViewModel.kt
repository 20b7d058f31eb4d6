package com.obsavio.forever21.ui.product

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.product.FilterItem
import com.obsavio.forever21.model.azure.product.RefineData
import com.obsavio.forever21.utils.getPriceOnly

class RefineByPriceItemViewModel : ViewModel() {
    lateinit var refineMode: String
    var MAX_PRICE: Int = 250
     var globaleMaxPrice: String = "250"

    lateinit var refineData : RefineData

    lateinit var productFilterData : Filter
    var isSFCCRefinement: Boolean = false

    val commonStringKey = StringKey.common
    val categoryStringKey = StringKey.category

    var currentMaxPrice: MutableLiveData<String> = MutableLiveData("")

    var refineByBundle: MutableLiveData<Bundle> = MutableLiveData()

    fun initProductRefineItems() {
        globaleMaxPrice = getPriceOnly(MAX_PRICE.toFloat(), false).toInt().toString()
        // A max price equal to the converted default is not copied, so currentMaxPrice stays empty
        // in that case.
        if (!refineData.maxPrice.isNullOrBlank() && refineData.maxPrice != globaleMaxPrice) {
            currentMaxPrice.value = refineData.maxPrice
        }
    }

    fun initRefinementItems() {
        val priceFilterList = refineData.manualValueList["price"] as List<FilterItem>?
        if (!priceFilterList.isNullOrEmpty()) {
            val key = priceFilterList[0].key ?: ""
            // Keeps the text after ".." and drops the final character, so a key of "[0..100]"
            // yields "100". Only the first price item is read.
            val maxPrice = key.substring(key.indexOf("..")+2, key.length-1)
              currentMaxPrice.value = maxPrice

        }
    }
    /**
     * Both parcelables get the same range, so whichever one the caller reads carries the new
     * prices.
     */
    fun moveToRefineByPage(minPrice : String, maxPrice: String,filterFinish: Boolean){
        refineData.minPrice = minPrice
        refineData.maxPrice = maxPrice
        productFilterData.minPrice = minPrice
        productFilterData.maxPrice = maxPrice
        val bundle = Bundle().apply {
            putBoolean("EXTRA_PRODUCT_FILTER_FINISH", filterFinish)
            putString("EXTRA_REFINE_MODE", refineMode)
            putParcelable("EXTRA_REFINE", refineData)
            putParcelable("EXTRA_FILTER", productFilterData)
            putInt("EXTRA_PRODUCT_VIEW_TYPE", Type.ProductViewType.PRODUCT)
        }
        // postValue delivers later on the main thread, where the observer finishes the activity.
        refineByBundle.postValue(bundle)
    }
}
