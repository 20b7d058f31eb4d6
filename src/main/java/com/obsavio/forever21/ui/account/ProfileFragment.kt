package com.obsavio.forever21.ui.account

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentProfileBinding
import com.obsavio.forever21.event.account.ProfileEvent
import com.obsavio.forever21.model.core.country.Language
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.picker.TwoPickerDialog
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.setLinkWarningDesc
import com.obsavio.forever21.getGlobalString

class ProfileFragment : BaseFragment() {
    lateinit var binding: FragmentProfileBinding
    lateinit var vm: ProfileViewModel
    val comomonStringModel = StringKey.common
    lateinit var monthDisplay: Array<String>
    lateinit var dayDisplay: Array<String>
    private var monthPosition = -1
    private var dayPosition = -1
    lateinit var twoPickerDialog: TwoPickerDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.lifecycleOwner = this

        vm = ViewModelProvider(this)[ProfileViewModel::class.java]
        vm.setFragment(this)
        binding.viewmodel = vm
        // Applies the bindings now instead of on the next frame, so views hold vm state before the
        // setup below runs.
        binding.executePendingBindings()

        val genderList: ArrayList<Language> = ArrayList()
        genderList.add(Language(getGlobalString(StringKey.common.female), "2"))
        genderList.add(Language(getGlobalString(StringKey.common.male), "1"))
        // postValue applies the list asynchronously, so genderData.value read right after this
        // line may still hold the old value. Female ("2") is listed before male ("1").
        vm.genderData.postValue(genderList)

