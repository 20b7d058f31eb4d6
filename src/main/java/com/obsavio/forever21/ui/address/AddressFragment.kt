package com.obsavio.forever21.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentAddressBinding
import com.obsavio.forever21.event.address.AddressEvent
import com.obsavio.forever21.event.address.ShippingAddrEvent
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.ui.payment.EditForeverCreditFragment
import com.obsavio.forever21.ui.payment.PaymentWebFragment
import com.squareup.otto.Subscribe

class AddressFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressBinding
    private lateinit var viewModel: AddressViewModel
    private lateinit var addressAdapter: AddressAdapter

    companion object {
        fun newInstance(): AddressFragment {
            return AddressFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.executePendingBindings()
        setScreenName("Address Book", "account", "/addressBookViewScreen")
        setScreenNameForGA4("Account", "account")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments, the view model keeps its own defaults and the layout's margin stays.
        arguments?.let {
            viewModel.isOnlyBOPIS = it.getBoolean("EXTRA_IS_ONLY_BOPIS", false)
            viewModel.addressType = it.getString("EXTRA_CARD_ENTER_TYPE", "0")

            viewModel.paymentType = it.getInt("EXTRA_PAYMENT_TYPE", -1)

            viewModel.enterType = it.getInt("EXTRA_ADDRESS_ENTER_TYPE", 0)

            // Bottom margin depends on the screen the address book was opened from
            val params = binding.clAddressConatiner.layoutParams as FrameLayout.LayoutParams
            // Types 0 and 2 reserve default_height at the bottom, and 1 and 3 reserve none. Any
            // other value leaves the margin unchanged.
            when(viewModel.enterType) {
                0 -> {
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                }
                1 -> {
                    params.bottomMargin = 0
                }
                2 -> {
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                }
                3 -> {
                    params.bottomMargin = 0
                }
            }
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            binding.clAddressConatiner.layoutParams = params
        }

        binding.topNavi.apply {
            setTitle(getGlobalString(StringKey.common.addressBook))
            setLeftIconBtn( View.OnClickListener {
                popFragment()
            }, padding = 10)
        }

        // This must run after the apply block, because it replaces the title set there for
        // enterType 2 and 3.
        if(viewModel.enterType == 2 || viewModel.enterType == 3) {
            binding.topNavi.setTitle(getGlobalString(StringKey.checkout.billingAddress))
        }

        // Missing extras default to "0", which shows the plain add-address label.
        if(viewModel.addressType == "0") {
            binding.tvAddAddress.text = getGlobalString(StringKey.userInfo.addNewAddress)
        } else {
            binding.tvAddAddress.text = getGlobalString(StringKey.userInfo.addNewBillingAddress)
        }

        viewModel.getAddressList()
        // The adapter reads addressType and enterType, so it must be built after the arguments are
        // copied in.
        addressAdapter = AddressAdapter(viewModel, viewModel.addressType, viewModel.enterType)
        binding.rvAddressList.adapter = addressAdapter

        initObserver()
    }

    private fun initObserver() {
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            showDialog(it.first, it.second)
        }

        viewModel.errorMsgRefresh.observe(viewLifecycleOwner) { data ->
            with(CommonDialog(requireActivity(), false)) {
                setTitle(data.first.orEmpty())
                setDesc(data.second.orEmpty())
                setPositiveBtn(getGlobalString(Common.ok)) {
                    this@AddressFragment.getAddressList()
                    dismiss()
                }
                show()
            }
        }

        viewModel.addressData.observe(viewLifecycleOwner) {
            // A null list counts as empty and shows the empty-state text.
            binding.tvAddressEmpty.visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvAddressList.visibility = if(it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.addressBundle.observe(viewLifecycleOwner) {
            // The BOPIS flag is written into the view model's bundle so the edit screen receives
            // it along with its other extras.
            it.putBoolean("EXTRA_IS_ONLY_BOPIS", viewModel.isOnlyBOPIS)
            val fragment = AddressEditFragment.newInstance()
            fragment.arguments = it
            pushFragment(fragment)
        }

        viewModel.ccBundle.observe(viewLifecycleOwner) {
            val fragment = PaymentWebFragment.newInstance()
            fragment.arguments = it
            pushFragment(fragment)
        }

        viewModel.f21CCBundle.observe(viewLifecycleOwner) {
            val fragment = EditForeverCreditFragment.newInstance()
            fragment.arguments = it
            pushFragment(fragment)
        }
    }

    @Subscribe
    fun getAddressEvent(event : AddressEvent?) {
        // Type 0 only reloads the list and keeps this screen open. A null event skips both
        // branches, because null never equals false, so it never pops.
        if(event?.type == 0) {
            viewModel.getAddressList()
            return
        }
        if(event?.isWaitingAnotherEvent == false && isResumed) {
            popFragment()
        }
    }

    @Subscribe
    fun getShippingAddrEvent(event : ShippingAddrEvent?) {
        // A null event falls to the last branch, which posts a null message with an empty second
        // part and dismisses progress.
        if(event?.isPopFragment == true) {
            if(isResumed) {
                popFragment()
            }
        }else if(event?.listRefresh == true) {
            // Reaching here means listRefresh was true, so event is non-null.
            viewModel.errorMsgRefresh.value = Pair(getGlobalString(StringKey.common.invalidAddress), event.errorMsg)
        }else {
            viewModel.errorMsg.value = Pair(event?.errorMsg, "")
            dismissProgress()
        }
    }

    @Subscribe
    fun setCreditCardEvent(event : CreditCardEvent) {
        // Events that arrive while this screen is not resumed are ignored, so a background copy
        // never pops.
        if(isResumed) {
            popFragment()
        }
    }

    fun getAddressList(){}

}
