package com.obsavio.forever21.ui.barcode

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel

/**
 * Gives the layout binding the string keys and a user name.
 */
class UserEmailBarcodeViewModel : BaseViewModel() {
    val userName: MutableLiveData<String> = MutableLiveData()

    val stringKey = StringKey
}
