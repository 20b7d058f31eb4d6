package com.obsavio.forever21.ui.barcode

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityBarcodeScanBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.LogUtils

class BarcodeZxingActivity : BaseActivity() {

    lateinit var barcodeViewModel: BarcodeViewModel
    lateinit var binding: ActivityBarcodeScanBinding
    lateinit var scannerView : DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scan)
        binding.lifecycleOwner = this
        // The view model reference is stored here because setView and setObserver below read
        // barcodeViewModel.
        binding.vm = ViewModelProvider(this).get(BarcodeViewModel::class.java).apply {
            barcodeViewModel = this
        }
        with(binding.tnTopNavi) {
            setTitle(getGlobalString(StringKey.home.scanBarcode))
            setLeftIconBtn(
                {
                    finish()
                },
                R.drawable.icon_common_back, 10
            )

            setVisibleDivider(true)
        }

        // setView must run in onCreate because it initializes scannerView, which onResume and
        // onPause use.
        setView()
        setEvent()
        setObserver()

        setScreenName("Scan Barcode", "search results")
        setScreenNameForGA4("Search","search/barcode")
    }

    override fun onResume() {
        super.onResume()

        LogUtils.LOGD("barcodeData onResume")
        scannerView.resume()
    }

    override fun onPause() {
        super.onPause()

        LogUtils.LOGD("barcodeData onPause")
        scannerView.pause()
    }

    private fun setObserver() {
        // A value already held by the retained view model belongs to an earlier scan, so its
        // first redelivery to this observer is ignored.
        var skipHeldResult = barcodeViewModel.result?.value != null
        barcodeViewModel.result?.observe(this, { result ->
            if (skipHeldResult) {
                skipHeldResult = false
                return@observe
            }

            val intent = Intent(this,ResultScanActivity::class.java).apply {
                // The product extra is attached only on a match. Content and format are always
                // passed, so the result screen can show the scanned code either way.
                if (result){
                    putExtra("EXTRA_PRODUCT_BARCODE_PRODUCT_DATA", barcodeViewModel.catalogProduct)
                }

                putExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA", barcodeViewModel.barcodeContent)
                putExtra("EXTRA_PRODUCT_BARCODE_SCAN_FORMAT", barcodeViewModel.barcodeFormat)
            }
            startActivity(intent )
        })

    }


    private fun setEvent() {
        binding.tvEnterManually.setOnClickListener {
            val intent = Intent(this, EnterBarcodeActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setView() {

        scannerView = object : DecoratedBarcodeView(this@BarcodeZxingActivity) {
        }

        scannerView.initializeFromIntent(intent)

        // Set the format of barcodes to scan
        val formats = arrayListOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128)
        // Decoding is limited to the two formats getProductDataZxing maps, so no scan is sent with
        // an empty format.
        scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formats)


        scannerView.statusView.visibility = View.GONE
        scannerView.decodeContinuous { result ->
            if (result != null) {
                // Pausing stops continuous decoding from firing repeated lookups for the same
                // code. onResume restarts scanning when the user comes back.
                scannerView.pause()

                barcodeViewModel.getProductDataZxing(result)
                LogUtils.LOGD("barcodeData Zxing","${result.barcodeFormat.name} ${result.text}")
            }
        }

        binding.flScanner.addView(scannerView)

    }

}
