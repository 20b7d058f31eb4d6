package com.obsavio.forever21.ui.product

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.product.FilterItem
import com.obsavio.forever21.model.azure.product.RefineData
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.model.azure.search.SearchResultFacetFieldsItems
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.ui.search.SearchFilterUtils

class RefineByItemViewModel : BaseViewModel() {

    lateinit var refineMode: String
    lateinit var productFilterData: Filter
    lateinit var searchFilterData: SearchFormatFacets
    lateinit var refineData: RefineData
    var filterItemList: MutableLiveData<ArrayList<FilterItem>> = MutableLiveData()
    var searchFilterItemList: MutableLiveData<List<SearchResultFacetFieldsItems>> = MutableLiveData()
    var rightTitleBtn: MutableLiveData<Boolean> = MutableLiveData()
    var refineByBundle: MutableLiveData<Bundle> = MutableLiveData()
    var viewType: MutableLiveData<Int> = MutableLiveData()

    private var isSFCCRefinment: Boolean = false

    fun isSFCCRefinment(): Boolean {
        return isSFCCRefinment
    }

    fun setSFCCRefinment(isSFCCRefinment: Boolean) {
        this.isSFCCRefinment = isSFCCRefinment
    }

    fun isProductViewType(): Boolean {
        // An unset viewType counts as search view, so every isProductViewType branch takes the
        // search path until a value is set.
        return viewType.value != null && viewType.value == Type.ProductViewType.PRODUCT
    }

    /**
     * Callers must set refineMode first, plus productFilterData in product view or
     * searchFilterData otherwise; reading an unset lateinit property throws.
     */
    fun initalize() = if (isProductViewType()) {
        // This only records whether SFCC refinements exist; the item list is still built from the
        // Shopify filters below.
        isSFCCRefinment = productFilterData.sfccRefinements.isNullOrEmpty().not()
        initShopifyRefineItems()
    } else {
        initSearchRefineItems()
    }

    fun initProductRefineItems() {
        if (refineMode == Type.RefineType.SIZE) {
            filterItemList.value = productFilterData.sizeList
        } else if (refineMode == Type.RefineType.COLOR) {
            filterItemList.value = productFilterData.colorList
        }
        setRightTitleBtn()
    }

    fun initShopifyRefineItems() {
        // A refinement matches when its label equals refineMode; only the first match is used.
        val filterRefinements = productFilterData.filterShopifyProducts?.filter {
            TextUtils.equals(it.label, refineMode)
        }

        if (!filterRefinements.isNullOrEmpty()) {
            filterRefinements[0]?.let {
                val list = arrayListOf<FilterItem>()
                it.values.forEach { value ->
                    list.add(FilterItem().apply {
                        this.text = value.label
                        this.key = value.id
                        this.isSelected = value.isSelected
                    })
                }
                filterItemList.value = list
            }
        }

        setRightTitleBtn()
    }

    fun initSFCCRefineItems() {
        val filterRefinements = productFilterData.sfccRefinements?.filter {
            TextUtils.equals(it.text, refineMode)
        }

        if (!filterRefinements.isNullOrEmpty()) {
            // The SFCC values list is assigned as is, so toggling selections mutates the list held
            // by productFilterData.
            filterRefinements[0]?.let { it -> filterItemList.value = it.values }
        }

        setRightTitleBtn()
    }

    private fun updateProductRefineData() {
        val items = filterItemList.value?.filter { it.isSelected }
        if (refineMode == Type.RefineType.SIZE) {
            refineData.sizeList.clear()
            items?.forEach {
                // Throws if a selected item has a null text or key.
                refineData.sizeList[it.text!!] = it.key!!
            }
        } else if (refineMode == Type.RefineType.COLOR) {
            refineData.colorList.clear()
            items?.forEach {
                refineData.colorList[it.text!!] = it.key!!
            }
        }
    }

    fun updateShopifyRefineData() {
        val items = filterItemList.value?.filter { it.isSelected }
        val filterRefinements = productFilterData.filterShopifyProducts?.filter {
            it.label == refineMode
        }
        // No refinement matches the current mode
        if (filterRefinements != null && filterRefinements.isEmpty()) {
            return
        }

        // The entry for this refinement's id is removed before it is re-added, so clearing every
        // selection drops the refinement from refineData instead of leaving stale items.
        refineData.manualKeyList.remove(filterRefinements?.get(0)?.id ?: "")
        refineData.manualValueList.remove(filterRefinements?.get(0)?.id ?: "")

        // A refinement is stored only when at least one item is selected, and key and value maps
        // are written together so they stay paired by id.
        if (!items.isNullOrEmpty()) {
            val filterItems = arrayListOf<FilterItem>()
            items.forEach {
                filterItems.add(it)
            }
            refineData.manualKeyList.put(filterRefinements?.get(0)?.id ?: "", filterRefinements?.get(0)?.label ?: "")
            refineData.manualValueList.put(filterRefinements?.get(0)?.id ?: "", filterItems)
        }
    }

