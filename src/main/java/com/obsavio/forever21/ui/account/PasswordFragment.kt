package com.obsavio.forever21.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentPasswordBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.sign.ForgotPasswordActivity
import com.obsavio.forever21.ui.sign.SignInMainActivity

/**
 * <pre>
 * 비밀번호 변경 / 비밀번호 재설정
 *
 * 비밀번호가 입력 조건에 맞지 않는 경우 입력창에 에러 메세지 노출
 * </pre>
 */
class PasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentPasswordBinding
    private lateinit var viewModel: PasswordViewModel


    // companion object ////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        fun newInstance(): PasswordFragment {
            return PasswordFragment()
        }
    }


    // override ////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setScreenNameForGA4("Account", "account")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is handed to the ViewModel before anything observes it, so the ViewModel
        // can reach it from the start.
        viewModel = ViewModelProvider(this).get(PasswordViewModel::class.java).apply {
            setFragment(this@PasswordFragment)
        }

        binding.vm = viewModel

        // Arguments must be read before setView(), because setView() chooses title, buttons and
        // the visible fields from isResetPassword. With no arguments, the screen stays in change
        // mode.
        arguments?.let { data ->
            viewModel.isResetPassword = data.getBoolean("EXTRA_IS_RESET_PASSWORD", false)
            viewModel.deeplinkURL = data.getString("EXTRA_DEEPLINK", "")
        }

        // Must run after isResetPassword is set. Otherwise reset mode would show the
        // current-password field and the change-mode title.
        setView()

        binding.tvPasswordUpdate.setOnClickListener {
            hideKeyboard()
            if (checkValidation()) {
                // The new-password field is not bound to a LiveData like the other two fields, so
                // its text is copied in just before the request.
                viewModel.newPasswordLiveData.value = binding.cetNewPassword.inputFieldPassword.text.toString()
                if (viewModel.isResetPassword) {
                    viewModel.requestResetPassword() // 재설정
                } else {
                    viewModel.requestUpdatePassword() // 수정
                }
            }
        }

        // ViewModel Observe ///////////////////////////////////////////////////////////////////////////////////////////

        viewModel.errorMsg.observe(viewLifecycleOwner, Observer { error ->
            showDialog(error.first, error.second)
        })

        viewModel.isPopFragment.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                popFragment()
            }
        })

        // The first value picks the outcome. 0 goes to sign-in, 1 shows the message and then opens
        // forgot-password on OK, and 2 only shows the message. Any other code is ignored.
        viewModel.resetPasswordResult.observe(viewLifecycleOwner, Observer { pair ->
            when (pair.first) {
                Type.ResetPasswordResult.SUSSESS -> {
                    popFragment()
                    startActivity(Intent(context, SignInMainActivity::class.java))
                }
                Type.ResetPasswordResult.SESSIONEXPIRED -> {
                    CommonDialog(requireContext(), false).apply {
                        setPositiveBtn(getGlobalString(StringKey.common.ok)) {
                            dismiss()
                            popFragment()
                            startActivity(Intent(this@PasswordFragment.context, ForgotPasswordActivity::class.java))
                        }
                        // A null message becomes an empty description.
                        setDesc(pair.second ?: "")
                    }.show()
                }
                Type.ResetPasswordResult.OTHERERROR -> {
                    showDialog("", pair.second)
                }
            }
        })
    }


    // custom method ///////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setView() {

        // 타이틀 영역 /////////////////////////////////////////////////////////////////////////////////////////////////

        with(binding.topNavi) {
            // Reset mode closes with a cancel icon on the right, while change mode uses a back
            // button on the left.
            if (viewModel.isResetPassword) {
                // 재설정
                setTitle(getGlobalString(StringKey.signIn.resetPW))
                setEnableRightBtn(true)
                setRightIconBtn({ popFragment() }, R.drawable.icon_common_cancel)
            } else {
                // 변경
                setTitle(getGlobalString(StringKey.profile.myProfile))
                setLeftIconBtn({ popFragment() }, padding = 10)
            }
        }

        // 현재 비밀번호 입력 /////////////////////////////////////////////////////////////////////////////////////////

        with(binding.cetPassword) {
            // Reset mode has no current password to enter, so the field is hidden and
            // checkValidation() skips it.
            if (viewModel.isResetPassword) {
                // 재설정
                visibility = View.GONE
            } else {
                // 변경
                visibility = View.VISIBLE

                editTextBtn.setOnClickListener {
                    binding.cetPassword.apply {
                        // A selected button means the text is shown in plain form, so tapping it
                        // masks the text again and the label switches to "show".
                        if (editTextBtn.isSelected) {
                            editTextBtn.isSelected = false
                            editTextBtn.text = getGlobalString(StringKey.common.show).capitalize()

                            // Changing inputType can replace the typeface, so the font is set
                            // again after each switch.
                            inputField.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            inputField.typeface =
                                ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)

                        } else {
                            editTextBtn.isSelected = true
                            editTextBtn.text = getGlobalString(StringKey.common.hide).capitalize()

                            inputField.inputType = (InputType.TYPE_CLASS_TEXT)
                            inputField.typeface =
                                ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)

                        }
                        // Keeps the cursor at the end after the input type changes.
                        inputField.setSelection(inputField.length())
                    }
                }

                setEditMaxLength(passwordMaxLength, 1)
                setLiveData(viewModel.passwordLiveData)
                setCheckRequired(true)
            }
        }

        // 신규 비밀번호 입력 /////////////////////////////////////////////////////////////////////////////////////////

        binding.cetNewPassword.editTextBtnPassword.setOnClickListener {

            binding.cetNewPassword.apply {
                if (editTextBtnPassword.isSelected) {
                    editTextBtnPassword.text = getGlobalString(StringKey.common.show).capitalize()

                    // One toggle masks or reveals both the new and the confirm fields together.
                    binding.cetNewPassword.inputFieldPassword.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    binding.cetNewPassword.inputFieldPassword.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)

                    binding.cetConfirmPassword.inputField.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    binding.cetConfirmPassword.inputField.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                } else {
                    editTextBtnPassword.text = getGlobalString(StringKey.common.hide).capitalize()

                    binding.cetNewPassword.inputFieldPassword.inputType = (InputType.TYPE_CLASS_TEXT)
                    binding.cetNewPassword.inputFieldPassword.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)

                    binding.cetConfirmPassword.inputField.inputType = (InputType.TYPE_CLASS_TEXT)
                    binding.cetConfirmPassword.inputField.typeface = ResourcesCompat.getFont(App.mContext, R.font.heebo_bold)
                }

                // The state flips only after the branch above has read the old value.
                binding.cetNewPassword.editTextBtnPassword.isSelected =
                    !binding.cetNewPassword.editTextBtnPassword.isSelected
                binding.cetNewPassword.inputFieldPassword.setSelection(binding.cetNewPassword.inputFieldPassword.length())
            }
        }

        with(binding.cetConfirmPassword) {
            setEditMaxLength(passwordMaxLength, 1)
            setLiveData(viewModel.confirmPasswordLiveData)
            setCheckRequired(true)
        }

        // label text //////////////////////////////////////////////////////////////////////////////////////////////////

        with(binding) {
            cetPassword.setLayout(getGlobalString(StringKey.common.password), 2)
            cetNewPassword.setLayout(getGlobalString(StringKey.profile.newPassword))
            cetConfirmPassword.setLayout(
                getGlobalString(StringKey.profile.confirmNewPassword),
                7
            )
        }
    }

    private fun checkValidation(): Boolean {
        // In reset mode the hidden current-password field always counts as valid.
        var isValidity = viewModel.isResetPassword || binding.cetPassword.isValidity() // 재설정인 경우 체크 제외

        // The new password is checked even if an earlier check failed, so its error message still
        // appears.
        if (binding.cetNewPassword.isValid(true)) {
        } else {
            isValidity = false
        }

        // A confirm field that fails its own check returns at once, so the mismatch check and its
        // message are skipped.
        if (binding.cetConfirmPassword.isValidity()) {
        } else {
            return false
        }

        if (comparePassword()) {
        } else {
            return false
        }

        return isValidity
    }

    private fun comparePassword(): Boolean {

        // This compares the new field's text with the confirm field's LiveData value. Two null
        // values count as equal.
        return if (TextUtils.equals(
                binding.cetNewPassword.inputFieldPassword.text,
                viewModel.confirmPasswordLiveData.value
            )
        ) {
            binding.cetConfirmPassword.setErrorVisibility(View.GONE)
            binding.cetConfirmPassword.setIsValidityType(true)
            true
        } else {
            binding.cetConfirmPassword.apply {
                setErrorMsg(getGlobalString(StringKey.common.validConfirmPW))
                setErrorVisibility(View.VISIBLE)
                setIsValidityType(false)
            }
            false
        }
    }


}
