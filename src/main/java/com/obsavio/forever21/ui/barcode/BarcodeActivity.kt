package com.obsavio.forever21.ui.barcode

import com.obsavio.forever21.analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.analytics.CommonAnalyticsJava
import com.obsavio.forever21.databinding.ActivityBarcodeScanBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

class BarcodeActivity : BaseActivity(), ZBarScannerView.ResultHandler {

  lateinit var binding: ActivityBarcodeScanBinding
  lateinit var viewFinderView: ViewFinderView
  lateinit var scannerView: ZBarScannerView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scan)
    binding.lifecycleOwner = this

    val vm = ViewModelProvider(this).get(BarcodeViewModel::class.java)
    binding.vm = vm

    binding.tnTopNavi.apply {
      setTitle(StringKey.home.scanBarcode.getGlobalString())
      setLeftIconBtn(object : View.OnClickListener {
        override fun onClick(v: View?) {
          finish()
        }
      }, R.drawable.icon_common_cancel, 10)
      setVisibleDivider(true)
    }

    setView()
    setEvent()
    setObserver(this)
    setScreenName("Scan Barcode", "search results")
  }

  override fun onResume() {
    super.onResume()
    // Handler, flash and autofocus are set on every resume, before the camera starts.
    initScanner()
    scannerView.startCamera()
  }

  override fun onPause() {
    super.onPause()
    // Stops the preview, then the camera, so the camera is released while paused.
    scannerView.apply {
      stopCameraPreview()
      stopCamera()
    }
  }

  private fun setObserver(owner: LifecycleOwner) {

  }

  private fun setEvent() {
    binding.tvEnterManually.setOnClickListener {
      startActivity(Intent(this@BarcodeActivity, EnterBarcodeActivity::class.java))
    }
  }

  private fun setView() = with(binding) {

    viewFinderView = object : ViewFinderView(this@BarcodeActivity) {
      // Empty mask and laser overrides leave the corner image as the only overlay.
      override fun drawViewFinderMask(canvas: Canvas) {}

      // Draws the corner image centred on the canvas instead of the default border
      override fun drawViewFinderBorder(canvas: Canvas) {
        // A fresh bitmap is decoded on each draw because it is recycled after drawing.
        var centerP = BitmapFactory.decodeResource(resources, R.drawable.icon_scan_corners)
        if (centerP != null && !centerP.isRecycled) {
          canvas.drawBitmap(
            centerP,
            (canvas.width - centerP.width) / 2f,
            (canvas.height - centerP.height) / 2f,
            null
          )
          centerP.recycle()
          System.gc()
        }

      }

      override fun drawLaser(canvas: Canvas) {}
    }

    scannerView = object : ZBarScannerView(this@BarcodeActivity) {
      // viewFinderView is assigned above this, so the lateinit is set before this override can
      // read it.
      override fun createViewFinderView(context: Context): IViewFinder {
        return viewFinderView
      }
    }
    flScanner.addView(scannerView)

  }

  /**
   * 바코드 스캔 후 결과 반환
   */
  override fun handleResult(rawResult: Result?) {
    viewFinderView.invalidate()

    val contents = rawResult?.contents
    val scannedProductId: String? = getProductInfoFromProductId(contents)

    startActivity(Intent(this@BarcodeActivity, ResultScanActivity::class.java).apply {
      CommonAnalyticsJava.setOnBarcodeScan(AnalyticsProvider.analytics)

      // The product id extra is added only when one could be derived. The raw scan data is always
      // sent, even when null.
      scannedProductId?.let { productId -> this.putExtra("EXTRA_PRODUCT_BARCODE_PRODUCT_ID", productId) }
      this.putExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA", contents)
    })
  }

  fun initScanner() {
    scannerView.setFlash(false)
    scannerView.setAutoFocus(true)
    scannerView.setResultHandler(this)
  }

  private fun getProductInfoFromProductId(data: String?): String? {
    // Product id is "20" plus the first 8 characters of the scan, e.g. "123456789012" gives
    // "2012345678". Shorter or null contents give null.
    return data?.let { d -> if (d.length >= 8) "20" + d.substring(0, 8) else null }
  }
}
