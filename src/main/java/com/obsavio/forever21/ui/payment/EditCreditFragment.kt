package com.obsavio.forever21.ui.payment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentEditCreditBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.model.azure.address.AddressInformation
import com.obsavio.forever21.model.azure.checkout.CreditCardResponse
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.UIBus
import com.obsavio.forever21.utils.getCardIconRes
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

/**
 * Confirms a card and billing address passed in arguments before saving them, then closes when a
 * CreditCardEvent arrives.
 */
class EditCreditFragment : BaseFragment() {
    private lateinit var binding: FragmentEditCreditBinding
    private lateinit var viewModel: EditCreditViewModel
    var errorDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_credit, container, false)

        binding.apply {
            lifecycleOwner = this@EditCreditFragment
            viewModel = ViewModelProvider(this@EditCreditFragment).get(EditCreditViewModel::class.java)
            viewModel.setFragment(this@EditCreditFragment)
            vm = viewModel
            executePendingBindings()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            it.getString("EXTRA_CARD_ENTER_TYPE")
            val cardInfo = it.getParcelable<CreditCardResponse>("EXTRA_CREDIT_CARD_DATA")
            val addressInfo = it.getParcelable<AddressInformation>("EXTRA_BILLING_ADDRESS_INFO")
            viewModel.cardData.value = cardInfo
            viewModel.addressInfo.value = addressInfo
            // Falls back to 2 when the argument is absent, matching the view model's own default.
            viewModel.enterType = it.getInt("EXTRA_WALLET_ENTER_TYPE", 2)

            // Types 0 and 2 keep a default_height bottom margin. Types 1 and 3 drop it, show the
            // default-card option only when signed in, and put an 8dp top margin on the continue
            // button (16px at density 2.0). Any other value leaves the margins unchanged.
            with(binding.clEditCreditContainer.layoutParams as FrameLayout.LayoutParams){
                when (viewModel.enterType) {
                    0, 2 -> {
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                    }

                    1, 3 -> {
                        bottomMargin = 0
                        binding.llEditCreditDefaultContainer.visibility = if (isSignIn()) View.VISIBLE else View.GONE
                        (binding.tvEditCreditContinue.layoutParams as LinearLayout.LayoutParams).topMargin =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
                    }
                }
                // Assigning the params back makes the container lay out again with the new margin.
                binding.clEditCreditContainer.layoutParams = this@with
            }
        }

        // An empty listener makes the container consume taps, so they do not reach views beneath
        // it.
        binding.clEditCreditContainer.setOnClickListener { }
        
        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.checkout.verifyInformation), null, false)
            setVisibleDivider(true)
            setLeftIconBtn({ popFragment() }, padding = 10)
        }

        // Starts selected, so the card is saved as default unless the user unchecks it.
        binding.cbEditCreditDefault.isSelected = true

        binding.ivEditCreditCardImg.setImageResource(getCardIconRes(viewModel.cardData.value?.cardType))


        binding.tvEditCreditContinue.setOnClickListener {
            viewModel.requestInsertCreditCardInfo(binding.cbEditCreditDefault.isSelected)
        }

        // For code "72" the dialog's action posts a CreditCardEvent, which pops this screen
        // through setCreditCardEvent. Other codes only show a message.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            if (it.first == "72") {
                errorDialog = showDialog(it.second, "") {
                    UIBus.post(CreditCardEvent())
                    errorDialog?.dismiss()
                }
            } else
                showDialog(it.second, "", true)
        }

    }

    /**
     * Runs for every CreditCardEvent posted on UIBus, including the one the view model posts after
     * a successful save.
     */
    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        popFragment()
    }

    companion object {
        fun newInstance() : EditCreditFragment {
            return EditCreditFragment()
        }
    }

}
