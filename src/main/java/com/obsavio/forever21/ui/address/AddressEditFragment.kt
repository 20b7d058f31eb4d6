package com.obsavio.forever21.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentAddressEditBinding
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.PickerDialog
import com.obsavio.forever21.ui.payment.EditForeverCreditFragment
import com.obsavio.forever21.ui.payment.PaymentWebFragment
import com.obsavio.forever21.ui.viewmodel.PickerViewModel
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

class AddressEditFragment : BaseFragment() {

    companion object {
        fun newInstance(): AddressEditFragment {
            return AddressEditFragment()
        }
    }

    lateinit var viewModel: AddressEditViewModel
    lateinit var binding: FragmentAddressEditBinding
    private lateinit var pickerViewModel: PickerViewModel

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_edit, container, false)
        // Needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(AddressEditViewModel::class.java)
        // The view model can outlive this view, so the fragment reference is reassigned on every
        // view creation.
        viewModel.setFragment(this)
        pickerViewModel = ViewModelProvider(this).get(PickerViewModel::class.java)

        binding.vm = viewModel
        // Bindings are applied now so the views hold the view model's values before the fields are
        // configured.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        // With no arguments, the view model keeps its defaults and the container margin is left
        // unchanged.
        bundle?.let {
            viewModel.isOnlyBOPIS = it.getBoolean("EXTRA_IS_ONLY_BOPIS", false)
            viewModel.isUpdate.value = it.getBoolean("EXTRA_ADDRESS_IS_UPDATE", false)
            // The address type is a string code and defaults to "0".
            viewModel.addressType.value = it.getString("EXTRA_ADDRESS_TYPE", "0")
            viewModel.billingAddressData = it.getParcelable("EXTRA_BILLING_ADDRESS_INFO")
            viewModel.enterType.value = it.getInt("EXTRA_ADDRESS_ENTER_TYPE", 0)
            viewModel.updateAddressId = it.getString("EXTRA_ADDRESS_ID", "")
            // Stays at -1 when the argument is absent.
            viewModel.paymentType = it.getInt("EXTRA_PAYMENT_TYPE", -1)

            if (viewModel.isUpdate.value == true) {
                // The address to edit is read only in update mode, and its country code is carried
                // over.
                val addressInfoData = it.getParcelable<AddressInformation>("EXTRA_ADDRESS_DATA")
                addressInfoData?.let { data ->
                    viewModel.addressData = data
                    viewModel.countryCode = data.countryCode
                }
            }

            val lp = binding.clAddressEditConatiner.layoutParams as FrameLayout.LayoutParams

            // Enter types 0 and 2 reserve a bottom margin of `default_height`, while 1 and 3
            // remove it. Any other value leaves the margin as laid out.
            when(viewModel.enterType.value) {
                0,2 -> lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                1,3 -> lp.bottomMargin = 0
                else -> {
                }
            }

            binding.clAddressEditConatiner.layoutParams = lp
        }

        if(viewModel.isUpdate.value == true) {
            setScreenName("Edit Address", "account")
        } else {
            setScreenName("Add Address", "account")
        }

        // Types 0 and 1 edit an address and types 2 and 3 add a billing address. The title says
        // edit whenever this is an update or address data is already present.
        when(viewModel.enterType.value) {
            0, 1 -> {
                binding.topNavi.setTitle(getGlobalString(
                    if (viewModel.isUpdate.value != true) {
                        if(viewModel.addressData == null) {
                           StringKey.userInfo.addNewAddress
                        } else {
                           StringKey.userInfo.editAddress
                        }
                    } else {
                        StringKey.userInfo.editAddress
                    }
                ))
            }

            2,3 -> {
                binding.topNavi.setTitle(getGlobalString(StringKey.userInfo.addNewBillingAddress))
            }
            else -> {
            }
        }
        binding.topNavi.setLeftIconBtn( {

            popFragment()

        }, padding = 10)

        initEdit()

        initObserver()

        binding.tvNewAddressSubmit.setOnClickListener {
            hideKeyboard()

            // A `countryPosition` of -1 means no country has been picked. It is checked before the
            // text fields, so the country error shows first.
            if (viewModel.countryPosition == -1) {
                binding.ceNewAddressCountry.setErrorMsg(getGlobalString(StringKey.common.validRequire))
                return@setOnClickListener
            }

            // Fields are checked in screen order, and submission stops at the first invalid one.
            // Company and state are not checked here.
            if (!binding.ceNewAddressFirstName.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressLastName.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressMain.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressCity.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressZip.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressOptional.isValidity()) { return@setOnClickListener }
            if (!binding.ceNewAddressTel.isValidity()) { return@setOnClickListener }

            // With no `countryInfo` loaded yet, a submit does nothing and shows no message.
            viewModel.getCountryInfo()?.let {
                // The default-address checkbox is applied only when creating, so an update keeps
                // the existing default flag.
                if (viewModel.isUpdate.value != true) {
                    viewModel.isDefaultAddress = binding.cbNewAddressShippingCheck.isSelected
                }

                when {
                    // BOPIS-only takes precedence over update. An update with `isOnlyBOPIS` set
                    // goes to `onlyBOPISAddress()`.
                    viewModel.isOnlyBOPIS -> viewModel.onlyBOPISAddress()
                    viewModel.isUpdate.value == true ->  viewModel.updateAddress()
                    else ->  viewModel.createAddress()
                }
            }
        }
        // This runs after `initObserver()`, so country and state results arrive at observers that
        // are already registered.
        viewModel.requestGetAddressCountryInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEdit() {
        binding.ceNewAddressCountry.run {
            setTitle(getGlobalString(StringKey.common.country))
            setInputEnable(false)
            setTextWatcher(false)
            setClickEnableBtn(false)

            // The country picker is attached only for address type "1". For any other type,
            // including the default "0", the field is display-only.
            if(viewModel.addressType.value == "1") {
                setEditBtn(R.drawable.drop_down)
                inputTextView.setOnClickListener {
                    val arrayList = ArrayList<String>()
                    viewModel.countryList?.let { list ->
                        for(item in list) {
                            arrayList.add(item.countryName?:"")
                        }
                    }

                    // The current `countryPosition` is passed as the preselected row, and it is -1
                    // before any pick.
                    pickerViewModel.showStringPickerDialog(context, viewModel.countryPosition, arrayList.toTypedArray(), object: PickerDialog.OnSelectedListener {
                        override fun onSelected(position: Int) {
                            viewModel.countryPosition = position
                            // An out-of-range pick or a null list passes an empty country code.
                            viewModel.setCountryInfo(viewModel.countryList?.get(position)?.countryCode ?: "")
                        }
                    })
                }
                setLiveData(viewModel.liveDataCountry)
            }
        }

        binding.ceNewAddressFirstName.run {
            setTitle(getGlobalString(StringKey.common.firstName))
            setType(12)
            setNormalTypeMinCharter(1)
            setEditMaxLength(32, 1)
            setCancelBtn()
            setCheckEmoji(true)

            // New addresses are prefilled from the signed-in profile, or else from the billing
            // address. The field and the LiveData are set together so they agree before any
            // typing.
            if (viewModel.isUpdate.value != true) {
                val firstName =
                    if(isSignIn())
                        SharedPrefManager.getNotNullStringSharedKey("FIRST_NAME", "")
                    else viewModel.billingAddressData?.firstName ?: ""
                setEditString(firstName)
                viewModel.liveDataFirstName.value = firstName
            }

            setLiveData(viewModel.liveDataFirstName)
        }

        binding.ceNewAddressLastName.run {
            setTitle(getGlobalString(StringKey.common.lastName))
            setType(12)
            setNormalTypeMinCharter(1)
            setEditMaxLength(32, 1)
            setCancelBtn()
            setCheckEmoji(true)

            if(viewModel.isUpdate.value != true) {
                val lastName =
                    if (isSignIn())
                        SharedPrefManager.getNotNullStringSharedKey("LAST_NAME", "")
                    else viewModel.billingAddressData?.lastName ?: ""
                setEditString(lastName)
                viewModel.liveDataLastName.value = lastName
            }

            setLiveData(viewModel.liveDataLastName)
        }

        binding.ceNewAddressCompany.run {
            setTitle(getGlobalString(StringKey.userInfo.company))
            setType(17)
            setNormalTypeMinCharter(0)
            setEditMaxLength(32, 1)
            setCheckRequired(false)
            setCancelBtn()
            setCheckEmoji(true)
            inputField.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            inputField.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            setLiveData(viewModel.liveDataCompany)
        }

        binding.ceNewAddressMain.run {
            setTitle(getGlobalString(StringKey.userInfo.address))
            setType(17)
            setCheckRequired(true)
            setEditMaxLength(45, 1)
            setCancelBtn()
            setCheckEmoji(true)
            inputField.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            inputField.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            setLiveData(viewModel.liveDataAddress)
        }

        binding.ceNewAddressOptional.run {
            setTitle(getGlobalString(StringKey.userInfo.address2) + " (" + getGlobalString(StringKey.signIn.optionalUpper) + ")")
            setType(17)
            setNormalTypeMinCharter(0)
            setEditMaxLength(45, 1)
            setCancelBtn()
            setCheckRequired(false)
            setCheckEmoji(true)
            inputField.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            inputField.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            setLiveData(viewModel.liveDataOptional)
        }

        binding.ceNewAddressCity.run {
            setTitle(getGlobalString(StringKey.userInfo.city))
            setType(17)
            setNormalTypeMinCharter(0)
            setEditMaxLength(32, 1)
            setCheckRequired(true)
            setCancelBtn()
            setCheckEmoji(true)
            inputField.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            inputField.textAlignment = View.TEXT_ALIGNMENT_GRAVITY

            setLiveData(viewModel.liveDataCity)
        }

        binding.ceNewAddressState.run {
            setTitle(getGlobalString(StringKey.userInfo.state))

            // For a new address a placeholder prompt is shown. On update, the value arrives
            // through the `liveDataState` observer.
            if(viewModel.isUpdate.value != true) {
                setEditString(getGlobalString(StringKey.userInfo.selectState))
            }

            inputTextView.setOnClickListener {
                val arrayList = ArrayList<String>()
                viewModel.regionList?.let { list ->
                    for(item in list) {
                        arrayList.add(item.regionName?:"")
                    }
                }

                pickerViewModel.showStringPickerDialog(context, viewModel.regionPosition, arrayList.toTypedArray(), object: PickerDialog.OnSelectedListener {
                    override fun onSelected(position: Int) {
                        viewModel.regionPosition = position
                        // The state field is updated through the observer on `liveDataState`, not
                        // directly. The error is cleared because a valid pick has been made.
                        viewModel.liveDataState.value = viewModel.regionList?.get(position)?.regionName ?: ""
                        binding.ceNewAddressState.setErrorMsg("")
                    }
                })
            }
        }

        binding.ceNewAddressZip.run {
            setTitle(getGlobalString(StringKey.common.zipCode))
            setType(15)
            // Zip codes accept at most 5 characters.
            setEditMaxLength(5, 1)

            setCheckRequired(true)
            setCancelBtn()

            setLiveData(viewModel.liveDataZip)
        }

        binding.ceNewAddressTel.run {
            setTitle(getGlobalString(StringKey.userInfo.phoneNumber))
            setEditMaxLength(20, 1)
            // Phone numbers need 10 to 20 characters. Shorter input shows the `validPhone`
            // message.
            setMinimumCharter(10, getGlobalString(StringKey.common.validPhone))
            setType(14)
            setCancelBtn()
            // Phone is required only for address type "0".
            if (viewModel.addressType.value == "0") { setCheckRequired(true) } else { setCheckRequired(false) }

            setLiveData(viewModel.liveDataTel)
        }


        // Country and state are filled by pickers, so they and their children are excluded from
        // autofill.
        binding.ceNewAddressCountry.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.ceNewAddressCountry.setInputDisableFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)

        binding.ceNewAddressState.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.ceNewAddressState.setInputDisableFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)

        // These hint strings match the values of the AndroidX autofill `HintConstants`.
        binding.ceNewAddressFirstName.setAutoFillHints("personGivenName")
        binding.ceNewAddressLastName.setAutoFillHints("personFamilyName")
        binding.ceNewAddressMain.setAutoFillHints("postalAddress")
        binding.ceNewAddressOptional.setAutoFillHints("extendedAddress")
        binding.ceNewAddressCity.setAutoFillHints("addressLocality")
        binding.ceNewAddressZip.setAutoFillHints("postalCode")
        binding.ceNewAddressTel.setAutoFillHints("phoneNational")

    }

    private fun initObserver(){
        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            showDialog(it.first, it.second)
        })

        viewModel.isPopFragment.observe(viewLifecycleOwner, Observer {
            if (it) {
                popFragment()
            }
        })

        // Each emission pushes a new screen that takes the emitted bundle as its arguments.
        viewModel.ccBundle.observe(viewLifecycleOwner, Observer { bundle ->
            val fragment = PaymentWebFragment.newInstance()
            fragment.arguments = bundle

            pushFragment(fragment)
        })

        viewModel.f21CCBundle.observe(viewLifecycleOwner, Observer { bundle ->
            val fragment = EditForeverCreditFragment.newInstance()
            fragment.arguments = bundle

            pushFragment(fragment)
        })

        viewModel.verifyBundle.observe(viewLifecycleOwner, Observer { bundle ->
            val fragment = VerifyAddressFragment.newInstance()
            fragment.arguments = bundle

            pushFragment(fragment)
        })

        // Each time states become enabled, the field is reset to the prompt with no error.
        // Otherwise the field is removed from the layout.
        viewModel.isStateEnabled.observe(viewLifecycleOwner, Observer { isEnabled ->
            if (isEnabled) {
                binding.ceNewAddressState.run {
                    visibility = View.VISIBLE

                    setInputEnable(false)
                    setEditString(getGlobalString(StringKey.userInfo.selectState))
                    setEditBtn(R.drawable.drop_down)
                    setErrorMsg("")
                    setClickEnableBtn(false)
                }
            } else {
                binding.ceNewAddressState.visibility = View.GONE
            }
        })

        viewModel.liveDataCountry.observe(viewLifecycleOwner, Observer {
            binding.ceNewAddressCountry.setEditString(it)
        })

        viewModel.liveDataState.observe(viewLifecycleOwner, Observer {
            binding.ceNewAddressState.setEditString(it)
        })

        viewModel.updateEdit.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The flag is reset before anything else, so a value redelivered to a new observer
                // (for example after the view is recreated) does not rewrite the fields again. The
                // resulting `false` dispatch is ignored by the `if`.
                viewModel.updateEdit.value = false
                // `isEnabledAutoComplete` stays false only while the fields are filled from the
                // LiveData values below, and is restored afterwards.
                viewModel.isEnabledAutoComplete = false

                binding.ceNewAddressCountry.setEditString(viewModel.liveDataCountry.value ?: "")
                binding.ceNewAddressFirstName.setEditString(viewModel.liveDataFirstName.value ?: "")
                binding.ceNewAddressLastName.setEditString(viewModel.liveDataLastName.value ?: "")
                binding.ceNewAddressCompany.setEditString(viewModel.liveDataCompany.value ?: "")
                binding.ceNewAddressMain.setEditString(viewModel.liveDataAddress.value ?: "")
                binding.ceNewAddressOptional.setEditString(viewModel.liveDataOptional.value ?: "")
                binding.ceNewAddressCity.setEditString(viewModel.liveDataCity.value ?: "")
                binding.ceNewAddressState.setEditString(viewModel.liveDataState.value ?: "")
                binding.ceNewAddressZip.setEditString(viewModel.liveDataZip.value ?: "")
                binding.ceNewAddressTel.setEditString(viewModel.liveDataTel.value ?: "")

                viewModel.isEnabledAutoComplete = true
            }
        })
    }

    /**
     * This is ignored unless the fragment is resumed, so an event that arrives while another
     * screen covers this one does not pop it.
     */
    @Subscribe
    fun getAddressVerifyEvent(event: AddressEvent) {
        if(isResumed) {
            popFragment()
        }
    }

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        if(isResumed) {
            popFragment()
        }
    }
}
