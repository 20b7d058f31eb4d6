package com.obsavio.forever21.ui.product

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.event.product.RefineEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.Filter
import com.obsavio.forever21.model.azure.product.RefineData
import com.obsavio.forever21.model.azure.search.SearchFormatFacets
import com.obsavio.forever21.ui.base.BaseViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getDollarPriceString
import org.json.JSONObject

/**
 * Builds the summary rows of the refine screen, one per filter, from refineData and either the
 * product or the search filters, depending on viewType.
 */
class RefineByViewModel : BaseViewModel() {
    var isLoading = false
    /**
     * A price counts as "all" when getDollarPriceString of it equals this text.
     */
    val MAX_PRICE = "250"
    var productFilterData = MutableLiveData<Filter>()
    var searchFilterData = MutableLiveData<SearchFormatFacets>()
    var refineData = MutableLiveData<RefineData>()
    var refineFormatData = MutableLiveData<List<RefineFormatModel>>()
    var categoryStringModel = StringKey.category
    var refineByItemBundle = MutableLiveData<Bundle>()
    var viewType = MutableLiveData<Int>()
    var rightTitleBtn =  MutableLiveData<Boolean>()
    var refineByPriceBundle = MutableLiveData<Bundle>()

    init {
        // Starts as an empty list, so observers never get null.
        refineFormatData.value = arrayListOf()
    }

    /**
     * refineData must be set first, because setRightTitleBtn dereferences it with !!. Any viewType
     * other than PRODUCT, including null, takes the search path.
     */
    fun initalize(){
        setRightTitleBtn()
        if (viewType.value == Type.ProductViewType.PRODUCT) {
            updateSFCCRefinementsData()
        } else {
            updateSearchRefineData()
        }
    }

    /**
     * Rows come in the order size, color, price. If refineData is null, an empty list is posted.
     */
    fun updateRefineFormatData() {
        val refineFormatModelList = arrayListOf<RefineFormatModel>()
        refineData.value?.let {
            refineFormatModelList.add(makeRefineFormatValues(Type.RefineType.SIZE, it.sizeList.values))
            refineFormatModelList.add(makeRefineFormatValues(Type.RefineType.COLOR, it.colorList.values))
            // The price row is selected only when the price is not "all". Otherwise its label
            // reads the upto text, the stored currency symbol (default "$") and maxPrice.
            refineFormatModelList.add(
                RefineFormatModel(
                    Type.RefineType.PRICE,
                    if (isPriceAll(it.maxPrice)) getGlobalString(categoryStringModel.all) else
                            "${getGlobalString(StringKey.category.uptoPrice)} ${SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "$")} ${it.maxPrice}",
                    isPriceAll(it.maxPrice).not()
                )
            )
        }
        refineFormatData.postValue(refineFormatModelList)
    }

    fun isPriceAll(price: String): Boolean {
        // A blank price means "all". Any other value must be integer text, since toInt throws on
        // text like "19.99".
        return if (price.isBlank() || TextUtils.equals(getDollarPriceString(price.toInt()), MAX_PRICE)) {
            true
        } else {
            false
        }
    }


    /**
     * Posts one row per product filter, in the order of filterShopifyProducts.
     */
    fun updateSFCCRefinementsData() {

        val refineFormatModelList = arrayListOf<RefineFormatModel>()

        productFilterData.value?.let {
            it.filterShopifyProducts?.forEach { filterShopifyRecords ->
                if (filterShopifyRecords.type == "PRICE_RANGE") {

                    // A PRICE_RANGE filter with no values adds no row.
                    when (val filterShopifyValue = filterShopifyRecords.values.getOrNull(0)) {
                        null -> {
                            // do nothing
                        }

                        else -> {
                            if (filterShopifyValue.isSelected) {
                                // input must be JSON with a "price" object holding numeric "min"
                                // and "max". JSONObject throws otherwise.
                                val inputMainObj = JSONObject(filterShopifyValue.input)
                                val inputPriceObj = inputMainObj.getJSONObject("price")
                                val minVal: Double = inputPriceObj.getDouble("min")
                                val maxVal: Double = inputPriceObj.getDouble("max")

                                val valueArray = arrayListOf<String>()

                                // The decimals are cut off, so min 10.5 and max 49.99 give "$10 to
                                // $49".
                                valueArray.add("$" + minVal.toInt().toString() + " to $" + maxVal.toInt().toString())

                                refineFormatModelList.add(
                                    makeRefineFormatValues(filterShopifyRecords.label, valueArray)
                                )
                            } else {
                                // An empty list makes this an unselected "all" row.
                                refineFormatModelList.add(
                                    makeRefineFormatValues(filterShopifyRecords.label, arrayListOf())
                                )
                            }


                        }
                    }

                } else {
                    // Selections are looked up by filter id. A filter with no entry shows as
                    // "all".
                    val filterShopifyFilters = refineData.value?.manualValueList?.get(filterShopifyRecords.id) ?: arrayListOf()
                    val filterShopifyTexts = arrayListOf<String>()
                    filterShopifyFilters.forEach { filters ->
                        filters.text?.let {
                            filterShopifyTexts.add(it)
                        } ?: kotlin.run {
                            // A null text still counts as a selection, so the row is marked
                            // selected.
                            filterShopifyTexts.add("")
                        }

                    }
                    refineFormatModelList.add(makeRefineFormatValues(filterShopifyRecords.label, filterShopifyTexts))
                }
            }
        }
        // When no rows were built, the previous list stays as it was.
        if (refineFormatModelList.size != 0) {
            refineFormatData.postValue(refineFormatModelList)
        }

    }

