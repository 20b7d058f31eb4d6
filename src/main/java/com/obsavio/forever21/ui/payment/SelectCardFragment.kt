package com.obsavio.forever21.ui.payment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obsavio.forever21.Common
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.common.Type
import com.obsavio.forever21.databinding.FragmentSelectCardBinding
import com.obsavio.forever21.event.payment.CreditCardEvent
import com.obsavio.forever21.event.payment.PaymentEvent
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.address.AddressEditFragment
import com.obsavio.forever21.ui.address.AddressFragment
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.common.CommonDialog
import com.obsavio.forever21.utils.SharedPrefManager
import com.obsavio.forever21.utils.isSignIn
import com.squareup.otto.Subscribe

class SelectCardFragment : BaseFragment() {
    companion object {
        fun newInstance(): SelectCardFragment {
            return SelectCardFragment()
        }
    }

    private lateinit var binding : FragmentSelectCardBinding
    private lateinit var viewModel : SelectCardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_card, container, false)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SelectCardViewModel::class.java)
        binding.vm = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments the view model keeps its own defaults and the container margin is not
        // touched.
        arguments?.let {
            viewModel.enterType = it.getInt("EXTRA_WALLET_ENTER_TYPE", 0)
            viewModel.shippingAddressInfo = it.getParcelable("EXTRA_BILLING_ADDRESS_INFO")
            viewModel.isGiftCard = it.getBoolean("EXTRA_IS_GIFTCARD", false)
            viewModel.isNewCard = it.getBoolean("EXTRA_WALLET_NEW_CARD", false)

            // The cast requires clConatiner to sit directly in a FrameLayout; any other parent
            // throws ClassCastException.
            val params = binding.clConatiner.layoutParams as FrameLayout.LayoutParams
            // enterType 0, also the default when the key is missing, reserves a bottom margin of
            // default_height. 1 removes it. Other values leave the margin as inflated.
            when (viewModel.enterType) {
                0 -> {
                    params.bottomMargin = resources.getDimensionPixelSize(R.dimen.default_height)
                    SharedPrefManager.getIntSharedKey("EXTRA_SELECT_PAYMENT_TYPE", -1)
                }

                1 -> {
                    params.bottomMargin = 0
                }
            }

            binding.clConatiner.layoutParams = params
        }

        binding.topNavi.run {
            setTitle(getGlobalString(StringKey.checkout.paymentType))
            setLeftIconBtn({
                               popFragment()
                           }, padding = 10)
        }

        viewModel.requestAvailablePayments()
        // Each emission installs a new adapter, so radioArray and the row bindings start over with
        // the new list.
        viewModel.paymentsForAndroid.observe(viewLifecycleOwner, Observer {
            binding.rvPaymentTypeList.apply {
                adapter = PaymentTypeAdapter(requireContext(), it)
            }
        })

        viewModel.errorMsg.observe(viewLifecycleOwner, Observer { twoBtnTxt ->
            showDialog(twoBtnTxt.first, twoBtnTxt.second, true)
        })

        viewModel.paymentTypeBundle.observe(viewLifecycleOwner, Observer { bundle ->
            if (isSignIn()) {
                pushFragment(AddressFragment.newInstance().apply {
                    arguments = bundle
                })
            } else {
                // Builds three lines: street, city/region/postal, country. With line1 "A", line2
                // "B", city "C", regionCode "R", postalCode "P" and countryName "N" this gives "A
                // B\nC, R, P\nN". With line2, region and country empty it gives "A\nC, P\n",
                // keeping the trailing newline. With no shippingAddressInfo the description is
                // empty.
                val addressStr = viewModel.shippingAddressInfo?.run {
                    "$line1${if (TextUtils.isEmpty(line2)) "\n" else " $line2" + "\n"}$city${if (!TextUtils.isEmpty(regionCode)) ", $regionCode, " else ", "}$postalCode${if (!TextUtils.isEmpty(countryName)) "\n$countryName" else "\n"}"
                } ?: ""

                CommonDialog(requireContext(), false).apply {
                    setTitle(getGlobalString(StringKey.userInfo.useSameShippingAddress))
                    setDesc(addressStr)
                    setCanceledOnTouchOutside(false)
                    // The dialog cannot be dismissed by back or an outside tap, so one of the two
                    // buttons must be pressed to leave it.
                    setCancelable(false)
                    setPositiveBtn(getGlobalString(Common.yes)) { view ->
                        bundle.run {
                            putString(
                                "EXTRA_BILLING_ADDRESS_ID",
                                this@SelectCardFragment.viewModel.shippingAddressInfo?.addressId
                            )
                            putParcelable(
                                "EXTRA_BILLING_ADDRESS_INFO",
                                this@SelectCardFragment.viewModel.shippingAddressInfo
                            )
                            // Copies the address enter type into the wallet enter type key.
                            // Bundle.getInt gives 0 when EXTRA_ADDRESS_ENTER_TYPE is absent.
                            putInt(
                                "EXTRA_WALLET_ENTER_TYPE",
                                getInt("EXTRA_ADDRESS_ENTER_TYPE")
                            )
                        }

                        // A selectPaymentType of 0 goes to the web payment screen. Any other
                        // value, including null, goes to EditForeverCreditFragment.
                        if (this@SelectCardFragment.viewModel.selectPaymentType.value != Type.PaymentType.CREDIT_CARD) {
                            pushFragment(EditForeverCreditFragment.newInstance().apply {
                                arguments = bundle
                            })
                        } else {
                            pushFragment(PaymentWebFragment.newInstance().apply {
                                arguments = bundle
                            })
                        }
                        dismiss()
                    }

                    setNegativeBtn(getGlobalString(Common.no)) { view ->
                        bundle.run {
                            putString(
                                "EXTRA_BILLING_ADDRESS_ID",
                                this@SelectCardFragment.viewModel.shippingAddressInfo?.addressId
                            )
                            putParcelable(
                                "EXTRA_BILLING_ADDRESS_INFO",
                                this@SelectCardFragment.viewModel.shippingAddressInfo
                            )
                            putInt(
                                "EXTRA_WALLET_ENTER_TYPE",
                                getInt("EXTRA_ADDRESS_ENTER_TYPE")
                            )
                        }

                        pushFragment(AddressEditFragment.newInstance().apply {
                            arguments = bundle
                        })
                        dismiss()
                    }
                    show()
                }
            }
        })
    }

    @Subscribe
    fun setCreditCardEvent(event: CreditCardEvent) {
        // Only a resumed instance pops, so copies of this screen further down the back stack
        // ignore the event.
        if(isResumed)
            popFragment()
    }

    @Subscribe
    fun getPaymentEvent(event: PaymentEvent) {
        if(isResumed)
            popFragment()
    }

    inner class PaymentTypeAdapter constructor(val context : Context,
                                               val data : ArrayList<String>?) : RecyclerView.Adapter<PaymentTypeAdapter.ViewHolder>() {
        inner class ViewHolder constructor(parent : ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_payment_type, parent, false)) {}

        val radioArray = ArrayList<RadioButton>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeAdapter.ViewHolder {
            return ViewHolder(parent)
        }

        override fun getItemCount(): Int {
            // A null list shows no rows.
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: PaymentTypeAdapter.ViewHolder, position: Int) {
            val item = data?.get(position)

            holder.itemView.findViewById<ImageView>(R.id.iv_card_type_img).let { ivType ->
                holder.itemView.findViewById<TextView>(R.id.tv_card_type_credit).let { txtType ->
                    holder.itemView.findViewById<RadioButton>(R.id.rb_card_type).let { radioBtn ->
                        radioArray.add(radioBtn)

                        // Selection is driven by checkPayment, so a rebound row shows the stored
                        // choice rather than its previous radio state.
                        radioBtn.isChecked = viewModel.checkPayment == item
                        holder.itemView.visibility = View.VISIBLE

                        item?.let {
                            when (item) {
                                "CC" -> {
                                    ivType.setImageResource(R.drawable.icon_credit_card)
                                    txtType.text = getGlobalString(StringKey.checkout.paymentTypeNameCreditCard)
                                }

                                "PLCC" -> {
                                    ivType.setImageResource(R.drawable.icon_card_f21)
                                    txtType.text = getGlobalString(StringKey.checkout.paymentTypeNameF21Card)
                                }

                                "AFP" -> {
                                    ivType.setImageResource(R.drawable.icon_card_afterpay)
                                    txtType.text = getGlobalString(StringKey.checkout.paymentTypeNameAfterPay)
                                }

                                "AZP" -> {
                                    ivType.setImageResource(R.drawable.icon_card_amazonpay)
                                    txtType.text = getGlobalString(StringKey.checkout.amazonPay)
                                }

                                "PP" -> {
                                    ivType.setImageResource(R.drawable.icon_card_paypal)
                                    txtType.text = getGlobalString(StringKey.checkout.payPal)
                                }

                                "VMO" -> {
                                    ivType.setImageResource(R.drawable.icon_card_venmo)
                                    txtType.text = getGlobalString(StringKey.checkout.venmo)
                                }

                                "KNP" -> {
                                    ivType.setImageResource(R.drawable.icon_card_klarna)
                                    txtType.text = getGlobalString(StringKey.checkout.paymentTypeNameKlarna)
                                }

                                else -> {
                                    // Codes outside the known set are hidden rather than shown
                                    // with an empty icon and label.
                                    holder.itemView.visibility = View.GONE
                                }
                            }
                        } ?: kotlin.run {
                            // A null entry is hidden the same way as an unknown code.
                            holder.itemView.visibility = View.GONE
                        }

                        // Unchecking every recorded radio button before checking this one keeps a
                        // single selection across rows.
                        holder.itemView.setOnClickListener {
                            radioArray.forEach { it.isChecked = false }
                            radioBtn.isChecked = true
                            // CC and PLCC go to billing address entry with 0 and 1. The others are
                            // passed to selectOtherPayment: PP 2, AFP 3, AZP 4, KNP 5, VMO 6.
                            item?.let {
                                // payment type ids passed on to the view model
                                when (item) {
                                    "CC" -> {
                                        viewModel.moveToBillingAddress(Type.PaymentType.CREDIT_CARD)
                                    }
                                    "PLCC" -> {
                                        viewModel.moveToBillingAddress(Type.PaymentType.FOREVER_CARD)
                                    }
                                    "AFP" -> {
                                        viewModel.selectOtherPayment(Type.PaymentType.AFTERPAY)
                                    }
                                    "AZP" -> {
                                        viewModel.selectOtherPayment(Type.PaymentType.AMAZONPAY)
                                    }
                                    "PP" -> {
                                        viewModel.selectOtherPayment(Type.PaymentType.PAYPAL)
                                    }
                                    "VMO" -> {
                                        viewModel.selectOtherPayment(Type.PaymentType.VENMO)
                                    }
                                    "KNP" -> {
                                        viewModel.selectOtherPayment(Type.PaymentType.KLARNA)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
