package com.obsavio.forever21.ui.sign

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.App
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentInputEmailBinding
import com.obsavio.forever21.event.guest.GuestEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.setLinkWarningDesc

class InputEmailFragment : BaseFragment() {
    companion object {
        fun newInstance(): InputEmailFragment = InputEmailFragment()
    }

    private lateinit var binding: FragmentInputEmailBinding
    private lateinit var viewModel: InputEmailViewModel
    private lateinit var autoCompleteAdapter: AutoCompleteAdapter
    /**
     * Non-focusable, so typing stays in the email field while the list shows; INPUT_METHOD_NEEDED
     * lets it sit alongside the keyboard, and outside touches dismiss it.
     */
    private val autoCompletePopup: PopupWindow by lazy {
        PopupWindow().apply {
            setFocusable(false)
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentInputEmailBinding>(inflater, R.layout.fragment_input_email, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(InputEmailViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        setScreenName("EnterEmail", "other")
        // Must run before init() and initObserver(), since their listeners use the lateinit
        // autoCompleteAdapter, and prefilling the email fires the text watcher.
        initPopupWindow()
        init()
        initObserver()
        return binding.root
    }

    private fun initPopupWindow() {
        val view = View.inflate(context, R.layout.layout_sign_auto_complete, null)
        autoCompleteAdapter = AutoCompleteAdapter(requireContext()).apply {
            setCompleteListener(object : AutoCompleteAdapter.OnCompleteListener {
                override fun onSelected(select: String) {
                    binding.cetEmail.setEditString(select)
                    viewModel.email.value = select
                    autoCompletePopup.dismiss()
                }
            })
        }
        view.findViewById<RecyclerView>(R.id.rv_address_auto_complete).apply {
            adapter = autoCompleteAdapter
        }
        autoCompletePopup.contentView = view

    }

    private fun init() {
        val isGuestCheckout = (activity as SignInMainActivity).isGuestCheckout
        if (isGuestCheckout) {
            binding.tvSigninTitle.text = getGlobalString(StringKey.signIn.enterEmailtoCheckOut)
        }

        binding.btnSigninClose.setOnClickListener {
            hideKeyboard()
            requireActivity().finish()
        }

        binding.cetEmail.apply {
            setLiveData(viewModel.email)
            inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke recomputes the suggestions and refreshes the list.
                    viewModel.updateAutoCompleteData(s.toString())
                    autoCompleteAdapter.notifyDataSetChanged()
                }
            })
            setKeyboardAppearanceStatusListener(object : CustomEdit.KeyboardAppearanceStatusListener {
                override fun onShow(editText: CustomEdit) {
                    // The popup is anchored only to an attached field (non-null window token) and
                    // only while this fragment is visible.
                    if (editText?.windowToken != null && this@InputEmailFragment.isVisible) {
                        // Match the field's width so suggestions line up under it.
                        autoCompletePopup.width = editText.width
                        PopupWindowCompat.showAsDropDown(autoCompletePopup, editText, 0, 0, Gravity.CENTER)
                    }
                }

                override fun onHide(editText: CustomEdit) {
                    autoCompletePopup.dismiss()
                }
            })
            setCancelBtn()
            setLayout(getGlobalString(StringKey.common.emailAddress), 1)

            inputField.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(binding.cetEmail.isValidity())
                        viewModel.requestCheckEmail()
                    // DONE is consumed even when the email is invalid, so nothing else handles the
                    // action.
                    true
                } else {
                    false
                }
            }
        }

        // Guest checkout prefills the temporary email; otherwise the saved email is used when
        // remember-me is on, which defaults to true. A null value becomes an empty string. The
        // field and the LiveData are both set so they agree.
        var email = ""
        if (isGuestCheckout) {
            email = App.tempUserEmail ?: ""
            binding.cetEmail.setEditString(email)
            viewModel.email.value = email
        } else if (SharedPrefManager.getBooleanShearedKey("SHARED_SIGNIN_REMEMBER", true)) {
            email = SharedPrefManager.getStringSharedKey("SHARED_EMAIL", "") ?: ""
            binding.cetEmail.setEditString(email)
            viewModel.email.value = email

        }
        // This autofill constant exists only from API 26, so older versions skip it; autofill is
        // kept off this field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.cetEmail.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)


        binding.btnEmailCheck.setOnClickListener {
            if(binding.cetEmail.isValidity())
                viewModel.requestCheckEmail()
        }
        setLinkWarningDesc(binding.tvEmailDescription)
    }

    private fun initObserver() {
        viewModel.emailForm.observe(viewLifecycleOwner, Observer {
            autoCompleteAdapter.setData(it!!)
            autoCompleteAdapter.notifyDataSetChanged()
        })
        viewModel.emailBundle.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // True leads to the password step; otherwise guest checkout hands the email back
                // through UIBus and closes, and everyone else goes on to join.
                if (it.getBoolean("EXTRA_INPUT_EMAIL_VALIDATION")) {
                    pushFragment(InputPasswordFragment.newInstance().apply { arguments = it }, -1)
                } else {
                    val isGuestCheckout = (activity as SignInMainActivity).isGuestCheckout
                    if (isGuestCheckout) {
                        val event = GuestEvent()
                        event.email = it.getString("EXTRA_INPUT_EMAIL", "")
                        UIBus.post(event)
                        hideKeyboard()
                        requireActivity().finish()
                    } else {
                        pushFragment(JoinFragment.newInstance().apply { arguments = it }, -1)
                    }
                }
                // Clear the consumed bundle so the LiveData does not deliver it again on view
                // recreation and push the same screen twice.
                viewModel.emailBundle.value = null
            }
        })
        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showDialog(it.first, it.second)
                // Reset after showing so the same error dialog is not shown again when the
                // observer is re-attached.
                viewModel.errorMsg.value = null
            }
        })
    }
}
