package com.obsavio.forever21.ui.barcode

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityResultBarcodeScanBinding
import com.obsavio.forever21.event.guest.GuestBasketEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.product.CatalogProduct
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.checkVariantIDOfAvailabilityOneItem
import com.squareup.otto.Subscribe

class ResultScanActivity : BaseActivity() {

    lateinit var binding: ActivityResultBarcodeScanBinding

    lateinit var viewModel: ResultScanViewModel

    lateinit var picker: PickerViewModel

    ///////////////////////////////////////////////////////////////////////////////////
    // Base Function
    ///////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_barcode_scan)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(ResultScanViewModel::class.java)
        viewModel.setActivity(this)

        picker = ViewModelProvider(this).get(PickerViewModel::class.java)

        binding.vm = viewModel


        binding.tnTopNavi.run {
            setTitle(getGlobalString(StringKey.home.scanResult))
            setEnableRightBtn(true)
            setRightIconBtn({
                finish()
            }, R.drawable.icon_common_cancel)
            setVisibleDivider(true)
        }

        intent?.let {
            val resultData = it.getStringExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA")
            // Missing extras become empty strings rather than null.
            viewModel.barcodeNum = resultData ?: ""

            val resultType = it.getStringExtra("EXTRA_PRODUCT_BARCODE_SCAN_FORMAT")
            viewModel.barcodeType = resultType ?: ""

            val productId = it.getStringExtra("EXTRA_PRODUCT_BARCODE_PRODUCT_ID")

            val catalogProduct = it.getParcelableExtra<CatalogProduct>("EXTRA_PRODUCT_BARCODE_PRODUCT_DATA")
            // A product passed in the intent is shown directly. Otherwise it is fetched by id, and
            // with neither the fail view is shown.
            if (catalogProduct != null) {
                viewModel.setProductDataNView(catalogProduct)
            } else if (!productId.isNullOrBlank()) {
                viewModel.getProduct(productId)
            } else {
                viewModel.setFailView()
            }
        }

        setEventView()
        setObserver()

        setScreenName("Scan Result", "account")

    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Event Handler
    ///////////////////////////////////////////////////////////////////////////////////

    @Subscribe
    fun getGuestBasketEvent(event: GuestBasketEvent) {
        // When a guest basket event arrives, the add-to-cart request is sent again.
        viewModel.requestAddToCart()
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Set Observer
    ///////////////////////////////////////////////////////////////////////////////////

    private fun setObserver() {
        picker.updateLineItems.observe(this, Observer {
            // A quantity, size or variant change from the picker replaces the whole product. That
            // also re-runs the availability check below.
            viewModel.product.postValue(it)
        })

        // binding.vm was set in onCreate before this runs, so these observers attach to viewModel.
        binding.vm?.product?.observe(this, Observer {
            viewModel.itemAvailable.value = checkVariantIDOfAvailabilityOneItem(it)
            // The sold-out note shows only when the scanned size cannot be bought.
            binding.llSoldOut.visibility = if (viewModel.itemAvailable.value == true) View.GONE else View.VISIBLE
        })

        binding.vm?.resultView?.observe(this, Observer {
            if (it) {
                // A successful result closes the screen with RESULT_OK, and a failure shows the
                // view model's error text.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showDialog(viewModel.errorTitle, viewModel.errorDesc)
            }
        })
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Set View
    ///////////////////////////////////////////////////////////////////////////////////

    private fun setEventView() {
        binding.tvAddToCart.setOnClickListener {

            // Opens the size picker instead of adding when the size label still shows the "select"
            // text or the variantId is under 3 characters (null counts as empty). It throws if no
            // product has loaded.
            if (TextUtils.equals(binding.tvSaveSizeTitle.text, getGlobalString(StringKey.common.select))
                    || (viewModel.product.value?.variantId?:"").length < 3) {
                picker.showSizeDialog(this@ResultScanActivity, viewModel.product.value!!)

            } else {
                viewModel.requestAddToCart()
            }
        }
        binding.rlSaveQtyBtn.setOnClickListener {
            picker.showQuantityDialog(this@ResultScanActivity, viewModel.product.value!!)
        }
        binding.rlSaveSizeBtn.setOnClickListener {
            picker.showSizeDialog(this@ResultScanActivity, viewModel.product.value!!)
        }
        binding.rlSaveVariantBtn.setOnClickListener {
            picker.showVariantsDialog(this@ResultScanActivity, viewModel.product.value!!)
        }
        binding.tvTryAnotherScanBlack.setOnClickListener {
            // This closes without setResult, so the caller gets RESULT_CANCELED. The other "try
            // another" button returns RESULT_OK.
            finish()
        }
        binding.tvTryAnotherScan.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
