package com.obsavio.forever21.ui.sign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.ActivityForgotPasswordBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseActivity
import com.obsavio.forever21.ui.common.CustomEdit

class ForgotPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var vm: ForgotPasswordViewModel

    /**
     * The popup is not focusable, so the email field keeps focus and the keyboard stays up. A
     * touch outside the popup dismisses it.
     */
    private val autoCompletePopup by lazy {
        PopupWindow().apply {
            isFocusable = false
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
    }

    private lateinit var autoCompleteAdapter: AutoCompleteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.lifecycleOwner = this
        vm = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        vm.setActivity(this)
        binding.vm = vm

        init()

        setScreenName("Forgot Password", "account")
    }

    private fun init() {

        // This must run before the listeners and observers below. They use the lateinit
        // autoCompleteAdapter, and reaching it uninitialised throws.
        initPopupWindow()

        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.signIn.forgotPW))
            setEnableRightBtn(true)
            setRightIconBtn({ finish() })
        }

        // Posted so that it runs after the field has been laid out.
        binding.cetEmail.post { binding.cetEmail.setLayout("", 1) }

        val cetEmail = binding.cetEmail
        cetEmail.setLiveData(vm.email)

        // Prefills from the caller's EXTRA_INPUT_EMAIL. Both the LiveData and the visible field
        // are set, so they stay in step.
        val intent = intent
        if (intent != null) {
            val email = intent.getStringExtra("EXTRA_INPUT_EMAIL")
            if (email != null) {
                vm.email.value = email
                cetEmail.setEditString(email)
            }
        }

        cetEmail.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke recomputes the suggestions from the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.updateAutoCompleteData(s.toString())
                autoCompleteAdapter.notifyDataSetChanged()
            }

        })

        // Done starts the email check. Returning true consumes the action, and any other action is
        // left to the default handling.
        cetEmail.inputField.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    vm.checkEmail()
                    true
                }
                else -> false
            }
        }

        cetEmail.setKeyboardAppearanceStatusListener(
            object : CustomEdit.KeyboardAppearanceStatusListener {
                override fun onShow(editText: CustomEdit) {
                    // A null windowToken means the field is not attached to a window, and showing
                    // a popup anchored to it would fail. A finishing activity is also skipped.
                    if (editText?.windowToken != null && !isFinishing) {
                        // The popup's width is matched to the field so the suggestions line up
                        // under it.
                        autoCompletePopup.width = editText.width
                        PopupWindowCompat.showAsDropDown(autoCompletePopup, editText, 0, 0, 17)
                    }
                }

                override fun onHide(editText: CustomEdit) {
                    autoCompletePopup.dismiss()
                }
            })

        // The error is cleared once shown so that a later re-delivery does not show the dialog
        // again.
        vm.errorMsg.observe(this, {
            if (it != null) {
                showDialog(it.first, it.second)
                vm.errorMsg.value = null
            }
        })

        vm.emailForm.observe(this, {
            autoCompleteAdapter.setData(it)
            autoCompleteAdapter.notifyDataSetChanged()
        })

        // A null bundle is ignored. Otherwise the result screen opens with request code 0.
        vm.resultBundle.observe(this, {
            it?.let {
                hideKeyboard()
                Intent(this, ForgotResultActivity::class.java).run {
                    putExtras(it)
                    startActivityForResult(this, 0)
                }
            }
        })
    }

    private fun initPopupWindow() {
        val suggestionView = View.inflate(this, R.layout.layout_sign_auto_complete, null)
        autoCompleteAdapter = AutoCompleteAdapter(this).apply {
            setCompleteListener(object : AutoCompleteAdapter.OnCompleteListener {
                // A selection writes both the field and vm.email, then closes the popup.
                override fun onSelected(select: String) {
                    binding.cetEmail.setEditString(select)
                    vm.email.value = select
                    autoCompletePopup.dismiss()
                }
            })
        }
        suggestionView.findViewById<RecyclerView>(R.id.rv_address_auto_complete)
            .apply {
                adapter = autoCompleteAdapter
            }
        autoCompletePopup.contentView = suggestionView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK closes this screen as well, whatever the request code. Other result codes
        // keep it open.
        if (resultCode == RESULT_OK) {
            finish()
        }
    }
}