        setScreenName("My Profile", "account", "/profileViewScreen", binding.root)
        setScreenNameForGA4("Account", "account")
        ForterUtils.sendAccountProfileEvent()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tnTopNavi.apply {
            setTitle(getGlobalString(StringKey.profile.myProfile))
            setLeftIconBtn({ popFragment() }, R.drawable.icon_common_back, 10)
        }
        // Observers attach after this call. Values already set here still reach them because
        // LiveData delivers its latest value to a new active observer.
        vm.setUserData()
        setView()
        setEventListener()
        // Using viewLifecycleOwner drops these observers when the view is destroyed, so returning
        // from the back stack doesn't stack duplicate observers.
        setObserver(viewLifecycleOwner)
    }

    private fun setObserver(lifecycleOwner: LifecycleOwner) {
        // b = true means the screen closes once the user taps OK. Without an activity, no dialog
        // is shown and the screen closes at once. ProfileEvent is posted in both cases, right
        // after show() and not on dismissal.
        vm.dialog.observe(lifecycleOwner) { b ->
            if (activity != null) {
                val commonDialog = CommonDialog(requireActivity(), false)
                commonDialog.setTitle(vm.dialogTitle)
                commonDialog.setDesc(vm.dialogDesc)
                commonDialog.setPositiveBtn(getGlobalString(comomonStringModel.ok)) {
                    commonDialog.dismiss()
                    if (b) {
                        popFragment()
                    }
                }
                commonDialog.show()
            } else {
                popFragment()
            }
            UIBus.post(ProfileEvent())
        }
        vm.personalInfoSF.observe(lifecycleOwner) {
            // A null user is ignored. A null field leaves that input's current text in place
            // rather than clearing it.
            it?.let { user ->
                binding.apply {
                    user.email?.let { cetProfileEmail.setEditString(it) }
                    user.firstName?.let { cetProfileFirstName.setEditString(it) }
                    user.lastName?.let { cetProfileLastName.setEditString(it) }
                    user.mobile?.let { cetMobileTitle.setEditString(it) }
                }
            }
        }
        // Opting in to SMS marketing makes the mobile number required. checkValidity applies the
        // same rule.
        vm.marketingSMSCheckBox.observe(lifecycleOwner) {
            binding.apply {
                if (it) {
                    cetMobileTitle.setCheckRequired(true)
                } else {
                    cetMobileTitle.setCheckRequired(false)
                }
            }
        }
        vm.isSettingValue.observe(lifecycleOwner) {
            if (it) {
                // The flag is cleared before the fields are written, so it works as a one-shot
                // trigger. LiveData replays its latest value to any observer attached later, and
                // that replay is now false, so it won't overwrite text the user has typed since.
                vm.isSettingValue.value = false
                binding.apply {
                    cetProfileEmail.setEditString(vm.email.value ?: "")
                    cetProfileFirstName.setEditString(vm.firstName.value ?: "")
                    cetProfileLastName.setEditString(vm.lastName.value ?: "")
                    cetMobileTitle.setEditString(vm.mobile.value ?: "")
                }
            }
        }
    }

    private fun setView() {
        monthDisplay = com.obsavio.forever21.utils.getMonthString()
        dayDisplay = com.obsavio.forever21.utils.getDayString()
        binding.tvProfileMarketingEmailDescription.text = com.obsavio.forever21.getGlobalString(StringKey.common.marketingEmailDescription)
        binding.tvProfileMarketingSmsDescription.text = com.obsavio.forever21.getGlobalString(StringKey.common.marketingSMSDescription)
        setLinkWarningDesc(binding.tvProfileMarketingEmailDescription)
        setLinkWarningDesc(binding.tvProfileMarketingSmsDescription)
        binding.cetProfileEmail.apply {
            setLayout(getGlobalString(comomonStringModel.emailAddress), 1)
            setLiveData(vm.email)
            // Email is shown but can't be edited or cleared.
            setClickEnableBtn(false)
            setInputEnable(false)
        }
        binding.cetProfileFirstName.apply {
            setLayout(getGlobalString(comomonStringModel.firstName), 12)
            setEditMaxLength(32, 1)
            setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            setAutoFillHints("personGivenName")
            setLiveData(vm.firstName)
            setCheckRequired(true)
        }
        binding.cetProfileLastName.apply {
            setLayout(getGlobalString(comomonStringModel.lastName), 12)
            setEditMaxLength(32, 1)
            setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            setAutoFillHints("personFamilyName")
            setLiveData(vm.lastName)
            setCheckRequired(true)
        }
        binding.cetMobileTitle.apply {
            setLayout(getGlobalString(StringKey.common.mobile).uppercase(), 14)
            setInputEnable(true)
            setEditMaxLength(20, 1)
            setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            setLiveData(vm.mobile)
            // Mobile starts out optional. The marketingSMSCheckBox observer turns this requirement
            // on or off.
            setCheckRequired(false)
        }
        binding.cetProfilePassword.apply {
            setLayout(getGlobalString(comomonStringModel.password), 2)
            // The field starts masked, matching the toggle's initial unselected state.
            inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setLiveData(vm.password)
            setCheckRequired(true)
        }
        binding.tvProfileUpdate.text = getGlobalString(StringKey.profile.update).uppercase()
    }

    private fun setEventListener() {
        binding.cetProfilePassword.apply {
            // Toggles the password field between hidden and visible text
            editTextBtn.setOnClickListener { it ->
                if (editTextBtn.isSelected) {
                    editTextBtn.isSelected = false
                    editTextBtn.text =
                        com.obsavio.forever21.getGlobalString(comomonStringModel.show)
                            .replaceFirstChar {
                                it.uppercase()
                            }
                    inputField.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Changing inputType can replace the field's typeface, so the font is set
                    // again after each switch.
                    inputField.typeface =
                        ResourcesCompat.getFont(com.obsavio.forever21.App.mContext, R.font.heebo_bold)
                } else {
                    editTextBtn.isSelected = true
                    editTextBtn.text =
                        com.obsavio.forever21.getGlobalString(comomonStringModel.hide)
                            .replaceFirstChar {
                                it.uppercase()
                            }
                    inputField.inputType = InputType.TYPE_CLASS_TEXT
                    inputField.typeface =
                        ResourcesCompat.getFont(com.obsavio.forever21.App.mContext, R.font.heebo_bold)
                }
                // Changing inputType can move the caret, so it is put back at the end of the text.
                inputField.setSelection(inputField.length())
            }
        }
        with(binding) {
            tvProfileUpdate.setOnClickListener {
                // The profile is only sent when every required field passes.
                if (checkValidity())  vm.updateProfile()
            }
        }
    }

    fun checkValidity(): Boolean {
        // Mobile is checked when SMS marketing is enabled, and the password is always checked
        return with(binding) {
            // && stops at the first invalid field, so later fields aren't checked on that tap. A
            // null SMS value counts as off, and then the mobile is not checked.
            cetProfileFirstName.isValidity() && cetProfileLastName.isValidity() &&
                    (vm.marketingSMSCheckBox.value != true || cetMobileTitle.isValidity()) && cetProfilePassword.isValidity()
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
