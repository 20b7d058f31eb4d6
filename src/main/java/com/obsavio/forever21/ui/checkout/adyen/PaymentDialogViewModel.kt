package com.obsavio.forever21.ui.checkout.adyen

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel

class PaymentDialogViewModel : BaseViewModel() {
    /**
     * Exposes StringKey to the layout binding.
     */
    val stringKey = StringKey
}
