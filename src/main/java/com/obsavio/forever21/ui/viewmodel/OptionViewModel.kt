package com.obsavio.forever21.ui.viewmodel

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.common.OptionAdapter
import com.obsavio.forever21.utils.capitalizeWord
import com.obsavio.forever21.utils.isAvailableBasketItem
import com.obsavio.forever21.utils.isSignIn
import com.obsavio.forever21.utils.measureContentWidth

/**
 * Builds the action popup for a line item and publishes the picked item on delLineItems (delete)
 * or otherLineItems (move to bag or save for later).
 */
class OptionViewModel : ViewModel() {
    var type: Int = 0
    var delLineItems = MutableLiveData<CatalogProduct>()
    var otherLineItems = MutableLiveData<CatalogProduct>()
    var deleteVisible = MutableLiveData<Boolean>(true)
    var moveToBagVisible = MutableLiveData<Boolean>(false)
    var saveForLaterVisible = MutableLiveData<Boolean>(false)
    val stringDelete = getGlobalString(StringKey.common.remove).lowercase().capitalizeWord()
    val stringMoveToBag = getGlobalString(StringKey.basket.moveToBagUpper).lowercase().capitalizeWord()
    val stringSaveForLater = getGlobalString(StringKey.basket.saveForLaterUpper).lowercase().capitalizeWord()
    var currentLineItem = CatalogProduct()

    fun showOptionPopup(view: View, lineItems : CatalogProduct, type : Int) {
        this.type = type
        val options = ArrayList<String>()

        // Each type picks an option list; any type other than 0 to 3 leaves the list empty.
        when (type) {
            0 -> {
                if (lineItems.isOOS) {
                    options.add(stringDelete)
                } else {
                    options.add(stringMoveToBag)
                    options.add(stringDelete)
                }
            }
            1 -> {
                if(isAvailableBasketItem(lineItems) && isSignIn()) {
                    if(lineItems.isGiftCard) {
                        options.add(stringDelete)
                    } else {
                        if (isAvailableItem(lineItems)) {
                            options.add(stringSaveForLater)
                            options.add(stringDelete)
                        } else {
                            options.add(stringDelete)
                        }
                    }
                } else {
                    options.add(stringDelete)
                }
            }
            2 -> {
                if(isAvailableBasketItem(lineItems) && isSignIn()) {
                    options.add(stringMoveToBag)
                    options.add(stringDelete)
                } else {
                    options.add(stringDelete)
                }
            }
            3 -> {
                options.add(stringDelete)
            }
        }

        val optionAdapter = OptionAdapter(view.context, options.toTypedArray())
        val contentWidth = measureContentWidth(view.context, optionAdapter)
        val listPopupWindow = ListPopupWindow(view.context)
        listPopupWindow.setAdapter(optionAdapter)
        listPopupWindow.setModal(true)
        listPopupWindow.anchorView = view
        listPopupWindow.setDropDownGravity(Gravity.RIGHT)
        // Pulls the popup up over the anchor rather than below it, e.g. height 48 and top padding
        // 8 gives -40.
        listPopupWindow.verticalOffset = -(view.height - view.paddingTop)
        // Shifts the popup left by the anchor's right padding so its right edge lines up with the
        // anchor's content.
        listPopupWindow.horizontalOffset = -view.paddingRight
        listPopupWindow.setContentWidth(contentWidth)
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            if (options.size == 1) {
                delLineItems.value = lineItems
            } else {
                // With two entries the first is the move/save action and the second is delete
                when (position) {
                    0 -> otherLineItems.value = lineItems
                    1 -> delLineItems.value = lineItems
                }
            }
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
    }

    /**
     * Only type 0 writes moveToBagVisible both ways. Other branches set a flag in one direction
     * only, so a value from an earlier call stays when no branch applies.
     */
    fun setOptionView(lineItems : CatalogProduct, type : Int) {
        currentLineItem = lineItems
        if(isSignIn()) {
            if(type == 0) {
                moveToBagVisible.value = isAvailableBasketItem(lineItems)
            } else if(type == 1) {
                if(lineItems.isGWP || lineItems.isGiftCard) {
                    saveForLaterVisible.value = false
                } else {
                    if(isAvailableBasketItem(lineItems)) {
                        saveForLaterVisible.value = true
                    }
                }
            } else if(type == 2) {
                if(isAvailableBasketItem(lineItems) && isSignIn()) {
                    moveToBagVisible.value = true
                }
            }
        } else {
            if(type == 1) {
                saveForLaterVisible.value = false
            } else if(type == 2) {
                if(isAvailableBasketItem(lineItems) && isSignIn()) {
                    moveToBagVisible.value = true
                }
            }
        }
    }

    /**
     * True only when variantId's color and size both appear in variants, ignoring case. A
     * variantId shorter than two characters makes substring throw. A null variantId compares as
     * empty strings.
     */
    private fun isAvailableItem(data: CatalogProduct) : Boolean {
        // variantId is the two-character color id followed by the size id
        val selectedColorId = data.variantId?.substring(0, 2) ?: ""
        // For "BK0042" the color part is "BK" and the size part is "0042".
        val selectedSizeId = data.variantId?.substring(2) ?: ""
        data.variants?.forEach { variants ->
            if (selectedColorId.equals(variants.colorId, true)) {
                variants.sizes?.forEach {
                    if (selectedSizeId.equals(it.sizeId, true)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
