package com.obsavio.forever21.ui.join

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.App
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityJoinBinding
import com.obsavio.forever21.event.signIn.SignInEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.common.F21WebViewActivity
import com.obsavio.forever21.ui.common.TopNavi
import com.obsavio.forever21.ui.common.picker.TwoPickerDialog
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getCountryInfo
import com.obsavio.forever21.utils.getDateNotationByCountry
import com.obsavio.forever21.utils.getDateNotationByCountryForRequestData
import com.obsavio.forever21.utils.getDayString
import com.obsavio.forever21.utils.getMonthString
import com.obsavio.forever21.utils.getPrivacyPolicyInternalURL
import com.obsavio.forever21.utils.getTermsConditionInternalURL
import java.util.Calendar
import java.util.Locale

class JoinActivity : BaseActivity() {

    private var monthPosition: Int = -1
    private var dayPosition: Int = -1
    private lateinit var binding: ActivityJoinBinding
    private lateinit var vm: JoinViewModel
    private var fullBirthDateField = false
    lateinit var twoPickerDialog: TwoPickerDialog
    lateinit var monthDisplay: Array<String>
    lateinit var dayDisplay: Array<String>
    private lateinit var autoCompleteAdapter: AutoCompleteAdapter
    private val comomonStringModel = StringKey.common

