package com.obsavio.forever21.ui.cart.guest

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.LayoutNewGuestLoginBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseDialog
import com.obsavio.forever21.ui.sign.SignInMainActivity

/**
 * Guest email form. A non-empty email means it was already rejected as a duplicate, so it is shown
 * in red with a duplicate message.
 */
class NewGuestLoginDialog(val activity: FragmentActivity, var email: String = "") :
    BaseDialog(activity) {
    private val viewModel = NewGuestLoginViewModel()
    val binding: LayoutNewGuestLoginBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_new_guest_login, null, false
    )
    private var listener: GuestDialogListener? = null
    /**
     * Read only in onCreate, so setCheckOut must be called before show().
     */
    private var isCheckOut = false

    init {
        binding.vm = viewModel
        setCancelable(false)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvGuestNewBtn.text =
            getGlobalString(StringKey.common.`continue`).lowercase().capitalize()
        binding.tvGuestCancelBtn.text =
            getGlobalString(StringKey.common.cancel).lowercase().capitalize()
        binding.tvGuestSignInBtn.text =
            getGlobalString(StringKey.common.signIn).lowercase().capitalize()
        binding.ceGuestUserEmail.setEditMaxLength(50, 1)
        binding.ceGuestUserEmail.setValidateCheck(false)
        binding.ceGuestUserEmail.setTitleVisibility(View.GONE)
        binding.ceGuestUserEmail.setErrorVisibility(View.GONE)
        // Prefills from App.tempUserEmail; a null leaves the field empty.
        viewModel.emailString.value = App.tempUserEmail
        binding.ceGuestUserEmail.setLiveData(viewModel.emailString)
        binding.ceGuestUserEmail.setEditString(App.tempUserEmail ?: "")
        binding.ceGuestUserEmail.setType(1)
        binding.ceGuestUserEmail.inputField.hint = getGlobalString(StringKey.common.guestSignInMessage)
        binding.ceGuestUserEmail.inputField.setSingleLine(true)
        binding.ceGuestUserEmail.inputField.ellipsize = TextUtils.TruncateAt.END
        binding.ceGuestUserEmail.setAutoFillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)

        // 이메일이 있다면 중복 이메일 메세지 표시
        if (email.isNotEmpty()) {
            // At checkout the sign-in button stays hidden. Elsewhere it is offered as the way out
            // of a duplicate email.
            if(isCheckOut) {
                viewModel.showSignin.value = false
                viewModel.description.value = getGlobalString(StringKey.checkout.guestSignInMessageDuplicatedEmailForCheckout)
            }
            else {
                viewModel.showSignin.value = true
                viewModel.description.value = getGlobalString(StringKey.common.guestSignInMessageDuplicatedEmail)
            }
            binding.ceGuestUserEmail.setEditString(email)
            // Red marks the duplicate, and the watcher below restores black on the first edit.
            binding.ceGuestUserEmail.inputField.setTextColor(ContextCompat.getColor( binding.ceGuestUserEmail.context, R.color.F21Red_CC0000))
            // 텍스트 변경이 되면 에러표시를 정지
            binding.ceGuestUserEmail.inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.ceGuestUserEmail.inputField.setTextColor(ContextCompat.getColor(binding.ceGuestUserEmail.context, R.color.F21Black))
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
            // Overrides the prefill so Continue submits this email even if the field is left
            // unchanged.
            viewModel.emailString.value = email
        } else {
            if(isCheckOut) {
                viewModel.description.value = getGlobalString(StringKey.checkout.guestSignInMessageForCheckout)
            }
            else {
                viewModel.description.value = getGlobalString(StringKey.common.guestSignInMessage)
            }
            // Without a preset email the sign-in button is always hidden.
            viewModel.showSignin.value = false
        }

        binding.tvGuestSignInBtn.setOnClickListener {
            // 로그인 화면으로 보냄
            val intent = Intent(context, SignInMainActivity::class.java)
            intent.putExtra("EXTRA_CHECKOUT_SIGNIN", true)
            context.startActivity(intent)
            dismiss()
        }

        binding.tvGuestNewBtn.setOnClickListener {
            // 입력한 이메일을 검증 후 리스너로 전달
            val email = viewModel.emailString.value ?: ""
            // An empty field does nothing and the dialog stays open.
            if(email.isNotEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // The listener runs before dismiss. With no listener the valid email is
                    // dropped and the dialog just closes.
                    listener?.onGuestEmail(email)
                    dismiss()
                } else {
                    // Invalid input keeps the dialog open, swaps the message and turns the text
                    // red until the next edit.
                    binding.tvDescription.text =
                        getGlobalString(StringKey.common.validEmail)
                    binding.ceGuestUserEmail.setEditString(email)
                    binding.ceGuestUserEmail.inputField.setTextColor(ContextCompat.getColor( binding.ceGuestUserEmail.context, R.color.F21Red_CC0000))
                    // 텍스트 변경이 되면 에러표시를 정지
                    binding.ceGuestUserEmail.inputField.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            binding.ceGuestUserEmail.inputField.setTextColor(ContextCompat.getColor(binding.ceGuestUserEmail.context, R.color.F21Black))
                        }
                        override fun afterTextChanged(p0: Editable?) {}
                    })
                }
            }
        }

        binding.tvGuestCancelBtn.setOnClickListener {
            dismiss()
        }
    }

    fun setGuestDialogListener(l: GuestDialogListener?) {
        listener = l
    }

    /**
     * Chooses the checkout wording and hides sign-in for duplicates, but only if called before
     * show().
     */
    fun setCheckOut(checkout: Boolean) {
        isCheckOut = checkout
    }
}
