package com.obsavio.forever21.ui.checkout.adyen

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.model.azure.order.adyen.ShippingMethodList
import com.obsavio.forever21.ui.base.BaseViewModel

class ShippingMethodViewModel : BaseViewModel() {
    val stringKey = StringKey
    val shippingMethod = MutableLiveData<ArrayList<ShippingMethodList>>()

    var snackBarMsg = MutableLiveData<Pair<String, String>>()

    var updateShippingMethodId = MutableLiveData<String>()

    var selectedShippingMethod = MutableLiveData<ShippingMethodList>()

    val isVisible = MutableLiveData<Boolean>()

    /**
     * A null msg posts nothing. A missing title becomes "", and the pair is (title, msg).
     */
    fun showQuestionMsg(msg: String?, title: String?) {
        if (msg != null) {
            snackBarMsg.value = Pair(title ?: "", msg)
        }
    }

    /**
     * Only publishes the id. selectedShippingMethod is left unchanged.
     */
    fun selectShippingMethod(item: ShippingMethodList) {
        updateShippingMethodId.value = item.methodID
    }
}
