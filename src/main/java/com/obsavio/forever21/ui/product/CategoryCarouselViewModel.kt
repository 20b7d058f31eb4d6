package com.obsavio.forever21.ui.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the last tapped carousel link, its text and its index.
 */
class CategoryCarouselViewModel : ViewModel() {
    var category = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    var position = MutableLiveData<Int>()
}