    fun updateSFCCRefineData() {
        val items = filterItemList.value?.filter { it.isSelected }
        val filterRefinements = productFilterData.sfccRefinements?.filter {
            it.text == refineMode
        }
        // No refinement matches the current mode
        if (filterRefinements != null && filterRefinements.isEmpty()) {
            return
        }

        refineData.manualKeyList.remove(filterRefinements?.get(0)?.key ?: "")
        refineData.manualValueList.remove(filterRefinements?.get(0)?.key ?: "")
        if (!items.isNullOrEmpty()) {
            val filterItems = arrayListOf<FilterItem>()
            items.forEach {
                filterItems.add(it)
            }
            refineData.manualKeyList.put(filterRefinements?.get(0)?.key ?: "", filterRefinements?.get(0)?.text ?: "")
            refineData.manualValueList.put(filterRefinements?.get(0)?.key ?: "", filterItems)
        }
    }

    fun initSearchRefineItems() {
        // An unrecognised mode yields an empty list, which leaves rightTitleBtn true.
        searchFilterItemList.value = when (refineMode) {
            Type.SearchRefineType.DEPARTMENT -> searchFilterData.brands
            Type.SearchRefineType.SIZE -> searchFilterData.sizes
            Type.SearchRefineType.COLOR -> searchFilterData.colorGroups
            // Prices are ordered by the priority derived from each range name, not by their
            // incoming order.
            Type.SearchRefineType.PRICE -> searchFilterData.prices.sortedBy {
                Type.F21SearchPriceEnum.getPriorityByRange(it.name)
            }
            Type.SearchRefineType.DISCOUNT_RANGE -> searchFilterData.facetDiscount
            Type.SearchRefineType.CATEGORY -> searchFilterData.category
            Type.SearchRefineType.STYLE -> searchFilterData.style
            Type.SearchRefineType.SLEEVELENGTH -> searchFilterData.sleeveLength
            Type.SearchRefineType.SKIRTLENGHT -> searchFilterData.skirtLength
            else -> arrayListOf()
        }

        setRightTitleBtn()
    }

    private fun updateSearchRefineData() {
        val items: List<SearchResultFacetFieldsItems>? = searchFilterItemList.value?.filter { it.isSelected }
        // Each branch clears only the map for the current mode before refilling it, so deselected
        // entries drop out while other modes' maps keep their entries; an unrecognised mode
        // changes nothing.
        if (refineMode == Type.SearchRefineType.SIZE) {
            refineData.sizeList.clear()
            items?.forEach {
                refineData.sizeList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.COLOR) {
            refineData.colorList.clear()
            items?.forEach {
                refineData.colorList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.DEPARTMENT) {
            refineData.departmentList.clear()
            items?.forEach {
                refineData.departmentList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.DISCOUNT_RANGE) {
            refineData.discountRangeList.clear()
            items?.forEach {
                refineData.discountRangeList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.PRICE) {
            refineData.priceList.clear()
            items?.forEach {
                refineData.priceList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.CATEGORY) {
            refineData.categoryList.clear()
            items?.forEach {
                refineData.categoryList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.STYLE) {
            refineData.styleList.clear()
            items?.forEach {
                refineData.styleList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.SLEEVELENGTH) {
            refineData.sleeveLengthList.clear()
            items?.forEach {
                refineData.sleeveLengthList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        } else if (refineMode == Type.SearchRefineType.SKIRTLENGHT) {
            refineData.skirtLengthList.clear()
            items?.forEach {
                refineData.skirtLengthList[it.name] = searchFilterUtils.getDisplayName(it.displayName)
            }
        }
    }

    /**
     * Property initializers run at construction, so this is ready before any method uses it
     * despite being declared below them.
     */
    val searchFilterUtils = SearchFilterUtils()

    fun setRightTitleBtn() {
        val list = if (isProductViewType()) {
            filterItemList.value?.filter {
                it.isSelected
            }
        } else {
            searchFilterItemList.value?.filter {
                it.isSelected
            }
        }

        // True when nothing is selected, including when the list has no value; postValue delivers
        // later on the main thread, so value read right after may still be old.
        rightTitleBtn.postValue(list.isNullOrEmpty())
    }

    fun updateAllFilterItem(selected: Boolean) {
        if (isProductViewType()) {
            val items = filterItemList.value
            if (items != null) {
                for (item in items) {
                    item.isSelected = selected
                }
            }
            // Items are changed in place; re-posting the same list is what notifies observers.
            filterItemList.postValue(items)
        } else {
            val items = searchFilterItemList.value
            if (items != null) {
                for (item in items) {
                    item.isSelected = selected
                }
            }
            searchFilterItemList.postValue(items)
        }

        // Selecting all posts false and clearing all posts true, without checking whether the list
        // is empty.
        rightTitleBtn.postValue(selected.not())
    }

    fun moveToRefineByPage(filterFinish: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_PRODUCT_FILTER_FINISH", filterFinish)
        // Product view writes refineData through the Shopify path, not the SFCC one.
        if (isProductViewType()) {
            // refineData is updated before it is put into the bundle so the bundle carries the
            // current selection.
            updateShopifyRefineData()
            bundle.putParcelable("EXTRA_FILTER", productFilterData)
        } else {
            updateSearchRefineData()
            bundle.putParcelable("EXTRA_FILTER", searchFilterData)
        }

        bundle.putString("EXTRA_REFINE_MODE", refineMode)
        bundle.putParcelable("EXTRA_REFINE", refineData)
        // Falls back to PRODUCT when viewType has no value.
        bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", viewType.value ?: Type.ProductViewType.PRODUCT)
        refineByBundle.postValue(bundle)
    }
}
