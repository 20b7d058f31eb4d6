package com.obsavio.forever21.ui.common

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutPasswordEditBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.account.PasswordValidation

import java.util.regex.Pattern

/**
 * Password field with a checklist of rules under it. The view is its own LifecycleOwner so the
 * binding has one to use.
 */
class PasswordEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val binding: LayoutPasswordEditBinding
    val viewModel: PasswordEditViewModel
    val passwordValidationAdapter: PasswordValidationAdater

    var inputFieldPassword: EditText
    var editTextBtnPassword: TextView

    init {
        // Inflated without a parent and attached to this frame below.
        binding = DataBindingUtil.inflate<LayoutPasswordEditBinding>(
            LayoutInflater.from(context),
            R.layout.layout_password_edit,
            null,
            false
        )
        viewModel = PasswordEditViewModel()
        passwordValidationAdapter = PasswordValidationAdater(context)


        addView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        binding.rvValidationMsg.adapter = passwordValidationAdapter

        inputFieldPassword = binding.inputFieldPassword
        editTextBtnPassword = binding.editTextBtnPassword

        binding.inputFieldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The checklist is re-evaluated only while the field has focus, so text set from
                // code without focus leaves it as it is. Passing false leaves unmet rules neutral
                // rather than marking them failed.
                if (binding.inputFieldPassword.isFocused) {
                    isValid(false)
                }
            }
        })

        // When focus is lost on empty or blank text, the required error is shown and every rule is
        // reset.
        binding.inputFieldPassword.setOnFocusChangeListener { v, hasFocus ->
            val data = binding.inputFieldPassword.text.toString()

            if (hasFocus) {

            } else {
                if (data != null && data.isNotBlank()) {

                } else {
                    val trimmedData = data.trim { it <= ' ' }
                    if (trimmedData.isEmpty()) {
                        checkValidRequired()
                        passwordValidationAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    fun setLayout(title: String) {
        with(binding) {
            titleTxtPassword.text = title
            // The password input type masks the text, and the button starts unselected with the
            // "show" label, so the text starts hidden.
            inputFieldPassword.inputType = (InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD)
            editBtnPassword.visibility = View.GONE
            editTextBtnPassword.apply {
                visibility = View.VISIBLE
                text = getGlobalString(StringKey.common.show).capitalize()
                isSelected = false
            }
        }
    }

    companion object {
        /**
         * Each pattern is wrapped in .*, so matches() over the whole string succeeds when any
         * single character is in the class.
         */
        val ONE_SPECIAL_REGEX =
            Pattern.compile(".*[*.!@#\$%^&(){}\\[\\]:\";'<>,.?/~`_+\\-=|].*")
        val ONE_NUNBER_REGEX = Pattern.compile(".*\\d.*")

        val ONE_UPPERCASE_REGEX = Pattern.compile(".*[A-Z].*")
        val ONE_LOWERCASE_REGEX = Pattern.compile(".*[a-z].*")
    }

    /**
     * With isAllCheck true, unmet rules are marked failed (2); with false they are set to 0.
     * Returns true only when all three rules pass.
     */
    fun isValid(isAllCheck: Boolean): Boolean {

        var check = false
        val data = binding.inputFieldPassword.text.toString()

        binding.errorTextPassword.visibility = View.GONE

        // Blank input shows the required error, resets every rule and returns false before any
        // rule is checked.
        if (data != null && data.isNotBlank()) {
            val trimmedData = data.trim { it <= ' ' }
            if (trimmedData.isEmpty()) {
                checkValidRequired()
                passwordValidationAdapter.notifyDataSetChanged()
                return false
            }
        } else {
            checkValidRequired()
            passwordValidationAdapter.notifyDataSetChanged()
            return false
        }

        // status: 0 = not checked, 1 = satisfied, 2 = failed
        var temporaryValidation: PasswordValidation? = null
        // check is set to true only here, and each later rule that fails clears it. "Abcdefg1!"
        // passes all three rules; "abcdefg1!" has no uppercase letter, so the result is false.
        if (isOneUpperCase(data) && isOneLowerCase(data)) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validUpperLowercase.first }
            temporaryValidation?.status = 1
            check = true
        } else if (isAllCheck) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validUpperLowercase.first }
            temporaryValidation?.status = 2
        } else {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validUpperLowercase.first }
            temporaryValidation?.status = 0
        }


        if (isOneNumber(data) && isOneSpecialCahr(data)) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validNumberAndSpecific.first }
            temporaryValidation?.status = 1
        } else if (isAllCheck) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validNumberAndSpecific.first }
            temporaryValidation?.status = 2
            check = false
        } else {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validNumberAndSpecific.first }
            temporaryValidation?.status = 0
            check = false
        }

        // Length counts the untrimmed text, so "Ab1!" followed by four spaces counts as 8.
        if (containEightChar(data)) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validPwLengthRule.first }
            temporaryValidation?.status = 1
        } else if (isAllCheck) {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validPwLengthRule.first }
            temporaryValidation?.status = 2
            check = false
        } else {
            temporaryValidation =
                viewModel.validations.firstOrNull { valid -> valid.validationKey == StringKey.common.validPwLengthRule.first }
            temporaryValidation?.status = 0
            check = false
        }
        // One refresh after all three statuses are set, so the rows are recolored together.
        passwordValidationAdapter.notifyDataSetChanged()
        return check
    }

    /**
     * Shows the required message and resets every rule to 0. The caller must notify the adapter.
     */
    private fun checkValidRequired() {
        binding.errorTextPassword.apply {
            text = StringKey.common.validRequire.second
            visibility = View.VISIBLE
        }

        for (temporaryValidation in viewModel.validations) {
            temporaryValidation?.status = 0
        }
    }

    fun getEditBtn(): ImageView {
        return binding.editBtnPassword
    }

    fun getEditTextBtn(): TextView {
        return binding.editTextBtnPassword
    }

    fun getInputField(): EditText {
        return binding.inputFieldPassword
    }


    /**
     * The limit of 8 is written here separately from PasswordEditViewModel.minLength.
     */
    fun containEightChar(data: String): Boolean {
        return data.length >= 8
    }

    private fun isOneSpecialCahr(data: String): Boolean {
        return ONE_SPECIAL_REGEX.matcher(data).matches()
    }

    private fun isOneNumber(data: String): Boolean {
        return ONE_NUNBER_REGEX.matcher(data).matches()
    }

    private fun isOneUpperCase(data: String): Boolean {
        return ONE_UPPERCASE_REGEX.matcher(data).matches()
    }

    private fun isOneLowerCase(data: String): Boolean {
        return ONE_LOWERCASE_REGEX.matcher(data).matches()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    fun setInputFieldImportantForAutofill(mode: Int) {
        // importantForAutofill exists only from API 26, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.inputFieldPassword.importantForAutofill = mode
        }
    }
}
