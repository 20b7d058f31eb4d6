package com.obsavio.forever21.ui.common

import androidx.lifecycle.MutableLiveData

/**
 * Plain holder, not a lifecycle ViewModel; each text comes with an enable flag that starts false.
 */
class CommonDialogViewModel {

    val title = MutableLiveData<String>()
    val titleEnable = MutableLiveData<Boolean>(false)
    val desc = MutableLiveData<String>()
    val descEnable = MutableLiveData<Boolean>(false)
    val positiveText = MutableLiveData<String>()
    val positiveTextEnable = MutableLiveData<Boolean>(false)
    val negativeText = MutableLiveData<String>()
    val negativeTextEnable = MutableLiveData<Boolean>(false)
}
