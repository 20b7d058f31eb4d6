package com.obsavio.forever21.ui.payment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentEditForeverCreditBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CustomEdit
import com.obsavio.forever21.ui.common.picker.TwoPickerDialog
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

import java.util.Calendar
import java.util.Locale

class EditForeverCreditFragment : BaseFragment() {

    companion object{
        private const val NAME_MIN_CHARACTER = 1
        private const val CARD_NUM_MIN_CHARACTER = 12
        private const val CARD_NUM_MAX_CHARACTER = 19

        private const val REQUEST_SCAN = 100

        fun newInstance(): EditForeverCreditFragment {
            return EditForeverCreditFragment()
        }
    }

    private lateinit var binding: FragmentEditForeverCreditBinding

    private lateinit var viewModel: EditForeverCreditViewModel

    private var isPossibleCreditCard = false

    private var yearDisplay: Array<String>? = null
    private var monthDisplay: Array<String>? = null

    private var yearMin = 0
    private var yearSize = 0
    private var monthSize = 0

    private var yearPosition = 0
    private var monthPosition = 0
    private var pickerDialog: TwoPickerDialog? = null

    var errorDialog : Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_forever_credit, container, false)

        binding.run {
            lifecycleOwner = this@EditForeverCreditFragment
            viewModel = ViewModelProvider(this@EditForeverCreditFragment).get(EditForeverCreditViewModel::class.java)
            this@EditForeverCreditFragment.viewModel.setFragment(this@EditForeverCreditFragment)
            vm = this@EditForeverCreditFragment.viewModel
            executePendingBindings()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.run {
            viewModel.type = getString("EXTRA_CARD_ENTER_TYPE", "1")
            viewModel.paymentType = getInt("EXTRA_PAYMENT_TYPE", 0)
            viewModel.billingId = getString("EXTRA_BILLING_ADDRESS_ID", "")
            viewModel.addressInfo.value = getParcelable("EXTRA_BILLING_ADDRESS_INFO")
            viewModel.cardId = getString("EXTRA_ADDRESS_CARD_ID", "")
            viewModel.cardNumber = getString("EXTRA_ADDRESS_CARD_NUMBER", "")
            viewModel.cardHolder = getString("EXTRA_ADDRESS_CARD_HOLDER", "")


            // With no argument the type defaults to 2, which gets the same bottom margin as 0.
            viewModel.enterType = getInt("EXTRA_WALLET_ENTER_TYPE", 2)

            // The container's parent must be a FrameLayout, or this cast throws.
            val layoutParams = (binding.clConatiner.layoutParams as FrameLayout.LayoutParams)
            when(viewModel.enterType){
                0 ->{
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                }

                // Types 1 and 3 drop the bottom margin and show the default-card option only to
                // signed-in users.
                1, 3 ->{
                    binding.llEditCreditDefaultContainer.visibility = if(isSignIn()) View.VISIBLE else View.GONE
                    layoutParams.bottomMargin = 0
                }

                2 ->{
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                }
            }
            // The params are assigned back so the view requests a new layout. Changing them in
            // place alone would not.
            binding.clConatiner.layoutParams = layoutParams
        }

        binding.cbEditCreditDefault.isSelected = true

        binding.cetCardNumber.run {
            setTitle(getGlobalString(StringKey.common.cardNumber).uppercase(Locale.getDefault()))
            setNormalTypeMinCharter(CARD_NUM_MIN_CHARACTER)
            setType(4)
            setValidateCheck(false)
            setInputFieldImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            setCancelBtn()
            // This allows 20 characters, one more than the validator accepts. A 20-character entry
            // therefore reaches the range check and shows its error.
            setEditMaxLength(CARD_NUM_MAX_CHARACTER + 1, 1)
            inputField.isSingleLine = true
           setLiveData(viewModel.cardNumberLiveData)
            // Returning false lets the field's own touch handling still run after the cursor is
            // shown.
            binding.cetCardNumber.inputField.setOnTouchListener { view, event ->
                binding.cetCardNumber.inputField.isCursorVisible = true
                binding.cetCardNumber.inputField.requestFocus()

                false
            }
        }


        binding.cetNameOnCard.run {
            setLayout(getGlobalString(StringKey.checkout.nameOnCard).uppercase(Locale.getDefault()), 12)
            setNormalTypeMinCharter(NAME_MIN_CHARACTER)
            setValidateCheck(false)
            setCheckRequired(true)
            setTextWatcher(true)
            setCancelBtn()
            setAutoFillHints("personName")
           setLiveData(viewModel.nameLiveData)

            inputField.addTextChangedListener(NameTextWatcher(this))

            binding.cetNameOnCard.inputField.setOnTouchListener{view,event ->
                binding.cetNameOnCard.inputField.isCursorVisible = true
                binding.cetNameOnCard.inputField.requestFocus()
                false
            }

        }




        // A non-empty display number means an existing card. The number is locked and the watcher
        // is never attached, so isPossibleCreditCard changes only in the update handler.
        var displayNumber = viewModel.getDisplayNumber()
        if (displayNumber.isNotEmpty()) {
            binding.cetCardNumber.setEditString(displayNumber)
            binding.cetCardNumber.disableEdit()
            binding.cetNameOnCard.setEditString(viewModel.cardHolder)
        } else {
            binding.cetCardNumber.inputField.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // The length is taken after trimming, so input made only of spaces counts as
                    // empty and shows the required message.
                    val creditCardNumber = charSequence.toString()
                    val creditCardLength = creditCardNumber.trim().length
                    if (creditCardLength == 0) {
                        binding.cetCardNumber.setErrorMsg(getGlobalString(StringKey.common.validRequire))
                        isPossibleCreditCard = false
                        return
                    }

                    // Only payment type 1 checks the number here. Any other type accepts any
                    // non-blank input, and the tap check below still requires at least 12
                    // characters.
                    if (viewModel.paymentType == 1) {
                        val preFix = getString(R.string.forever_credit_card_prefix)
                        // In payment type 1 a number passes only if it starts with the prefix
                        // resource and its trimmed length is 12 to 19. Otherwise the card error or
                        // the range error is shown and the card is marked invalid.
                        if (creditCardNumber.startsWith(preFix) && creditCardLength >= preFix.length) {
                            if (creditCardLength in CARD_NUM_MIN_CHARACTER..CARD_NUM_MAX_CHARACTER) {
                                val prefixText = creditCardNumber.substring(0, preFix.length)
                                if (prefixText.equals(preFix, true)) {
                                    binding.cetCardNumber.setErrorVisibility(View.GONE)
                                    isPossibleCreditCard = true
                                } else {
                                    binding.cetCardNumber.setErrorMsg(getString(R.string.forever_credit_card_error))
                                    isPossibleCreditCard = false
                                }
                            } else {
                                // Java formatting has no "%ld", so leaving it would throw.
                                // Swapping it for "%d" fills the rule with 12 and 19. Locale.US
                                // keeps the digits ASCII.
                                val msg = String.format(Locale.US, getGlobalString(StringKey.common.validationRangeLengthRule).replace("%ld", "%d"), CARD_NUM_MIN_CHARACTER, CARD_NUM_MAX_CHARACTER)
                                binding.cetCardNumber.setErrorMsg(msg)
                                isPossibleCreditCard = false
                            }

                        } else {
                            binding.cetCardNumber.setErrorMsg(getString(R.string.forever_credit_card_error))
                            isPossibleCreditCard = false
                        }

                    } else {
                        binding.cetCardNumber.setErrorVisibility(View.GONE)
                        isPossibleCreditCard = true
                    }
                }
            })

            //FirstName / LastName
            if (isSignIn()) {
                val fname = SharedPrefManager.getStringSharedKey("FIRST_NAME", "")
                val lname = SharedPrefManager.getStringSharedKey("LAST_NAME", "")
                binding.cetNameOnCard.setEditString("$fname $lname")
            } else {
                val fname = viewModel.addressInfo.value?.firstName ?: ""
                val lname = viewModel.addressInfo.value?.lastName ?: ""
                viewModel.nameLiveData.value = "$fname $lname"
                binding.cetNameOnCard.setEditString("$fname $lname")
            }

        }

        binding.topNavi.run {
            setTitle(getGlobalString(StringKey.common.creditCard))
                setLeftIconBtn({ popFragment() }, padding = 10)
        }

        binding.cbCreditCardDefault.isSelected = true
        binding.tvCreditCardUpdate.setOnClickListener {
            hideKeyboard()
            val creditCardNumberLength = binding.cetCardNumber.editString.length
            // This call shows the name error even when the && below stops before reaching its own
            // isValidity().
            binding.cetNameOnCard.isValidity()

            // An existing card skips the number checks, since its watcher was never attached.
            if(viewModel.cardId.isNotEmpty()){
                isPossibleCreditCard = true
            }
            // This length is untrimmed, unlike the watcher's check.
            if (isPossibleCreditCard && creditCardNumberLength >= 12 && binding.cetNameOnCard.isValidity()) {
                val isDefault = binding.cbEditCreditDefault.isSelected
                viewModel.requestCreditCardInfo(isDefault)
            } else {
                // Only the empty case is reported here. Other number errors were already set by
                // the watcher.
                if (creditCardNumberLength==0){
                    binding.cetCardNumber.setErrorMsg(getGlobalString(StringKey.common.validRequire))
                }
            }
        }

        viewModel.errorMsg.observe(viewLifecycleOwner) {
            // For code "72" the dialog posts CreditCardEvent. When that event is delivered,
            // setCreditCardEvent pops this fragment. Other codes just show the message.
            if (it.first == "72") {
              errorDialog = showDialog(it.second, "") {
                  UIBus.post(CreditCardEvent())
                  errorDialog?.dismiss()
                }
            } else {
                showDialog(it.second, "", true)
            }
        }

        initializeCalendar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    private fun initializeCalendar() {
        val calendar = Calendar.getInstance()
        yearMin = calendar.get(Calendar.YEAR)
        // This always gives 20 years, from the current year Y to Y+19.
        yearSize = calendar.get(Calendar.YEAR) + 19 - yearMin + 1
        yearPosition = 0
        val month = calendar.getActualMinimum(Calendar.MONTH)
        // With the Gregorian calendar, months run 0..11, which gives 12.
        monthSize = calendar.getActualMaximum(Calendar.MONTH) + 1 - month
        monthPosition = 0
        yearDisplay = getDisplayList(Calendar.YEAR)
        monthDisplay = getDisplayList(Calendar.MONTH)
    }

    private fun getDisplayList(field: Int): Array<String> {
        return when (field) {
            Calendar.MONTH -> {
                val monthDisplay = Array(monthSize) { "" }
                for (i in 0 until monthSize) {
                    // Calendar months are zero-based, so the labels are i + 1, giving "1" to "12".
                    monthDisplay[i] = (i + 1).toString()
                }
                monthDisplay
            }
            Calendar.YEAR -> {
                val yearDisplay = Array(yearSize) { "" }
                var yearFirst = yearMin
                for (i in 0..yearSize - 1) {
                    yearDisplay[i] = (yearFirst++).toString()
                }
                yearDisplay
            }
            else -> {
                emptyArray()
            }
        }
    }

    private class NameTextWatcher(private val cetNameOnCard: CustomEdit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    fun onScan(){
    }

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        popFragment()
    }
}
