package com.obsavio.forever21.ui.sign

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentJoinBinding
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.picker.TwoPickerDialog
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getDateNotationByCountryForRequestData
import com.obsavio.forever21.utils.getDayString
import com.obsavio.forever21.utils.getMonthString
import com.obsavio.forever21.utils.setLinkWarningDesc
import java.util.Locale

/**
 * Hosted only by SignInMainActivity: init() and the success dialog cast the activity to it, so any
 * other host throws ClassCastException.
 */
class JoinFragment : BaseFragment() {
    companion object {
        fun newInstance(): JoinFragment {
            return JoinFragment()
        }
    }
    private lateinit var binding: FragmentJoinBinding
    private lateinit var viewModel: JoinViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets the layout's LiveData bindings update, and the view model must
        // exist before init(), because the fields bind to its LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(JoinViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()
        setScreenName("/signUp", binding.root)
        ForterUtils.sendSignUpEvent()

        init()
        initObserver()

        return binding.root
    }

    private lateinit var dayDisplay: Array<String>
    private lateinit var monthDisplay: Array<String>
    private var twoPickerDialog: TwoPickerDialog? = null

    private var monthPosition = -1
    private var dayPosition = -1

    private fun init() {
        // If the arguments carry no EXTRA_INPUT_EMAIL, the view model's email is left unchanged.
        viewModel.isOnboarding = (activity as SignInMainActivity).isOnboarding
        this.arguments?.let {
            viewModel.email.value = it.getString("EXTRA_INPUT_EMAIL")
        }

        monthDisplay = getMonthString()
        dayDisplay = getDayString()

        binding.btnSigninClose.setOnClickListener {
            this.hideKeyboard()
            this.requireActivity().finish()
        }

        binding.cetFirstNameTitle.apply {
            this.setLayout(getGlobalString(StringKey.common.firstName), 12)
            this.setInputEnable(true)
            // Names allow at most 32 characters, need at least 1, and are checked for emoji.
            this.setEditMaxLength(32, 1)
            this.setCheckRequired(true)
            this.setNormalTypeMinCharter(1)
            this.setCancelBtn()
            this.setCheckEmoji(true)
            this.setLiveData(viewModel.firstName)
        }

        binding.cetLastNameTitle.apply {
            this.setLayout(getGlobalString(StringKey.common.lastName), 12)
            this.setInputEnable(true)
            this.setEditMaxLength(32, 1)
            this.setCheckRequired(true)
            this.setNormalTypeMinCharter(1)
            this.setCancelBtn()
            this.setCheckEmoji(true)
            this.setLiveData(viewModel.lastName)
        }

        binding.cetMobileTitle.apply {
            this.setLayout(getGlobalString(StringKey.common.mobile).uppercase(Locale.ROOT), 14)
            this.setInputEnable(true)
            this.setEditMaxLength(20, 1)
            // The mobile field needs at least 10 characters; shorter input shows the validPhone
            // message.
            this.setMinimumCharter(10, getGlobalString(StringKey.common.validPhone))
            this.setCheckRequired(true)
            this.setLiveData(viewModel.mobile)
        }

        binding.cetPasswordTitle.apply {
            this.setLayout(getGlobalString(StringKey.common.password))
            this.getInputField().inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // isSelected marks the password as currently visible, so a click while selected hides
            // it and relabels the button "Show".
            editTextBtnPassword.setOnClickListener {
                if (this.editTextBtnPassword.isSelected) {
                    this.editTextBtnPassword.text = getGlobalString(StringKey.common.show).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.ROOT
                        ) else it.toString()
                    }
                    this@apply.inputFieldPassword.apply {
                        inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                        // Switching to a password input type can change the typeface, so the font
                        // is set again in both branches.
                        typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                    }
                } else {
                    this.editTextBtnPassword.text =
                        getGlobalString(StringKey.common.hide).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    this@apply.inputFieldPassword.apply {
                        inputType = InputType.TYPE_CLASS_TEXT
                        typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                    }
                }
                this.editTextBtnPassword.isSelected = !this.editTextBtnPassword.isSelected
                // Keeps the cursor at the end of the text after the input type changes.
                this.inputFieldPassword.setSelection(this.inputFieldPassword.length())
            }
        }
        with(binding) {
            tvJoinMarketingEmailDescription.text =
                getGlobalString(StringKey.common.marketingEmailDescription)
            tvJoinMarketingSmsDescription.text =
                getGlobalString(StringKey.common.marketingSMSDescription)
        }

        // Autofill importance flags exist only from API 26. Names and mobile take part in autofill
        // and the password field opts out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.cetFirstNameTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            binding.cetLastNameTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            binding.cetMobileTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
            binding.cetPasswordTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }
        binding.cetFirstNameTitle.setAutoFillHints(
            "personGivenName"
        )
        binding.cetLastNameTitle.setAutoFillHints(
            "personFamilyName"
        )
        binding.cetMobileTitle.setAutoFillHints(
            "phoneNational"
        )

        with(binding) {
            setLinkWarningDesc(tvJoinMarketingEmailDescription)
            setLinkWarningDesc(tvJoinMarketingSmsDescription)
            setLinkWarningDesc(tvJoinDescription)
            tvEmailEdit.paintFlags = tvEmailEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvEmailEdit.setOnClickListener { popFragment(false) }
        }
        // The password is read straight from the field, because it is not bound through
        // setLiveData like the other inputs.
        binding.btnCreateAccount.setOnClickListener {
            if (checkValidity()) {
                viewModel.password.value = binding.cetPasswordTitle.inputFieldPassword.text.toString()
                viewModel.requestCreateMarketingUser()
            }
        }
    }

    private fun initObserver() {
        viewModel.marketingCheckBox.observe(viewLifecycleOwner) {
            binding.btnNewsletterEmail.isSelected = it
        }
        viewModel.marketingSMSCheckBox.observe(viewLifecycleOwner) {
            binding.btnNewsletterSms.isSelected = it
        }
        // Reset to null after showing, so the same error is not shown again when the observer
        // fires on re-observe. The null check skips the reset value itself.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            it?.also {
                this.showDialog(it.first, it.second)
                viewModel.errorMsg.value = null
            }
        }
        viewModel.joinSuccessDialog.observe(viewLifecycleOwner) {
            val dialog = CommonDialog(this.requireContext(), false)
            dialog.setTitle(getGlobalString(StringKey.signIn.joinSuccessTitle))
            dialog.setDesc(getGlobalString(StringKey.signIn.joinSuccessMessage))
            // Read when the dialog is built, so the event reports the activity's flag as it was at
            // that moment.
            val isFromWish = (activity as SignInMainActivity).guestWishYN
            dialog.setPositiveBtn(getGlobalString(StringKey.common.shopNow)) {
                try {
                    val event = SignInEvent(true, isGuestSignIn = false, isAddWish = isFromWish, moveToShop = true)
                    UIBus.post(event)
                    val intent = Intent()
                    requireActivity().setResult(RESULT_OK, intent)
                    requireActivity().finish()
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
            dialog.show()
        }
    }

    /**
     * Every check runs without stopping early, so every invalid field shows its error. Each
     * failure scrolls, so the view ends on the last failing field in this order: first name, last
     * name, mobile, then password.
     */
    private fun checkValidity(): Boolean {
        var check = true
        if (!binding.cetFirstNameTitle.isValidity()) {
            binding.svContainer.scrollTo(0, binding.cetFirstNameTitle.top)
            check = false
        }
        if (!binding.cetLastNameTitle.isValidity()) {
            binding.svContainer.scrollTo(0, binding.cetLastNameTitle.top)
            check = false
        }
        // Mobile is required only when SMS marketing is opted in. Otherwise an empty mobile
        // passes, and a non-empty one must still be valid.
        if (viewModel.marketingSMSCheckBox.value == true) {
            if (!binding.cetMobileTitle.isValidity()) {
                binding.svContainer.scrollTo(0, binding.cetMobileTitle.top)
                check = false
            }
        } else {
            if (binding.cetMobileTitle.editString.isNotEmpty()) {
                if (!binding.cetMobileTitle.isValidity()) {
                    binding.svContainer.scrollTo(0, binding.cetMobileTitle.top)
                    check = false
                }
            }
        }
        if (!binding.cetPasswordTitle.isValid(true)) {
            binding.svContainer.scrollTo(0, binding.cetPasswordTitle.top)
            check = false
        }
        return check
    }


    private fun getBirthDateFormat(): String {
        return if (monthPosition == -1 || dayPosition == -1) {
            ""
        } else {
            val month = String.format("%02d", monthPosition + 1)
            val day = String.format("%02d", dayPosition + 1)
            getDateNotationByCountryForRequestData(
                "1901",
                month,
                day,
                "-"
            )
        }
    }
}
