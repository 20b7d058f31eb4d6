package com.obsavio.forever21.ui.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obsavio.forever21.R
import com.obsavio.forever21.databinding.FragmentUserBarcodeBinding
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.BottomNavi
import com.obsavio.forever21.utils.getUserEmail

/**
 * Fragment form of the email QR screen. It hides the bottom navigation while shown.
 */
class UserEmailBarcodeFragment : BaseFragment() {
    private lateinit var binding: FragmentUserBarcodeBinding
    private lateinit var viewModel: UserEmailBarcodeViewModel

    companion object {
        fun newInstance(): UserEmailBarcodeFragment {
            return UserEmailBarcodeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_barcode, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(UserEmailBarcodeViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val email = getUserEmail()
        binding.topNavi.apply {
            setTitle("MY QRCode")
            // Closing must restore the bottom navigation hidden further down.
            setRightIconBtn({
                popFragment()
                BottomNavi.setVisibleNavi(true)
            })
            setEnableRightBtn(true)
        }

        binding.ivEmailBarcode.let {
            // If encoding throws, the image stays blank while the email text is still shown.
            try {
                val barcodeEncoder = BarcodeEncoder()
                val multiFormatWriter = MultiFormatWriter()
                it.setImageBitmap(
                barcodeEncoder.createBitmap(multiFormatWriter.encode(
                        email,
                        BarcodeFormat.QR_CODE, 700, 700
                    )))
            } catch (e: Exception) {
            }
        }

        // Hidden here and shown again only by the close button.
        BottomNavi.setVisibleNavi(false)

        binding.tvEmail.text = email
    }
}
