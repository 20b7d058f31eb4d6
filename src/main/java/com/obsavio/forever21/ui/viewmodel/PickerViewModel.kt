package com.obsavio.forever21.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.model.azure.product.Sizes
import com.obsavio.forever21.model.azure.product.Variants
import com.obsavio.forever21.ui.common.PickerDialog
import com.obsavio.forever21.utils.LogUtils
import com.obsavio.forever21.utils.getSelectedVariants

/**
 * Shows color, size and quantity pickers for a line item. After a pick it publishes the item on
 * updateLineItems and records the previous variant or quantity.
 */
class PickerViewModel : ViewModel() {

    val updateLineItems = MutableLiveData<CatalogProduct>()
    var isUpdateVariant = MutableLiveData<Boolean>(true)
    var oldVariantId = MutableLiveData<String>()
    var oldQuantity = MutableLiveData<Int>(-1)

    object PickerType {
        const val PICKER_TYPE_VARIANTS = 100
        const val PICKER_TYPE_SIZE = 101
        const val PICKER_TYPE_QUANTITY = 102
    }

    fun getIsUpdateVariant() = isUpdateVariant.value

    fun showVariantsDialog(context: Context, lineItems: CatalogProduct) {
        // A null value counts as allowed; only an explicit false blocks the dialog.
        if(isUpdateVariant.value != false) {
            showPickerDialog(
                context,
                lineItems,
                lineItems.selectedCartVariantId,
                lineItems.variants,
                type = PickerType.PICKER_TYPE_VARIANTS
            )
        }
    }

    fun showSizeDialog(context: Context, lineItems: CatalogProduct) {

        if(isUpdateVariant.value != false) {
            // The dialog opens only when the selected variant and its size list both resolve;
            // otherwise nothing is shown.
            getSelectedVariants(lineItems.selectedCartVariantId, lineItems.variants)?.let { selectedVariants ->
                selectedVariants.sizes?.let { sizes ->
                    showPickerDialog(
                        context,
                        lineItems,
                        lineItems.selectedCartVariantId,
                        null,
                        sizes,
                        type = PickerType.PICKER_TYPE_SIZE
                    )
                }
            }
        }

    }

    fun showQuantityDialog(context: Context, lineItems: CatalogProduct) {
        showPickerDialog(
            context,
            lineItems,
            quantity = lineItems.selectedCartQuantity,
            type = PickerType.PICKER_TYPE_QUANTITY
        )
    }

    fun showPickerDialog(
        context: Context,
        lineItems: CatalogProduct,
        variantId: String? = null,
        variants: ArrayList<Variants>? = null,
        sizes: ArrayList<Sizes>? = null,
        quantity: Int = 1,
        position: Int = -1,
        type: Int = -1,
        listener: PickerDialog.OnSelectedListener? = null
    ) {
        // Stays 0 (the first entry) when nothing matches.
        var selected = 0
        val list = ArrayList<String>()
        val available = ArrayList<Boolean>()
        val qty = context.resources.getStringArray(R.array.qty_list)

        // An unknown type yields no dialog, so nothing is shown.
        val dialog = when (type) {
            PickerType.PICKER_TYPE_VARIANTS -> {
                // Needs non-null variants and color names or this throws. When several colors
                // contain variantId, the last one wins.
                variants!!.forEachIndexed { index, it ->
                    if (null != it.sizes && it.sizes!!.any { sizes ->
                            variantId.equals(
                                sizes.variantId,
                                true
                            )
                        })
                        selected = index

                    list.add(index, it.colorName!!)
                }

                PickerDialog(context, list.toTypedArray(), defaultPosition = selected)
            }
            PickerType.PICKER_TYPE_SIZE -> {
                // Returns before any dialog is built.
                if (sizes == null) return
                sizes.forEachIndexed { index, it ->
                    if (it.variantId.equals(variantId, true))
                        selected = index

                    // A size with a null available flag throws here.
                    available.add(index, it.available!!)
                    list.add(index, it.sizeName?.trim() ?: "")
                }
                PickerDialog(
                    context,
                    list.toTypedArray(),
                    availableList = available.toTypedArray(),
                    defaultPosition = selected
                )

            }
            PickerType.PICKER_TYPE_QUANTITY -> {
                // quantity is matched as text against qty_list, e.g. 3 matches "3".
                qty.forEachIndexed { index, s ->
                    if (s == quantity.toString()) {
                        selected = index
                    }
                    list.add(index, s)

                }
                // A caller-supplied position overrides the match; -1 means use the match.
                val position = if (position == -1) selected else position
                PickerDialog(context, list.toTypedArray(), defaultPosition = position)
            }
            else -> null
        }

        // A caller's listener replaces the default handler, so updateLineItems is not posted in
        // that case.
        listener?.let {
            dialog?.setPositiveButton(
                getGlobalString(Common.done),
                listener
            )
        }
            ?: dialog?.setPositiveButton(
                getGlobalString(Common.done),
                object : PickerDialog.OnSelectedListener {
                    override fun onSelected(position: Int) {
                        LogUtils.LOGD("test123", "selected value : ${position}")
                        lineItems.pickerType = type
                        when (type) {
                            PickerType.PICKER_TYPE_VARIANTS -> {
                                oldVariantId.value = lineItems.variantId
                                // -1 marks the quantity as unchanged for this pick.
                                oldQuantity.value = -1
                                // Finds the size of the current cart variant so the new color
                                // keeps the same size. If the new color lacks that sizeId,
                                // variantId stays as it was.
                                val oldSize = variants
                                    ?.flatMap { it.sizes ?: emptyList() }
                                    ?.firstOrNull { it.variantId == lineItems.selectedCartVariantId }

                                variants?.get(position)?.sizes?.firstOrNull { it.sizeId == oldSize?.sizeId }
                                    ?.apply {
                                        lineItems.variantId = this.variantId
                                    }
                            }
                            PickerType.PICKER_TYPE_SIZE -> {
                                oldVariantId.value = lineItems.variantId
                                oldQuantity.value = -1
                                sizes?.get(position)?.apply {
                                    lineItems.variantId = this.variantId
                                }
                            }
                            PickerType.PICKER_TYPE_QUANTITY -> {
                                // null marks the variant as unchanged for this pick.
                                oldVariantId.value = null
                                oldQuantity.value = lineItems.selectedCartQuantity
                                // Throws if the qty_list entry is not numeric.
                                lineItems.selectedCartQuantity = qty[position].toInt()
                            }
                        }
                        // Posted even when the pick matches the current value.
                        updateLineItems.value = lineItems
                    }

                })
        dialog?.show()

    }

    fun showStringPickerDialog(context: Context, position: Int, displayList : Array<String>, listener: PickerDialog.OnSelectedListener) {
        // -1 maps to the first entry.
        val dialog = PickerDialog(context, displayList, defaultPosition = if(position == -1) 0 else position)
        dialog.setPositiveButton(getGlobalString(StringKey.common.done), listener)
        dialog.show()
    }
}
