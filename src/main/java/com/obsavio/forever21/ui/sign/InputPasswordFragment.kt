package com.obsavio.forever21.ui.sign

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentInputPasswordBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.ForterUtils

/**
 * Password step of sign-in; the email comes in the arguments under "EXTRA_INPUT_EMAIL".
 */
class InputPasswordFragment: BaseFragment() {

    private lateinit var binding: FragmentInputPasswordBinding
    private lateinit var viewModel: InputPasswordViewModel

    companion object {
        fun newInstance(): InputPasswordFragment {
            return InputPasswordFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_password, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(InputPasswordViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        // Flushes the initial bindings before init() configures the views.
        binding.executePendingBindings()
        setScreenName("Sign In", "account", "/signIn", binding.root)
        ForterUtils.sendSignInEvent()

        init()
        initObserver()

        return binding.root
    }

    private fun init() {
        // The cast assumes the host is SignInMainActivity and throws otherwise.
        viewModel.isOnboarding = (activity as SignInMainActivity).isOnboarding

        arguments?.let {
            viewModel.email.value = it.getString("EXTRA_INPUT_EMAIL")
        }
        binding.btnSigninClose.setOnClickListener {
            hideKeyboard()
            requireActivity().finish()
        }
        // underline
        binding.tvEmailEdit.paintFlags = binding.tvEmailEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvEmailEdit.setOnClickListener {
            // Goes back to the email step so the address can be changed.
            popFragment(false)
        }
        binding.tvForgotPassword.paintFlags = binding.tvEmailEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvForgotPassword.setOnClickListener {
            startActivity( Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtras( Bundle().apply {
                    putString("EXTRA_INPUT_EMAIL", viewModel.email.value)
                })
            })
        }
        binding.cetPW.editTextBtn.setOnClickListener {
            with( binding.cetPW.editTextBtn ) {
                // Selected means the password is shown; the label names the next action.
                if( isSelected ) {
                    isSelected = false
                    text = getGlobalString(StringKey.common.show)
                    binding.cetPW.inputField.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // The typeface is set again because changing inputType can replace it.
                    binding.cetPW.inputField.typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)
                } else {
                    isSelected = true
                    text = getGlobalString(StringKey.common.hide)
                    binding.cetPW.inputField.inputType = InputType.TYPE_CLASS_TEXT
                    binding.cetPW.inputField.typeface = ResourcesCompat.getFont(context, R.font.heebo_bold)
                }
            }
            // Keeps the cursor at the end after the input type changes.
            with( binding.cetPW.inputField ) {setSelection(length())}
        }

        // for password editText
        binding.cetPW.setEditMaxLength(
            binding.cetPW.passwordMaxLength,
            1
        )
        binding.cetPW.setLiveData(viewModel.pw)
        binding.cetPW.setLayout(getGlobalString(StringKey.common.password), 2)
        // Autofill flags exist only from API 26.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) binding.cetPW.setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        // The keyboard Done action signs in like the button; returning true consumes it.
        binding.cetPW.inputField.setOnEditorActionListener { _, actionId, _ ->
            if( actionId == EditorInfo.IME_ACTION_DONE ) {
                viewModel.clickSignIn()
                true
            } else {
                false
            }
        }
    }

    private fun initObserver() {
        with(viewModel) {
            isRemember.observe(viewLifecycleOwner, Observer {
                binding.ivRemember.isSelected = it
            })

            errorMsg.observe(viewLifecycleOwner, Observer {
                if( it != null ) {
                    showDialog(it.first, it.second)
                    // Cleared after showing, since LiveData redelivers its last value to a new
                    // observer and the dialog would reappear.
                    viewModel.errorMsg.value = null
                }
            })

            isFinish.observe(viewLifecycleOwner, Observer {
                if( it ) {
                    // Returns RESULT_OK with an empty Intent to the caller before closing.
                    Intent().also {  it ->
                        requireActivity().setResult(Activity.RESULT_OK, it)
                        requireActivity().finish()
                        hideKeyboard()
                    }
                }
            })

        }
    }
}