    private val autoCompletePopup by lazy {
        PopupWindow().apply {
            // Not focusable, so the email field keeps focus and the keyboard stays up while
            // suggestions show. A tap outside the popup dismisses it.
            isFocusable = false
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before setViewEvent and setObserver, because both use
        // autoCompleteAdapter, a lateinit that initPopupWindow creates.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join)
        binding.lifecycleOwner = this
        vm = ViewModelProvider(this).get(JoinViewModel::class.java)
        vm.apply {
            setActivity(this@JoinActivity)
        }
        binding.vm = vm

        setupTopView(binding.tnTopNavi);

        val countryCode = SharedPrefManager.getNotNullStringSharedKey("SHARED_COUNTRY_CODE", "US")
        val countryInfo = getCountryInfo(countryCode)
        // The !! throws if getCountryInfo has no entry for the stored code. "US" is used when no
        // country code has been saved.
        fullBirthDateField = countryInfo?.fullBirthDateField!!

        monthDisplay = getMonthString()
        dayDisplay = getDayString()
        setScreenName("/signUp", binding.root)
        ForterUtils.sendSignUpEvent()
        vm.guestWishYN = intent.getBooleanExtra("EXTRA_GUEST_WISH", false)
        initView()
        setViewEvent()
        setObserver()
    }

    private fun setupTopView(view: TopNavi) {
        with(view) {
            setTitle(getGlobalString(comomonStringModel.joinF21))
            setRightIconBtn({
                finish()
            })
            setEnableRightBtn(true)
        }
    }

    private fun initView() {
        vm.initEmailForm()

        initPopupWindow()

        binding.cetFirstNameTitle.apply {
            setLayout(getGlobalString(comomonStringModel.firstName), 12)
            setInputEnable(true)
            setEditMaxLength(32, 1)
            setCheckRequired(true)
            setNormalTypeMinCharter(1)
            setCancelBtn()
            setCheckEmoji(true)
            setLiveData(binding.vm!!.firstName)
        }
        binding.cetLastNameTitle.apply {
            setLayout(getGlobalString(comomonStringModel.lastName), 12)
            setInputEnable(true)
            setEditMaxLength(32, 1)
            setCheckRequired(true)
            setNormalTypeMinCharter(1)
            setCancelBtn()
            setCheckEmoji(true)
            setLiveData(binding.vm!!.lastName)
        }
        binding.cetMobileTitle.apply {
            setLayout(getGlobalString(com.obsavio.forever21.StringKey.common.mobile).uppercase(), 14)
            setInputEnable(true)
            setEditMaxLength(20, 1)
            setMinimumCharter(10, getGlobalString(com.obsavio.forever21.StringKey.common.validPhone))
            setCheckRequired(true)
            setLiveData(binding.vm!!.mobile)
        }
        binding.cetEmailTitle.apply {
            setLayout(getGlobalString(comomonStringModel.emailAddress), 1)
            setInputEnable(true)
            setEditMaxLength(40, 1)
            setCheckRequired(true)
            setLiveData(binding.vm!!.email)
        }

        binding.cetPasswordTitle.apply {
            setLayout(getGlobalString(comomonStringModel.password))
            getInputField().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        binding.cetConfirmPasswordTitle.apply {
            setLayout(getGlobalString(com.obsavio.forever21.StringKey.profile.confirmPassword), 7)
            inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setCheckRequired(true)
            setLiveData(binding.vm!!.confirmPassword)
        }

        binding.tvJoinDateTitle.text = "${getGlobalString(com.obsavio.forever21.StringKey.common.birthDate).uppercase(Locale.getDefault())} (${getGlobalString(com.obsavio.forever21.StringKey.signIn.optionalUpper)})"

        // The button state and marketingCheckBox must start out matching; email marketing is opted
        // in by default. The click handler below keeps the two in sync.
        binding.btnNewsletter.isSelected = true
        vm.marketingCheckBox.value = true

        // Parentheses are stripped from the "optional" string so it can stand alone as a title.
        binding.tvOptionalTitle.text = getGlobalString(comomonStringModel.optional).uppercase().replace("(", "").replace(")", "")

        binding.btnDay.text = "${getGlobalString(comomonStringModel.month)}/${getGlobalString(comomonStringModel.date)}"

        binding.tvJoinMarketingEmailDescriptionTitle.text = getGlobalString(com.obsavio.forever21.StringKey.common.marketingEmailDescription)
        binding.tvJoinMarketingSmsDescriptionTitle.text = getGlobalString(com.obsavio.forever21.StringKey.common.marketingSMSDescription)

        binding.tvFooter.text = getGlobalString(com.obsavio.forever21.StringKey.signIn.joinF21Description)
        setLinkWarningDesc(binding.tvFooter)
        setLinkWarningDesc(binding.tvJoinMarketingEmailDescriptionTitle)
        setLinkWarningDesc(binding.tvJoinMarketingSmsDescriptionTitle)

        binding.cetFirstNameTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
        binding.cetLastNameTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
        binding.cetMobileTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
        binding.cetEmailTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
        // Both password fields, and their children, are kept out of autofill, while the name,
        // mobile and email fields accept it.
        binding.cetPasswordTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.cetConfirmPasswordTitle.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)

        binding.cetFirstNameTitle.setAutoFillHints("personGivenName")
        binding.cetLastNameTitle.setAutoFillHints("personFamilyName")
        binding.cetMobileTitle.setAutoFillHints("phoneNational")
        binding.cetEmailTitle.setAutoFillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
    }

    fun setLinkWarningDesc(v: TextView) {
        val privacyPolicyKey = getGlobalString(comomonStringModel.privacyPolicy)
        val termsKey = getGlobalString(comomonStringModel.terms)

        val src = v.text.toString()
        val spannableString = SpannableStringBuilder(src)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@JoinActivity, F21WebViewActivity::class.java).apply {
                    putExtras(bundleOf(
                        "title" to getGlobalString(com.obsavio.forever21.StringKey.common.privacyPolicyUpper),
                        "url" to getPrivacyPolicyInternalURL(),
                        "marginType" to 1,
                        "EXTRA_INTERNAL_WEB_VIEW_TYPE" to "other"
                    ))
                })
            }

            // Only the underline is set; the text keeps the TextView's own color instead of the
            // default link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@JoinActivity, F21WebViewActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                        "title" to getGlobalString(com.obsavio.forever21.StringKey.common.termsConditionUpper),
                        "url" to getTermsConditionInternalURL(),
                        "marginType" to 1,
                        "EXTRA_INTERNAL_WEB_VIEW_TYPE" to "other"
                    ))
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val clickableSpanCharacterLength1 = privacyPolicyKey.length
        val clickableSpanCharacterLength2 = termsKey.length

        // Only the first occurrence of each key becomes a link. A key missing from the text (-1)
        // is skipped, so no span is set at a negative index.
        val start1 = src.indexOf(privacyPolicyKey)
        var end1 = start1 + clickableSpanCharacterLength1

        val start2 = src.indexOf(termsKey)
        var end2 = start2 + clickableSpanCharacterLength2

        if (start1 != -1) {
            spannableString.setSpan(clickableSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (start2 != -1) {
            spannableString.setSpan(clickableSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        v.text = spannableString
        // Without LinkMovementMethod the spans are drawn but taps on them do nothing.
        v.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setViewEvent() {
       binding.cetEmailTitle.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The view model rebuilds the suggestions for the new text, then the adapter is
                // told to redraw them.
                vm.updateAutoCompleteData(s.toString())
                autoCompleteAdapter.notifyDataSetChanged()
            }
        })

        binding.cetEmailTitle.setKeyboardAppearanceStatusListener(object : CustomEdit.KeyboardAppearanceStatusListener {
            override fun onShow(editText: CustomEdit) {
                // Clears the previous suggestions; the list refills on the next text change.
                autoCompleteAdapter.setCustomEdit(editText!!)

                editText?.let {
                    // Showing a popup before the anchor is attached to a window, or while the
                    // activity is finishing, throws. In that case the popup is simply not shown.
                    if (editText.windowToken != null && !isFinishing) {
                        with(autoCompletePopup) {
                            // The popup width is matched to the email field, so suggestions line
                            // up under it.
                            width = editText.width


                            PopupWindowCompat.showAsDropDown(
                                this,
                                editText,
                                0,
                                0,
                                Gravity.CENTER
                            )
                        }
                    }
                }
            }

            override fun onHide(editText: CustomEdit) {
                autoCompletePopup.dismiss()
            }
        })

        // One button toggles both password fields together. Selected means the text is currently
        // visible, so the label then offers "show" and the fields go back to masked input.
        binding.cetPasswordTitle.editTextBtnPassword.setOnClickListener {
            if (binding.cetPasswordTitle.editTextBtnPassword.isSelected) {
                binding.cetPasswordTitle.editTextBtnPassword.text = getGlobalString(com.obsavio.forever21.StringKey.common.show)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                binding.cetPasswordTitle.inputFieldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // The typeface is set again after every inputType change, because a password
                // variation makes Android switch the field to a monospace font.
                binding.cetPasswordTitle.inputFieldPassword.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                binding.cetConfirmPasswordTitle.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.cetConfirmPasswordTitle.inputField.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
            } else {
                binding.cetPasswordTitle.editTextBtnPassword.text = getGlobalString(com.obsavio.forever21.StringKey.common.hide)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                binding.cetPasswordTitle.inputFieldPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.cetPasswordTitle.inputFieldPassword.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                binding.cetConfirmPasswordTitle.inputField.inputType = InputType.TYPE_CLASS_TEXT
                binding.cetConfirmPasswordTitle.inputField.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
            }

            binding.cetPasswordTitle.editTextBtnPassword.isSelected = !binding.cetPasswordTitle.getEditTextBtn().isSelected
            binding.cetPasswordTitle.inputFieldPassword.setSelection(binding.cetPasswordTitle.getInputField().length())
        }

        // Leaving the confirm field checks the match at once, instead of waiting for submit.
        binding.cetConfirmPasswordTitle.inputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                comparePassword()
            }
        }

        binding.btnDay.setOnClickListener {
            showDateDialog()
        }

        binding.btnNewsletter.setOnClickListener {
            it.isSelected = !it.isSelected
            vm.marketingCheckBox.value = it.isSelected
        }

        binding.btnNewsletterSms.setOnClickListener {
            it.isSelected = !it.isSelected
            vm.marketingSMSCheckBox.value = it.isSelected
        }

        binding.tvJoinSubmit.setOnClickListener {
            when(checkValidity()) {
                true -> {
                    vm.birthDate.value = this.birthDateFormat ?: ""
                    // The password is read straight from the view, because this field is not bound
                    // to a LiveData the way the others are.
                    vm.passward.value = binding.cetPasswordTitle.inputFieldPassword.text.toString()
                    vm.createAccount()
                }

                else -> {}
            }
        }
    }

    /**
     * Compares the password field's text with the confirm field's LiveData. It also sets the
     * confirm field's error state, so calling it has visible side effects.
     */
    private fun comparePassword() = when {
        TextUtils.equals(binding.cetPasswordTitle.inputFieldPassword.text, vm.confirmPassword.value) -> {
            binding.cetConfirmPasswordTitle.apply {
                setErrorVisibility(View.GONE)
                setIsValidityType(true)
            }
            true
        }
        else -> {
            binding.cetConfirmPasswordTitle.apply {
                setErrorMsg(getGlobalString(comomonStringModel.validConfirmPW))
                setErrorVisibility(View.VISIBLE)
                setIsValidityType(false)
            }
            false
        }
    }

    // Every field is checked, so each one can show its own error.
    fun checkValidity(): Boolean {
        var validity = binding.cetFirstNameTitle.isValidity()
        if (!binding.cetLastNameTitle.isValidity()) validity = false
        if (!binding.cetEmailTitle.isValidity()) validity = false
        if (!binding.cetMobileTitle.isValidity()) validity = false
        if (!binding.cetPasswordTitle.isValid(true)) validity = false
        if (!binding.cetConfirmPasswordTitle.isValidity() || !comparePassword()) validity = false
        if (!checkBirthDateValidity()) validity = false
        return validity
    }

    fun setObserver() {
        // Any emission shows the "already registered" error; the emitted value is not read.
        vm.emailValidation.observe(this, Observer {
            binding.cetEmailTitle.apply {
                setErrorVisibility(View.VISIBLE)
                setErrorMsg(getGlobalString(com.obsavio.forever21.StringKey.common.validRegistered))
            }
        })

        vm.emailForm.observe(this, Observer {
            autoCompleteAdapter.setData(it)
            autoCompleteAdapter.notifyDataSetChanged()
        })

        vm.errorDialog.observe(this, Observer {
            showDialog(getGlobalString(Common.sorry), it)
        })

        vm.joinSuccessDialog.observe(this, Observer {
            // The dialog is built with false, and its only button ends the flow, so it is the sole
            // way off this screen after a successful join.
            val dialog = CommonDialog(this, false).apply {
                setTitle(vm.joinSuccessTitle)
                setDesc(vm.joinSuccessDesc)
                // Shop Now posts a join sign-in event, carrying the guest-wishlist flag read from
                // the intent, before closing this screen with RESULT_CANCELED.
                setPositiveBtn(getGlobalString(comomonStringModel.shopNow), {
                    UIBus.post(SignInEvent(isSignIn = true, isGuestSignIn = false, isAddWish = vm.guestWishYN, moveToShop = true))
                    dismiss()
                    setResult(RESULT_CANCELED)
                    finish()
                })
            }
            dialog.show()
        })
    }

    private fun initPopupWindow() {
        autoCompleteAdapter = AutoCompleteAdapter()
        val popupView = View.inflate(this, R.layout.layout_sign_auto_complete, null)
        popupView.findViewById<RecyclerView>(R.id.rv_address_auto_complete).run {
            adapter = autoCompleteAdapter
        }

        autoCompletePopup.contentView = popupView
    }

    inner class AutoCompleteAdapter : RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder>() {
        private var data = mutableListOf<String>()

        private var customEdit: CustomEdit? = null

        /**
         * The adapter keeps the list it is given rather than its own copy. The caller must call
         * notifyDataSetChanged afterwards.
         */
        fun setData(data: MutableList<String>) {
            this.data = data
        }


        fun setCustomEdit(customEdit: CustomEdit) {
            this.customEdit = customEdit
            this.data.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_list_container).setBackgroundResource(R.color.F21Gray_F5F5F5)
            holder.itemView.findViewById<TextView>(R.id.tv_auto_complete_title).text = data[position]
            holder.itemView.setOnClickListener {
                // Tapping a suggestion writes it into the field that opened the popup and closes
                // the popup.
                customEdit?.setEditString(data[position])
                autoCompletePopup.dismiss()
            }
        }

        inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(this@JoinActivity).inflate(R.layout.item_email_auto_complete, parent, false))
    }

    fun showDateDialog() {
        twoPickerDialog = TwoPickerDialog(this) {
            val monthDialogPosition = twoPickerDialog.getLeftPickerPosition()
            val dayDialogPosition = twoPickerDialog.getRightPickerPosition()
            // A selection is accepted only when both indexes fall inside the display arrays.
            // Otherwise the dialog stays open and the stored positions are unchanged.
            if (monthDisplay.size > monthDialogPosition && dayDisplay.size > dayDialogPosition) {
                monthPosition = monthDialogPosition
                dayPosition = dayDialogPosition

                updateBirthDate()
                twoPickerDialog.dismiss()
            }
        }
        twoPickerDialog.setPositiveString(getGlobalString(comomonStringModel.done))
        // The stored positions, -1 before the first pick, are passed so the pickers reopen on the
        // last choice.
        twoPickerDialog.setLeftDisplayedData(monthDisplay, monthPosition)
        twoPickerDialog.setRightDisplayedData(dayDisplay, dayPosition)
        twoPickerDialog.show()
    }

    private fun updateBirthDate() {
        val month = monthDisplay[monthPosition]
        val day = dayDisplay[dayPosition]
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, monthPosition)
        val date = getDateNotationByCountry(null, month, day, "/")
        updateDate(date)
    }

    val birthDateFormat: String?
        get() {
            // Returns "" rather than null when either part is unset, so the submit handler sends
            // an empty birth date.
            return if(monthPosition == -1 || dayPosition == -1){
                ""
            } else {
                // Positions are 0-based, so picker indexes 2 and 4 become "03" and "05". The year
                // sent is always "1901", whatever the user picked.
                val month = String.format("%02d", monthPosition + 1)
                val day = String.format("%02d", dayPosition + 1)

                getDateNotationByCountryForRequestData("1901", month, day, "-")
            }
        }

    fun updateDate(dateString: String) {
        binding.btnDay.text = dateString
        binding.tvCheckDayOfMonth.visibility = View.GONE
    }

    /**
     * Returns false whenever either position is still -1, so callers must treat "unset" separately
     * from "impossible date".
     */
    fun checkDayOfMonth() = if ((monthPosition == -1 && dayPosition == -1) || monthPosition == -1 || dayPosition == -1) {
        false
    } else {
        val day = dayDisplay[dayPosition].toInt()
        // February is checked against 1904, a leap year, so Feb 29 is accepted while Feb 30 is
        // not; every other month uses 1900. The month is 0-based, so monthPosition 1 means
        // February, and a "31" for monthPosition 3 (April) fails because April has 30 days.
        val year = if (monthPosition == 1) 1904 else 1900

        val calendar = Calendar.getInstance()
        calendar.set(year, monthPosition, 1)

        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            false
        } else {
            true
        }
    }

    fun checkBirthDateValidity(): Boolean {
        var validity = true

        // An unset birth date is valid because the field is optional; only a chosen month/day that
        // cannot exist fails.
        if ((monthPosition != -1 && dayPosition != -1) && !checkDayOfMonth()) {
            binding.tvCheckDayOfMonth.text = getGlobalString(com.obsavio.forever21.StringKey.common.validBirthDate)
            validity = false
        }

        if (validity) {
            binding.tvCheckDayOfMonth.visibility = View.GONE
        } else {
            binding.tvCheckDayOfMonth.visibility = View.VISIBLE
        }

        return validity
    }

}
