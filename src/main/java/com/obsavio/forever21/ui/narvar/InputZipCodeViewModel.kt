package com.obsavio.forever21.ui.narvar

import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.ui.base.BaseViewModel

class InputZipCodeViewModel: BaseViewModel() {

    val stringKey = StringKey.Companion
    var inputData = MutableLiveData<String>()

    /**
     * A value of -1 means no hash code was passed in.
     */
    var _hashCode = -1

}
