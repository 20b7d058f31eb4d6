package com.obsavio.forever21.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentPaymentBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.utils.SharedPrefManager
import com.squareup.otto.Subscribe

class PaymentFragment : BaseFragment() {
    companion object {
        fun newInstance() = PaymentFragment()
    }

    private lateinit var binding: FragmentPaymentBinding
    private lateinit var viewModel: PaymentViewModel
    private var layoutManager : LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        binding.setLifecycleOwner(this)
        viewModel= ViewModelProvider(this).get(PaymentViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()
        setScreenNameForGA4("Account","account")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding.topNavi){
            // Enter type 1 replaces this title below.
            setTitle(getGlobalString(StringKey.common.wallet))
            setLeftIconBtn({ popFragment() }, padding = 10)
        }

        SharedPrefManager.setIntSharedKey("EXTRA_SELECT_PAYMENT_TYPE", -1)

        // Without arguments this whole block is skipped, so the view model keeps its own types and
        // the container margin stays as inflated.
        arguments?.let {
            viewModel.paymentType = it.getInt("EXTRA_PAYMENT_TYPE", 101)
            viewModel.enterType = it.getInt("EXTRA_WALLET_ENTER_TYPE", 0)

            val params = binding.clConatiner.layoutParams as FrameLayout.LayoutParams

            when(viewModel.enterType) {
                // opened as the wallet screen
                0 -> {
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                    binding.topNavi.setTitle(getGlobalString(StringKey.common.wallet))
                }
                // opened to pick a payment type
                1 -> {
                    binding.topNavi.setTitle(getGlobalString(StringKey.checkout.paymentType))
                    params.bottomMargin = 0
                }
            }

            // Reassigning the params makes the view lay out again; changing the margin on the
            // object alone does not.
            binding.clConatiner.layoutParams = params
        }

        with(binding.rvCreditCardList) {
            adapter = PaymentAdapter(viewModel)
        }

        viewModel.newCardBundle.observe(viewLifecycleOwner, {
            // Cleared once handled, like errorMsg below, so a recreated view does not push it again.
            it ?: return@observe
            viewModel.newCardBundle.value = null
            pushFragment(SelectCardFragment.newInstance().apply {
                arguments = it
            })
        })

        viewModel.isEmpty.observe(viewLifecycleOwner, {
            if (it) {
                binding.tvCreditCardAddNewDesc.visibility = View.VISIBLE
                binding.rvCreditCardList.visibility = View.GONE
            } else {
                binding.tvCreditCardAddNewDesc.visibility = View.GONE
                binding.rvCreditCardList.visibility = View.VISIBLE
            }
        })

        viewModel.errorMsg.observe(viewLifecycleOwner,{
            it?.let {
                showDialog(it.first, it.second)
                // Clearing the value stops the dialog from showing again, since LiveData hands its
                // last value to any new observer, such as one added when the view is recreated.
                // The null check skips this cleared value.
                viewModel.errorMsg.value = null
            }
        })

        // The list is requested only after every observer is registered, so its result reaches
        // them.
        viewModel.requestCreditCardList()
    }

    // enter type 2 reloads the card list here; any other type closes this screen
    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent){
        when(event.enterType) {
            2 ->{
                viewModel.requestCreditCardList()
            }
            else ->{
                // A stopped or paused fragment ignores the close request, so only the visible
                // screen pops itself.
                if(isResumed){
                    popFragment()
                }
            }
        }
    }
}
