package com.obsavio.forever21.ui.checkout

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsavio.forever21.Checkout
import com.obsavio.forever21.R
import com.obsavio.forever21.StringKey
import com.obsavio.forever21.databinding.FragmentPromotionBinding
import com.obsavio.forever21.getGlobalString
import com.obsavio.forever21.ui.base.BaseFragment
import com.obsavio.forever21.ui.cart.PromotionAdapter

/**
 * Promotion-code entry screen, used for both the cart and checkout; the arguments decide which
 * request is sent.
 */
class PromotionFragment : BaseFragment() {
    companion object {
        fun newInstance(): PromotionFragment {
            return PromotionFragment()
        }
    }

    private lateinit var binding: FragmentPromotionBinding
    private lateinit var viewModel: PromotionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, container, false)
        binding.lifecycleOwner = this

        // The view model is scoped to this fragment, so its LiveData outlives view recreation.
        viewModel = ViewModelProvider(this).get(PromotionViewModel::class.java)
        viewModel.setFragment(this)
        binding.vm = viewModel
        binding.stringKey = StringKey()

        setScreenName("Promotion Code","my orders")

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.topNavi.setTitle(getGlobalString(StringKey.common.promotionCode))
        // the second parameter keeps its default, only the third is set
        binding.topNavi.setLeftIconBtn({ popFragment() }, padding = 10)

        binding.cePromotionCardNumber.setType(0)
        binding.cePromotionCardNumber.setTitle(getGlobalString(Checkout.codeNumber))
        // A minimum of one character means isValidity() rejects an empty code before any request.
        binding.cePromotionCardNumber.setNormalTypeMinCharter(1)
        binding.cePromotionCardNumber.setCancelBtn()
        binding.cePromotionCardNumber.inputField.requestFocus()
        // strip whitespace from any typed or pasted code
        binding.cePromotionCardNumber.inputField.filters = binding.cePromotionCardNumber.inputField.filters!! + InputFilter { source, _, _, _, _, _ ->
            source!!.filterNot { it.isWhitespace() }
        }

        // The field writes into promoCode, which both apply requests read as the coupon code.
        binding.cePromotionCardNumber.setLiveData(viewModel.promoCode)

        // Without arguments every field keeps its default, and pageType 0 makes this a cart
        // promotion.
        arguments?.let {
            viewModel.extraBasketId = it.getString("EXTRA_PROMOTION_BASKETID", "")
            viewModel.pageType = it.getInt("EXTRA_PROMOTION_TYPE", 0)
            viewModel.shippingInfo = it.getParcelable("EXTRA_SHIPPING_INFO")
            viewModel.promoCodes = it.getParcelableArrayList("EXTRA_PROMOTION_CODES")
            viewModel.mPayMethod = it.getString("EXTRA_PROMOTION_PAYMETHOD", "")
            viewModel.isCartPromotion = it.getBoolean("isCartPromotion", false)
        }

        // Built after the arguments are read, because the adapter takes isCartPromotion.
        binding.rvPromotionList.adapter = PromotionAdapter(null,viewModel.isCartPromotion)

        binding.tvPromotionApplyBtn.setOnClickListener {
            if (binding.cePromotionCardNumber.isValidity()) {
                hideKeyboard()
                if (isPageTypeCart()) {
                    viewModel.requestApplyPromotion()
                } else {
                    viewModel.requestApplyPromotionForCheckOut()
                }
            }
        }

        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            binding.cePromotionCardNumber.setErrorMsg(it.first)
        })

        // Only a true value closes the screen.
        viewModel.isPopFragment.observe(viewLifecycleOwner, Observer {
            if (it) popFragment()
        })
    }

    /**
     * A pageType of 0 selects the cart request; any other value selects the checkout request.
     */
    private fun isPageTypeCart(): Boolean = (viewModel.pageType == 0)
}
