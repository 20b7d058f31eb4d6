package com.obsavio.forever21.ui.barcode

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.ActivityUserEmailBarcodeBinding
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.utils.getUserEmail

/**
 * Shows the signed-in user's email as a QR code together with the plain text.
 */
class UserEmailBarcodeActivity : BaseActivity() {
    lateinit var binding: ActivityUserEmailBarcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_email_barcode)
        binding.lifecycleOwner = this
        val vm = ViewModelProvider(this).get(UserEmailBarcodeViewModel::class.java)
        vm.setActivity(this)
        binding.vm = vm

        setView()
    }

    private fun setView() {
        val email = getUserEmail()
        binding.topNavi.apply {
            setTitle("MY QRCode")
            setRightIconBtn({ finish() })
            setEnableRightBtn(true)
        }

        binding.ivEmailBarcode.let {
            // If encoding throws, the image stays blank but the email text is still set below.
            try {
                val barcodeEncoder = BarcodeEncoder()
                val multiFormatWriter = MultiFormatWriter()
                // Renders a 700 by 700 pixel QR bitmap.
                it.setImageBitmap(
                barcodeEncoder.createBitmap(multiFormatWriter.encode(
                        email,
                        BarcodeFormat.QR_CODE, 700, 700
                    )))
            } catch (e: Exception) {
            }
        }

        binding.tvEmail.text = email
    }
}
