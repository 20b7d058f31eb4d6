package com.obsavio.forever21.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentVerifyAddressBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.payment.EditForeverCreditFragment
import com.obsavio.forever21.ui.payment.PaymentWebFragment
import com.squareup.otto.Subscribe

/**
 * @File name : VerifyAddressFragment.kt
 * @Description : 주소확인
 */
class VerifyAddressFragment : BaseFragment() {

    private lateinit var viewModel: VerifyAddressViewModel
    private lateinit var binding: FragmentVerifyAddressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_address, container, false)
        // Lets the layout's LiveData bindings refresh while this fragment is alive.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(VerifyAddressViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments, every view model field keeps its own default.
        arguments?.let {
            viewModel.isOnlyBOPIS = (it.getBoolean("EXTRA_IS_ONLY_BOPIS", false))
            viewModel.addressInfo.value = (it.getParcelable("EXTRA_VERIFY_ADDRESS"))
            viewModel.suggestInfo.value = (it.getParcelable("EXTRA_SUGGEST_ADDRESS"))
            viewModel.isUpdate = (it.getBoolean("EXTRA_ADDRESS_IS_UPDATE"))
            viewModel.isDefaultShippingAddress = (it.getBoolean("EXTRA_DEFAULT_SHIPPING"))
            viewModel.suggestMsg.value = (it.getString("EXTRA_SUGGEST_WARNING_MSG"))

            // Missing keys fall back to "0" here, 0 for enterType and -1 for paymentType.
            val addressType = it.getString("EXTRA_CARD_ENTER_TYPE", "0")
            viewModel.addressType = (addressType)

            val enterType = it.getInt("EXTRA_ADDRESS_ENTER_TYPE", 0)
            viewModel.enterType = (enterType)

            val paymentType = it.getInt("EXTRA_PAYMENT_TYPE", -1)
            viewModel.paymentType = (paymentType)
        }

        binding.apply {
            topNavi.setTitle(getGlobalString(StringKey.userInfo.verifyAddress))
            topNavi.setLeftIconBtn({ popFragment() }, padding = 10)

            // false submits the address as entered; the suggested container below passes true.
            llAddressItemContainer.setOnClickListener {
                it.isSelected = true
                viewModel.requestInsertOrUpdateAddress(false)
            }

            llAddressSuggestItemContainer.setOnClickListener {
                it.isSelected = true
                viewModel.requestInsertOrUpdateAddress(true)
            }

            tvVerifyAddressEdit.setOnClickListener {
                popFragment() // 주소 수정
            }
        }

        viewModel.ccBundle.observe(viewLifecycleOwner, Observer {
            // This screen is popped before the next one is pushed, so the next screen takes its
            // place; the view model's bundle becomes that screen's arguments.
            popFragment(false)
            pushFragment(PaymentWebFragment.newInstance().apply {
                arguments = (it)
            })
        })

        viewModel.f21CCBundle.observe(viewLifecycleOwner, Observer {
            popFragment(false)
            pushFragment(EditForeverCreditFragment.newInstance().apply {
                arguments = (it)
            })
        })

        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            // first is the title and second the message.
            showDialog(it.first, it.second)
        })

        viewModel.errorMsgPop.observe(viewLifecycleOwner, Observer {
            val dialog = CommonDialog(requireContext(), false).apply {
                setTitle(it.first)
                // The message must be non-null here, or !! throws.
                setDesc(it.second!!)
                // OK dismisses the dialog and also leaves this screen.
                setPositiveBtn(getGlobalString(Common.ok)) {
                    dismiss()
                    popFragment()
                }
                show()
            }
        })

        viewModel.isPopFragment.observe(viewLifecycleOwner, Observer {
            // Only true pops; false is ignored.
            if (it)
                popFragment()
        })
    }

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        // A card event that arrives while this fragment is not resumed is ignored.
        if (isResumed) {
            popFragment()
        }
    }

    companion object {
        fun newInstance(): VerifyAddressFragment {
            return VerifyAddressFragment()
        }
    }
}
