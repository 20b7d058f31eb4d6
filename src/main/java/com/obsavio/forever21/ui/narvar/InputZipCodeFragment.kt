package com.obsavio.forever21.ui.narvar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentInputZipcodeBinding
import com.obsavio.forever21.event.bopis.ZipCodeEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.GPSInfo
import com.obsavio.forever21.utils.UIBus

class InputZipCodeFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = InputZipCodeFragment()
    }

    lateinit var viewModel: InputZipCodeViewModel
    lateinit var binding: FragmentInputZipcodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_zipcode, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(InputZipCodeViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives -1 when the extra is absent. The value is echoed in the posted ZipCodeEvent so a
        // listener can tell which request this answers.
        arguments?.let { bundle ->
            viewModel._hashCode = bundle.getInt("EXTRA_ZIPCODE_HASHCODE", -1)
        }
        initView()
    }

    private fun initView() {
        binding.topNavi.run {
            setTitle(getGlobalString(StringKey.product.deliveryLocation))
            setVisibleDivider(true)
            setLeftIconBtn({
                requireActivity().finish()
            }, R.drawable.icon_common_back, 10)
        }

        binding.ceZipcodeInput.run {
            setLayout(getGlobalString(StringKey.common.zipCode), 18)
            // Input is capped at five digits.
            setNumberMaxLength(5)
            setLiveData(viewModel.inputData)
            setCheckRequired(true)
            setCancelBtn(R.drawable.icon_bopis_close)
            setLocationBtnListener {
                // Without fine location permission no lookup runs. The dialog only offers the
                // app's permission settings screen or dismissal.
                var permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    try {
                        var locationManager: LocationManager = App.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        var gpsInfo = GPSInfo(locationManager)
                        gpsInfo.getPostalCodeFromLatLng(App.mContext, object : GPSInfo.ZipCodeListener {
                            override fun onZipCode(zipcode: String) {
                                // The listener may be called off the main thread, and
                                // LiveData.setValue must run on the main thread, so both updates
                                // are posted there.
                                Handler(Looper.getMainLooper()).post {
                                    viewModel.inputData.value = zipcode
                                    binding.ceZipcodeInput.setEditString(zipcode)
                                }
                            }
                        })
                    } catch (e: Exception) {
                    }
                } else {
                    CommonDialog(requireActivity(), false).run {
                        setTitle(getGlobalString(Common.allowLocationAccess))
                        setDesc(getGlobalString(Common.allowLocationText))
                        setPositiveBtn(getGlobalString(Common.goSettings), {
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                            dismiss()
                        })
                        setNegativeBtn(getGlobalString(Common.skipNow), {
                            dismiss()
                        })
                        show()
                    }
                }
            }
            // Done only hides the keyboard. Returning true consumes the action, and applying stays
            // on the apply button.
            inputField.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        binding.tvZipcodeApply.setOnClickListener {
            hideKeyboard()
            // If the input is null or fails validation, nothing is posted and the screen stays
            // open.
            viewModel.inputData.value?.let {
                if (binding.ceZipcodeInput.isValidity() == true) {
                    UIBus.post(ZipCodeEvent().apply {
                        hashCode = viewModel._hashCode
                        result = true
                        zipCode = it
                    })
                    // The activity closes only after a valid zip code has been posted.
                    requireActivity().finish()
                }
            }
        }
    }
}
