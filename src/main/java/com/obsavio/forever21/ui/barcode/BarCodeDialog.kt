package com.obsavio.forever21.ui.barcode

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.LayoutQrPassDialogBinding
import com.obsavio.forever21.ui.base.BaseDialog

class BarCodeDialog(context: Context) : BaseDialog(context) {
    /**
     * Declared before binding because the binding initializer reads it, and property initializers
     * run top to bottom.
     */
    val viewModel = UserEmailBarcodeViewModel()
    val binding = DataBindingUtil.inflate<LayoutQrPassDialogBinding>(
        LayoutInflater.from(context),
        R.layout.layout_qr_pass_dialog, null, false
    ).apply {
        this.vm = viewModel
        tvClose.setOnClickListener {
            dismiss()
        }
        setContentView(root)
    }

    fun setUserName(name:String){
        viewModel.userName.value = name
    }
    @Throws(WriterException::class)
    fun setEmailQRCode(email:String){
        // Encodes the email as a 700x700 pixel QR code. If encoding fails, WriterException reaches
        // the caller.
        binding.ivEmailBarcode.setImageBitmap(BarcodeEncoder().createBitmap(MultiFormatWriter().encode(
            email, BarcodeFormat.QR_CODE, 700, 700)))
    }

    override fun show() {
        if(context!=null)
            super.show()
    }

    override fun dismiss() {
        if(context!=null)
            super.dismiss()
    }

}