    fun updateSearchRefineData() {
        val refineFormatModelList = arrayListOf<RefineFormatModel>()
        refineData.value?.let {
            // Order: department, category, style, sleeve, skirt, color, size, price.
            refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.DEPARTMENT, it.departmentList.values))
            refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.CATEGORY, it.categoryList.values))
            refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.STYLE, it.styleList.values))

            // Hide the length drilldown attributes when the search facets contain no lengths
            if(!searchFilterData.value?.sleeveLength.isNullOrEmpty()){
                refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.SLEEVELENGTH, it.sleeveLengthList.values))
            }
            if(!searchFilterData.value?.skirtLength.isNullOrEmpty()){
                refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.SKIRTLENGHT, it.skirtLengthList.values))
            }
            refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.COLOR, it.colorList.values))
            refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.SIZE, it.sizeList.values))
            // If searchFilterData is null, the price row is left out, like the length rows.
            if(searchFilterData.value?.prices.isNullOrEmpty().not()) {
                refineFormatModelList.add(makeRefineFormatValues(Type.SearchRefineType.PRICE, it.priceList.values))
            }
        }
        refineFormatData.postValue(refineFormatModelList)
    }

    /**
     * Null or empty values give an unselected "all" row. Otherwise the values are joined, so ["S",
     * "M"] gives "S, M".
     */
    private fun makeRefineFormatValues(title: String, values: MutableCollection<String>?): RefineFormatModel {
        return if (values.isNullOrEmpty()) {
            RefineFormatModel(title, getGlobalString(categoryStringModel.all), false)
        } else {
            RefineFormatModel(title, values.joinToString(", "), true)
        }
    }

    fun moveToRefineByItem(key: String) {
        // Taps are ignored while loading.
        if (isLoading) {
            return
        }
        val bundle = Bundle()
        bundle.putString("EXTRA_REFINE_MODE", key)
        bundle.putParcelable("EXTRA_REFINE", refineData.value)
        // Throws if viewType was never set.
        bundle.putInt("EXTRA_PRODUCT_VIEW_TYPE", viewType.value!!)
        if(viewType.value != Type.ProductViewType.PRODUCT){
            bundle.putParcelable("EXTRA_FILTER", searchFilterData.value)
        }else{
            bundle.putParcelable("EXTRA_FILTER", productFilterData.value)
        }

        // SFCC price refinement: pass the selected price refine data to the price refine screen
        if(viewType.value != Type.ProductViewType.PRODUCT || key != Type.RefineType.PRICE){
            // Every other mode, and all search modes, open the generic refine item screen.
            refineByItemBundle.value = bundle
        }else{
            refineByPriceBundle.value = bundle
        }

    }

    fun setRightTitleBtn() {
        // The button is shown only while some refinement is selected.
        rightTitleBtn.postValue(!refineData.value!!.isRefineDataClear())
    }

    /**
     * Clears the selections in place, broadcasts the cleared objects, then rebuilds the rows and
     * the title button.
     */
    fun clearRefineData() {

        val refineEvent = RefineEvent()

        refineData.value?.let {
            // This is cleared before the event is built, so receivers get the cleared state.
            it.clearRefineData()
        }

        if(viewType.value != Type.ProductViewType.PRODUCT ) {
            searchFilterData.value?.clearRefineData()
            refineEvent.searchFilter = searchFilterData.value
        }
        else {
            productFilterData.value?.clearFilterItem()
            refineEvent.filter = productFilterData.value
        }

        refineEvent.refineData = refineData.value

        UIBus.post(refineEvent)

        // Runs last so the rows reflect the cleared data.
        initalize()
    }
}
