package com.obsavio.forever21.ui.detail

import androidx.lifecycle.ViewModel
import com.obsavio.forever21.model.azure.product.F21TurnToReviewList

/**
 * Built directly by the activity, so its state comes from the intent again on every onCreate.
 */
class PhotoReviewViewModel : ViewModel() {
    var reviews: List<F21TurnToReviewList>? = null
    var currentPosition: Int = 0
}
