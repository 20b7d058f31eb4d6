package com.obsavio.forever21.ui.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.DetailSimpleData
import com.obsavio.forever21.ui.base.BaseViewModel

/**
 * The products of one outfit ("how to wear it"); a tap on one asks for its detail page.
 */
class MelrifenOutfitlViewModel : BaseViewModel() {
    val melrifenItemData = MutableLiveData<List<CatalogProduct>>()
    val detailBundle = MutableLiveData<Bundle?>()

    /**
     * The detail page loads the product by its id; EXTRA_IS_MELRIFEN_DETAIL keeps the bottom menu
     * hidden when it returns here.
     */
    fun moveToDetail(position: Int) {
        val product = melrifenItemData.value?.getOrNull(position) ?: return
        detailBundle.value = Bundle().apply {
            putString("EXTRA_PRODUCT_ID", product.productId)
            putString("EXTRA_VARIANTS_ID", product.variantId)
            putParcelable("EXTRA_PRODUCT_DATA", DetailSimpleData(product))
            putBoolean("EXTRA_IS_MELRIFEN_DETAIL", true)
        }
    }
}
