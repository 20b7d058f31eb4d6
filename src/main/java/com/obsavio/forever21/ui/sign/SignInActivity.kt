package com.obsavio.forever21.ui.sign

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivitySignInBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.join.JoinActivity
import com.obsavio.forever21.utils.ForterUtils
import com.obsavio.forever21.utils.SharedPrefManager

class SignInActivity : BaseActivity() {

    private lateinit var vm: SignInViewModel
    private lateinit var binding: ActivitySignInBinding

    private lateinit var autoCompleteAdapter: AutoCompleteAdapter

    /**
     * Built on first access in initPopupWindow. Not focusable, so the email field keeps focus and
     * keystrokes while suggestions show.
     */
    private val autoCompletePopup: PopupWindow by lazy {
        PopupWindow().apply {
            isFocusable = false
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Lets the popup stay up while the soft keyboard is open.
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setEnterAnim(R.anim.activity_up)
        setExitAnim(R.anim.activity_down)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.lifecycleOwner = this
        vm = ViewModelProvider(this).get(SignInViewModel::class.java).apply {
            setActivity(this@SignInActivity)
        }
        binding.vm = vm

        setScreenName(
            screenName = "Sign In"
            , screenType = "account"
            , isScreenType = "/signIn"
            , view = binding.root
        )

        ForterUtils.sendSignInEvent()

        init()
    }

    private fun init() {
        vm.isGuestSignIn = intent.getBooleanExtra("EXTRA_CHECKOUT_SIGNIN", false)
        vm.initEmailForm()
        vm.guestWishYN = intent.getBooleanExtra("EXTRA_GUEST_WISH", false)
        // -1 when the extra is absent.
        vm.wishHashCode = intent.getIntExtra("EXTRA_GUEST_WISH_HASH_CODE", -1)

        // Must run before the email watcher, the emailForm observer and the prefill below, since
        // all of them use the lateinit autoCompleteAdapter.
        initPopupWindow()

        binding.topNavi.apply {
            setTitle(StringKey.common.signIn.getGlobalString())
            setEnableRightBtn(true)
            setRightIconBtn({ finish() })
        }

        binding.cetEmail.apply {
            setLiveData(vm.email)
            inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every keystroke recomputes suggestions and redraws the list.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    vm.apply {
                        updateAutoCompleteData(s.toString())
                    }
                    autoCompleteAdapter.notifyDataSetChanged()
                }
            })
            setKeyboardAppearanceStatusListener(object : CustomEdit.KeyboardAppearanceStatusListener {
                override fun onShow(editText: CustomEdit) {
                    // Anchoring a popup to a view with no window token, or in a finishing
                    // activity, throws, so it is skipped then.
                    if (editText != null && editText.windowToken != null && !isFinishing) {
                        // Popup width follows the field width each time it opens.
                        autoCompletePopup.width = editText.width
                        PopupWindowCompat.showAsDropDown(autoCompletePopup, editText, 0, 0, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    }
                }

                override fun onHide(editText: CustomEdit) {
                    autoCompletePopup.dismiss()
                }
            })
            setLayout(StringKey.common.emailAddress.getGlobalString(), 1)

            // The remember flag defaults to true, so a stored email (empty if none) is restored
            // unless the user turned remembering off.
            if (SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true)) {
                (SharedPrefManager.getStringSharedKey("SHARED_EMAIL", "") ?: "").let {
                    setEditString(it)
                    vm.email.value = it
                }
            }
        }

        binding.cetPW.apply {
            // Selected means the password is shown as plain text; each tap flips between the two
            // states.
            editTextBtn.setOnClickListener {
                val tv = editTextBtn
                if (tv.isSelected) {
                    tv.isSelected = false
                    tv.text = StringKey.common.show.getGlobalString()
                    binding.cetPW.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Changing inputType can reset the font, so it is set again in both branches.
                    binding.cetPW.inputField.typeface = ResourcesCompat.getFont(tv.context, R.font.heebo_bold)
                } else {
                    tv.isSelected = true
                    tv.text = StringKey.common.hide.getGlobalString()
                    binding.cetPW.inputField.inputType = InputType.TYPE_CLASS_TEXT
                    binding.cetPW.inputField.typeface = ResourcesCompat.getFont(tv.context, R.font.heebo_bold)
                }
                // Keeps the cursor at the end after the input type changes.
                binding.cetPW.inputField.setSelection(binding.cetPW.inputField.length())
            }

            setEditMaxLength(binding.cetPW.passwordMaxLength, 1)
            setLiveData(vm.pw)
            setLayout(StringKey.common.password.getGlobalString(), 2)
        }

        // 비밀번호 자동완성 태그 옵션 적용
        binding.cetEmail.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        binding.cetPW.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)

        binding.tvPasswordInfo.paintFlags = binding.tvPasswordInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvAccountText.paintFlags = binding.tvAccountText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvPasswordInfo.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        binding.tvAccountText.setOnClickListener {
            val intent = Intent(this, JoinActivity::class.java)
            intent.putExtra("EXTRA_GUEST_WISH", vm.guestWishYN)
            // Request code 0 is not checked on return; any cancelled result lands in
            // onActivityResult.
            startActivityForResult(intent, 0)
        }

        vm.apply {
            emailForm.observe(this@SignInActivity, {
                autoCompleteAdapter.setData(it)
                autoCompleteAdapter.notifyDataSetChanged()
            })

            isRemember.observe(this@SignInActivity, {
                binding.ivRemember.isSelected = it
            })

            errorMsg.observe(this@SignInActivity, {
                showDialog(it.first, it.second)
            })

            // Sign-in finishes only after the user taps OK. If signInData is null, the dialog just
            // closes.
            errorGuestBasketMsg.observe(this@SignInActivity, {
                CommonDialog(this@SignInActivity, false).apply {
                    setTitle(it.first ?: "")
                    setDesc(it.second ?: "")
                    setPositiveBtn(Common.ok.getGlobalString()) {
                        dismiss()
                        vm.signInData?.let {
                            vm.completeSignInData(it)
                        }
                    }
                }.show()
            })

            isFinish.observe(this@SignInActivity, {
                if (it) {
                    finish()
                    hideKeyboard()
                }
            })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result from any started activity also closes this screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
            hideKeyboard()
        }
    }

    private fun initPopupWindow() {
        View.inflate(this, R.layout.layout_sign_auto_complete, null).run {
            autoCompleteAdapter = AutoCompleteAdapter(this@SignInActivity)
            autoCompleteAdapter.setCompleteListener(object : AutoCompleteAdapter.OnCompleteListener {
                override fun onSelected(select: String) {
                    // Picking a suggestion fills both the field and vm.email, then closes the
                    // popup.
                    binding.cetEmail.setEditString(select)
                    vm.email.value = select
                    autoCompletePopup.dismiss()
                }
            })
            findViewById<RecyclerView>(R.id.rv_address_auto_complete).adapter = autoCompleteAdapter

            // First access to autoCompletePopup creates it here; the content view is attached only
            // once.
            autoCompletePopup.contentView = this
        }
    }
}
