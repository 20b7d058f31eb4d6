package com.obsavio.forever21.ui.barcode

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityEnterBarcodeBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity

class EnterBarcodeActivity : BaseActivity() {

    lateinit var binding: ActivityEnterBarcodeBinding
    private val REQUEST_RESULT_SCAN =100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_barcode)
        binding.lifecycleOwner = this
        binding.vm = ViewModelProvider(this).get(EnterBarcodeViewModel::class.java).apply {
            setActivity(this@EnterBarcodeActivity)
        }

        with(binding.tnTopNavi) {
            setTitle(getGlobalString(StringKey.home.enterBarcode))
            setLeftIconBtn(
                    {
                        finish()
                    },
                    R.drawable.icon_common_cancel, 10
            )

            setVisibleDivider(true)
        }

        setView()
        setEventView()
        setObserver()
        setScreenName("Enter Barcode", "account")
    }


    private fun setObserver() {
        binding.vm?.result?.observe(this,  { result ->

            val intent = Intent(this, ResultScanActivity::class.java).apply {
                if (result){
                    putExtra("EXTRA_PRODUCT_BARCODE_PRODUCT_ID", binding.vm?.callProductId)
                    putExtra("EXTRA_PRODUCT_BARCODE_SCAN_DATA", binding.vm?.productCode?.value)
                    // Only a successful lookup waits for a result, so onActivityResult can clear
                    // the field. An unmatched code opens the result screen without one.
                    startActivityForResult(this, REQUEST_RESULT_SCAN)
                }else{
                    startActivity(this)
                }
            }

        })
    }

    private fun setEventView() {
        binding.cetEnterDigitsTitle.inputField.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.run {
                    // A lookup fires as soon as the input reaches exactly 11 characters. Deleting
                    // and retyping the last character fires it again.
                    if (length==11){
                        binding.vm?.getProduct()
                        hideKeyboard()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Clearing to an empty string drops the length to 0, so it does not trigger another
            // lookup.
            binding.cetEnterDigitsTitle.setEditString("")

        }
    }

    private fun setView() {

        with(binding.cetEnterDigitsTitle) {

            setLayout(
                getGlobalString(StringKey.home.enterDigits),
                5
            )
            // The 11 limit keeps input from going past the length that triggers the lookup in
            // setEventView.
            setEditMaxLength(
                11,
                1
            )

            // Bound to the view model's productCode, so its value is what the observer passes as
            // scan data.
            binding.vm?.productCode?.let {
                setLiveData(it)
            }
            setCheckRequired(true)
            setFocusable(true)
        }
    }
}
