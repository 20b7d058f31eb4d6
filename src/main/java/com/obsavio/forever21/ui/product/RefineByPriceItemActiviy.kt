package com.obsavio.forever21.ui.product

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityRefinePriceItemBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.SharedPrefManager

class RefineByPriceItemActiviy : BaseActivity() {
    lateinit var binding: ActivityRefinePriceItemBinding
    var isMinEditUpdating = false
    var isMaxEditUpdating = false
    private var MAX_PRICE = 250f
    private var MIN_PRICE = 0f
    /**
     * "%ld" is swapped for "%.0f" because MAX_PRICE is a Float. With 250f the message shows "250".
     */
    private var maxPriceValidation = getGlobalString(StringKey.common.validFilterMaxPrice2).replace("%ld", "%.0f").format(MAX_PRICE)

    // Shows the max price validation message when the entered value exceeds MAX_PRICE
    private val textWatcher: TextWatcher = object : TextWatcher {
        // Blank text is not checked, so an earlier error message stays until a number is entered.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!s.toString().trim().isNullOrBlank()) {
                if (s.toString().toInt() > MAX_PRICE) {
                    binding.tvRefinePriceError.text = maxPriceValidation
                    return
                }
                binding.tvRefinePriceError.text = ""
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }


    lateinit var viewModel: RefineByPriceItemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_refine_price_item)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[RefineByPriceItemViewModel::class.java]
        binding.vm = viewModel

        lifecycle.addObserver(binding.tnTopNavi)

        intent?.let {
            val topNavi = binding.tnTopNavi
            topNavi.setTitle(it.getStringExtra("EXTRA_REFINE_MODE") ?: "")
            // Back still applies the current range but passes filterFinish false. The Apply button
            // passes true.
            topNavi.setLeftIconBtn({ v: View -> applyPriceFilter(false) }, R.drawable.icon_common_back, 10)
            topNavi.setRightTitleBtn(
                getGlobalString(StringKey.common.clear),
                R.color.F21Gray_EAEAEA,
                { v: View? -> clearMaxPrice() }
            )

            // All three extras are required. If any is missing, !! throws before the view is set
            // up.
            viewModel.refineMode = it.getStringExtra("EXTRA_REFINE_MODE")!!
            viewModel.refineData = it.getParcelableExtra("EXTRA_REFINE")!!
            viewModel.productFilterData = it.getParcelableExtra("EXTRA_FILTER")!!
            viewModel.initRefinementItems()
        }




        setView()
        setObserver()
        setViewEvent()

    }
    private fun setView() {
        maxPriceValidation =
            getGlobalString(StringKey.common.validFilterMaxPrice2).replace("%ld", "%.0f")
                .format(MAX_PRICE)
        binding.tnTopNavi.setEnableRightTitleBtnOnly(true)

        val priceSlider: RangeSlider = findViewById(R.id.priceSlider)
        val minPriceEdit: TextView = findViewById(R.id.minPrice)
        val maxPriceEdit: TextView = findViewById(R.id.maxPrice)

        priceSlider.labelBehavior = LabelFormatter.LABEL_GONE
        priceSlider.trackActiveTintList = ColorStateList.valueOf(Color.parseColor("#222222"))
        priceSlider.trackInactiveTintList = ColorStateList.valueOf(Color.parseColor("#E0E0E0"))

        // A stored price that is blank or not a number falls back to the slider bound, so a fresh
        // filter spans 0 to 250.
        val valueFromPrice =
            if (viewModel.refineData.minPrice.toFloatOrNull() != null) viewModel.refineData.minPrice.toFloat() else MIN_PRICE
        val valueToPrice =
            if (viewModel.refineData.maxPrice.toFloatOrNull() != null) viewModel.refineData.maxPrice.toFloat() else MAX_PRICE

        // RangeSlider requires every value to lie within valueFrom..valueTo, so both bounds are
        // set before the thumb values are assigned.
        priceSlider.valueFrom = MIN_PRICE
        priceSlider.valueTo = MAX_PRICE
        priceSlider.values = listOf(valueFromPrice, valueToPrice)

        val globalCurrencyTitle = SharedPrefManager.getNotNullStringSharedKey("SHARED_GLOBALE_SELECTED_CURRENCY_SYMBOL", "$")
        // Labels read "<symbol> <whole number>", e.g. "$ 250". Any fraction is dropped by toInt.
        minPriceEdit.text = "$globalCurrencyTitle ${valueFromPrice.toInt()}"
        maxPriceEdit.text = "$globalCurrencyTitle ${valueToPrice.toInt()}"

        // Rewrites both labels on every thumb move. Each is-updating flag is true only while its
        // label is being written.
        priceSlider.addOnChangeListener { slider, _, _ ->
            val minPrice = slider.values.getOrNull(0) ?: 0f
            val maxPrice = slider.values.getOrNull(1) ?: MAX_PRICE

            val minPriceEnd = minPrice.toInt().toString().removeSuffix(".0")
            if (minPriceEdit.text.toString() != minPriceEnd ) {
                isMinEditUpdating = true
                val selectionPosition = minPriceEdit.selectionStart
                minPriceEdit.text = "$globalCurrencyTitle $minPriceEnd"
                isMinEditUpdating = false
            }
            val maxPriceEnd = maxPrice.toInt().toString().removeSuffix(".0")
            if (maxPriceEdit.text.toString() != maxPriceEnd) {
                isMaxEditUpdating = true
                val selectionPosition = maxPriceEdit.selectionStart
                maxPriceEdit.text = "$globalCurrencyTitle $maxPriceEnd"
                isMaxEditUpdating = false
            }
        }
    }

    private fun setViewEvent() {
        binding.tvRefineApply.setOnClickListener {
            applyPriceFilter(true)
        }

    }


    private fun checkShopifyRefinePrice() {
        if (viewModel.productFilterData.filterShopifyProducts != null) {
        }
    }

    private fun isCheckPrice(): Boolean {
        return binding.maxPrice.text.toString().toInt() in 0..MAX_PRICE.toInt()
    }

    private fun applyPriceFilter(filterFinish: Boolean) {
        hideKeyboard()
        // Takes the run of digits and dots that ends the label, after the currency symbol, so "$ 120" gives 120.
        // A run like "12.5" fails toIntOrNull and becomes 0, as does a label with no digits.
        val minPrice = Regex("[\\d.]+$").find(binding.minPrice.text)?.value?.toIntOrNull() ?: 0
        val maxPrice = Regex("[\\d.]+$").find(binding.maxPrice.text)?.value?.toIntOrNull() ?: 0
        viewModel.moveToRefineByPage(minPrice.toString(),maxPrice.toString(),filterFinish)

    }

    private fun clearMaxPrice() {
        // Only currentMaxPrice is reset here. The slider values and labels are left as they are.
        viewModel.currentMaxPrice.value = ""
    }

    private fun setObserver() {
        // Each bundle posted by the view model is returned as the RESULT_OK data, and the screen
        // then closes.
        viewModel.refineByBundle.observe(this) {

            val intent = Intent().apply {
                putExtras(it)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
